/*
 * Turns touch pixels into bar chart highlights. For grouped bar data, getAdjustedX converts the x
 * pixel to a value and strips the spacing between groups; getXIndex then divides by the data set
 * count to find the group, and getClosestIndex takes the remainder to find the bar. getHighlight
 * adds stack detail for stacked sets by converting y to a value and locating the segment among
 * ranges built from the entry's values.
 */
package chart.highlight;

import axis.ValueAxis;
import data.ChartEntry;
import chart.ChartSettings;
import app.chart.api.BarChartProvider;

public class BarHighlighter extends ChartHighlighter {

    public BarHighlighter(BarChartProvider chart) {
        super(chart);
    }

    @Override
    public int getClosestIndex(int xIndex, float x, float y) {
        if (((BarChartProvider) chart).getBarData().isGrouped()) {

            float xVal = getAdjustedX(x);

            int dataSets = ((BarChartProvider) chart).getBarData().getDataSetCount();

            // Example: with 3 data sets, an adjusted x of 7.4 gives 7 % 3 = 1, the second set; a
            // negative x gives a negative remainder, which the clamp lifts to 0.
            int index = ((int) xVal) % dataSets;

            if (index < 0) {
                index = 0;
            } else if (index >= dataSets) {
                index = dataSets - 1;
            }

            return index;

        } else {
            // Ungrouped bar data always maps to the first data set.
            return 0;
        }
    }

    @Override
    public int getXIndex(float x) {

        if (!((BarChartProvider) chart).getBarData().isGrouped()) {
            return super.getXIndex(x);

        } else {

            float xVal = getAdjustedX(x);

            // The cast binds to xVal before the division, so this is integer division: 7.4 with 3
            // sets gives 7 / 3 = 2, then clamped to the x value range.
            int bufferindex = (int) xVal / ((BarChartProvider) chart).getBarData().getDataSetCount();

            int inc = ((BarChartProvider) chart).getData().getXValCount();

            if (bufferindex < 0) {
                bufferindex = 0;
            } else if (bufferindex >= inc) {
                bufferindex = inc - 1;
            }

            return bufferindex;
        }
    }

    public float getAdjustedX(float x) {

        float[] pts = new float[2];

        pts[0] = x;
        
        ((BarChartProvider) chart).getTransformer(ValueAxis.Side.LEFT).pixelsToValue(pts);

        float xVal = pts[0];
        // Each group spans the set count plus the group space; e.g. 3 sets, space 0.5 and value 8
        // give 8 / 3.5 = 2, and then 8 - 0.5 * 2 = 7.
        int bufferIndex2 = (int) (xVal / (((BarChartProvider) chart).getBarData().getDataSetCount()
                + ((BarChartProvider) chart).getBarData().getGroupSpace()));
        xVal = xVal - ((BarChartProvider) chart).getBarData().getGroupSpace() * bufferIndex2;
        return xVal;
    }
    @Override
    public Highlight getHighlight(float x, float y) {
        Highlight high = super.getHighlight(x, y);
        if (high == null) {
            return null;
        }
        // Assumes the data set at the highlighted index is a ChartSettings.
        ChartSettings set = (ChartSettings) (((BarChartProvider) chart).getBarData()
                .getDataSetByIndex(high.getDataSetIndex()));

        if (!set.isStacked()) {
            return high;
        }
        float[] pts = new float[2];
        // Only the y coordinate matters here; it is converted on the set's own axis.
        pts[1] = y;
        ((BarChartProvider) chart).getTransformer(set.getAxisDependency()).pixelsToValue(pts);
        return buildStackHighlight(high, set, high.getXIndex(),
                high.getDataSetIndex(), pts[1]);
    }
    public Highlight buildStackHighlight(Highlight high, ChartSettings set, int xIndex, int dataSetIndex, double yValue) {
        ChartEntry entry = (ChartEntry) set.getEntryForXIndex(xIndex);
        // Entries without stack values keep the plain highlight.
        if (entry == null || entry.getVals() == null) {
            return high;
        }

        final StackRange[] ranges = buildRanges(entry);
        int stackIndex = findStackIndex(ranges, (float) yValue);
        if (ranges.length > 0) {
            high = new Highlight(xIndex, dataSetIndex, stackIndex, ranges[stackIndex]);
        } else {
            // With no ranges there is nothing to select, so no highlight is returned.
            high = null;
        }

        return high;
    }
    public StackRange[] buildRanges(ChartEntry entry) {
        float[] vals = entry.getVals();
        if (vals == null || vals.length == 0) {
            return new StackRange[0];
        }
        StackRange[] ranges = new StackRange[vals.length];
        float fPos = 0f;
        // Negative segments start at the negation of getNegativeSum() and stack upward; positive
        // ones start at 0. For values [2, 3] the ranges are (0, 2] and (2, 5].
        float fNeg = -entry.getNegativeSum();
        for (int i = 0; i < vals.length; i++) {
            float value = vals[i];
            if (value < 0) {
                ranges[i] = new StackRange(fNeg, fNeg + Math.abs(value));
                fNeg += Math.abs(value);
            } else {
                ranges[i] = new StackRange(fPos, fPos + value);
                fPos += value;
            }
        }
        return ranges;
    }
    public int findStackIndex(StackRange[] ranges, float value) {
        if (ranges == null || ranges.length == 0) {
            return 0;
        }
        int i = 0;
        for (final StackRange range : ranges) {
            if (range.contains(value)) {
                return i;
            }
            i++;
        }
        final int last = Math.max(ranges.length - 1, 0);
        // When no range holds the value, anything above the last range's top maps to the last
        // segment and anything else to the first; with (0, 2] and (2, 5], a value of 6 gives 1 and
        // exactly 0 gives 0.
        return value > ranges[last].to ? last : 0;
    }

}
