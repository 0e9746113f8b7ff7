package app.ui.binding;

import conversion.ValueConverter;

import app.resources.ColorResources;

import app.view.list.SelectableContainer;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.github.mikephil.charting.charts.BarChart;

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
     * @param converter ValueConverter should convert {@link Float}-values to {@link String}
     * @param highlightColor color of the bar that is highlighted, color_brand_2 if 0
     * @param barColor color of the bars, color_brand_1 if 0
     * @param xScale initial x-scale, 1 if null
     * @param yScale initial y-scale, 1 if null
     */
    public static void setupBarChart(final BarChart chart, final List<Float> data,
                                     final ValueConverter<Float> converter, @ColorInt final int highlightColor,
                                     @ColorInt  final int barColor, final Float xScale, final Float yScale) {
        final Context context = chart.getContext();

        float xScaleValue = xScale != null ? xScale : 1;
        float yScaleValue = yScale != null ? yScale : 1;

        // Checked before the chart is changed, so a missing converter leaves the chart untouched.
        if (converter == null) {
            throw new NullPointerException("converter must be present");
        }

        chart.removeAllViews();
        chart.setDescription("");
        chart.setScaleEnabled(false);
        while (!chart.M()) {
            chart.U();
        }
        chart.T(xScaleValue, yScaleValue, 0, 0);
        chart.getLegend().g(false);
        chart.setDrawGridBackground(false);
        chart.setDragDecelerationEnabled(false);
        chart.setNoDataText("");

        // With null data the chart is only reset; axes, colors and data are left as they were.
        if (data == null) {
            return;
        }

        P5.e_2 xAxis = chart.getXAxis();
        xAxis.G(P5.e_2.a_2.BOTTOM);
        xAxis.H(0);
        xAxis.w(false);
        xAxis.v(false);
        xAxis.i(12f);
        xAxis.h(ContextCompat.getColor(context, ColorResources.color_brand_2));

        P5.a_2 yAxis = chart.getAxisLeft();
        yAxis.w(false);
        yAxis.x(false);
        yAxis.v(false);
        yAxis.u(0);

        chart.getAxisRight().g(false);

        // Each entry carries its position in data, and labels are built in the same order, so
        // entry i and label i match.
        final List<Q5.c_2> barEntries =
                IndexedValue.streamOfList(data).map(datum -> createEntry(converter, datum)).collect(Collectors.toList());

        final List<String> labels = StreamSupport.stream(data).map(converter::toText).collect(Collectors.toList());


        Q5.b_2 set = new Q5.b_2(barEntries, "");

        // 0 selects the brand color, so fully transparent (0) cannot be chosen for bars or the
        // highlight.
        if (barColor == 0) {
            set.H(ContextCompat.getColor(context, ColorResources.color_brand_1));
        } else {
            set.H(barColor);
        }
        if (highlightColor == 0) {
            set.B(ContextCompat.getColor(context, ColorResources.color_brand_2));
        } else {
            set.B(highlightColor);
        }

        set.C(false);
        set.K(255);

        final List dataSets = Collections.singletonList(set);

        final Q5.a_2 data1 = new Q5.a_2(labels, dataSets);

        chart.setData((Q5.a_2) data1);
        chart.g(1500);
        // The selection is reset after the new data is set, so it cannot point at bars that were
        // replaced.
        if (chart instanceof SelectableContainer) {
            ((SelectableContainer) chart).getSelectedItemManager().reset();
        }
    }

    /**
     * Combines the converter's score, the datum's position and its raw value.
     */
    public     static  Q5.c_2 createEntry(final ValueConverter<Float> converter, final IndexedValue<Float> datum) {
                return new Q5.c_2(converter.toScore(datum.getValue()), datum.getIndex(), datum.getValue());
    }
}
