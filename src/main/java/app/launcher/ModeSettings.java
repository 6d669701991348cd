/*
 * Holds a message with optional fields whose presence is tracked in one bit mask. Static set and
 * clear methods change a value and its presence bit together, and the has methods test the bit. A
 * single default instance is built once and registered with the base class. The dynamicMethod
 * dispatcher hands it, fresh instances, builders and field metadata to the base class on request.
 */
package app.launcher;

public final class ModeSettings extends MessageWithUnknowns implements TaskRunner {
    private static final ModeSettings DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for timestamp, 2 for name, 4 for label, 8 for durationMillis and 32 for
     * weight. Setters OR a bit in, clears AND it out, and the has methods test it.
     */
    private int bitField;
    private long durationMillis;
    private String label;
    private String name;
    private long timestamp;
    private double weight;
    private float ratio;

    static {
        ModeSettings modeSettings = new ModeSettings();
        DEFAULT_INSTANCE = modeSettings;
        MessageWithUnknowns.registerDefaultInstance(ModeSettings.class, modeSettings);
    }

    public ModeSettings() {
        // Name and label start as a non-null literal, so their getters never return null on a
        // fresh instance.
        String str = "";
        this.name = str;
        this.label = str;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final double getWeight() {
        return this.weight;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasWeight() {
        return (this.bitField & 32) != 0;
    }

    public final boolean hasDurationMillis() {
        return (this.bitField & 8) != 0;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public final boolean hasLabel() {
        return (this.bitField & 4) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1. For example, method 3 gives ordinal 2, which returns the
        // field metadata, and method 6 returns the default instance. Unknown values return null.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                String str = "";
                Object[] objArr = {str, str, str, str, str, str, str};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            if (ordinal == 3) {
                return new ModeSettings();
            }
            if (ordinal == 4) {
                return new DefaultTaskRunner(0);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        // Method 1 (ordinal 0) answers with the byte 1.
        return (byte) 1;
    }

    public static void clearWeight(ModeSettings modeSettings) {
        // -33 is every bit except 32, so only weight's presence bit is cleared, and the value
        // returns to 0.0.
        modeSettings.bitField &= -33;
        modeSettings.weight = 0.0d;
    }

    public static void setWeight(ModeSettings modeSettings, double weight) {
        modeSettings.bitField |= 32;
        modeSettings.weight = weight;
    }

    public static void clearLabel(ModeSettings modeSettings) {
        modeSettings.bitField &= -5;
        // The label falls back to the default instance's label, so a cleared field reads the same
        // as one never set.
        modeSettings.label = DEFAULT_INSTANCE.label;
    }

    public static void setDurationMillis(ModeSettings modeSettings, long durationMillis) {
        modeSettings.bitField |= 8;
        modeSettings.durationMillis = durationMillis;
    }

    public static void clearDurationMillis(ModeSettings modeSettings) {
        modeSettings.bitField &= -9;
        modeSettings.durationMillis = 0L;
    }

    public static void setLabel(ModeSettings modeSettings, String label) {
        // getClass() throws NullPointerException on a null label before the bit or the field is
        // touched, so a failed call leaves the message unchanged.
        label.getClass();
        modeSettings.bitField |= 4;
        modeSettings.label = label;
    }

    public static void setName(ModeSettings modeSettings, String name) {
        name.getClass();
        modeSettings.bitField |= 2;
        modeSettings.name = name;
    }

    public static void setTimestamp(ModeSettings modeSettings, long timestamp) {
        modeSettings.bitField |= 1;
        modeSettings.timestamp = timestamp;
    }

    public static ModeSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultTaskRunner newBuilder() {
        // The cast expects createBuilder to yield a DefaultTaskRunner, the same type that
        // dynamicMethod(5) creates.
        return (DefaultTaskRunner) DEFAULT_INSTANCE.createBuilder();
    }
}
