/*
 * Text view that shows a formatted date or time and opens a platform date or time dialog when
 * clicked. All of its state lives in one Calendar. setDate clamps to the optional min and max
 * bounds, the dialogs write fields back through onDateSet and onTimeSet, and each change reformats
 * the text and notifies the registered DateListeners. The static bind methods serve data binding;
 * bindDateListener swaps a listener kept in a view tag so that two-way binding hears of changes.
 * The dateTimeMode attribute, read at construction, picks the dialog kind, and a pattern attribute
 * can replace the display format.
 */
package subclasses;

import app.resources.ResourceIds;
import app.resources.OfferGroup;

import button.model.DateListener;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;

import app.databinding.adapters.ViewTagBindingAdapter;

import quadalia.myo2.utils.StringUtils;

import date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ExtDatePicker extends AppCompatTextView {
   /**
    * Kept as fields, so every dialog that is created gets the same listener instances.
    */
   public final DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, month, dayOfMonth) -> {
      this.onDateSet(datePicker, year, month, dayOfMonth);
   };
   public final TimePickerDialog.OnTimeSetListener timeSetListener = (timePicker, hourOfDay, minute) -> {
      this.onTimeSet(timePicker, hourOfDay, minute);
   };
   public ExtDatePicker.DateTimeMode dateTimeMode;
   /**
    * Default display is a weekday, a two-digit day, a short month name and a four-digit year;
    * readAttributes may replace it.
    */
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("E, dd MMM yyyy");
   /**
    * Starts at the current time. It is the single source for the text, both dialogs and getDate.
    */
   public final Calendar calendar = Calendar.getInstance();
   /**
    * A null bound means that side is unbounded.
    */
   public Date minDate = null;
   public Date maxDate = null;
   /**
    * Notified in insertion order after each change. Duplicates are kept, so a listener added twice
    * is called twice.
    */
   public final List listeners = new LinkedList();

   public ExtDatePicker(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.readAttributes(attrs, context, 0);
      this.attachClickListener();
   }

   public static void bindDate(ExtDatePicker picker, Date date) {
      picker.setDate(date);
   }

   // Swaps the tracked listener; with a change callback, the callback also runs on every date change.
   public static void bindDateListener(ExtDatePicker picker, DateListener listener, InverseBindingListener dateAttrChanged) {
      // Without a change callback, the listener is used as it is, possibly null. With one, the
      // wrapper calls the listener if it is non-null and then onChange, so even a null listener
      // still reports changes.
      DateListener newListener = listener;
      if (dateAttrChanged != null) {
         newListener = (date) -> {
            if (listener != null) {
               listener.onDateChanged(date);
            }
            dateAttrChanged.onChange();
         };
      }
      // The tag holds the listener that is currently added, so rebinding removes the previous one
      // instead of stacking listeners.
      DateListener oldListener = (DateListener)ViewTagBindingAdapter.replaceTag(picker, newListener, ResourceIds.ext_date_picker_listener);
      if (oldListener != null) {
         picker.removeListener(oldListener);
      }
      if (newListener != null) {
         picker.addListener(newListener);
      }
   }

   public static void bindMaxDate(ExtDatePicker picker, Date date) {
      picker.setMaxDate(date);
   }

   public static void bindMinDate(ExtDatePicker picker, Date date) {
      picker.setMinDate(date);
   }

   public void setDate(Calendar date) {
      this.setDate(date.getTime());
   }

   public void setDate(Date date) {
      // Compares the full Calendar state, so setting the same instant again does nothing and
      // notifies no one.
      if (!this.toCalendar(date).equals(this.calendar)) {
         // Bounds apply only when they are consistent, meaning min is strictly before max or
         // either one is null; otherwise the date is stored unclamped.
         if (this.isValidRange(this.minDate, this.maxDate)) {
            // A date earlier than min recurses with min; for example, with min at day 10 and a
            // date at day 5, day 10 is stored. The recursion ends because min then passes both
            // checks.
            if (this.minDate != null && this.toCalendar(this.minDate).after(this.toCalendar(date))) {
               this.setDate(this.minDate);
               return;
            }

            if (this.maxDate != null && this.toCalendar(this.maxDate).before(this.toCalendar(date))) {
               this.setDate(this.maxDate);
               return;
            }
         }

         this.calendar.setTime(date);
         this.updateText();
         this.notifyListeners();
      }

   }

   public Date getDate() {
      return this.calendar.getTime();
   }

   /**
    * Returns a new Calendar set to the same time, so changes the caller makes do not reach the
    * internal one.
    */
   public Calendar getDateAsCalendar() {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(this.calendar.getTime());
      return calendar;
   }

   public void setMaxDate(Date maxDate) {
      this.maxDate = maxDate;
      // Tightening a bound pulls the current date onto it when the date now falls outside it. An
      // inconsistent range leaves the date untouched.
      if (maxDate != null && this.isValidRange(this.minDate, maxDate) && this.calendar.after(this.toCalendar(maxDate))) {
         this.setDate(maxDate);
      }

   }

   public void setMinDate(Date minDate) {
      this.minDate = minDate;
      // Mirrors setMaxDate: the current date moves up to the new min only when the date lies
      // before it and the range is consistent.
      if (minDate != null && this.isValidRange(minDate, this.maxDate) && this.calendar.before(this.toCalendar(minDate))) {
         this.setDate(minDate);
      }

   }

   public void addListener(DateListener listener) {
      this.listeners.add(listener);
   }

   public void removeListener(DateListener listener) {
      this.listeners.remove(listener);
   }

   private void updateText() {
      this.setText(DateUtils.formatUsing(this.calendar.getTime(), this.dateFormat));
   }

   private void attachClickListener() {
      this.setOnClickListener((view) -> {
         this.showDialog(view);
      });
   }

   public final void showDialog(View view) {
      this.createPickerDialog().show();
   }

   public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
      this.setDateFields(year, month, dayOfMonth);
   }

   public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
      this.setTimeFields(hour, minute);
   }

   public final void setDateFields(int year, int month, int dayOfMonth) {
      // The month is zero-based, as the date dialog supplies it, and the time of day is kept. No
      // min or max clamping happens here; the date dialog itself is limited to those bounds.
      this.calendar.set(year, month, dayOfMonth);
      this.updateText();
      this.notifyListeners();
   }

   public final void setTimeFields(int hour, int minute) {
      // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. Seconds are set to zero,
      // and milliseconds are not touched.
      this.calendar.set(11, hour);
      this.calendar.set(12, minute);
      this.calendar.set(13, 0);
      this.updateText();
      this.notifyListeners();
   }

   public final void notifyListeners() {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         DateListener listener = (DateListener)iterator.next();
         listener.onDateChanged(this.calendar.getTime());
      }

   }

   public final void readAttributes(AttributeSet attrs, Context context, int defStyle) {
      TypedArray a = context.getTheme().obtainStyledAttributes(attrs, OfferGroup.ExtDatePicker, defStyle, 0);

      try {
         if (a.hasValue(OfferGroup.ExtDatePicker_pattern)) {
            this.dateFormat.applyPattern(StringUtils.nullToEmpty(a.getString(OfferGroup.ExtDatePicker_pattern)));
         }

         // The integer attribute indexes DateTimeMode by ordinal: 0 is DATE and 1 is TIME, and it
         // defaults to 0.
         this.dateTimeMode = ExtDatePicker.DateTimeMode.values()[a.getInteger(OfferGroup.ExtDatePicker_dateTimeMode, 0)];
      } finally {
         a.recycle();
      }

   }

   public final Calendar toCalendar(Date date) {
      Calendar c = Calendar.getInstance();
      c.setTime(date);
      return c;
   }

   public final boolean isValidRange(Date start, Date end) {
      // Equal start and end count as invalid, because before is a strict comparison.
      return start == null || end == null || this.toCalendar(start).before(this.toCalendar(end));
   }

   public final AlertDialog createDateDialog() {
      // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on the current
      // value.
      DatePickerDialog dialog = new DatePickerDialog(this.getContext(), this.dateSetListener, this.calendar.get(1), this.calendar.get(2), this.calendar.get(5));
      if (this.minDate != null) {
         dialog.getDatePicker().setMinDate(this.minDate.getTime());
      }

      if (this.maxDate != null) {
         dialog.getDatePicker().setMaxDate(this.maxDate.getTime());
      }

      return dialog;
   }

   public final AlertDialog createTimeDialog() {
      // true selects the 24-hour view; fields 11 and 12 give the current hour of day and minute.
      TimePickerDialog dialog = new TimePickerDialog(this.getContext(), this.timeSetListener, this.calendar.get(11), this.calendar.get(12), true);
      return dialog;
   }

   public final AlertDialog createPickerDialog() {
      // Any mode other than DATE, which here means TIME, opens the time dialog.
      switch (this.dateTimeMode) {
         case DATE:
            return this.createDateDialog();
         default:
            return this.createTimeDialog();
      }
   }

   public enum DateTimeMode {
      DATE,
      TIME;
   }
}
