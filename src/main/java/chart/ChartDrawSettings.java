/*
 * Declares the draw order that a chart style exposes for rendering.
 */
package chart;

public interface ChartDrawSettings extends ChartStyle {

    int getDrawOrder();
}
