/*
 * Each call to getDefaultContainer builds a new DiContainer over the global Koin, so two calls
 * give distinct wrappers of the same instance.
 */
package app.launcher;

import org.koin.core.context.GlobalContext;

/** A part that takes its services from the app's container, Koin's global one. */
public interface DiComponent {
    DiContainer getKoin();

    final class Companion {
        private Companion() {
        }

        public static DiContainer getDefaultContainer() {
            return new DiContainer(GlobalContext.INSTANCE.get());
        }
    }
}
