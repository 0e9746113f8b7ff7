// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by Maven Central):
// the y axis: its range (a set minimum, or zero, or the data's own), its labels and lines.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private float mCustomAxisMin = Float.NaN;
    private boolean mShowOnlyMinMax = false;

    /** Fixes the lowest value of the axis; otherwise it follows the data. */
    public void setAxisMinValue(float min) {
        mCustomAxisMin = min;
    }

    public float getAxisMinValue() {
        return mCustomAxisMin;
    }

    /** true fixes the axis minimum at 0; false lets it follow the data again. */
    public void setStartAtZero(boolean startAtZero) {
        mCustomAxisMin = startAtZero ? 0f : Float.NaN;
    }

    /** Only the lowest and highest value get a label. */
    public void setShowOnlyMinMax(boolean enabled) {
        mShowOnlyMinMax = enabled;
    }

    public boolean isShowOnlyMinMaxEnabled() {
        return mShowOnlyMinMax;
    }
}
