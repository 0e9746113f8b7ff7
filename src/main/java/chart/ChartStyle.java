/*
 * Declares the accessors a chart reads from one styled data set: its entries, spacing, limits,
 * colors, visibility and enabled flags, label, formatter and typeface. It also declares a
 * transformer that can be replaced through setTransformer.
 */
package chart;

import format.ValueFormat;

import data.Entry;

import transform.Transformer;

import android.graphics.Typeface;

import java.util.List;

public interface ChartStyle {

    List getEntries();

    float getBarSpacing();
    int getMaxEntries();
    int getAxisCount();
    float getValueOffset(int group);
    float getGroupSpace();
    int getColor(int position);
    float getMinValue();
    Entry getEntry(int index);
    Entry getSetEntry(int index);
    boolean isVisible();
    boolean isDrawn();
    boolean isEnabled();
    /**
     * Takes an entry index together with a position inside that entry's stack, as opposed to the
     * single index of getEntry.
     */
    void setHighlight(int index, int stackIndex);
    String getLabel();
    ValueFormat.Type getFormatter();
    Typeface getTypeface();
    int getStackSize(int index);
    Transformer getTransformer();
    void setTransformer(Transformer transformer);
}
