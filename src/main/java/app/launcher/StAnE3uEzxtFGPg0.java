package app.launcher;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list, under the name the tree gives it. */
public final class StAnE3uEzxtFGPg0 {
    public static final List<Object> yhoRgEvH6CO32 = CollectionsKt.emptyList();

    private StAnE3uEzxtFGPg0() {
    }
}
