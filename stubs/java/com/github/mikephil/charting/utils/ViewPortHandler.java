// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by Maven Central):
// the chart's size, the content area inside its offsets, and the zoom and pan of that area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mChartWidth = 0f;
    private float mChartHeight = 0f;
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    private float mScaleX = 1f, mScaleY = 1f;
    /** Pan in pixels: x from -(scaleX-1)*width to 0, y from 0 to (scaleY-1)*height. */
    private float mTransX = 0f, mTransY = 0f;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mOffsetLeft = offsetLeft;
        mOffsetTop = offsetTop;
        mOffsetRight = offsetRight;
        mOffsetBottom = offsetBottom;
        // The right and bottom edges are clamped so the content area never gets a negative width
        // or height, unlike MPAndroidChart, which sets them to the chart size minus the offsets
        // even when that falls below the left or top offset.
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
        limitTransAndScale();
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public boolean isInBoundsX(float x) {
        float rounded = ((int) (x * 100f)) / 100f;
        return rounded >= mContentRect.left - 1f && rounded <= mContentRect.right + 1f;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    /** Multiplies the zoom by scaleX/scaleY, keeping the pixel (x, y) where it is; never below 1. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float newScaleX = Math.max(1f, mScaleX * scaleX);
        float newScaleY = Math.max(1f, mScaleY * scaleY);
        float relX = x - mContentRect.left;
        float relY = mContentRect.bottom - y;
        mTransX = relX - (relX - mTransX) * (newScaleX / mScaleX);
        mTransY = -(relY - (relY + mTransY) * (newScaleY / mScaleY));
        mScaleX = newScaleX;
        mScaleY = newScaleY;
        limitTransAndScale();
    }

    public void setTransX(float transX) {
        mTransX = transX;
        limitTransAndScale();
    }

    public void setTransY(float transY) {
        mTransY = transY;
        limitTransAndScale();
    }

    private void limitTransAndScale() {
        float maxTransX = (mScaleX - 1f) * mContentRect.width();
        mTransX = Math.min(0f, Math.max(-maxTransX, mTransX));
        float maxTransY = (mScaleY - 1f) * mContentRect.height();
        mTransY = Math.max(0f, Math.min(maxTransY, mTransY));
    }
}
