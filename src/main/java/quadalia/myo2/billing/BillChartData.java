/*
 * Models one entry of the bills chart: a sum tied either to a date or to a month number, plus a
 * highlight flag. aggregate merges other entries into it. A null sum, which only the no-arg
 * constructor leaves, reads as 0 but displays as empty.
 */
package quadalia.myo2.billing;

import quadalia.myo2.app_utils.DecimalFormats;
import quadalia.myo2.utils.date.DateTime;

import java.util.Date;

/**
 * Model for bills/ Rechnungen chart
 */
public class BillChartData
{
	private Float sum;
	private Integer month;

	private Date date;
	private boolean highlight;

	public BillChartData(Date date, Double sum) {
		this.date= date;
		// Unboxing throws on a null sum, and the Double is narrowed to float.
		this.sum = sum.floatValue();
	}

	public void aggregate(BillChartData other) {
		if (other != null){
			// A null sum stays null, so the other entry's sum is dropped while its highlight is
			// still taken over.
			if (this.sum != null) {
				this.sum += other.getSum();
			}
			if (other.shouldBeHighlighted())
				this.setToBeHighlighted();
		}
	}

	public Date getDate()
	{
		return date;
	}

	public int getMonth()
	{
		if (date != null)
			return new DateTime(date).getMonthOfYear();
		else if(month != null)
			return month;
		else
			return 0;
	}

	public Float getSum()
	{
		return sum != null ? sum : 0.0f;
	}

	public String getTotalSumForDisplay() {
		if (sum != null) {
			return DecimalFormats.DECIMAL_FORMAT_EXACTLY_TWO_DECIMAL_DIGITS.format(sum) + " €";
		}
		else {
			return "";
		}
	}

	public boolean isNegative() {
		return this.sum != null && this.sum < 0;
	}
	
	public BillChartData(Integer month) {
		this.month = month;
		this.sum = 0.0f;
	}

	public void setToBeHighlighted() {
		this.highlight = true;
	}

	public boolean shouldBeHighlighted() {
		return this.highlight;
	}

	public BillChartData()
	{
		
	}
}
