/*
 * Parses unit strings case-insensitively into its constants.
 */
package app.subscription.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum TimeUnit2
{
	NONE,

	DAY,

	WEEK,

	MONTH,

	YEAR;

	/**
	 * Null or unmatched input throws inside the try and falls back to NONE.
	 */
	@NonNull
	public static TimeUnit2 fromValue(@Nullable String value)
	{
		try
		{
			return valueOf(value.toUpperCase());
		}
		catch (Exception exception)
		{
			return NONE;
		}
	}
}
