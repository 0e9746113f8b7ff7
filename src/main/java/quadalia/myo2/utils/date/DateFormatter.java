/*
 * Formats Dates as display strings using the patterns in DateFormatting, and maps a date to the
 * string resource of its weekday. The formatTo* methods all go through getFormatSafe, which
 * returns an empty string for a null date and formats under the class lock.
 */
package quadalia.myo2.utils.date;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import quadalia.myo2.R;
import quadalia.myo2.utils.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatter {

    @StringRes
    private static int determineWeekDayRes(int dayInWeek) {
        // Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so the default branch is
        // reached only when a caller passes some other int.
        switch (dayInWeek) {
            case Calendar.MONDAY:
                return R.string.monday;
            case Calendar.TUESDAY:
                return R.string.tuesday;
            case Calendar.WEDNESDAY:
                return R.string.wednesday;
            case Calendar.THURSDAY:
                return R.string.thursday;
            case Calendar.FRIDAY:
                return R.string.friday;
            case Calendar.SATURDAY:
                return R.string.saturday;
            case Calendar.SUNDAY:
                return R.string.sunday;
            default:
                throw new IllegalArgumentException("dayInWeek");
        }
    }

    private static SimpleDateFormat getHoursMinutes() {
        return DateFormatting.HOURS_MINUTES.getFormat();
    }

    public static SimpleDateFormat getDaysMonths() {
        return DateFormatting.DAYS_MONTHS.getFormat();
    }

    public static SimpleDateFormat getDaysMonthsYears() {
        return DateFormatting.DAYS_MONTHS_YEARS.getFormat();
    }

    /**
     * Static synchronized, so it shares the class monitor with getFormattedDate; a null date gives
     * "" instead of an exception.
     */
    private static synchronized String getFormatSafe(@Nullable Date object, @NonNull SimpleDateFormat format) {
        return object == null ? "" : format.format(object);
    }

    public static SimpleDateFormat getHoursMinutesSeconds() {
        return DateFormatting.HOURS_MINUTES_SECONDS.getFormat();
    }

    /**
     * {@link SimpleDateFormat} is not threadsafe. Use this method that is synchronized for formatting.
     */
    public synchronized static String getFormattedDate(Date date, DateFormat dateFormat) {
        // The lock matters only when one DateFormat instance is shared between threads; the
        // getters here build a new one on each call.
        return dateFormat.format(date);
    }



    @StringRes
    public static int getWeekDayRes(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return determineWeekDayRes(day);
    }

    private DateFormatter() {
        // Hide constructor. Utility class.
    }

    public static String formatTo(@Nullable Date object, @NonNull DateFormatting formatting) {
        return getFormatSafe(object, formatting.getFormat());
    }

    public static String formatTo(@Nullable Date object, @NonNull String patter) {
        // The format is built before the null check, so an invalid pattern throws
        // IllegalArgumentException even for a null date.
        return getFormatSafe(object, new SimpleDateFormat(patter));
    }

    public static String formatToDaysMonths(@Nullable Date date) {
        return getFormatSafe(date, DateFormatter.getDaysMonths());
    }

    public static String formatToDaysMonthsYears(@Nullable Date date) {
        return getFormatSafe(date, DateFormatter.getDaysMonthsYears());
    }

    public static String formatToDaysMonthsYears(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // The month goes to Calendar.set unchanged and is zero-based, so month 0 prints as 01; the
        // current time of day remains but is not printed.
        calendar.set(year, month, day);
        return formatToDaysMonthsYears(new Date(calendar.getTimeInMillis()));
    }

    public static String formatToHoursMinutes(@Nullable Date date) {
        return getFormatSafe(date, DateFormatter.getHoursMinutes());
    }

    public static String formatToHoursMinutes(@Nullable String string) {
        try {
            // Parsing and formatting again turns input such as 9:5 into 09:05; null or unparsable
            // text lands in the catch and yields "".
            return formatToHoursMinutes(DateFormatter.getHoursMinutes().parse(string));
        }
        catch (Exception e) {
            return "";
        }
    }

    public static String formatToHoursMinutesSeconds(@Nullable Date date) {
        return getFormatSafe(date, DateFormatter.getHoursMinutesSeconds());
    }

    public static String formatToHoursMinutesSecondsWithTimeZone(@Nullable Date date, @Nullable String timeZone) {
        // A null zone becomes the empty id, and TimeZone.getTimeZone returns GMT for any id it
        // does not recognise.
        TimeZone timeZoneRef = TimeZone.getTimeZone(StringUtils.nullToEmpty(timeZone));
        SimpleDateFormat format = DateFormatter.getHoursMinutesSeconds();
        // The zone is set on a fresh instance, so no other caller's format is changed.
        format.setTimeZone(timeZoneRef);
        return getFormatSafe(date, format);
    }
}
