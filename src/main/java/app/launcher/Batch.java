/*
 * Collects the shortcut records removed together, in the order they were added, duplicates
 * included. add appends to the given batch's list.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Stored shortcuts taken out in one go, kept so that they can be put back. */
public final class Batch {
    public final List<ShortcutRecord> records = new ArrayList<>();

    public static void add(Batch batch, ShortcutRecord record) {
        batch.records.add(record);
    }
}
