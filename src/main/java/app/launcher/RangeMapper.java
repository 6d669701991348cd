/*
 * Builds a RangeSequence from the spliterator over indices 0 to end-1, together with the mapper
 * and the chunk size.
 */
package app.launcher;

import java.util.function.IntFunction;
import java.util.stream.IntStream;

public final class RangeMapper {

    public static RangeSequence create(int end, int chunkSize, IntFunction mapper) {
        IntStream range = IntStream.range(0, end);
        return new RangeSequence(range.spliterator(), mapper, chunkSize, null);
    }
}
