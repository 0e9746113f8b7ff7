/*
 * Maps a touch point to a Highlight: the x pixel is rounded to an x index, then the data set whose
 * value at that index lies nearest in pixels to the touch y is chosen, using whichever axis side
 * holds the nearer value. Subclasses override getXIndex and getClosestIndex.
 */
package chart.highlight;

import axis.ValueAxis;
import chart.ChartStyle;
import app.chart.api.CombinedDataProvider;
import utils.ChartUtils;
import utils.ValueEntry;

import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter {

    public CombinedDataProvider chart;

    public ChartHighlighter(CombinedDataProvider chart) {
        this.chart = chart;
    }

    public int getXIndex(float x) {
        float[] pts = new float[2];
        pts[0] = x;
        chart.getTransformer(ValueAxis.Side.LEFT).pixelsToValue(pts);
        // Rounds to the nearest index, e.g. a value of 2.6 selects index 3.
        return Math.round(pts[0]);
    }

    public int getClosestIndex(int xIndex, float x, float y) {
        List<ValueEntry> valsAtIndex = getEntriesForX(xIndex);
        float leftdist = ChartUtils.getMinimumDistance(
                valsAtIndex, y, ValueAxis.Side.LEFT);
        float rightdist = ChartUtils.getMinimumDistance(
                valsAtIndex, y, ValueAxis.Side.RIGHT);
        ValueAxis.Side closest = leftdist < rightdist ? ValueAxis.Side.LEFT
                : ValueAxis.Side.RIGHT;
        return ChartUtils.getClosestDataSetIndex(valsAtIndex, y, closest);
    }

    public Highlight getHighlight(float x, float y) {
        int xIndex = getXIndex(x);

        // -Integer.MAX_VALUE is the no-result marker checked for both lookups.
        if (xIndex == -Integer.MAX_VALUE) {
            return null;
        }
        int dataIndex = getClosestIndex(xIndex, x, y);

        if (dataIndex == -Integer.MAX_VALUE) {
            return null;
        }

        return new Highlight(xIndex, dataIndex);
    }

    public List<ValueEntry> getEntriesForX(int xIndex) {
        List<ValueEntry> vals = new ArrayList<ValueEntry>();
        float[] pts = new float[2];

        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {

            ChartStyle set = chart.getData().getDataSetByIndex(i);
            // Sets with highlighting disabled are never candidates.
            if (!set.isHighlightEnabled()) {
                continue;
            }

            float y = set.getYValForXIndex(xIndex);

            if (y == Float.NaN)
                continue;
            
            pts[1] = y;
            // The y value is turned into a pixel on the set's axis so it compares directly with
            // the touch y.
            chart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            if (!Float.isNaN(pts[1]))
                vals.add(new ValueEntry(pts[1], i, set));
        }

        return vals;
    }
}
