/*
 * Static facade over RangeBase: each method forwards its arguments unchanged and returns
 * RangeBase's result. Clamping and range behaviour, including how reversed bounds are treated, are
 * therefore RangeBase's.
 */
package mathutil;

public final class MathUtils extends RangeBase {


    public static int coerceAtLeastInt(final int value, final int minimum) {
        return RangeBase.coerceAtLeastInt(value, minimum);
    }

    public static long coerceAtLeastLong(final long value, final long minimum) {
        return RangeBase.coerceAtLeastLong(value, minimum);
    }

    public static int coerceAtMostInt(final int value, final int maximum) {
        return RangeBase.coerceAtMostInt(value, maximum);
    }

    public static long coerceAtMostLong(final long value, final long maximum) {
        return RangeBase.coerceAtMostLong(value, maximum);
    }

    public static int coerceInRange(final int value, final int minimum, final int maximum) {
        return RangeBase.coerceInRange(value, minimum, maximum);
    }

    /**
     * downTo yields a SteppedIntRange, while until yields an IntSpan. Both receive start and end
     * in the order given.
     */
    public static SteppedIntRange downTo(final int start, final int end) {
        return RangeBase.downTo(start, end);
    }

    public static IntSpan until(final int start, final int end) {
        return RangeBase.until(start, end);
    }

}
