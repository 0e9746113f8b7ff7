/*
 * Identifies a selected value by x index and data set index, plus, for stacked bars, the segment
 * index and its value range.
 */
package chart.highlight;

public class Highlight {
    public int xIndex;
    public int dataSetIndex;
    /**
     * -1 marks a highlight that does not point into a stack.
     */
    public int stackIndex = -1;
    public StackRange stackRange;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public Highlight(int xIndex, int dataSetIndex, int stackIndex) {
        this(xIndex, dataSetIndex);
        this.stackIndex = stackIndex;
    }

    public Highlight(int xIndex, int dataSetIndex, int stackIndex, StackRange range) {
        this(xIndex, dataSetIndex, stackIndex);
        stackRange = range;
    }

    /**
     * Equal when x index, data set index and stack index match; the stack range is not compared,
     * and null is never equal.
     */
    public boolean isSameAs(Highlight high) {
        if (high == null)
            return false;
        else {
            if (this.dataSetIndex == high.dataSetIndex
                    && this.xIndex == high.xIndex && this.stackIndex == high.stackIndex)
                return true;
            else
                return false;
        }
    }

    public int getXIndex() {
        return xIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getStackIndex() {
        return stackIndex;
    }

    public StackRange getStackRange() {
        return stackRange;
    }

    @Override
    public String toString() {
        return "Highlight, xIndex: " + xIndex + ", dataSetIndex: " + dataSetIndex
                + ", stackIndex (only stacked barentry): " + stackIndex;
    }
}
