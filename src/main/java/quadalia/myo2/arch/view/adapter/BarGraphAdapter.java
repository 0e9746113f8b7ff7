/*
 * Data-binding adapter that fills an MPAndroidChart BarChart from a list. It resets zoom and
 * styling, then stops if there are no items. Otherwise it turns each item and its position into a
 * bar and a label through the DataConverter, builds one dataset with fallback colors, animates it,
 * and notifies a chart that implements HasSelectedItemManager.
 */
package quadalia.myo2.arch.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import quadalia.myo2.R;
import quadalia.myo2.arch.streams.Indexed;
import quadalia.myo2.arch.view.adapter.graph.DataConverter;
import quadalia.myo2.arch.view.list.HasSelectedItemManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class BarGraphAdapter {
    private BarGraphAdapter() {}

    /**
     * With requireAll false, omitted attributes arrive as null or 0. A null scale becomes 1, and a
     * color of 0 falls back to a brand color.
     */
    @BindingAdapter(requireAll = false, value = {"values", "converter", "normalColor", "highlightColor", "scaleX", "scaleY"})
    public static <T> void setBarGraphItems(@NonNull BarChart barGraph, @Nullable List<T> items, @NonNull DataConverter<T> converter, int normalColor, int highlightColor, @Nullable Float scaleX, @Nullable Float scaleY) {
        Context context = barGraph.getContext();

        float resolvedScaleX = (scaleX != null ? scaleX : 1);
        float resolvedScaleY = (scaleY != null ? scaleY : 1);

        // A missing converter throws NullPointerException before the chart is changed at all.
        Objects.requireNonNull(converter, "converter must be present");

        barGraph.removeAllViews();
        barGraph.setDescription("");
        barGraph.setScaleEnabled(false);
        // MPAndroidChart zoom scales relative to the current zoom. Resetting to fully zoomed out
        // first makes each binding apply scaleX and scaleY from 1, so binding scaleX 2 twice gives
        // 2, not 4.
        while(!barGraph.isFullyZoomedOut()){
            barGraph.zoomOut();
        }
        barGraph.zoom(resolvedScaleX, resolvedScaleY, 0f, 0f);
        barGraph.getLegend().setEnabled(false);
        barGraph.setDrawGridBackground(false);
        barGraph.setDragDecelerationEnabled(false);
        barGraph.setNoDataText("");

        // For null items only the reset above runs, and the axes, dataset, animation and manager
        // notification below are skipped.
        if(items == null) {
            return;
        }
        // XAxis Styling
        XAxis xAxis = barGraph.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_brand_2));

        //hiding the left y-axis line, default true if not set
        YAxis leftAxis = barGraph.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        // A zero minimum makes every bar rise from a zero baseline rather than from the smallest
        // value.
        leftAxis.setAxisMinValue(0f);

        YAxis rightAxis = barGraph.getAxisRight();
        rightAxis.setEnabled(false);


        // Entries and labels both walk items in order, so the bar at index i matches labels[i].
        // For items [a, b], a becomes entry 0 under label 0.
        List<BarEntry> entries = Indexed.streamIndexed(items)
                .map(new IndexedBarEntryMapper(converter))
                .collect(Collectors.toList());

        List<String> labels = StreamSupport.stream(items)
                .map(new ValueLabelMapper(converter))
                .collect(Collectors.toList());


        // create a dataset
        BarDataSet barDataSet = new BarDataSet(entries, "");
        // 0 is read as unset, so an explicit 0 (fully transparent) also gets the brand color.
        barDataSet.setHighLightColor(highlightColor != 0 ? highlightColor : ContextCompat.getColor(context, R.color.color_brand_1));
        barDataSet.setColor(normalColor != 0 ? normalColor : ContextCompat.getColor(context, R.color.color_brand_2));
        barDataSet.setDrawValues(false);

        // 255 makes the highlighted bar fully opaque in the highlight color.
        barDataSet.setHighLightAlpha(255);

        BarData barData = new BarData(labels, Collections.singletonList(barDataSet));

        barGraph.setData(barData);

        // The bars grow vertically over 1500 ms on every binding, including rebinds with new
        // items.
        barGraph.animateY(1500);

        // The manager is notified only after setData, so it sees the new entries.
        if(barGraph instanceof HasSelectedItemManager) {
            HasSelectedItemManager manager = (HasSelectedItemManager) barGraph;
            manager.getSelectedItemManager().boundDataLoaded();
        }
    }

    /**
     * The y value comes from the converter and the x index from the item's position. The item
     * itself is stored as the entry's data, so it can be read back from a selected bar.
     */
    static BarEntry toBarEntry(DataConverter converter, Indexed<?> indexed) {
        return new BarEntry(converter.getYValue(indexed.getValue()), indexed.getIndex(), indexed.getValue());
    }
}
