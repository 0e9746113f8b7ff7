// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by Maven Central):
// turns chart values into pixels of the content area and back, with the zoom and pan of the view port.
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler mViewPortHandler;
    private float mXChartMin = 0f, mDeltaX = 1f, mYChartMin = 0f, mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** The value range that fills the content area when not zoomed. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXChartMin = xChartMin;
        mDeltaX = deltaX != 0f ? deltaX : 1f;
        mYChartMin = yChartMin;
        mDeltaY = deltaY != 0f ? deltaY : 1f;
    }

    /** Converts x,y value pairs to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler v = mViewPortHandler;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = v.contentLeft() + (pts[i] - mXChartMin) / mDeltaX * v.contentWidth() * v.getScaleX() + v.getTransX();
            pts[i + 1] = v.contentBottom() - (pts[i + 1] - mYChartMin) / mDeltaY * v.contentHeight() * v.getScaleY() + v.getTransY();
        }
    }

    /** Converts pixel x,y pairs to values in place. */
    public void pixelsToValue(float[] pixels) {
        ViewPortHandler v = mViewPortHandler;
        float width = Math.max(1f, v.contentWidth() * v.getScaleX());
        float height = Math.max(1f, v.contentHeight() * v.getScaleY());
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mXChartMin + (pixels[i] - v.contentLeft() - v.getTransX()) / width * mDeltaX;
            pixels[i + 1] = mYChartMin + (v.contentBottom() + v.getTransY() - pixels[i + 1]) / height * mDeltaY;
        }
    }
}
