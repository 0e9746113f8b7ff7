// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by Maven Central):
// a list of bar entries with their colours: the bar colour, and the colour and alpha of a highlighted bar.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {

    private final List<BarEntry> mEntries;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private int mHighLightColor = Color.rgb(0, 0, 0);
    private int mHighLightAlpha = 120;
    private boolean mDrawValues = true;
    private boolean mHighlightEnabled = true;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mEntries = yVals != null ? yVals : new ArrayList<>();
        mLabel = label;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    /** Alpha (0..255) of the highlight drawn over a bar. */
    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public BarEntry getEntryForXIndex(int xIndex) {
        BarEntry closest = null;
        for (BarEntry e : mEntries) {
            if (e.getXIndex() == xIndex) {
                return e;
            }
            if (closest == null || Math.abs(e.getXIndex() - xIndex) < Math.abs(closest.getXIndex() - xIndex)) {
                closest = e;
            }
        }
        return closest;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public float getBarSpace() {
        // The bar space is fixed at 0.15 here, with no setter. MPAndroidChart's BarDataSet also
        // starts at 0.15, but there `setBarSpace` can change it.
        return 0.15f;
    }
}
