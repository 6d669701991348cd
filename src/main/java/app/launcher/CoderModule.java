package app.launcher;

/** The type of AbstractSerialCoder's shared module slot; nothing in the app reads or sets it. */
public interface CoderModule {
}
