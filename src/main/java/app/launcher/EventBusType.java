/*
 * Keeps listener functions and calls each with every posted event, in the order they were added;
 * textColor reads a theme colour through the Context that Koin provides.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import org.koin.java.KoinJavaComponent;

/** A service that the container hands to the parts that ask for it: posts events to its listeners. */
public final class EventBusType {
    public final ArrayList<Function1<Object, ?>> listeners = new ArrayList<>();

    public void post(Object event) {
        // Iterates over a copy, so a listener may add or remove listeners during a post; such
        // changes take effect from the next post.
        for (Function1<Object, ?> listener : new ArrayList<>(listeners)) {
            listener.invoke(event);
        }
    }

    /** The app theme's primary text colour. */
    public int textColor() {
        return ColorProvider.themeColor(KoinJavaComponent.<Context>get(Context.class), android.R.attr.textColorPrimary);
    }
}
