/*
 * A plain holder of one long value, set once in the constructor.
 */
package app.launcher;

/** A storage figure that StorageMetricsSerializer writes. */
public final class StorageMetrics {
    public final long value;

    public StorageMetrics(long value) {
        this.value = value;
    }
}
