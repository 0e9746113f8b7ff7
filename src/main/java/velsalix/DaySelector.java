/*
 * Shows a horizontal strip of tappable day cells, each labelled with a short German weekday and a
 * day.month date, and tracks one selected day. setDays rebuilds the cells and the dayViews map,
 * which keys each cell by its day truncated to midnight. setDay and onClick look cells up in that
 * map to swap colors, and onClick then notifies every registered listener. Auto-scrolling to the
 * selected day happens once: scrollPending starts true, onMeasure and the inner scroll view's
 * onLayout retry scrollToDay, and the flag is cleared after a laid-out cell is reached or the user
 * taps.
 */
package velsalix;

import app.resources.ColorResources;
import app.resources.OfferGroup;

import date.CalendarDate;
import date.DateDiffs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.core.content.ContextCompat;

public abstract class DaySelector extends LinearLayout implements View.OnClickListener
{

    /**
     * Holds the day cells with one-pixel-wide dividers between them, and is the only child of
     * scrollView.
     */
    public LinearLayout daysContainer;

    public DaySelectorScrollView scrollView;

    /**
     * Raw list of OnDaySelectedListener; a listener added twice stays in twice and is notified
     * once per entry.
     */
    public List listeners;

    /**
     * Maps each day truncated by CalendarDate.truncateToDay to its cell, so lookups only match
     * dates truncated the same way.
     */
    public Map dayViews;

    /**
     * Selected day, already truncated, or null when nothing is selected.
     */
    public Date day;

    public boolean scrollPending;

    public float density;

    /**
     * Background of unselected cells and text color of the selected one; textColor is used the
     * other way round, so selecting a cell swaps the two colors.
     */
    public int selectedColor;

    public int textColor;

    public DaySelector(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        readAttributes(context, attrs);

        // init creates the listener list, the map and the child views, so no other method can run
        // safely before the constructor returns.
        init();
    }

    public class DaySelectorScrollView extends HorizontalScrollView
    {

        public DaySelectorScrollView(final Context context)
        {
            super(context);
        }

        @Override
        public void onLayout(final boolean changed, final int l, final int t, final int r, final int b)
        {
            super.onLayout(changed, l, t, r, b);

            // Layout of the scroll view gives the cells their positions, which scrollToDay needs
            // before it can scroll.
            DaySelector.requestScroll(DaySelector.this);
        }

    }

    public void addOnDaySelectedListener(final OnDaySelectedListener listener)
    {
        // Null listeners are dropped here so onClick can call each entry without a check.
        if (listener != null)
        {
            listeners.add(listener);
        }
    }

    public int dpToPx(final int dp)
    {
        // Adding 0.5 before the cast rounds to the nearest pixel: with density 2.75, 1 dp gives
        // 3.25 and so 3 px.
        return (int) (dp * density + 0.5f);
    }

    public Date getDay()
    {
        return day;
    }

    public void setDays(List days, boolean ignoreGotchas)
    {
        SimpleDateFormat weekday = new SimpleDateFormat("EE", Locale.GERMANY);
        SimpleDateFormat monthday = new SimpleDateFormat("dd.MM");
        LinearLayout dayView;

        daysContainer.removeAllViews();
        dayViews.clear();

        // When set, only the first date is used, and the list is replaced by consecutive calendar
        // days from it to nine days later.
        if (ignoreGotchas && (days.size() > 0))
        {
            Date begin = (Date) days.get(0);
            Date end;

            days = new ArrayList();

            end = new Date(begin.getTime() + 9 * DateUtils.DAY_IN_MILLIS);

            int count = DateDiffs.daysBetween(begin, end);
            // Adding one includes both begin and end, so a difference of 9 yields ten cells.
            count++;

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(begin);

            for (int i = 0; i < count; i++)
            {
                days.add(calendar.getTime());
                // Calendar.add moves by calendar day rather than by a fixed number of
                // milliseconds.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        for (int i = 0; i < days.size(); i++)
        {
            // Puts a divider before every cell but the first, so n days give n-1 dividers, drawn
            // in textColor.
            if (i != 0)
            {
                View divider = new View(getContext());
                divider.setBackgroundColor(textColor);
                setLayoutSize(divider, dpToPx(1), LayoutParams.MATCH_PARENT);
                daysContainer.addView(divider);
            }

            // Truncation matches the keys that setDay uses, so a time of day in the input does not
            // matter.
            Date day = CalendarDate.truncateToDay((Date) days.get(i));

            dayView = createDayView(day, weekday, monthday);
            daysContainer.addView(dayView);
        }

        // Marks the selected day's new cell directly: setDay is overridden and would notify
        // subclasses. A day without a new cell clears the selection.
        View selectedView = (View) dayViews.get(this.day);
        if (selectedView != null)
        {
            applyColors(selectedView, textColor, selectedColor);
        }
        else
        {
            this.day = null;
        }
    }

    public void setLayoutSizeAndMargins(final View view, final int width, final int height, final int left, final int top,
            final int right, final int bottom)
    {
        MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.setMargins(left, top, right, bottom);

        view.setLayoutParams(layoutParams);
    }

    public void setLayoutSize(final View view, final int width, final int height)
    {
        setLayoutSizeAndMargins(view, width, height, 0, 0, 0, 0);
    }

    /**
     * Sets the view's background and the text color of its direct TextView children only; a null
     * view, as for a day with no cell, is ignored.
     */
    public void applyColors(final View view, final int viewColor, final int textColor)
    {
        if (view == null)
        {
            return;
        }

        view.setBackgroundColor(viewColor);

        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                View child = ((ViewGroup) view).getChildAt(i);

                if (child instanceof TextView)
                {
                    ((TextView) child).setTextColor(textColor);
                }
            }
        }
    }

    @Override
    public void onClick(final View view)
    {
        // A tap cancels the pending auto-scroll, so a later layout pass does not move the strip
        // away from where the user is.
        scrollPending = false;

        setDay((Date) view.getTag());

        if (listeners.isEmpty() == false)
        {
            for (OnDaySelectedListener listener : (List<OnDaySelectedListener>) listeners)
            {
                // Listeners receive this.day as setDay left it: truncated, or null if the tapped
                // tag had no cell.
                listener.onDaySelected(day);
            }
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Each measure pass retries a pending scroll.
        scrollToDay();
    }

    public void setDay(final Date day)
    {
        // The previous cell gets unselected colors first; if setDays removed it, the lookup gives
        // null and applyColors does nothing.
        if (this.day != null)
        {
            View dayView = (View) dayViews.get(this.day);

            applyColors(dayView, selectedColor, textColor);
        }

        if (day != null)
        {
            Date day2 = CalendarDate.truncateToDay(day);

            View dayView = (View) dayViews.get(day2);

            // An unknown day clears the selection instead of keeping the old one.
            if (dayView != null)
            {
                applyColors(dayView, textColor, selectedColor);

                this.day = day2;
            }
            else
            {
                this.day = null;
            }
        }
        else
        {
            this.day = null;
        }
    }

    public static void requestScroll(final DaySelector view)
    {
        view.scrollToDay();
    }

    public final void init()
    {
        listeners = new ArrayList();
        dayViews = new HashMap();

        density = getContext().getResources().getDisplayMetrics().density;
        selectedColor = ContextCompat.getColor(getContext(), ColorResources.color_brand_2);
        textColor = ContextCompat.getColor(getContext(), ColorResources.color_white);

        // Makes the first layout passes scroll to whatever day has been set.
        scrollPending = true;

        setOrientation(LinearLayout.VERTICAL);

        scrollView = new DaySelectorScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        setLayoutSize(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(scrollView);

        daysContainer = new LinearLayout(getContext());
        daysContainer.setOrientation(LinearLayout.HORIZONTAL);
        setLayoutSize(daysContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        scrollView.addView(daysContainer);
    }

    public final LinearLayout createDayView(Date day, SimpleDateFormat weekday, SimpleDateFormat monthday)
    {
        TextView wd, md;
        Context context = getContext();
        LinearLayout dayView = new LinearLayout(context);
        // The tag carries the day, so onClick knows which cell was tapped.
        dayView.setTag(day);
        dayView.setOrientation(VERTICAL);
        dayView.setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
        // Cells start in unselected colors.
        dayView.setBackgroundColor(selectedColor);
        dayView.setOnClickListener(this);
        setLayoutSize(dayView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        wd = new TextView(context);
        wd.setGravity(Gravity.CENTER_HORIZONTAL);
        wd.setTextColor(textColor);

        wd.setText(weekday.format(day));
        dayView.addView(wd);

        md = new TextView(context);
        md.setTextColor(textColor);
        md.setText(monthday.format(day));
        dayView.addView(md);

        // A repeated day in the list replaces the earlier map entry.
        dayViews.put(day, dayView);

        return dayView;
    }

    public final void readAttributes(final Context context, final AttributeSet attrs)
    {
        TypedArray attributes = context.obtainStyledAttributes(attrs, OfferGroup.DaySelector);

        attributes.recycle();
    }

    public final void scrollToDay()
    {
        View dayView;

        if (scrollPending == false)
        {
            return;
        }

        if (day == null)
        {
            return;
        }

        dayView = (View) dayViews.get(day);

        // A getLeft() of 0 is taken as not yet laid out, so scrollPending stays set and a later
        // pass retries; the first cell also sits at 0 and so never ends the wait.
        if ((dayView != null) && (dayView.getLeft() != 0))
        {
            scrollPending = false;

            // Scrolls so the cell's left edge lines up with the strip's left edge.
            scrollView.scrollTo(dayView.getLeft(), dayView.getTop());
        }
    }

    public interface OnDaySelectedListener
    {

        public void onDaySelected(Date day);
    }
}
