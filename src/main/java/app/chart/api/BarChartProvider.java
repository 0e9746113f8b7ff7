/*
 * Defines what a bar chart exposes: its bar data and drawing flags.
 */
package app.chart.api;

import chartdata.BarData;

public interface BarChartProvider extends CombinedDataProvider {

    boolean isDrawBarShadowEnabled();

    BarData getBarData();

    boolean isDrawValueAboveBar();

    boolean isHighlightFullBarEnabled();
}
