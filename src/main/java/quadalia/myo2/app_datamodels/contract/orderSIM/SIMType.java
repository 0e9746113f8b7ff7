/*
 * Maps SIM order kinds to their wire strings; for example "multi" or "MULTI" resolves to NEW_SIM.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

public enum SIMType
{
	UNKNOWN("UNKNOWN"),
	REPLACE_SIM("REPLACEMENT"),
	NEW_SIM("MULTI");

	private String value;

	SIMType(String value)
	{
		this.value = value;
	}

	public static @NonNull SIMType fromValue(String value)
	{
		// Null, empty or unmatched strings fall back to UNKNOWN, so callers never receive null.
		if (StringUtils.isNotEmpty(value))
		{
			for (SIMType sim : values())
			{
				if (sim.value.equalsIgnoreCase(value))
				{
					return sim;
				}
			}
		}
		return UNKNOWN;
	}

	public String getValue()
	{
		return value;
	}
}
