/*
 * One stateless static step of a running hash.
 */
package common;

/** One step of a data class's hashCode. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Adds the value's hash to the hash so far and weights the sum by the multiplier. */
    public static int combineHash(Object value, int hashSoFar, int multiplier) {
        // A null value throws. For example, 1 so far, a hash of 5 and a multiplier of 31 give 186;
        // larger results wrap on overflow.
        return (hashSoFar + value.hashCode()) * multiplier;
    }
}
