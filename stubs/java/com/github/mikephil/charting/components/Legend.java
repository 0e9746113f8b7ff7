// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by Maven Central):
// the legend below the chart (one colour box and label per data set); drawn while enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
