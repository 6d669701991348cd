/*
 * A stateless singleton; invoke ignores the page and returns Unit, and the private constructor
 * keeps INSTANCE as the only instance.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

/** The page callback MessageHost.showPage gets when the caller gives none: it does nothing. */
public final class DefaultPageCallback implements Function1<Object, kotlin.Unit> {
    public static final DefaultPageCallback INSTANCE = new DefaultPageCallback();

    private DefaultPageCallback() {
    }

    @Override
    public kotlin.Unit invoke(Object page) {
        return kotlin.Unit.INSTANCE;
    }
}
