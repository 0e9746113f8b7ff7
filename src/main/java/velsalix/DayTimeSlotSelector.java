/*
 * Extends the day picker with bookable time slots for the chosen day. setTimeSlots stores a
 * TimeSlotList, and refreshTimeSlots colors every day view, greying out and disabling the days
 * that have no slots. Choosing a day runs onDaySelected, both as this view's own day listener and
 * from setDay; it rebuilds a RadioGroup in a scrolling container, with one button per slot of that
 * day. A tap on a slot button stores the slot in selectedTimeSlot and reports it to every
 * registered listener, while radioButtons maps each shown slot to its button so setTimeSlot can
 * check one from code.
 */
package velsalix;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import button.model.GestureScrollView;

import app.callback2.TimeSlot;
import app.callback2.TimeSlotList;

import analytics3.AppLogger;

import date.CalendarDate;
import date.DateUtils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import subclasses.ExtRadioButton;

public class DayTimeSlotSelector extends DaySelector implements DaySelector.OnDaySelectedListener, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    public LayoutInflater inflater;

    public String timeLabel;
    public int emptyDayTextColor;
    public int emptyDayBackgroundColor;

    public List<OnTimeSlotSelectedListener> listeners2;
    public LinearLayout slotContainer;
    /**
     * Created anew by refreshTimeSlots and filled by showTimeSlots. Entries for days shown earlier
     * stay until the next refresh, and showing a day again puts its new buttons under equal slot
     * keys.
     */
    public Map radioButtons;

    public TimeSlotList timeSlots;
    public TimeSlot selectedTimeSlot;

    public DayTimeSlotSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public interface OnTimeSlotSelectedListener {
        void onTimeSlotSelected(TimeSlot timeSlot);
    }

    public void addListener(OnTimeSlotSelectedListener listener) {
        if (listener != null)
            listeners2.add(listener);
    }

    @Override
    public void onDaySelected(Date newDay) {
        clearSlotViews();
        if (newDay != null) {
            if (timeSlots != null && !timeSlots.getTimeSlotsOfDay(newDay).isEmpty()) {
                // Show the time slots of the selected day
                showTimeSlots(timeSlots.getTimeSlotsOfDay(newDay));
            } else {
                // Remove highlight for days without time slots
                View currentDayView = (View) dayViews.get(CalendarDate.truncateToDay(newDay));
                // dayViews is keyed by day-truncated dates, so a time inside the day still finds
                // its view; a miss is only logged.
                if (currentDayView != null) {
                    applyColors(currentDayView, emptyDayTextColor, emptyDayBackgroundColor);
                } else {
                    AppLogger.logInfo(String.format("onDayChange(%s) - view is null when it shouldn't have been. Available days are: %s", newDay, dayViews));
                }
            }
        }
    }

    /**
     * Requires timeSlots to be set. It picks the day of the first slot in list order, which is not
     * necessarily the earliest, and does nothing when the list is null or empty.
     */
    public void selectFirstSlotDay() {
        List<TimeSlot> timeslots = timeSlots.getTimeSlots();
        if (timeslots != null && !timeslots.isEmpty())
            setDay(CalendarDate.truncateToDay(timeslots.get(0).getStartedAt()));
    }

    public TimeSlot getTimeSlot() {
        return selectedTimeSlot;
    }

    /**
     * Runs once from the constructor. It caches the inflater, the time label and the two empty-day
     * colors, then wraps slotContainer in a GestureScrollView added to this view, and finally
     * subscribes to its own day changes.
     */
    public final void initViews() {
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        timeLabel = getContext().getString(StringResourceIds.Generic_Time);
        emptyDayTextColor = ContextCompat.getColor(getContext(), ColorResources.color_neutral_2);
        emptyDayBackgroundColor = ContextCompat.getColor(getContext(), ColorResources.color_neutral_3);
        listeners2 = new ArrayList<>();
        GestureScrollView scrollView = new GestureScrollView(getContext());
        setLayoutSize(scrollView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(scrollView);
        slotContainer = new LinearLayout(getContext());
        slotContainer.setOrientation(LinearLayout.VERTICAL);
        setLayoutSize(slotContainer, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        scrollView.addView(slotContainer);
        addOnDaySelectedListener(this);
    }

    public final void refreshTimeSlots() {
        clearSlotViews();
        // showTimeSlots puts into this map, so it must exist before any slots are shown; a fresh
        // map drops the buttons of the previous list.
        radioButtons = new HashMap();

        // Highlight days with time slots and clean all others
        List<Date> daysWithTimeSlots = new ArrayList<>();
        for (int i = 0; i < timeSlots.getTimeSlots().size(); i++)
            daysWithTimeSlots.add(timeSlots.getTimeSlots().get(i).getStartedAt());
        setDays(daysWithTimeSlots,true);

        // Days without slots get the empty-day colors and stop taking clicks. Days with slots get
        // the highlight colors and become clickable again, and if the selected day is one of them,
        // its buttons are rebuilt at once.
        for (Date date : (Set<Date>) dayViews.keySet()) {
            List<TimeSlot> timeSlotsOfDay = timeSlots.getTimeSlotsOfDay(date);
            if (timeSlotsOfDay.isEmpty()) {
                applyColors((View)dayViews.get(date), emptyDayTextColor, emptyDayBackgroundColor);
                ((View)dayViews.get(date)).setClickable(false);
            } else {
                applyColors((View)dayViews.get(date), selectedColor, textColor);
                ((View)dayViews.get(date)).setClickable(true);

                if (getDay() != null && getDay().equals(date)) showTimeSlots(timeSlotsOfDay);
            }
        }
    }

    public final void clearSlotViews() {
        slotContainer.removeAllViews();
        // Resetting the padding makes an empty container take no space; showTimeSlots adds 10 dp
        // on each side again.
        slotContainer.setPadding(0, 0, 0, 0);
    }

    @Override
    public void setDay(Date newDay) {
        // Read before super.setDay overwrites it, so the old day's colors can be restored
        // afterwards.
        Date previousDay = getDay();
        super.setDay(newDay);

        onDaySelected(newDay);

        // Restore background of previous day if there is no time slots on it
        if (previousDay != null && (timeSlots == null || timeSlots.getTimeSlotsOfDay(previousDay).isEmpty())) {
            applyColors((View)dayViews.get(previousDay), emptyDayTextColor, emptyDayBackgroundColor);
        }
    }

    public void setTimeSlots(TimeSlotList timeSlots) {
        this.timeSlots = timeSlots;
        refreshTimeSlots();
    }

    /**
     * setDay first rebuilds the buttons for the slot's day, so the lookup finds a button only for
     * a slot of the current list. Checking it from code does not run onClick, so listeners are not
     * told.
     */
    public void setTimeSlot(TimeSlot timeSlot) {
        if (timeSlot != null) {
            setDay(timeSlot.getStartedAt());
            if (radioButtons != null && radioButtons.get(timeSlot) != null) {
                selectedTimeSlot = timeSlot;
                ((RadioButton) radioButtons.get(timeSlot)).setChecked(true);
            }
        }
    }

    public final void showTimeSlots(List<TimeSlot> timeSlots) {
        slotContainer.setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));

        RadioGroup group = new RadioGroup(getContext());
        group.setOnCheckedChangeListener(this);
        slotContainer.addView(group);

        for (Iterator i = timeSlots.iterator(); i.hasNext();) {
            TimeSlot timeSlot = (TimeSlot) i.next();
            // Inflated without a parent, so its layout size is set explicitly below.
            ExtRadioButton button = (ExtRadioButton) inflater.inflate(LayoutIds.o2theme_radiobutton2, null);
            button.setTag(timeSlot);
            button.setText(DateUtils.formatTime(timeSlot.getStartedAt()) + " - " + DateUtils.formatTime(timeSlot.getFinishedAt()) + " " + timeLabel);
            button.setOnClickListener(this);
            setLayoutSize(button, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            group.addView(button);
            radioButtons.put(timeSlot, button);
            // Dividers go only between buttons: three slots give three buttons and two dividers.
            if (i.hasNext())
                inflater.inflate(LayoutIds.o2theme_radiogroup_divider_bright, group);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Check only the radio button with the given id
        group.setOnCheckedChangeListener(null);
        // The listener is detached above and restored after the loop, so the setChecked calls here
        // do not re-enter this method. Divider views are skipped by the instanceof test.
        for (int i = 0; i < group.getChildCount(); i++) {
            View button = group.getChildAt(i);
            if (button instanceof RadioButton) {
                if (button.getId() != checkedId) {
                    ((RadioButton) button).setChecked(false);
                } else {
                    ((RadioButton) button).setChecked(true);
                }
            }
        }
        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        // Slot buttons carry their TimeSlot as tag; any other view is passed to DaySelector's
        // onClick.
        if (view instanceof RadioButton) {
            selectedTimeSlot = (TimeSlot) view.getTag();
            if (!listeners2.isEmpty()) {
                for (OnTimeSlotSelectedListener listener : listeners2) {
                    listener.onTimeSlotSelected(selectedTimeSlot);
                }
            }
        } else {
            super.onClick(view);
        }
    }
}
