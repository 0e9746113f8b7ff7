/*
 * Wraps a java.util.Date for calendar arithmetic, and adds static helpers for a German date or
 * time phrase, an interval check and cutting a date to midnight. Each instance method works
 * through a fresh Calendar and replaces the date field with a new Date instead of changing it; the
 * mutators hold the instance lock. Field constructors take months 1 to 12 and reject impossible
 * days.
 */
package quadalia.myo2.utils.date;

import org.apache.commons.lang3.Validate;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTime {

    /**
     * Type 0 yields "am d.M.yyyy" without zero padding, type 1 yields " um HH:mm Uhr" with
     * two-digit hour and minute, and any other type yields an empty string.
     */
    public static String getDateTimeMerged(int type) {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        long dateLong = System.currentTimeMillis();
        c.setTimeInMillis(dateLong);
        String time = "";
        StringBuilder builder = new StringBuilder();
        if (type == 0) {
            builder.append("am ");
            builder.append(c.get(Calendar.DAY_OF_MONTH));
            builder.append(".");
            builder.append(c.get(Calendar.MONTH) + 1);
            builder.append(".");
            builder.append(c.get(Calendar.YEAR));
        } else if (type == 1) {
            builder.append(" um ");
            time = c.get(Calendar.HOUR_OF_DAY) + "";
            if (time.length() == 1) {
                time = "0" + time;
            }
            builder.append(time);
            builder.append(":");
            time = c.get(Calendar.MINUTE) + "";
            if (time.length() == 1) {
                time = "0" + time;
            }
            builder.append(time);
            builder.append(" Uhr");
        }
        return builder.toString();
    }

    /**
     * True when year/month/day (month 1 to 12) is on or before today moved back by 'years' years,
     * comparing year, then month, then day; with years 18 the date must lie at least 18 full years
     * back.
     */
    public static boolean isValidWithInterval(int year, int month, int day, int years) {
        boolean consent = true;
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int cryear = c.get(Calendar.YEAR) - years;
        int crmonth = c.get(Calendar.MONTH) + 1;
        int crday = c.get(Calendar.DAY_OF_MONTH);
        if (year < cryear) {
            consent = true;
        } else if (year == cryear) {
            if (month < crmonth) {
                consent = true;
            } else if (month == crmonth) {
                if (day <= crday) {
                    consent = true;
                } else {
                    consent = false;
                }
            } else {
                consent = false;
            }
        } else {
            consent = false;
        }

        return consent;
    }

    /**
     * Clears the time fields in the default time zone, giving the start of that day.
     */
    public static Date trimDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        return cal.getTime();
    }

    private Date date;

    public synchronized void addDays(int days) {
        // Zero is allowed and a negative count throws IllegalArgumentException; only months can go
        // backwards, through minusMonths.
        Validate.isTrue(days >= 0, "Days must be greather than 0", days);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, days);
        date = cal.getTime();
    }

    public synchronized void addMonths(int months) {
        Validate.isTrue(months >= 0, "Months must be greather than 0", months);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add clamps the day to the new month's length, so the 31st plus one month into a
        // 30-day month becomes the 30th.
        cal.add(Calendar.MONTH, months);
        date = cal.getTime();
    }

    public synchronized void addYears(int years) {
        Validate.isTrue(years >= 0, "Years must be greather than 0", years);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.YEAR, years);
        date = cal.getTime();
    }

    public DateTime() {
        date = new Date();
    }

    public DateTime(Date date) {
        // The given Date instance itself is stored, not a copy.
        Validate.notNull(date);
        this.date = date;
    }

    public DateTime(int year, int monthOfYear, int dayOfMonth) {
        this(year, monthOfYear, dayOfMonth, 0, 0, 0);
    }

    public DateTime(int year, int monthOfYear, int dayOfMonth, int hour, int min) {
        this(year, monthOfYear, dayOfMonth, hour, min, 0);
    }

    public DateTime(int year, int monthOfYear, int dayOfMonth, int hour, int min, int sec) {
        Validate.inclusiveBetween(1, Integer.MAX_VALUE, year);
        Validate.inclusiveBetween(1, 12, monthOfYear);
        Validate.inclusiveBetween(1, 31, dayOfMonth);
        Validate.inclusiveBetween(0, 23, hour);
        Validate.inclusiveBetween(0, 59, min);
        Validate.inclusiveBetween(0, 59, sec);
        // Fields are read in the Europe/Berlin zone, while the getters below read the stored
        // instant in the default zone.
        TimeZone timeZone = TimeZone.getTimeZone("Europe/Berlin");
        Locale locale = Locale.GERMANY;
        Calendar calendar = Calendar.getInstance(timeZone, locale);
        calendar.setTimeInMillis(0);
        calendar.set(year, monthOfYear - 1, dayOfMonth, hour, min, sec);
        // The lenient calendar rolls an overflowing day into the next month, so reading the day
        // back detects it: day 31 with month 4 becomes the 1st, and 1 != 31 throws.
        int actualMaximum = calendar.get(Calendar.DAY_OF_MONTH);
        if (actualMaximum != dayOfMonth) {
            throw new IllegalArgumentException(
                    "Day " + dayOfMonth + " is not valid for the month " + monthOfYear);
        }
        this.date = calendar.getTime();
    }

    public DateTime(DateTime dateTime) {
        Validate.notNull(dateTime);
        // Shares the other instance's Date; since the mutators replace the field, later changes
        // through either object's methods do not show in the other.
        this.date = dateTime.toDate();
    }

    public Date getDate() {
        return date;
    }

    public int getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return If jan return 1.
     */
    public int getMonthOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public boolean isAfter(DateTime target) {
        return (this.date.compareTo(target.date) > 0);
    }

    public boolean isBefore(DateTime target) {
        return (this.date.compareTo(target.date) < 0);
    }

    public synchronized void minusMonths(int months) {
        Validate.isTrue(months >= 0, "Months must be greather than 0", months);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, months * -1);
        date = cal.getTime();
    }

    public synchronized void setDayOfMonth(int day) {
        Validate.inclusiveBetween(1, 31, day);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int oldMoth = cal.get(Calendar.MONTH) + 1;
        cal.set(Calendar.DAY_OF_MONTH, day);
        // Day 30 in a 28-day February rolls to March 2; restoring the month gives February 2, so
        // the year and getActualMaximum (28) describe the original month, and the date field stays
        // unchanged.
        if (cal.get(Calendar.DAY_OF_MONTH) != day) {
            cal.set(Calendar.MONTH, oldMoth - 1);
            throw new IllegalFieldValueException(
                    "Day " + day + " is not valid for the month " + oldMoth + " and the year " + cal.get(Calendar.YEAR),
                    cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        date = cal.getTime();
    }

    public synchronized void setMonthOfYear(int month) {
        Validate.inclusiveBetween(1, 12, month);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The day is not checked here: with day 31 and month 2 the lenient calendar rolls the
        // result into March.
        cal.set(Calendar.MONTH, month - 1);
        date = cal.getTime();
    }

    public Date toDate() {
        return date;
    }
}
