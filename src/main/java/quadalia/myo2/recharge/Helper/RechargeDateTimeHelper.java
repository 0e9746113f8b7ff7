/*
 * Turns timestamps of the form yyyy-MM-dd'T'HH:mm:ssZ, with a numeric zone offset, into two-digit
 * display strings in the device's default time zone. One method gives day.month.year and the other
 * hours:minutes. Both return an empty string when parsing fails.
 */
package quadalia.myo2.recharge.Helper;

import quadalia.myo2.logging.L;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RechargeDateTimeHelper
{
    public static String getDateFromString(final String p_dateString, final boolean p_isShort)
    {
        String ret = "";

        SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        // The "00" pattern pads to two digits, so day 5 prints as 05.
        NumberFormat     nf           = new DecimalFormat("00");
        try
        {
            Date d    = inDateFormat.parse(p_dateString);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);

            int year  = cal.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so one is added to get 1 to 12.
            int month = cal.get(Calendar.MONTH)+1;
            int day   = cal.get(Calendar.DAY_OF_MONTH);

            if (p_isShort)
            {
                // Keeps the last two digits of years from 2000 to 2099, so 2024 becomes 24.
                year = year % 2000;
            }

            ret = nf.format(day) + "." + nf.format(month) + "." + nf.format(year);
        }
        catch (ParseException pe)
        {
            L.w("Warning:", pe);
        }

        return ret;
    }

    public static String getTimeFromString(final String p_dateString)
    {
        String ret = "";

        SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        NumberFormat     nf           = new DecimalFormat("00");
        try
        {
            Date d    = inDateFormat.parse(p_dateString);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);

            // HOUR_OF_DAY is the 24-hour value, so hour 9 and minute 4 give 09:04.
            int hours = cal.get(Calendar.HOUR_OF_DAY);
            int mins  = cal.get(Calendar.MINUTE);

            ret = nf.format(hours) + ":" + nf.format(mins);
        }
        catch (ParseException pe)
        {
            L.w("Warning:", pe);
        }

        return ret;
    }
}
