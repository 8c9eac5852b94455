package mathutil;

/**
 * Integers from start up to, but not including, end.
 */
public final class IntSpan {
    public final int start;
    public final int end;

    /**
     * Stores both bounds as given; start above end is not rejected.
     */
    public IntSpan(final int start, final int end) {
        this.start = start;
        this.end = end;
    }
}
