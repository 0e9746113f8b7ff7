package app.chart.api;

import chartcomponents.AppComponentImpl;

import chartdata.CycleInfo;

import chartutils.ChartViewPort;

/**
 * Supplies the data, axis transformers and the visible x-index range for charts that combine data
 * sets.
 */
public interface CombinedDataProvider extends ChartProvider {

    CycleInfo getData();

    /**
     * Each axis side has its own transformer and its own inversion flag.
     */
    ChartViewPort getTransformer(AppComponentImpl.AxisSide axis);
    boolean isInverted(AppComponentImpl.AxisSide axis);

    /**
     * Returns the lowest x-index (value on the x-axis) that is still visible on he chart.
     */
    int getLowestVisibleXIndex();

    /**
     * Returns the highest x-index (value on the x-axis) that is still visible on the chart.
     */
    int getHighestVisibleXIndex();

    int getMaxVisibleCount();
}
