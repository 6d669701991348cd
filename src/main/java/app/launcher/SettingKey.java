/*
 * Pairs a default value with decode, which returns its input unchanged, so a read yields the raw
 * stored object or the default.
 */
package app.launcher;

/** A setting: the value it takes when nothing is stored, and how a stored value is read. */
public final class SettingKey {
    public final Object defaultValue;

    public SettingKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The stored value as the setting's value; stored values are kept as they were written. */
    public Object decode(Object value) {
        return value;
    }
}
