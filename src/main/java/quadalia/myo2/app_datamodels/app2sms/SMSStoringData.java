/*
 * Keeps one stored SMS: its text, its send time in epoch milliseconds, a display name or number,
 * an id, and a visibility flag. It renders the send time in two German formats. getDateTime gives
 * the short list form and getDateTimeMessageDetails gives the full detail form. Both pass mTime to
 * a static formatter that reads it through a default-locale Calendar.
 */
package quadalia.myo2.app_datamodels.app2sms;

import java.util.Calendar;
import java.util.Locale;

public class SMSStoringData {

    private String  mMessage;
    private long    mTime;
    private long    mId;

    /**
     * Static scratch values shared by every instance; each formatter overwrites them and then
     * reads them back within the same call.
     */
    private static int hour;
    private static String hourString;
    private static int min;
    private static String minString;

    /**
     * Starts false and changes only through setVisible.
     */
    private boolean isVisible;
    private String nameOrNumber;


    public SMSStoringData(String mMessage, long mTime, String nameOrNumber, long mId) {
        this.mMessage  = mMessage;
        this.mTime     = mTime;
        this.nameOrNumber = nameOrNumber;
        this.mId       = mId;
    }

    /**
     * Returns "  Heute HH:mm " for a time on the current calendar day and "  d.M.yyyy  "
     * otherwise, e.g. 08:05 today gives "  Heute 08:05 " and 1 February 2018 gives "  1.2.2018  ".
     */
    private static String getDateTimeString(long time) {              // "  Heute 08:12 "            "  1.2.2018  "
        StringBuilder sb = new StringBuilder();

        Calendar msgCalendar = Calendar.getInstance(Locale.getDefault());
        msgCalendar.setTimeInMillis(time);

        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_MONTH);
        int msgDay = msgCalendar.get(Calendar.DAY_OF_MONTH);

        // Day of month alone would also match the same day in other months or years, so month and
        // year are checked as well.
        if (today == msgDay
                && now.get(Calendar.MONTH) == msgCalendar.get(Calendar.MONTH)
                && now.get(Calendar.YEAR) == msgCalendar.get(Calendar.YEAR)) {
            sb.append("  Heute ");

            hour = msgCalendar.get(Calendar.HOUR_OF_DAY);
            hourString = hour+"";
            // Pads one-digit values, so 8 becomes "08"; HOUR_OF_DAY runs 0 to 23, so at most one
            // zero is needed.
            if (hourString.length() == 1) {
                hourString = "0"+hourString;
            }
            sb.append(hourString);

            sb.append(":");

            min = msgCalendar.get(Calendar.MINUTE);
            minString = min+"";
            if (minString.length() == 1) {
                minString = "0"+minString;
            }
            sb.append(minString);

            sb.append(" ");
        } else {
            // Calendar.MONTH is zero-based, hence the +1; day and month stay unpadded here.
            sb.append("  ").append(msgCalendar.get(Calendar.DAY_OF_MONTH)).append(".").append(msgCalendar.get(Calendar.MONTH) + 1).append(".").append(msgCalendar.get(Calendar.YEAR)).append("  ");
        }
        return sb.toString();
    }


    /**
     * Always uses the full date whether or not the time is today, e.g. 5 March 2018 at 14:07 gives
     * "am 5.3.2018 um 14:07 Uhr".
     */
    private static String getDateTimeStringMessageDetails(long time) {              // "am 1.2.2018 um 08:12 Uhr"
        StringBuilder sb = new StringBuilder();

        Calendar msgCalendar = Calendar.getInstance(Locale.getDefault());
        msgCalendar.setTimeInMillis(time);

        sb.append("am ").append(msgCalendar.get(Calendar.DAY_OF_MONTH)).append(".").append(msgCalendar.get(Calendar.MONTH) + 1).append(".").append(msgCalendar.get(Calendar.YEAR));
        sb.append(" um ");

        hour = msgCalendar.get(Calendar.HOUR_OF_DAY);
        hourString = hour+"";
        if (hourString.length() == 1) {
            hourString = "0"+hourString;
        }
        sb.append(hourString);

        sb.append(":");

        min = msgCalendar.get(Calendar.MINUTE);
        minString = min+"";
        if (minString.length() == 1) {
            minString = "0"+minString;
        }
        sb.append(minString);

        sb.append(" Uhr");

        return sb.toString();
    }


    public String getDateTime() {
        return getDateTimeString(mTime);
    }

    public String getDateTimeMessageDetails() {
        return getDateTimeStringMessageDetails(mTime);
    }

    public long getId() {
        return mId;
    }

    public String getMessage() {
        return mMessage;
    }


    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public String getNameOrNumber() {
        return nameOrNumber;
    }
}
