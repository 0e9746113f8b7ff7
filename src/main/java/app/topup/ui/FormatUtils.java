/*
 * Turns timestamp strings of the form yyyy-MM-dd'T'HH:mm:ssZ into display text: formatDate yields
 * day.month.year and formatTime yields hours:minutes, both in the device's default time zone. Each
 * method builds its own formatters on every call, and when parsing fails it logs the error and
 * returns an empty string.
 */
package app.topup.ui;

import analytics3.AppLogger;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class FormatUtils {

    public static String formatDate(String dateString, boolean shortenYearToTwoDigits) {

        String result = "";

        // The Z pattern expects an offset such as +0100; a string without one fails to parse, and
        // the method returns "".
        final DateFormat inputFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        final NumberFormat twoDecimalFormat =
                new DecimalFormat("00");


        Date date;
        try {
            date = inputFormat.parse(dateString);

            // The parsed instant is read back through a Calendar in the default zone, so the
            // printed day can differ from the one in the string when the offsets differ.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1; // Calendar months are zero-based
            int day = calendar.get(Calendar.DAY_OF_MONTH);


            if(shortenYearToTwoDigits)
            {
                // Keeps the remainder after 2000: year 2007 becomes 7 and prints as 07 through the
                // 00 pattern.
                year = year % 2000;
            }

            // The 00 pattern pads single digits, so day 5 and month 3 print as 05 and 03.
            result =
                    twoDecimalFormat.format(day) + "." +
                    twoDecimalFormat.format(month) + "." +
                    twoDecimalFormat.format(year);

        } catch (ParseException e) {

            AppLogger.logErrorWithThrowable("Warning:", e);
        }

        return result;
    }

    public static String formatTime(String dateString) {

        String result = "";

        final DateFormat inputFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        final NumberFormat twoDecimalFormat =
                new DecimalFormat("00");


        Date date;
        try {
            date = inputFormat.parse(dateString);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // HOUR_OF_DAY uses the 24-hour clock, so 3 pm prints as 15, and minute 7 prints as 07.
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);

            result =
                    twoDecimalFormat.format(hours) + ":" +
                    twoDecimalFormat.format(minutes);

        } catch (ParseException e) {

            AppLogger.logErrorWithThrowable("Warning:", e);
        }

        return result;
    }
}
