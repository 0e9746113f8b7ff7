/*
 * Formats dates and times as strings with the fixed DatePattern layouts, maps Calendar weekday
 * numbers to string resource ids, and builds a date from parts. The get…Format methods return a
 * new formatter on each call. Formatting goes through formatOrEmpty, which turns a null date into
 * an empty string and is synchronized on the class.
 */
package date;

import app.resources.StringResourceIds;

import quadalia.myo2.utils.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public abstract class DateUtils {

    /**
     * Expects Calendar.DAY_OF_WEEK values, where 1 is Sunday and 7 is Saturday. Any other value
     * throws.
     */
    public static int toWeekDay(int dayInWeek) {
        switch (dayInWeek) {
            case Calendar.MONDAY:    return StringResourceIds.monday;
            case Calendar.TUESDAY:   return StringResourceIds.tuesday;
            case Calendar.WEDNESDAY: return StringResourceIds.wednesday;
            case Calendar.THURSDAY:  return StringResourceIds.thursday;
            case Calendar.FRIDAY:    return StringResourceIds.friday;
            case Calendar.SATURDAY:  return StringResourceIds.saturday;
            case Calendar.SUNDAY:    return StringResourceIds.sunday;
            default:
                throw new IllegalArgumentException("dayInWeek");
        }
    }
    
    
    public static String formatDateWith(Date date, String pattern) {
        return formatOrEmpty(date, new SimpleDateFormat(pattern));
    }

    /**
     * The month goes straight into Calendar.set, so it is 0-based (0 is January). The time of day
     * stays at the current time.
     */
    public static String formatDateFromParts(int day, int month, int year) {
    	Calendar calendar = Calendar.getInstance();
    	calendar.set(year, month, day);
    	return formatDate(new Date(calendar.getTimeInMillis()));
    }
    
    public static String formatDate(Date date) {
        return formatOrEmpty(date, getDateFormat());
    }

    public static String formatTime(Date date) {
        return formatOrEmpty(date, getTimeFormat());
    }

    public static String formatTimeWithSeconds(Date date) {
        return formatOrEmpty(date, getTimeWithSecondsFormat());
    }

    public static String formatTimeInZone(Date date, String tzDB) {
        // A null tzDB becomes empty first. TimeZone.getTimeZone returns GMT for any id it does not
        // recognise.
        TimeZone tz = TimeZone.getTimeZone(StringUtils.nullToEmpty(tzDB));
        SimpleDateFormat timeWithSeconds = getTimeWithSecondsFormat();
        timeWithSeconds.setTimeZone(tz);
        return formatOrEmpty(date, timeWithSeconds);
    }

    public static SimpleDateFormat getDaysMonthsFormat() {
        return DatePattern.DAYS_MONTHS.getFormat();
    }

    public static SimpleDateFormat getDateFormat() {
        return DatePattern.DAYS_MONTHS_YEARS.getFormat();
    }

    /**
     * Locking on the class serialises every formatting call made through here, even calls using
     * separate formatter instances.
     */
    public static synchronized String formatOrEmpty(Date date, SimpleDateFormat format) {
        if (date == null) {
            return "";
        }
        return format.format(date);
    }

    /**
     * Unlike formatOrEmpty, this method has no null check.
     */
    public static synchronized String formatUsing(Date date, DateFormat dateFormat) {
        return dateFormat.format(date);
    }

    public static SimpleDateFormat getTimeFormat() {
        return DatePattern.HOURS_MINUTES.getFormat();
    }

    public static SimpleDateFormat getTimeWithSecondsFormat() {
        return DatePattern.HOURS_MINUTES_SECONDS.getFormat();
    }

    /**
     * Reads the weekday in the default time zone before mapping it to a resource id.
     */
    public static int weekDayOf(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return toWeekDay(cal.get(Calendar.DAY_OF_WEEK));
    }

}
