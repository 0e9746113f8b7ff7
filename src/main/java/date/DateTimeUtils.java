package date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. Days are calendar days in the default time zone; timestamps are ISO 8601 in UTC
 * with milliseconds, e.g. "2024-05-10T08:15:30.250Z".
 */
public abstract class DateTimeUtils {

    private static final String TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static Date currentDate() {
        return new Date();
    }

    public static String getCurrentDateTime() {
        return getDateTimeFromMillis(System.currentTimeMillis());
    }

    public static String getDateTimeFromMillis(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(TIMESTAMP_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public static String formatDate(Date date) {
        return DateUtils.formatDate(date);
    }

    /**
     * Null dates are never before anything.
     */
    public static boolean isBefore(Date date, Date other) {
        return date != null && other != null && date.before(other);
    }

    public static boolean isBeforeOrEqual(Date date, Date other) {
        return date != null && other != null && !date.after(other);
    }

    /**
     * True when both dates fall on the same calendar day; false when either is null.
     */
    public static boolean isSameDay(Date date, Date other) {
        if (date == null || other == null) {
            return false;
        }
        return CalendarDate.truncateToDay(date).equals(CalendarDate.truncateToDay(other));
    }

    /**
     * True when date falls on the calendar day after now's.
     */
    public static boolean isTomorrow(Date now, Date date) {
        if (now == null || date == null) {
            return false;
        }
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(CalendarDate.truncateToDay(now));
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        return tomorrow.getTime().equals(CalendarDate.truncateToDay(date));
    }

    /**
     * Orders by time; a null date comes before any other.
     */
    public static int compareDates(Date date, Date other) {
        if (date == null || other == null) {
            return date == other ? 0 : (date == null ? -1 : 1);
        }
        return date.compareTo(other);
    }

    public static Date addMilliseconds(Date date, int millis) {
        return new Date(date.getTime() + millis);
    }

    /**
     * The later of the two dates; a null one is ignored.
     */
    public static Date laterOf(Date date, Date other) {
        if (date == null || other == null) {
            return date == null ? other : date;
        }
        return date.after(other) ? date : other;
    }

    /**
     * The calendar day of day with the time of day of time.
     */
    public static Date combineDate(Date time, Date day) {
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTime(time);
        Calendar result = Calendar.getInstance();
        result.setTime(day);
        result.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
        result.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
        result.set(Calendar.SECOND, timeCalendar.get(Calendar.SECOND));
        result.set(Calendar.MILLISECOND, timeCalendar.get(Calendar.MILLISECOND));
        return result.getTime();
    }
}
