/*
 * Draws bar chart x-axis labels split on "|" into stacked lines, each 10dp below the one before,
 * all in one paint. computeAxis gives the base renderer an average length built from the longest
 * line of each label. drawLabels centres each label under its bar group and, when the axis asks
 * for it, keeps the first and last labels inside the content area. The last non-empty label is
 * coloured with its own paint.
 */
package quadalia.myo2.mibevo.details;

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

public class BarChartTwoLineXAxisRenderer
		extends XAxisRendererBarChart {

	public static final String XAXIS_LABEL_SEPERATOR = "|";
	public static final int SPACE_FOR_SECOND_XASIS_LABEL = 10;

	private final Paint mAxisLabelLastValuePaint = new Paint();

	public BarChartTwoLineXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
										BarChart chart, int lastValueColor) {
		super(viewPortHandler, xAxis, trans, chart);
		mAxisLabelLastValuePaint.setAntiAlias(true);
		mAxisLabelLastValuePaint.setColor(lastValueColor);
		mAxisLabelLastValuePaint.setTextAlign(Paint.Align.CENTER);
		mAxisLabelLastValuePaint.setTextSize(Utils.convertDpToPixel(10));

		mAxisLabelPaint.setAntiAlias(true);
	}

	/**
	 * returns the average length (in characters) across all x-axis labels
	 */
	private float calcXValAverageLength() {
		// The sum starts at 1, so "a|bcd" and "ef" give (1+3+2)/2 = 3. An empty list yields 1, and
		// a label split into three or more lines adds nothing.
		List<String> values = mXAxis.getValues();
		float sum = 1;
		if (values.size() <= 0)
			return 1;

		for (int i = 0; i < values.size(); i++) {
			String label = values.get(i);
			if (label.contains(XAXIS_LABEL_SEPERATOR)) {
				String[] split = StringUtils.split(label, XAXIS_LABEL_SEPERATOR);
				if (split.length == 2) {
					sum += Math.max(split[0].length(), split[1].length());
				} else if (split.length == 1) {
					sum += split[0].length();
				}
			} else {
				sum += label.length();
			}
		}
		return sum / values.size();
	}

	private int numberOfData() {
		// Counts labels up to the first blank one, checking only the first two lines of a label.
		// The count minus one is the index drawLabels treats as the last value.
		List<String> values = mXAxis.getValues();
		int count = 0;
		for (String value : values) {
			String[] split = StringUtils.split(value, XAXIS_LABEL_SEPERATOR);
			if (split.length == 0) break;
			if (split.length == 1) {
				if (StringUtils.isEmpty(split[0])) break;
			} else if (StringUtils.isEmpty(split[0]) && StringUtils.isEmpty(split[1])) break;
			count++;
		}
		return count;
	}

	@Override
	public void computeAxis(float xValAverageLength, List<String> xValues) {
		// Replaces the chart's average with this class's per-line value. It then syncs the
		// last-value paint with the axis typeface and size, which overrides the 10dp set in the
		// constructor.
		super.computeAxis(calcXValAverageLength(), xValues);
		mAxisLabelLastValuePaint.setTypeface(mXAxis.getTypeface());
		mAxisLabelLastValuePaint.setTextSize(mXAxis.getTextSize());
	}

	protected void drawLabel(Canvas c, String formattedLabel, int index, float x, float y, PointF anchor, float angleDegrees, Paint paint) {
		// Formats each line separately through the axis value formatter, passing the label's
		// index.
		String label = mXAxis.getValueFormatter().getXValue(formattedLabel, index, mViewPortHandler);
		Utils.drawText(c, label, x, y, paint, anchor, angleDegrees);
	}

	@Override
	protected void drawLabels(Canvas c, float pos, PointF p) {

		final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();

		float[] position = new float[]{0f, 0f};

		final BarData data = mChart.getData();
		final int dataSetCount = data.getDataSetCount();

		for (int i = mMinX; i <= mMaxX; i++) {

			// Places group i by its bar count and gap and, for several sets, centres on the group.
			// Example: 3 sets, groupSpace 1, i = 2 gives 6 + 2 + 0.5 + 1 = 9.5.
			position[0] = i * dataSetCount + i * data.getGroupSpace() + data.getGroupSpace() / 2f;
			if (dataSetCount > 1) {
				position[0] += (dataSetCount - 1f) / 2f;
			}

			mTrans.pointValuesToPixel(position);

			if (mViewPortHandler.isInBoundsX(position[0])) {
				if (i >= 0 && i < mXAxis.getValues().size()) {
					String param = mXAxis.getValues().get(i);

					String[] split = StringUtils.split(param, XAXIS_LABEL_SEPERATOR);
					// The clipping checks write position[0] in place, so a shift made for one line
					// also moves the lines after it.
					for (int si = 0; si < split.length; si++) {
						if (mXAxis.isAvoidFirstLastClippingEnabled()) {

							// avoid clipping of the last (right side)
							if (i == mXAxis.getValues().size() - 1) {
								float width = Utils.calcTextWidth(mAxisLabelPaint, split[si]);

								if (position[0] + width / 2f > mViewPortHandler.contentRight()) {
									position[0] = mViewPortHandler.contentRight() - width / 2f;
								}

								// avoid clipping of the first (left side)
							} else if (i == 0) {
								float width = Utils.calcTextWidth(mAxisLabelPaint, split[si]);

								if (position[0] - width / 2f < mViewPortHandler.contentLeft()) {
									position[0] = mViewPortHandler.contentLeft() + width / 2f;
								}
							}
						}

						Paint paint = mAxisLabelPaint;
						if (i == numberOfData() - 1) paint = mAxisLabelLastValuePaint;

						// Line si is drawn 10*si dp below pos, with no cap on the number of lines:
						// "Mo|12|x" puts its lines at pos, pos+10dp and pos+20dp.
						drawLabel(c, split[si], i, position[0], pos + Utils.convertDpToPixel(10 * si), p, labelRotationAngleDegrees, paint);
					}
				}
			}
		}
	}
}
