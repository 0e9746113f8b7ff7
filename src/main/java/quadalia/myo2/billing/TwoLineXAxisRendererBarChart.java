/*
 * Draws bar chart X-axis labels that may hold two lines joined by "|", with each part placed one
 * fixed step below the previous one. computeAxis passes the average length of the longer line per
 * label to the superclass, so width sizing follows the longer part rather than the joined string.
 * drawLabels walks the visible index range and centres a label under each bar group. It splits the
 * label, keeps the first and last labels inside the content area when that option is on, and
 * switches paint for the last data label when its entry in sums is negative. numberOfData finds
 * that last index by counting labels up to the first empty one.
 */
package quadalia.myo2.billing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import quadalia.myo2.utils.StringUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.XAxisRendererBarChart;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class TwoLineXAxisRendererBarChart extends XAxisRendererBarChart {

    public final static String X_AXIS_LABEL_SEPARATOR = "|";
    /**
     * Vertical step between label lines in dp, converted to pixels at draw time: part 0 sits at
     * the axis position and part 1 sits 16 dp lower.
     */
    public final static int SPACE_FOR_SECOND_X_AXIS_LABEL = 16/*DP*/;

    /**
     * Paint for the last data label when its sum is negative; it uses the background colour given
     * to the constructor, and computeAxis keeps its typeface and size in step with the axis.
     */
    private final Paint mAxisLabelNegativePaint;

    /**
     * Indexed with the same index as the axis labels, so it needs at least numberOfData() entries
     * or drawLabels fails on the lookup.
     */
    private final List<Float> sums;

    public TwoLineXAxisRendererBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart, List<Float> sums, int backgroundColor) {
        super(viewPortHandler, xAxis, trans, chart);
        this.sums = sums;
        mAxisLabelNegativePaint = new Paint();
        mAxisLabelNegativePaint.setAntiAlias(true);
        mAxisLabelNegativePaint.setColor(backgroundColor);
        mAxisLabelNegativePaint.setTextAlign(Paint.Align.CENTER);
        // This 12 dp size is only a starting value, because computeAxis replaces it with the axis
        // text size.
        mAxisLabelNegativePaint.setTextSize(Utils.convertDpToPixel(12f));

        mAxisLabelPaint.setAntiAlias(true);
    }

    /**
     * Starts at 1, adds the length of the longer part of each label, then divides by the label
     * count; for "Jan|12,50" and "Feb" that is (1 + 5 + 3) / 2 = 4.5. An empty list returns 1.
     */
    private float calcXValAverageLength() {
        List<String> values = mXAxis.getValues();
        if (values.size() <= 0) {
            return 1;
        }

        float longest = 1;

        for (int i = 0; i < values.size(); i++) {
            String longestInOriginalString = null;
            String label = values.get(i);

            if (label.contains(X_AXIS_LABEL_SEPARATOR)) {
                String[] splitLabel = StringUtils.split(label, X_AXIS_LABEL_SEPARATOR);
                if (splitLabel.length == 2) {
                    int firstStringLength = splitLabel[0].length();
                    int secondStringLength = splitLabel[1].length();
                    // On equal lengths the second part is taken, which gives the same length
                    // either way.
                    longestInOriginalString = firstStringLength > secondStringLength ? splitLabel[0] : splitLabel[1];
                } else if (splitLabel.length == 1) {
                    longestInOriginalString = splitLabel[0];
                } else {
                    // A label that splits into more than two parts adds no length but is still
                    // counted in the divisor.
                    continue;
                }
            } else {
                longestInOriginalString = label;
            }

            longest += longestInOriginalString.length();
        }

        longest = longest / values.size();

        return longest;
    }

    /**
     * Counts labels from the start until the first one whose split has no parts or whose first
     * part (or first two parts) is empty. For "A|1", "B|2", "|", "C|3" the result is 2, because
     * labels after the stop are not counted.
     */
    private int numberOfData() {
        int counter = 0;
        for (String nextLabelStrings : mXAxis.getValues()) {
            String[] labels = StringUtils.split(nextLabelStrings, X_AXIS_LABEL_SEPARATOR);
            if (labels.length == 0) {
                break;
            }

            if (labels.length == 1 ?
                    StringUtils.isEmpty(labels[0]) :
                    (StringUtils.isEmpty(labels[0]) && StringUtils.isEmpty(labels[1]))) {
                break;
            }
            ++counter;
        }

        return counter;
    }

    @Override
    public void computeAxis(float minValue, List<String> xValues) {

        // calculate the average label length
        float longest = calcXValAverageLength();
        // The superclass receives the average computed above in place of the incoming minValue,
        // which is not used.
        super.computeAxis(longest, xValues);

        mAxisLabelNegativePaint.setTypeface(mXAxis.getTypeface());
        // Kept in step with the axis so that a label drawn with the negative paint matches the
        // others in font and size.
        mAxisLabelNegativePaint.setTextSize(mXAxis.getTextSize());
    }

    /**
     * Each part of a split label goes through the axis formatter on its own, with the index of the
     * whole label.
     */
    protected void drawLabel(Canvas c, String formattedLabel, int i, float posX, float posY, PointF anchor, float labelRotationAngleDegrees, Paint usePaint)
    {
        String label = mXAxis.getValueFormatter().getXValue(formattedLabel, i, mViewPortHandler);

        Utils.drawText(c, label, posX, posY, usePaint, anchor, labelRotationAngleDegrees);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, PointF anchor) {

        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();

        float[] position = new float[]{0, 0};

        BarData barData = mChart.getData();
        int dataSetCount = barData.getDataSetCount();
        for (int i = mMinX; i <= mMaxX; i++)
        {
            // Places the label at the middle of group i in value units; for example, with two data
            // sets, group space 0.8 and i = 3, this gives 6 + 2.4 + 0.4 = 8.8, and the step below
            // adds 0.5 to reach 9.3.
            position[0] = 0 + i * dataSetCount + i * barData.getGroupSpace() + barData.getGroupSpace() / 2f;

            if (dataSetCount > 1)
            {
                // calculate how to place the label for multiple-IBarDataSet
                // chart when more than one IBarDataSet is drawn
                position[0] += (dataSetCount - 1f) / 2f;
            }

            // Converts the value in place to a pixel x, which the bounds check and the clipping
            // steps then read.
            mTrans.pointValuesToPixel(position);

            if (mViewPortHandler.isInBoundsX(position[0]))
            {

                // The visible range can run past the label list, so indices without a label are
                // skipped.
                if (i < 0 || i >= mXAxis.getValues().size()) {
                    continue;
                }
                String label = mXAxis.getValues().get(i);

                String[] splittedLabels = StringUtils.split(label, X_AXIS_LABEL_SEPARATOR);

                for (int partialLabelIndex = 0; partialLabelIndex < splittedLabels.length; partialLabelIndex++) {

                    // A clamp made for part 0 stays in position[0] for part 1, because the
                    // position is only recomputed for the next index.
                    if(mXAxis.isAvoidFirstLastClippingEnabled())
                    {
                        // avoid clipping of the last
                        if (i == mXAxis.getValues().size() - 1)
                        {
                            float width = Utils.calcTextWidth(mAxisLabelPaint, splittedLabels[partialLabelIndex]);
                            if (position[0] + width / 2f > mViewPortHandler.contentRight())
                                position[0] = mViewPortHandler.contentRight() - width / 2f;
                        }

                        // avoid clipping of the first
                        else if (i == 0)
                        {
                            float width = Utils.calcTextWidth(mAxisLabelPaint, splittedLabels[partialLabelIndex]);
                            if (position[0] - width / 2f < mViewPortHandler.contentLeft())
                                position[0] = mViewPortHandler.contentLeft() + width / 2f;
                        }
                    }

                    Paint usePaint = mAxisLabelPaint;
                    // Only the label at the last data index can switch paint; when its sum is
                    // below zero it is drawn in the background colour.
                    if (i == numberOfData() - 1) {
                        if (sums.get(i) < 0) {
                            usePaint = mAxisLabelNegativePaint;
                        }
                    }
                    // The y offset grows with the part index, so part 1 is drawn 16 dp (in pixels)
                    // below part 0.
                    drawLabel(c, splittedLabels[partialLabelIndex], i, position[0], pos + Utils.convertDpToPixel(partialLabelIndex * SPACE_FOR_SECOND_X_AXIS_LABEL), anchor, labelRotationAngleDegrees, usePaint);
                }

            }
        }
    }
}
