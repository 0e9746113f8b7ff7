/*
 * Counts whole days by dividing millisecond differences by 86,400,000, truncating toward zero: 36
 * hours gives 1.
 */
package quadalia.myo2.utils.date;

import java.util.Date;

public class Days {

    public static int daysBetween(Date start, Date end) {
        return (int) ((end.getTime() - start.getTime()) / (1000 * 60 * 60 * 24));
    }

    public static int daysTo(Date date) {
        // Null returns 0 and a past date -1, so 0 also means less than a day ahead.
        if (date == null) {
            return 0;
        }
        else if (new Date().after(date)) {
            return -1;
        }
        else {
            return (int) ((date.getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24));
        }
    }

    private Days() {
        // Hide constructor. Utility class.
    }

}
