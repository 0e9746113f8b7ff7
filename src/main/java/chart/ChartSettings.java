/*
 * Adds scale, offset, padding, visibility-count, highlight and label accessors on top of the draw
 * settings.
 */
package chart;

public interface ChartSettings extends ChartDrawSettings {

    float getScale();
    int getMinOffset();
    int getPaddingLeft();
    int getMaxVisibleCount();
    boolean isHighlighted();
    String[] getLabels();
}
