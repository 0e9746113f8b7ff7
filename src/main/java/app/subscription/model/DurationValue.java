/*
 * Holds a JSON duration as an amount and a unit string and compares it with a billing Cycle. A
 * missing amount reads as 0, and the unit string is parsed case-insensitively into TimeUnit2.
 */
package app.subscription.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class DurationValue extends Model
{
	@SerializedName("amount") 	private Integer amount;

	@SerializedName("unit") private String unit;

	@SuppressWarnings("unused")
	public DurationValue()
	{
	}

	public DurationValue(@NonNull Integer amount, @NonNull String unit)
	{
		this.amount = amount;

		this.unit = unit;
	}

	@NonNull
	public Integer getAmount()
	{
		return (amount != null) ? amount : 0;
	}

	@Nullable
	public TimeUnit2 getUnit()
	{
		return TimeUnit2.fromValue(unit);
	}

	/**
	 * True only when both fields are set, the cycle's factor equals the amount and the cycle type
	 * fits the unit: amount 1 with unit "month" matches a MONTHLY or CALENDAR_MONTHLY cycle of
	 * factor 1; any other cycle type gives false.
	 */
	public boolean isSimilarTo(@NonNull Cycle cycle)
	{
		return isValid() && (cycle != null) && (cycle.getCycleTypeFactor() == getAmount().intValue())
		       && (
				       switch (cycle.getCycleType())
				       {
					       case DAILY, HOUR24LY -> (getUnit() == TimeUnit2.DAY);

					       case WEEKLY -> (getUnit() == TimeUnit2.WEEK);

					       case MONTHLY, CALENDAR_MONTHLY -> (getUnit() == TimeUnit2.MONTH);

					       case YEARLY -> (getUnit() == TimeUnit2.YEAR);

					       default -> false;
				       }
		       );
	}

	public boolean isValid()
	{
		return (amount != null) && (unit != null);
	}
}
