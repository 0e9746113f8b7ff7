/*
 * Declares the one query shared by every chart provider: the x-axis maximum.
 */
package app.chart.api;

public interface ChartProvider {

    float getXChartMax();

}
