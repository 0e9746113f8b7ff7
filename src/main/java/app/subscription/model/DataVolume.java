/*
 * Holds an amount with a unit string, read from JSON, and classifies the unit either as a data
 * size (MB, GB, TB) or as a minute, message or unit count. Every check compares getUnit(), which
 * turns a null unit into an empty string, so an unset unit matches nothing and converts to zero
 * megabytes.
 */
package app.subscription.model;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import app.usage3.DataUnit;
import app.usage3.UsageUnit;

import model.Model;

public class DataVolume extends Model
{
	// members
	@SerializedName("total") private double total;

	@SerializedName("unit") private String unit;

	@SerializedName("unlimited") private boolean unlimited;

	// constructors
	@VisibleForTesting
	public DataVolume()
	{
	}

	@VisibleForTesting
	public DataVolume(double total, @NonNull String unit, boolean unlimited)
	{
		this.total = total;

		this.unit = unit;

		this.unlimited = unlimited;
	}

	public double getTotal()
	{
		return total;
	}

	@NonNull
	public String getUnit()
	{
		return (unit != null) ? unit : "";
	}

	/**
	 * Converts with a factor of 1024 per step: 2 GB gives 2048, 1 TB gives 1048576; minutes, SMS
	 * or any other unit give 0.
	 */
	public double getVolumeMB()
	{
		final double k = 1024.0;

		if (getUnit().equals(DataUnit.MB.asString))
		{
			return getTotal();
		}

		if (getUnit().equals(DataUnit.GB.asString))
		{
			return getTotal() * k;
		}

		if (getUnit().equals(DataUnit.TB.asString))
		{
			return getTotal() * k * k;
		}

		return 0;
	}

	public boolean isDataVolume()
	{
		return isMB() || isGB() || isTB();
	}

	public boolean isGB()
	{
		return getUnit().equals(DataUnit.GB.asString);
	}

	public boolean isMB()
	{
		return getUnit().equals(DataUnit.MB.asString);
	}

	public boolean isMinutes()
	{
		return getUnit().equals(UsageUnit.MINUTES.asString);
	}

	public boolean isMms()
	{
		return getUnit().equals(UsageUnit.MMS.asString);
	}

	public boolean isSms()
	{
		return getUnit().equals(UsageUnit.SMS.asString);
	}

	public boolean isTB()
	{
		return getUnit().equals(DataUnit.TB.asString);
	}

	public boolean isUnits()
	{
		return getUnit().equals(UsageUnit.UNIT.asString);
	}

	public boolean isUnlimited()
	{
		return Boolean.TRUE.equals(unlimited);
	}

	public boolean isVoiceOrSms()
	{
		return isMinutes() || isSms() || isMms() || isUnits();
	}
}
