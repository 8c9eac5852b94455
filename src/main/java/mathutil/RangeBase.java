/*
 * Static clamps for int and long values, plus factories for a descending range with step -1 and a
 * half-open span; the clamps only compare and return the winning value.
 */
package mathutil;

/**
 * Static helpers that clamp values to bounds and build integer ranges.
 */
public class RangeBase {

    public static int coerceAtLeastInt(final int value, final int minimum) {
        return value < minimum ? minimum : value;
    }

    public static long coerceAtLeastLong(final long value, final long minimum) {
        return value < minimum ? minimum : value;
    }

    public static int coerceAtMostInt(final int value, final int maximum) {
        return value > maximum ? maximum : value;
    }

    public static long coerceAtMostLong(final long value, final long maximum) {
        return value > maximum ? maximum : value;
    }

    /**
     * Applies the lower bound first, so when minimum exceeds maximum the result is maximum:
     * coerceInRange(5, 10, 3) gives 10, then 3.
     */
    public static int coerceInRange(final int value, final int minimum, final int maximum) {
        return coerceAtMostInt(coerceAtLeastInt(value, minimum), maximum);
    }

    public static SteppedIntRange downTo(final int start, final int end) {
        return new SteppedIntRange(start, end, -1);
    }

    public static IntSpan until(final int start, final int end) {
        return new IntSpan(start, end);
    }
}
