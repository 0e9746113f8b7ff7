// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by Maven Central):
// the value of one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex, null);
    }

    public BarEntry(float val, int xIndex, Object data) {
        super(val, xIndex, data);
    }
}
