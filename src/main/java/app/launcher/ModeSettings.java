package app.launcher;

public final class ModeSettings extends MessageWithUnknowns implements TaskRunner {
    private static final ModeSettings DEFAULT_INSTANCE;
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
    public final Object dynamicMethod(int i) {
        int ordinal = i - 1;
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
        return (byte) 1;
    }

    public static void clearWeight(ModeSettings modeSettings) {
        modeSettings.bitField &= -33;
        modeSettings.weight = 0.0d;
    }

    public static void setWeight(ModeSettings modeSettings, double d) {
        modeSettings.bitField |= 32;
        modeSettings.weight = d;
    }

    public static void clearLabel(ModeSettings modeSettings) {
        modeSettings.bitField &= -5;
        modeSettings.label = DEFAULT_INSTANCE.label;
    }

    public static void setDurationMillis(ModeSettings modeSettings, long j) {
        modeSettings.bitField |= 8;
        modeSettings.durationMillis = j;
    }

    public static void clearDurationMillis(ModeSettings modeSettings) {
        modeSettings.bitField &= -9;
        modeSettings.durationMillis = 0L;
    }

    public static void setLabel(ModeSettings modeSettings, String str) {
        str.getClass();
        modeSettings.bitField |= 4;
        modeSettings.label = str;
    }

    public static void setName(ModeSettings modeSettings, String str) {
        str.getClass();
        modeSettings.bitField |= 2;
        modeSettings.name = str;
    }

    public static void setTimestamp(ModeSettings modeSettings, long j) {
        modeSettings.bitField |= 1;
        modeSettings.timestamp = j;
    }

    public static ModeSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultTaskRunner newBuilder() {
        return (DefaultTaskRunner) DEFAULT_INSTANCE.createBuilder();
    }
}
