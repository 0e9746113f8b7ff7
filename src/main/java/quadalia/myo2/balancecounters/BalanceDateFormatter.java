/*
 * Turns a cycle end date into relative or absolute text and colors a TextView by how near that
 * date is. getInstance lazily creates one process-wide instance bound to the application context.
 * daysUntil feeds both getDisplayText, which picks the wording, and applyColoredText, which picks
 * the color and then sets the text.
 */
package quadalia.myo2.balancecounters;

import app.resources.StringResourceIds;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

import java.util.Date;

public class BalanceDateFormatter
{
	/**
	 * Set only by getInstance; calling the constructor directly does not register an instance.
	 */
	public static BalanceDateFormatter instance;
	public Context context;

	public BalanceDateFormatter(Context context)
	{
		// Holds the application context so the shared instance does not keep a shorter-lived
		// context alive.
		this.context = context.getApplicationContext();
	}

	public static synchronized BalanceDateFormatter getInstance(Context context)
	{
		if (BalanceDateFormatter.instance == null)
		{
			BalanceDateFormatter.instance = new BalanceDateFormatter(context);
		}
		return BalanceDateFormatter.instance;
	}

	/**
	 * A null date returns 0, which callers cannot tell apart from today; past dates return -1;
	 * future dates return whole days, truncated. Example: 36 hours ahead gives 1.
	 */
	public final int daysUntil(Date date)
	{
		if (date == null)
		{
			return 0;
		}
		Date today = new Date();
		if (today.after(date))
		{
			// past
			return -1;
		}
		return (int) ((date.getTime() - today.getTime()) / DateUtils.DAY_IN_MILLIS);
	}

	/**
	 * Null gives the no-data text. Example: 0 days gives "today", 1 the one-day text, 12 the short
	 * text with $DAYS$ set to 12, 45 the long text with the date, and 365 or more the year text.
	 */
	public String getDisplayText(Date date)
	{
		String until = context.getResources().getString(StringResourceIds.Generic_NoDataAvailable);
		if (date != null)
		{
            int days = daysUntil(date);

			if (days < 0)
			{
				// passed
				String strDate = android.text.format.DateFormat.format(context.getResources().getString(StringResourceIds.Generic_DateFormat), date).toString();
				until = context.getResources().getString(StringResourceIds.Balance_ActiveDateGone).replace("$DATE$", strDate);
			}
			else if (days < 1)
			{
				until = context.getResources().getString(StringResourceIds.Balance_ActiveDateToday);
			}
			else if (days < 2)
			{
				until = context.getResources().getString(StringResourceIds.Balance_ActiveDateShort_One);
			}
			else if (days < 30)
			{
				until = context.getResources().getString(StringResourceIds.Balance_ActiveDateShort).replace("$DAYS$", String.valueOf(days));
			}
			else if (days >= 365)
			{
				until = context.getResources().getString(StringResourceIds.Balance_ActiveDateYear);
			}
			else
			{
				String strDate = android.text.format.DateFormat.format(context.getResources().getString(StringResourceIds.Generic_DateFormat), date).toString();
				until = context.getResources().getString(StringResourceIds.Balance_ActiveDateLong).replace("$DATE$", strDate);
			}
		}
		return until;
	}

	public void applyColoredText(Date date, TextView textViewUntil, int colorFuture, int colorWarning, int colorUrgent)
	{
		int days;
		String until;

		until = getDisplayText(date);

		if (date != null)
		{
            days = daysUntil(date);

			// Past dates (-1) also fall under 7 and get the urgent color; with a null date the
			// color is left unchanged but the no-data text is still set.
			if (days < 7)
			{
                textViewUntil.setTextColor(colorUrgent);
            }
			else if (days < 30)
			{
                textViewUntil.setTextColor(colorWarning);
            }
			else
			{
                textViewUntil.setTextColor(colorFuture);
            }
		}
		textViewUntil.setText(until);
	}
}
