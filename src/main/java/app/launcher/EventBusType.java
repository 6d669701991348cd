package app.launcher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** A service that the container hands to the parts that ask for it: posts events to its listeners. */
public final class EventBusType {
    public final ArrayList<Function1<Object, ?>> listeners = new ArrayList<>();

    public void post(Object event) {
        for (Function1<Object, ?> listener : new ArrayList<>(listeners)) {
            listener.invoke(event);
        }
    }
}
