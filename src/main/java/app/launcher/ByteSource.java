package app.launcher;

/** The argument of AbstractSerialCoder.hasValidBytes(); no coder in the app checks one. */
public interface ByteSource {
}
