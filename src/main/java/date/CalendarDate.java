/*
 * Wraps a mutable java.util.Date and edits it through java.util.Calendar in the default time zone,
 * with static helpers for an age-style cutoff check and truncating a date to midnight. Each
 * mutator builds a fresh Calendar from the current date, changes one field, and stores a new Date
 * under the instance lock. Months are exposed 1-based, while Calendar's are 0-based. A day that
 * does not exist in the month raises DateRangeException, carrying that month's last valid day.
 */
package date;

import quadalia.myo2.utils.Preconditions;

import java.util.Calendar;
import java.util.Date;

public class CalendarDate {

    public Date date;
    

    public CalendarDate() {
        date = new Date();
    }
    
    /**
     * Shares the source's Date instance. The mutators here assign a new Date instead of altering
     * it, so they leave the source unchanged.
     */
    public CalendarDate(CalendarDate calendarDate){
        Preconditions.notNull(calendarDate);
        date = calendarDate.getDate();
    }

    public CalendarDate(Date date) {
        Preconditions.notNull(date);
        this.date = date;
    }

    /**
     * Compares against today's day and month, shifted back by atLeastYearsAgo. With
     * atLeastYearsAgo 18 and today the 15th of month 3 of year Y, 15.3.(Y-18) returns true and
     * 16.3.(Y-18) returns false. The month is 1-based.
     */
    public static boolean isAtLeastYearsAgo(int dayOfMonth, int monthValue, int year, int atLeastYearsAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int approximatedYear  = calendar.get(Calendar.YEAR) - atLeastYearsAgo;
        int approximatedMonth = calendar.get(Calendar.MONTH) + 1;
        int approximatedDay   = calendar.get(Calendar.DAY_OF_MONTH);
        
        return year < approximatedYear || 
                (year == approximatedYear && monthValue < approximatedMonth) ||
                (year == approximatedYear && monthValue == approximatedMonth && dayOfMonth <= approximatedDay);
    }
    
    /**
     * Uses the default time zone, so the result is midnight local time.
     */
    public static Date truncateToDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar.getTime();
    }

    /**
     * Calendar.add carries overflow into larger fields, so adding 5 days to the 29th of a 30-day
     * month gives the 4th of the next month.
     */
    public synchronized void addDays(int days) {
        Preconditions.checkState(days >= 0, "Days must be greather than 0", days);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        date = calendar.getTime();
    }

    /**
     * Calendar.add clamps to the target month's end, so adding 1 month to the 31st of month 1
     * gives the month's last day (28th or 29th).
     */
    public synchronized void addMonths(int months) {
        Preconditions.checkState(months >= 0, "Months must be greather than 0", months);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        date = calendar.getTime();
    }

    public synchronized void addYears(int years) {
        Preconditions.checkState(years >= 0, "Years must be greather than 0", years);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        date = calendar.getTime();
    }

    public int getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getMonthValue() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Strict comparison, so two equal instants return false.
     */
    public boolean isAfter(CalendarDate date) {
        return this.date.compareTo(date.date) > 0;
    }

    public synchronized void setDayOfMonth(int dayOfMonth) {
        Preconditions.checkInRange(1, 31, dayOfMonth);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int month = cal.get(Calendar.MONTH);
    
        // The default lenient Calendar rolls an overlong day into the next month. For example, day
        // 31 in a 30-day month becomes the 1st of the following month, which the mismatch check
        // below detects.
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        
        int updatedDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        if (updatedDayOfMonth != dayOfMonth) {
            // Restores the original month, so getActualMaximum reports that month's length (30 in
            // the example above). The date field stays unchanged on failure.
            cal.set(Calendar.MONTH, month);
            
            throw new DateRangeException("Day " + dayOfMonth + " is not valid for the month " + (month + 1) + " and the year " + cal.get(Calendar.YEAR), cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    
        date = cal.getTime();
    }

    public synchronized void setMonthValue(int monthValue){
        Preconditions.checkInRange(1, 12, monthValue);
    
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Converts the 1-based monthValue to Calendar's 0-based month.
        cal.set(Calendar.MONTH, monthValue - 1);
    
        date = cal.getTime();
    }

    public Date getDate() {
        return date;
    }

}
