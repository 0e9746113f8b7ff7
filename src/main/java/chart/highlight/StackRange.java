/*
 * Holds one stacked bar segment's value span, excluding from and including to when testing
 * contains.
 */
package chart.highlight;

public final class StackRange {
    
    public float from;
    public float to;

    public StackRange(float from, float to) {
        this.from = from;
        this.to = to;
    }

    public boolean contains(float value) {
        return value > from && value <= to;
    }
}
