/*
 * Day counts between Date instants, computed from raw millisecond differences rather than calendar
 * days.
 */
package date;

import java.util.Date;

public abstract class DateDiffs {

    public static int daysBetween(Date dateStart, Date dateEnd) {
        // Integer division truncates toward zero: 36 hours gives 1, and minus 36 hours gives -1.
        return (int) ((dateEnd.getTime() - dateStart.getTime()) / 86400000L);
    }

    /**
     * Returns 0 for null and -1 for a past date. Otherwise it returns whole days ahead, so less
     * than 24 hours gives 0.
     */
    public static int daysUntil(Date date) {
        if (date != null) {
            Date now = new Date();
            if (now.after(date)) {
                return -1;
            }
            else {
                return (int) ((date.getTime() - new Date().getTime()) / 86400000L);
            }
        }
        else {
            return 0;
        }
    }

}
