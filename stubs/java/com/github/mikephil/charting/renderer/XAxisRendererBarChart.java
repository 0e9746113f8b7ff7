// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by Maven Central):
// draws the x axis of a bar chart: its line, grid lines and one label under the middle of each group of
// bars, skipping labels that would not fit.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class XAxisRendererBarChart {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final BarChart mChart;
    protected final Paint mAxisLabelPaint;
    private final Paint mLinePaint;
    /** First and last x index whose label may be drawn, worked out before each drawing. */
    protected int mMinX = 0;
    protected int mMaxX = 0;

    public XAxisRendererBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mChart = chart;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.GRAY);
        // The line paint gets a fixed gray colour and a 1dp stroke, unlike MPAndroidChart, whose
        // renderer takes the colour and width of the axis line and grid lines from the XAxis
        // settings; those settings have no effect in this stub.
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /** Takes the labels and measures one label of the given average length plus the space between labels. */
    public void computeAxis(float xValAverageLength, List<String> xValues) {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        StringBuilder sample = new StringBuilder();
        int chars = Math.round(xValAverageLength + mXAxis.getSpaceBetweenLabels());
        for (int i = 0; i < chars; i++) {
            sample.append('h');
        }
        mXAxis.mLabelWidth = Utils.calcTextWidth(mAxisLabelPaint, sample.toString());
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        mXAxis.mLabelHeight = (int) Math.ceil(fm.descent - fm.ascent);
        mXAxis.setValues(xValues);
    }

    /** Draws the axis line, grid lines and labels. */
    public void renderAxis(Canvas c) {
        // Grid lines, axis line and labels are all drawn in this one call, whereas MPAndroidChart
        // draws them in separate renderGridLines, renderAxisLine and renderAxisLabels calls.
        if (!mXAxis.isEnabled()) {
            return;
        }
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        int setCount = Math.max(1, data.getDataSetCount());
        float step = setCount + data.getGroupSpace();
        float[] range = {mViewPortHandler.contentLeft(), 0f, mViewPortHandler.contentRight(), 0f};
        mTrans.pixelsToValue(range);
        int modulus = mXAxis.labelModulus(mViewPortHandler.contentWidth(), mViewPortHandler.getScaleX());
        int lowest = Math.max(0, (int) Math.floor(range[0] / step));
        mMinX = lowest - lowest % modulus;
        mMaxX = Math.min(data.getXVals().size() - 1, (int) Math.ceil(range[2] / step) + modulus);

        mLinePaint.setColor(Color.GRAY);
        if (mXAxis.isDrawGridLinesEnabled()) {
            float[] pos = new float[2];
            for (int i = mMinX; i <= mMaxX; i += modulus) {
                pos[0] = i * step + data.getGroupSpace() / 2f + (setCount - 1) / 2f;
                mTrans.pointValuesToPixel(pos);
                if (mViewPortHandler.isInBoundsX(pos[0])) {
                    c.drawLine(pos[0], mViewPortHandler.contentTop(), pos[0], mViewPortHandler.contentBottom(), mLinePaint);
                }
            }
        }
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        boolean both = mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        if (mXAxis.isDrawAxisLineEnabled()) {
            if (top || both) {
                c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mLinePaint);
            }
            if (!top || both) {
                c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mLinePaint);
            }
        }
        if (!mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // The gap between labels and content is a fixed 5dp, where MPAndroidChart takes the XAxis
        // y offset, which defaults to 5dp but can be changed; a changed offset is ignored here.
        float yOffset = Utils.convertDpToPixel(5f);
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP || both) {
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, new PointF(0.5f, 1f));
        }
        if (position == XAxis.XAxisPosition.TOP_INSIDE) {
            drawLabels(c, mViewPortHandler.contentTop() + yOffset + mXAxis.mLabelHeight, new PointF(0.5f, 1f));
        }
        if (position == XAxis.XAxisPosition.BOTTOM || both) {
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, new PointF(0.5f, 0f));
        }
        if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            drawLabels(c, mViewPortHandler.contentBottom() - yOffset - mXAxis.mLabelHeight, new PointF(0.5f, 0f));
        }
    }

    /** Draws the label of every drawn x index at height pos, centred under its group of bars. */
    protected void drawLabels(Canvas c, float pos, PointF anchor) {
        BarData data = mChart.getData();
        int setCount = data.getDataSetCount();
        float groupSpace = data.getGroupSpace();
        List<String> values = mXAxis.getValues();
        int modulus = mXAxis.labelModulus(mViewPortHandler.contentWidth(), mViewPortHandler.getScaleX());
        float[] position = new float[2];
        for (int i = mMinX; i <= mMaxX; i += modulus) {
            if (i < 0 || i >= values.size()) {
                continue;
            }
            position[0] = i * setCount + i * groupSpace + groupSpace / 2f;
            if (setCount > 1) {
                position[0] += (setCount - 1f) / 2f;
            }
            position[1] = 0f;
            mTrans.pointValuesToPixel(position);
            if (!mViewPortHandler.isInBoundsX(position[0])) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getXValue(values.get(i), i, mViewPortHandler);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                if (i == values.size() - 1 && position[0] + width / 2f > mViewPortHandler.contentRight()) {
                    position[0] = mViewPortHandler.contentRight() - width / 2f;
                } else if (i == 0 && position[0] - width / 2f < mViewPortHandler.contentLeft()) {
                    position[0] = mViewPortHandler.contentLeft() + width / 2f;
                }
            }
            Utils.drawText(c, label, position[0], pos, mAxisLabelPaint, anchor, mXAxis.getLabelRotationAngle());
        }
    }
}
