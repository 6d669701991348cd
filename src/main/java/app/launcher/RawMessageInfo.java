/*
 * Holds the three schema values in public final fields; objects keeps the array it was given, so
 * the caller and this object share that array.
 */
package app.launcher;

import com.google.protobuf.MessageLite;

/**
 * What a message's dynamicMethod answers for its schema: its default instance, the info string
 * and the objects it names. MessageWithUnknowns hands them to the protobuf runtime.
 */
public final class RawMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
