package app.launcher;

/** The argument of AbstractSerialCoder.setFieldFormat(); no coder in the app takes one. */
public interface FieldFormat {
}
