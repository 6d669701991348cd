/*
 * Base for protobuf-lite messages. It routes the runtime's dynamicMethod calls to a simpler
 * numbered hook and gives reflective getter calls one error policy. Subclasses answer
 * dynamicMethod(int), and any RawMessageInfo they return is turned into the runtime's message info
 * before it goes back.
 */
package app.launcher;

import com.google.protobuf.GeneratedMessageLite;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A protobuf-lite generated message. Its subclasses answer the runtime's requests by number
 * (the request's position in GeneratedMessageLite.MethodToInvoke, plus one).
 */
public abstract class MessageWithUnknowns<M extends MessageWithUnknowns<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> implements MessageBase {
    /**
     * Fields the app holds for this message under numbers it has no field for; null when there
     * are none. The runtime's own set is not reachable outside its package.
     */
    public UnknownFieldSet unknownFields;

    /** Answers the runtime's request number method. */
    public abstract Object dynamicMethod(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The number is the ordinal plus one: the first MethodToInvoke constant arrives as 1 and
        // the second as 2.
        Object result = dynamicMethod(method.ordinal() + 1);
        // A RawMessageInfo carries the default instance, info and objects that newMessageInfo
        // needs. Any other result, null included, passes through unchanged.
        if (result instanceof RawMessageInfo) {
            RawMessageInfo info = (RawMessageInfo) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    /** Calls a getter of the message; a getter that cannot be called or fails is an error. */
    public static Object invokeGetter(MessageBase message, Method getter) {
        try {
            return getter.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            // Unwraps the getter's own exception so callers see it as thrown. Runtime exceptions
            // and errors are rethrown as they are, and checked ones are wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
