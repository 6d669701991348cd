package app.launcher;

import androidx.collection.SimpleArrayMap;

/** A small array-backed map (androidx's SimpleArrayMap). */
public class CompactMap<K, V> extends SimpleArrayMap<K, V> {
}
