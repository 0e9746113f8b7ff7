/*
 * Formats durations and timestamps as localised display text. makeTimePeriodDisplayValue joins an
 * amount with the singular or plural unit string. makeUserFriendlyTime describes a past instant
 * relative to now, from yesterday through minutes, hours, days, weeks and months ago. It falls
 * back to an absolute date and time for future instants or ones more than 360 days back.
 */
package quadalia.myo2.app_utils.display_utils;

import android.content.Context;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.TimePeriod;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePeriodUtils extends DisplayUtilsBase
{
	//----------------------------------------------------------------------------------------------------------------
	// makeTimePeriodDisplayValue
	//----------------------------------------------------------------------------------------------------------------
	public static String makeTimePeriodDisplayValue(Context context, TimePeriod timePeriod)
	{
		String durationUnit = STR_EMPTY;
		
		// Null or invalid periods, and amounts of zero or less, give an empty string.
		if (timePeriod != null && timePeriod.isValid())
		{		
			int amount = timePeriod.getAmount();
			if (amount > 0)
			{
				// Amount 1 takes the singular string and anything above takes the plural, so 3
				// WEEK gives "3 " followed by Generic_DurationWeeks. A unit not handled in the
				// switch leaves the result empty.
				switch (timePeriod.getUnit())
				{
				case DAY:
					if (amount > 1)
						durationUnit = String.valueOf(amount)+STR_SPACE+context.getResources().getString(R.string.Generic_DurationDays);
					else
						durationUnit = String.valueOf(amount)+STR_SPACE+context.getResources().getString(R.string.Generic_DurationDay);
					break;
					
				case MONTH:
					if (amount > 1)
						durationUnit = String.valueOf(amount)+STR_SPACE+context.getResources().getString(R.string.Generic_DurationMonths);
					else
						durationUnit = String.valueOf(amount)+STR_SPACE+context.getResources().getString(R.string.Generic_DurationMonth);
					break;
					
				case WEEK:
					if (amount > 1)
						durationUnit = String.valueOf(amount)+STR_SPACE+context.getResources().getString(R.string.Generic_DurationWeeks);
					else
						durationUnit = String.valueOf(amount)+STR_SPACE+context.getResources().getString(R.string.Generic_DurationWeek);
					break;
					
				case YEAR:
					if (amount > 1)
						durationUnit = String.valueOf(amount)+STR_SPACE+context.getResources().getString(R.string.Generic_DurationYears);
					else
						durationUnit = String.valueOf(amount)+STR_SPACE+context.getResources().getString(R.string.Generic_DurationYear);
					break;
				}
			}
		}
		
		return durationUnit;
	}
	
	//----------------------------------------------------------------------------------------------------------------
	// make formatted time by considering the current time offset
	//----------------------------------------------------------------------------------------------------------------
	public static String makeUserFriendlyTime(Context context, long inputTime)
	{
		GregorianCalendar timeToFormat = new GregorianCalendar();
		timeToFormat.setTimeInMillis((long)inputTime);
		
		// Calculate time difference
		GregorianCalendar currentTime = new GregorianCalendar();
		long diffMillis = currentTime.getTimeInMillis() - timeToFormat.getTimeInMillis();
		// The divisions run on longs before the result is stored as float, so each difference is
		// whole and truncated. For example, 90 minutes is 5,400,000 ms, giving secDiff 5400,
		// minDiff 90, hourDiff 1 and dayDiff 0. Only the week and month values carry fractions.
		float secDiff = diffMillis / 1000;
		float minDiff = diffMillis / (1000 * 60);
		float hourDiff = diffMillis / (1000 * 60 * 60);
		float dayDiff = diffMillis / (1000 * 60 * 60 * 24);
		float weekDiffLF = dayDiff / 7.0F;
		float monthDiffLF = dayDiff / 30.0F;
		
		// Check wether time is "yesterday 0-23"
		boolean yesterday = false;
		
		int dayOfYearCurrent = currentTime.get(Calendar.DAY_OF_YEAR);
		int dayOfYearInputTime = timeToFormat.get(Calendar.DAY_OF_YEAR);
		
		// Compares day-of-year numbers, and counts the step from the last day of the input's year,
		// 365 or 366, to January 1 as one day.
		if (((dayOfYearCurrent - dayOfYearInputTime) == 1) || (dayOfYearCurrent == 1 && dayOfYearInputTime == timeToFormat.getActualMaximum(Calendar.DAY_OF_YEAR)))
		{
			yesterday = true;
		}
		
		// Format date and time
		SimpleDateFormat dateFormat = new SimpleDateFormat(context.getResources().getString(R.string.DataProvider_FriendlyDateFormat));
		SimpleDateFormat timeFormat = new SimpleDateFormat(context.getResources().getString(R.string.DataProvider_FriendlyTimeFormat));
		
		String datePart = dateFormat.format(timeToFormat.getTime());
		String timePart = timeFormat.format(timeToFormat.getTime());
		String outputText = "";
		// More than 12 thirty-day months means dayDiff above 360; e.g. 361 days gives 12.03 and
		// the absolute form.
		if(timeToFormat.after(currentTime) || monthDiffLF > 12){
			// Return the absolute time...
			outputText = context.getResources().getString(R.string.DataProvider_FriendlyTimeFormatDateTime);
			outputText = outputText.replace("$DATE$", datePart);
			outputText = outputText.replace("$TIME$", timePart);
		}else{
			// If the time is in the last 1/2 days => "yesterday", "today"
			if (yesterday) {
				outputText = context.getResources().getString(R.string.DataProvider_FriendlyTimeFormatYesterday);
				outputText = outputText.replace("$TIME$", timePart);
			}
			// If the time is in the last minute => "just now"
			else if (secDiff < 60) {
				outputText = context.getResources().getString(R.string.DataProvider_FriendlyTimeFormatSecs);
			}
			// If the time is in x minutes < 60 => "3 minutes ago"
			else if (minDiff < 60) {
				outputText = context.getResources().getString(R.string.DataProvider_FriendlyTimeFormatMins);
				outputText = outputText.replace("$MINUTES$", String.valueOf(Math.round(minDiff)));
			}
			// If the time is in the last 24h => "7 hours ago"
			else if (hourDiff < 24) {
				outputText = context.getResources().getString(R.string.DataProvider_FriendlyTimeFormatHours);
				outputText = outputText.replace("$HOURS$", String.valueOf(Math.round(hourDiff)));
			}
			// If the time is in the last 7 days => "x days ago"
			else if (dayDiff < 7) {
				outputText = context.getResources().getString(R.string.DataProvider_FriendlyTimeFormatDays);
				outputText = outputText.replace("$DAYS$", String.valueOf((int) dayDiff));
			}
			// If the time is in the last 4 weeks => "x weeks ago"
			else if (weekDiffLF < 5) {
				outputText = context.getResources().getString(R.string.DataProvider_FriendlyTimeFormatWeeks);
				outputText = outputText.replace("$WEEKS$", String.valueOf((int) weekDiffLF));
			}
			else {
				// From 35 days on, months are counted as whole 30-day blocks, so 35 days shows 1
				// and 359 days shows 11.
				outputText = context.getResources().getString(R.string.DataProvider_FriendlyTimeFormatMonths);
				outputText = outputText.replace("$MONTHS$", String.valueOf((int) monthDiffLF));
			}
		}

		
		return outputText;
	}
}
