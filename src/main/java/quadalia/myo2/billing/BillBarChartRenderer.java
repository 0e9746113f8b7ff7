package quadalia.myo2.billing;

import Q5.a_2;

import X5.g_2;

import Y5.d_2;
import Y5.f_2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import quadalia.myo2.utils.StringUtils;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

/**
 * Draws labels split on "|" as stacked lines. The last visible label is coloured apart when its
 * value is negative.
 */
public class BillBarChartRenderer extends g_2 {

    public final List values;
    public final Paint labelPaint;

    /**
     * values must hold Float entries at the same indices as the labels. The text size of 12 set
     * here is replaced in c().
     */
    public BillBarChartRenderer( f_2 transformer, P5.e_2 animator, d_2 transformerView, BarChart chart, List values, int negativeLabelColor ) {
        super(transformer, animator, transformerView, chart);

        this.values = values;

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(negativeLabelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(Y5.e_2.d(12.0F));

        f.setAntiAlias(true);
    }

    @Override
    public void c( float avgLabelLength, List labels ) {
        // The given average is ignored, and getAverageLabelLength is passed on instead.
        super.c(getAverageLabelLength(), labels);

        labelPaint.setTypeface(i.c());
        labelPaint.setTextSize (i.b());
    }

    @Override
    public void e ( Canvas canvas, float maxValue, PointF iconPosition ) {
        final float labelHeight = i.y();

        final float[] posBuffer = {
            0F,
            0F
        };

        final a_2 barData = (a_2) l.getData();

        final int dataSetCount = barData.f();
        final float groupWidth = barData.u();

        for ( int index = this.b; index <= c; index++) {
            // Example with groupWidth 0.5 at index 3: one data set gives 3 + 1.5 + 0.25 = 4.75.
            // Two data sets give 6 + 1.5 + 0.25 + 0.5 = 8.25.
            posBuffer [0] = index * dataSetCount + (float) index * groupWidth + groupWidth / 2F;
            if (dataSetCount > 1) {
                posBuffer [0]+= ((float) dataSetCount - 1) / 2F;
            }

            d_4.g(posBuffer);

            if ( !a_5.B(posBuffer[0]) )
                continue;

            // Indexes outside the label list draw nothing.
            if ( index >= 0 && index < i.C().size() ) {

                final String labelMultiLine = (String) i.C().get(index);
                final String[] label = StringUtils.split(labelMultiLine, "|");

                for ( int j = 0; j < label.length; j++ ) {

                    // avoid "clipped out" first and last bar labels
                    if ( i.D() ) {
                        if ( index == i.C().size() - 1 ) {
                            final float width = Y5.e_2.c(f, label[j]);
                            if ( posBuffer[0] + width / 2F > a_5.i() ) {
                                posBuffer[0] = a_5.i() - width / 2F;
                            }
                        } else if ( index == 0 ) {
                            final float width = Y5.e_2.c(f, label[j]);
                            if ( posBuffer[0] - width / 2F < a_5.h() ) {
                                posBuffer[0] = a_5.h() + width / 2F;
                            }
                        }
                    }

                    final Paint labelPaintLocal;
                    // Only the last visible label, and only for a value below zero, gets
                    // labelPaint. A value of zero keeps the normal paint.
                    if ( index == countVisibleLabels()-1 && (Float) values.get(index) < 0F ) {
                        labelPaintLocal = labelPaint;
                    } else {
                        labelPaintLocal = f;
                    }

                    // Line j is drawn Y5.e_2.d(16 * j) below the first line.
                    drawLabel(canvas, label[j], index, posBuffer[0], maxValue + Y5.e_2.d(j * 16F), iconPosition, labelHeight, labelPaintLocal);
                }
            }
        }
    }

    /**
     * Mean of the longest line per label, with the sum starting at 1. "Jan|2020" and "Feb" give (1
     * + 4 + 3) / 2 = 4. An empty list gives 1.
     */
    public final float getAverageLabelLength() {
        final List labels = i.C();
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
                    // A label that splits into more than two lines adds nothing to the sum but
                    // still counts in the divisor.
                    continue;
                }
            } else {
                length = label.length();
            }

            sum += length;
        }

        return sum / labels.size();
    }

    public void drawLabel ( Canvas c, String formattedValue, int iteration, float x, float y, PointF offsets, float barHeight, Paint paint ) {
        Y5.e_2.g(c, i.B().a(formattedValue, iteration, a_5), x, y, paint, offsets, barHeight);
    }

    /**
     * Counts the leading labels up to the first blank one. ["Jan", "Feb", "", "Apr"] gives 2.
     */
    public final int countVisibleLabels () {
        int count = 0;

        for ( final String yLabel : (List<String>) i.C() ) {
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
