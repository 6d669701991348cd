/*
 * The counter starts at 0 and stays consistent across threads through its atomic updates.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

/** The ids of list rows that have no stable id: counted down from 0, apart from stable ids. */
public final class Ids {
    public static final AtomicLong counter = new AtomicLong();

    private Ids() {
    }
}
