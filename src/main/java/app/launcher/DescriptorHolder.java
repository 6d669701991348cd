package app.launcher;

/** What AbstractSerialCoder.getRootDescriptor() answers with; no coder in the app has one. */
public interface DescriptorHolder {
}
