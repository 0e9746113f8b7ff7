// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by Maven Central):
// a data set of bars as the chart reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The entry at xIndex, else the one nearest to it; null for an empty set. */
    BarEntry getEntryForXIndex(int xIndex);

    String getLabel();

    int getColor();

    int getHighLightColor();

    int getHighLightAlpha();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    /** Space left free on both sides of each bar, as a share of its slot. */
    float getBarSpace();
}
