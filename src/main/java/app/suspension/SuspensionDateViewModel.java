/*
 * Backs the suspension date screen. On construction it preselects a start date fourteen days from
 * now and fixes an end date two months after that. It also derives minDate and maxDate from
 * whatever dateInput currently holds. Firing next runs submitDate, which records an analytics
 * click and navigates with a CycleInfo built from the current start and end dates.
 */
package app.suspension;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;

import suspensionflow.CycleInfo;

import java.util.Calendar;
import java.util.Date;

public class SuspensionDateViewModel extends ViewModelBase
{
	public final ObservableTrigger next = new FilteredTrigger(val -> onDataChanged(val));
	public final MutableLiveData dateInput = new MutableLiveData();
	public final MutableLiveData endDate = new MutableLiveData();
	public final LiveData minDate;
	public final LiveData maxDate;
	/**
	 * Keeps the clock time of construction, because addToDate shifts only the chosen calendar
	 * field.
	 */
	public final Date defaultDate;

	public final AnalyticsTracker tracker;
	public final NavigationHelper router;

	public SuspensionDateViewModel(final AnalyticsTracker tracker, final NavigationHelper router) {
		this.tracker = tracker;
		this.router = router;

		// Example: built at day D and hour H, defaultDate is day D plus 14 at hour H, and it is
		// also the first value of dateInput.
		defaultDate = addToDate(new Date(), 14, Calendar.DATE);
		dateInput.setValue(defaultDate);

		// Both bounds follow the date the user has currently selected, not defaultDate. For a
		// selection S, minDate is S plus 2 months and maxDate is S plus 12 months.
		minDate = mapLiveData( dateInput, selectedDate -> minDateOf((Date) selectedDate) );
		maxDate = mapLiveData( dateInput, selectedDate -> maxDateOf((Date) selectedDate) );

		// Set once from the preselected start and not recomputed when dateInput changes.
		endDate.setValue(addToDate(defaultDate, 2, Calendar.MONTH));
	}

	/**
	 * The emitted value is ignored; only the fact that the trigger fired matters.
	 */
	private void onDataChanged(Object value) {
		submitDate();
	}

	@Override
	public void onLoad(Bundle data) {
		super.onLoad(data);
	}

	/**
	 * Shifts date by amount units of the given Calendar field in the default time zone; a negative
	 * amount moves it backward. Calendar.add clamps the day of month, so day 31 plus one month
	 * lands on day 30 in a 30-day month.
	 */
	public final Date addToDate(Date date, int amount, int field) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(field, amount);
		return cal.getTime();
	}

	public final Date minDateOf(final Date d) {
		return addToDate(d, 2, Calendar.MONTH);
	}

	public final Date maxDateOf(final Date d) {
		return addToDate(d, 12, Calendar.MONTH);
	}

	/**
	 * Reads both LiveData values at call time. The CycleInfo therefore carries the latest selected
	 * start date but the end date fixed at construction.
	 */
	public final void submitDate() {
		// The click is tracked before navigating, so it is still recorded if navigate throws.
		tracker.trackStandardClick("contract_decommissioning_time", "contract_decommisioning_time_continue");
		router.navigate(CycleInfo.create( (Date) dateInput.getValue(), (Date) endDate.getValue(), true));
	}

	public MutableLiveData getEndDate() {
		return endDate;
	}

	public LiveData getMaxDate() {
		return maxDate;
	}

	public LiveData getMinDate() {
		return minDate;
	}

	public Date getDefaultDate() {
		return defaultDate;
	}

	public MutableLiveData getDateInput() {
		return dateInput;
	}

	public ObservableTrigger getNext() {
		return next;
	}
}
