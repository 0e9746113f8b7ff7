/*
 * Pairs a DurationValue with a tariff variation code from JSON and classifies the duration.
 */
package app.subscription.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class TariffDuration extends Model
{
	@SerializedName("duration") private DurationValue duration;

	@SerializedName("tariffVariationCode") private String variationCode;

	@SuppressWarnings("unused")
	public TariffDuration()
	{
	}

	public TariffDuration(@NonNull DurationValue duration, @Nullable String variationCode)
	{
		this.duration = duration;

		this.variationCode = variationCode;
	}

	@Nullable
	public DurationValue getDuration()
	{
		return duration;
	}

	/**
	 * True for 1 or more years or 12 or more months, so 24 MONTH passes while 52 WEEK does not; a
	 * missing amount reads as 0 and fails.
	 */
	public boolean isAtLeast1YearDuration()
	{
		return (duration != null) &&
		       ((duration.getAmount() >= 1) && (duration.getUnit() == TimeUnit2.YEAR)
		        || (duration.getAmount() >= 12) && (duration.getUnit() == TimeUnit2.MONTH));
	}

	/**
	 * Matches exactly one month, nothing longer.
	 */
	public boolean isFlexDuration()
	{
		return (duration != null) && ((duration.getAmount() == 1) && (duration.getUnit() == TimeUnit2.MONTH));
	}

	@NonNull
	public String getTariffVariationCode()
	{
		return (variationCode != null) ? variationCode : "";
	}
}
