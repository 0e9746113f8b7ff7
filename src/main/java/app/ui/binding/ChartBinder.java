/*
 * Configures an MPAndroidChart BarChart from a list of arbitrary items. It first resets zoom and
 * styling, then, when data is given, turns each item into a bar whose height and x-axis label both
 * come from the ValueConverter. The bars go into a single colored data set. The converter must be
 * non-null, while null data leaves the chart reset but empty.
 */
package app.ui.binding;

import conversion.ValueConverter;

import app.resources.ColorResources;

import app.view.list.SelectableContainer;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Collections;
import java.util.List;

import streams.IndexedValue;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;
import androidx.core.content.ContextCompat;

/**
 * ChartBinder
 *
 * DataBinding statements associated with charts.
 */
public abstract class ChartBinder {

    /**
     * @param chart chart in question
     * @param data data to display
     * @param converter ValueConverter that gives each datum its label and its bar height
     * @param highlightColor color of the bar that is highlighted, color_brand_2 if 0
     * @param barColor color of the bars, color_brand_1 if 0
     * @param xScale initial x-scale, 1 if null
     * @param yScale initial y-scale, 1 if null
     */
    public static void setupBarChart(final BarChart chart, final List<?> data,
                                     final ValueConverter<Float> converter, @ColorInt final int highlightColor,
                                     @ColorInt  final int barColor, final Float xScale, final Float yScale) {
        final Context context = chart.getContext();

        // A null scale defaults to 1, which leaves the chart at the fully zoomed-out view.
        float xScaleValue = xScale != null ? xScale : 1;
        float yScaleValue = yScale != null ? yScale : 1;

        // This check runs before any change to the chart, so a missing converter leaves the chart
        // as it was.
        if (converter == null) {
            throw new NullPointerException("converter must be present");
        }

        chart.removeAllViews();
        chart.setDescription("");
        chart.setScaleEnabled(false);
        // Zooming out fully clears any scale left by an earlier binding, so the zoom below applies
        // the requested scale from scratch instead of on top of the old one.
        while (!chart.isFullyZoomedOut()) {
            chart.zoomOut();
        }
        chart.zoom(xScaleValue, yScaleValue, 0, 0);
        chart.getLegend().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDragDecelerationEnabled(false);
        chart.setNoDataText("");

        // Null data stops here, after the reset, leaving a chart with no data and an empty no-data
        // text.
        if (data == null) {
            return;
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(context, ColorResources.color_brand_2));

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setDrawLabels(false);
        yAxis.setDrawAxisLine(false);
        // Anchors the y-axis at 0 so every bar height is measured from zero.
        yAxis.setAxisMinValue(0);

        chart.getAxisRight().setEnabled(false);

        // IndexedValue pairs each item with its position, which becomes the bar's x index.
        final List<BarEntry> barEntries =
                IndexedValue.streamOfList(data).map(datum -> createEntry(converter, datum)).collect(Collectors.toList());

        // Labels are built in the same list order as the entries, so label i sits under bar i.
        final List<String> labels = StreamSupport.stream(data).map(converter::toText).collect(Collectors.toList());


        BarDataSet set = new BarDataSet(barEntries, "");

        // A color of 0 selects the brand default, so a fully transparent color cannot be chosen
        // through either color parameter.
        if (barColor == 0) {
            set.setColor(ContextCompat.getColor(context, ColorResources.color_brand_1));
        } else {
            set.setColor(barColor);
        }
        if (highlightColor == 0) {
            set.setHighLightColor(ContextCompat.getColor(context, ColorResources.color_brand_2));
        } else {
            set.setHighLightColor(highlightColor);
        }

        set.setDrawValues(false);
        // Full alpha draws the highlighted bar in its solid highlight color.
        set.setHighLightAlpha(255);

        final List dataSets = Collections.singletonList(set);

        final BarData data1 = new BarData(labels, dataSets);

        chart.setData((BarData) data1);
        chart.animateY(1500);
        // A chart that tracks a selection has it cleared, because the old selection belongs to the
        // previous data.
        if (chart instanceof SelectableContainer) {
            ((SelectableContainer) chart).getSelectedItemManager().setSelectedItem(null);
        }
    }

    /**
     * The bar height is the converter's score for the item and x is the item's list index. The
     * item itself is stored as the entry's data.
     */
    public     static  BarEntry createEntry(final ValueConverter<Float> converter, final IndexedValue<?> datum) {
                return new BarEntry(converter.toScore(datum.getValue()), datum.getIndex(), datum.getValue());
    }
}
