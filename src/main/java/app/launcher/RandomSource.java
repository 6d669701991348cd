/*
 * Adapts a java.util.Random supplied by subclasses to the Kotlin Random API by forwarding each
 * call to it.
 */
package app.launcher;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
    /**
     * Java takes shift counts mod 32, so for 0 bits the shift would leave the full int; for 8
     * bits, >>> 24 keeps the top 8 bits, giving 0 to 255.
     */
    @Override
    public final int nextBits(int bitCount) {
        // The mask yields 0 when bitCount is 0
        return (-bitCount >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public final boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public final float nextFloat() {
        return getRandom().nextFloat();
    }

    public abstract Random getRandom();
}
