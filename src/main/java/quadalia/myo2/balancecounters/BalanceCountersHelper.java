/*
 * Turns a balance end date into a readable phrase from string resources and colours a TextView by
 * how many days remain. A single shared instance holds the application context for resource
 * lookups. makeFriendlyDate picks a string from the day count that getDaysToDate computes against
 * the current clock. setBalanceEndDate applies that text plus one of three colours supplied by the
 * caller.
 */
package quadalia.myo2.balancecounters;

import android.content.Context;
import android.text.format.DateFormat;
import android.widget.TextView;

import quadalia.myo2.R;

import java.util.Date;

public class BalanceCountersHelper {

    private static BalanceCountersHelper mInstance;

    private Context mContext;

    /**
     * Keeps the application context rather than the one passed in, so the shared instance does not
     * hold on to a shorter-lived context.
     */
    private BalanceCountersHelper(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * Returns whole days left, truncated. Null gives 0 and a past date gives -1. For example, 36
     * hours ahead gives 129,600,000 / 86,400,000 = 1.
     */
    private int getDaysToDate(Date toDate) {
        if (null == toDate)
            return 0;

        Date currentDate = new Date();

        if (currentDate.after(toDate))
            return -1;

        long diffInMillis = toDate.getTime() - currentDate.getTime();

        return (int) (diffInMillis / (24 * 60 * 60 * 1000));
    }

    /**
     * Synchronized so concurrent first calls create only one instance. The first caller's context
     * is the one kept, and later contexts are ignored.
     */
    public static synchronized BalanceCountersHelper getInstance(Context context) {
        if (null == mInstance) {
            mInstance = new BalanceCountersHelper(context);
        }
        return mInstance;
    }

    public String makeFriendlyDate(Date endDate) {
        String friendlyDate = mContext.getResources().getString(R.string.Generic_NoDataAvailable);

        if (null != endDate) {
            int days = getDaysToDate(endDate);

            // Below 0 shows the past date formatted with Generic_DateFormat, and 0 (under 24 hours
            // left) shows the today text. 1 shows the single-day text, 2 to 29 the day count, 365
            // and up the year text, and 30 to 364 the formatted end date.
            if (days < 0) {
                String endDateFormat = DateFormat.format(mContext.getResources().getString(R.string.Generic_DateFormat), endDate).toString();
                friendlyDate = mContext.getResources().getString(R.string.Balance_ActiveDateGone).replace("$DATE$", endDateFormat);
            } else {
                if (days < 1) {
                    friendlyDate = mContext.getResources().getString(R.string.Balance_ActiveDateToday);
                } else {
                    if (days < 2) {
                        friendlyDate = mContext.getResources().getString(R.string.Balance_ActiveDateShort_One);
                    } else if (days < 30) {
                        friendlyDate = mContext.getResources().getString(R.string.Balance_ActiveDateShort).replace("$DAYS$", String.valueOf(days));
                    } else if (days >= 365) {
                        friendlyDate = mContext.getResources().getString(R.string.Balance_ActiveDateYear);
                    } else {
                        String endDateFormat = DateFormat.format(mContext.getResources().getString(R.string.Generic_DateFormat), endDate).toString();
                        friendlyDate = mContext.getResources().getString(R.string.Balance_ActiveDateLong).replace("$DATE$", endDateFormat);
                    }
                }
            }
        }

        return friendlyDate;
    }

    public void setBalanceEndDate(Date endDate, TextView balanceEndDateView, int colorInfo, int colorAttention, int colorWarning) {
        String friendlyDate = makeFriendlyDate(endDate);

        if (null != endDate) {
            int days = getDaysToDate(endDate);

            // Past dates (-1) and 0 to 6 days use the warning colour, 7 to 29 the attention
            // colour, and 30 or more the info colour. A null date keeps the view's current colour
            // but still gets the no-data text.
            if (days < 7)
                balanceEndDateView.setTextColor(colorWarning);
            else if (days < 30)
                balanceEndDateView.setTextColor(colorAttention);
            else
                balanceEndDateView.setTextColor(colorInfo);
        }

        balanceEndDateView.setText(friendlyDate);
    }
}
