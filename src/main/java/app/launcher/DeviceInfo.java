/*
 * A null query fails only when trim is set; " cat " becomes "cat".
 */
package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class DeviceInfo {
    /** The query as search reads it: without surrounding whitespace when trim is set. */
    public String parse(String query, boolean trim) {
        return trim ? query.trim() : query;
    }
}
