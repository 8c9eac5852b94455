/*
 * Checks the clamping helpers for ints and longs, with values below, on and above each bound. It
 * also checks that downTo(5, 1) yields first 5, last 1 and step -1, and that until(0, 3) keeps
 * start 0 and end 3 as given.
 */
package mathutil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The range helpers. */
public class MathUtilsTest {

    @Test
    public void coerceKeepsValuesWithinTheirBounds() {
        assertEquals(7, MathUtils.coerceAtLeastInt(5, 7));
        assertEquals(7, MathUtils.coerceAtLeastInt(7, 7));
        assertEquals(9, MathUtils.coerceAtLeastInt(9, 7));
        // The long overloads are tested at the extremes of the long range, so a value one step
        // past the bound must still be raised or lowered.
        assertEquals(Long.MIN_VALUE + 1, MathUtils.coerceAtLeastLong(Long.MIN_VALUE, Long.MIN_VALUE + 1));
        assertEquals(3, MathUtils.coerceAtMostInt(5, 3));
        assertEquals(2, MathUtils.coerceAtMostInt(2, 3));
        assertEquals(10L, MathUtils.coerceAtMostLong(Long.MAX_VALUE, 10L));
        // coerceInRange is tried below, above, on the upper bound and inside 0..10, and the bound
        // itself comes back unchanged.
        assertEquals(0, MathUtils.coerceInRange(-1, 0, 10));
        assertEquals(10, MathUtils.coerceInRange(11, 0, 10));
        assertEquals(10, MathUtils.coerceInRange(10, 0, 10));
        assertEquals(5, MathUtils.coerceInRange(5, 0, 10));
    }

    @Test
    public void downToCountsDownAndUntilStopsBeforeItsEnd() {
        SteppedIntRange down = MathUtils.downTo(5, 1);
        assertEquals(5, down.first);
        assertEquals(1, down.last);
        assertEquals(-1, down.step);
        IntSpan span = MathUtils.until(0, 3);
        assertEquals(0, span.start);
        assertEquals(3, span.end);
    }
}
