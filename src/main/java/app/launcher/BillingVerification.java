/*
 * Namespace for the results of a purchase check. Its one type wraps the PvException that ended a
 * failed check, with value-style equals, hashCode and toString.
 */
package app.launcher;

import dralalio.launcher.util.PvException;

/** The check of a purchase after the store has made it. */
public final class BillingVerification {
    private BillingVerification() {
    }

    /** A purchase whose check failed, with the error that ended it. */
    public static final class VerificationFailure {
        public final PvException error;

        public VerificationFailure(PvException error) {
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            // Equal only when both hold the very same exception object; an equal but distinct
            // exception does not count. hashCode stays consistent, since the same object gives the
            // same hash.
            return other instanceof VerificationFailure && ((VerificationFailure) other).error == error;
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "VerificationFailure(error=" + error + ')';
        }
    }
}
