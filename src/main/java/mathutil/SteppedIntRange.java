package mathutil;

/**
 * Integers from first to last, moving by step each time.
 */
public final class SteppedIntRange {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Values are stored as given; step is not checked against direction.
     */
    public SteppedIntRange(final int first, final int last, final int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
