/*
 * Draws the x-axis labels of a bar chart built with MPAndroidChart. Each label is split on "|"
 * into lines stacked under the centre of its bar group. computeAxis works out its own average
 * label length for the base class and copies the axis typeface and text size onto a second paint,
 * so that paint matches the axis only after computeAxis has run. drawLabels uses the second paint
 * only for the last visible label, and only when that label's entry in values is negative.
 * countVisibleLabels decides which label is last by counting labels until the first blank one.
 */
package quadalia.myo2.billing;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;

import com.github.mikephil.charting.renderer.XAxisRendererBarChart;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import quadalia.myo2.utils.StringUtils;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

public class BillBarChartRenderer extends XAxisRendererBarChart {

    public final List values;
    /**
     * Used only for a negative last visible label. Its colour is fixed in the constructor, and its
     * typeface and size follow the axis once computeAxis runs.
     */
    public final Paint labelPaint;

    /**
     * values must hold Float entries at the same indices as the labels. The text size of 12 set
     * here is replaced in computeAxis().
     */
    public BillBarChartRenderer( ViewPortHandler transformer, XAxis animator, Transformer transformerView, BarChart chart, List values, int negativeLabelColor ) {
        super(transformer, animator, transformerView, chart);

        this.values = values;

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(negativeLabelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(Utils.convertDpToPixel(12.0F));

        // mAxisLabelPaint is the base renderer's paint for ordinary labels, so both paints are
        // anti-aliased.
        mAxisLabelPaint.setAntiAlias(true);
    }

    @Override
    public void computeAxis( float avgLabelLength, List labels ) {
        // The avgLabelLength argument is ignored and the estimate is recomputed from the axis
        // values, measuring each multi-line label by its longest line.
        super.computeAxis(getAverageLabelLength(), labels);

        labelPaint.setTypeface(mXAxis.getTypeface());
        labelPaint.setTextSize (mXAxis.getTextSize());
    }

    @Override
    public void drawLabels ( Canvas canvas, float maxValue, PointF iconPosition ) {
        // The rotation angle is held in labelHeight and reaches Utils.drawText as its angle
        // argument through drawLabel's last parameter.
        final float labelHeight = mXAxis.getLabelRotationAngle();

        final float[] posBuffer = {
            0F,
            0F
        };

        final BarData barData = (BarData) mChart.getData();

        final int dataSetCount = barData.getDataSetCount();
        final float groupWidth = barData.getGroupSpace();

        for ( int index = this.mMinX; index <= mMaxX; index++) {
            // Centre of the group in chart units. For example, with 2 data sets and a group space
            // of 0.5, index 3 gives 3*2 + 3*0.5 + 0.25 = 7.75, and the line below adds (2-1)/2 =
            // 0.5, giving 8.25.
            posBuffer [0] = index * dataSetCount + (float) index * groupWidth + groupWidth / 2F;
            if (dataSetCount > 1) {
                posBuffer [0]+= ((float) dataSetCount - 1) / 2F;
            }

            // Converts the x value in place to a pixel position. The second slot is not read
            // afterwards.
            mTrans.pointValuesToPixel(posBuffer);

            // Labels whose centre falls outside the horizontal content area are not drawn.
            if ( !mViewPortHandler.isInBoundsX(posBuffer[0]) )
                continue;

            // mMinX..mMaxX can reach past the label list, so indices without a label are skipped.
            if ( index >= 0 && index < mXAxis.getValues().size() ) {

                final String labelMultiLine = (String) mXAxis.getValues().get(index);
                final String[] label = StringUtils.split(labelMultiLine, "|");

                for ( int j = 0; j < label.length; j++ ) {

                    // avoid "clipped out" first and last bar labels
                    if ( mXAxis.isAvoidFirstLastClippingEnabled() ) {
                        // The clamped x is written back into posBuffer, so the following lines of
                        // the same label start from the shifted position.
                        if ( index == mXAxis.getValues().size() - 1 ) {
                            final float width = Utils.calcTextWidth(mAxisLabelPaint, label[j]);
                            if ( posBuffer[0] + width / 2F > mViewPortHandler.contentRight() ) {
                                posBuffer[0] = mViewPortHandler.contentRight() - width / 2F;
                            }
                        } else if ( index == 0 ) {
                            final float width = Utils.calcTextWidth(mAxisLabelPaint, label[j]);
                            if ( posBuffer[0] - width / 2F < mViewPortHandler.contentLeft() ) {
                                posBuffer[0] = mViewPortHandler.contentLeft() + width / 2F;
                            }
                        }
                    }

                    final Paint labelPaintLocal;
                    // values is read only for the last visible label, thanks to short-circuiting.
                    // For example, labels "Jan", "Feb" and a blank one give a count of 2, so only
                    // index 1 can use labelPaint. countVisibleLabels is recomputed for every line
                    // drawn.
                    if ( index == countVisibleLabels()-1 && (Float) values.get(index) < 0F ) {
                        labelPaintLocal = labelPaint;
                    } else {
                        labelPaintLocal = mAxisLabelPaint;
                    }

                    // Line j is drawn Utils.convertDpToPixel(16 * j) below the first line.
                    drawLabel(canvas, label[j], index, posBuffer[0], maxValue + Utils.convertDpToPixel(j * 16F), iconPosition, labelHeight, labelPaintLocal);
                }
            }
        }
    }

    /**
     * Returns 1 for an empty list. Otherwise it returns (1 + the sum of label lengths) divided by
     * the label count. A two-part label counts its longer part, a one-part label counts that part,
     * and a split with zero or more than two parts adds nothing but still counts in the divisor.
     * For example, "Jan|12" and "Feb" give (1 + 3 + 3) / 2 = 3.5.
     */
    public final float getAverageLabelLength() {
        final List labels = mXAxis.getValues();
        final int count = labels.size();

        if ( count <= 0 )
            return 1F;

        float sum = 1F;
        for ( int i = 0; i< labels.size(); i++ ) {
            final String label = (String) labels.get(i);

            final int length;
            if ( label.contains("|") ) {
                final String[] lines = StringUtils.split(label, "|");
                if ( lines.length == 2 ) {
                    final int length0 = lines[0].length();
                    final int length1 = lines[1].length();

                    length = Math.max(length0, length1);
                } else if ( lines.length == 1 ) {
                    length = lines[0].length();
                } else {
                    continue;
                }
            } else {
                length = label.length();
            }

            sum += length;
        }

        return sum / labels.size();
    }

    /**
     * Passes the text and its index through the axis value formatter's getXValue before drawing
     * it.
     */
    public void drawLabel ( Canvas c, String formattedValue, int iteration, float x, float y, PointF offsets, float barHeight, Paint paint ) {
        Utils.drawText(c, mXAxis.getValueFormatter().getXValue(formattedValue, iteration, mViewPortHandler), x, y, paint, offsets, barHeight);
    }

    /**
     * Counts labels from the start up to the first blank one: no parts, an empty single part, or
     * empty first and second parts. Labels after that one are never counted, even if they have
     * text. With no blank label, the result is the list size.
     */
    public final int countVisibleLabels () {
        int count = 0;

        for ( final String yLabel : (List<String>) mXAxis.getValues() ) {
            final String[] yLabelLines = StringUtils.split(yLabel, "|");
            if ( yLabelLines.length == 0 ) {
                break; // visible labels count to an end
            } else if ( yLabelLines.length == 1 ) {
                if ( StringUtils.isEmpty(yLabelLines[0]) )
                    break; // visible labels count to an end
            } else { // two or more lines
                if ( StringUtils.isEmpty(yLabelLines[0]) && StringUtils.isEmpty(yLabelLines[1]) )
                    break; // visible labels count to an end
            }

            count++;
        }

        return count;
    }
}
