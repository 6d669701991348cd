/*
 * A holder that is never instantiated, for Factory, which turns a stored duration into a Coil
 * crossfade.
 */
package app.launcher;

import coil.transition.CrossfadeTransition;

/** How an image request's result replaces the placeholder. */
public final class Transition {
    private Transition() {
    }

    /** Makes Coil's crossfade of the given duration. */
    public static final class Factory {
        public final int durationMillis;
        /** The mask of the crossfade's arguments left at their defaults (2: all but the duration). */
        public final int defaults;

        public Factory(int durationMillis, int defaults) {
            this.durationMillis = durationMillis;
            this.defaults = defaults;
        }

        public coil.transition.Transition create() {
            // Each call builds a new CrossfadeTransition from durationMillis, so a factory can be
            // reused for many requests.
            return new CrossfadeTransition(durationMillis);
        }
    }
}
