package quadalia.myo2.contract.suspension.dates;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionTargets;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * This viewmodel belongs to the subscription suspension process.
 * It shows two DateViews for start and end date selection. The end date can be selected
 * depending on the start date. After the user clicked on continue,
 * they will be forwarded to the reason selection list.
 */

@SuppressWarnings({"ReturnOfThis", "WeakerAccess"})
public class DateInputViewModel extends ViewModelBase {
	private final MutableLiveData<Date> startDate = new MutableLiveData<>();
	private final MutableLiveData<Date> endDate = new MutableLiveData<>();
	private final Command<Object> next = new DelegateCommand<>(v -> navigateToReasonInput());
	// Fixed when the view model is built and not recomputed, so a screen left open past midnight
	// keeps the earlier minimum.
	private final Date minStartDate;
	private final LiveData<Date> minEndDate;
	private final LiveData<Date> maxEndDate;
	
	// Dependencies
	private final GATracker tracker;
	private final NavigationService navigationService;
	
	@Inject
	public DateInputViewModel(@NonNull GATracker tracker, @NonNull NavigationService navigationService) {
		this.tracker = tracker;
		this.navigationService = navigationService;
		
		//
		// Note: Minimum start date is set to the current date + 14 days
		//
		minStartDate = add(new Date(), 14, Calendar.DATE);
		// The start date begins at the earliest allowed value, so the initial selection is always
		// valid.
		startDate.setValue(minStartDate);
		
		//
		// Note: Minimum end date is set to startDate_value+2 months
		// Maximum end date is 12 months after the startDate_value
		//
		minEndDate = bind(startDate, s -> { return add(s, 2, Calendar.MONTH); });
		// Both limits are derived from startDate and follow every change to it. Example: a start
		// of 10 March gives a minimum end of 10 May and a maximum end of 10 March next year.
		maxEndDate = bind(startDate, s -> { return add(s, 12, Calendar.MONTH); });
		
		//
		// Note: By default the end date will be set to minimum start date + 2 months
		//
		endDate.setValue(add(minStartDate, 2, Calendar.MONTH));
	}
	
	// Works on a fresh Calendar in the default time zone and returns a new Date, leaving the
	// argument unchanged and keeping its time of day. Adding months clamps the day of month: 31
	// December + 2 months gives the last day of February.
	private Date add(Date date, int amount, int field) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(field, amount);
		return calendar.getTime();
	}
	
	private void navigateToReasonInput() {
		tracker.trackButtonClick(DateInputFragment.SCREEN_NAME, "contract_decommisioning_time_continue");
		// Passes whatever the two LiveData fields hold at click time, not the constructor
		// defaults.
		navigationService.navigate(SubscriptionSuspensionTargets.toReasonSelection(startDate.getValue(), endDate.getValue(), true));
	}
	
	@NonNull
	public MutableLiveData<Date> getEndDate() {
		return endDate;
	}
	
	@NonNull
	public LiveData<Date> getMaxEndDate() {
		return maxEndDate;
	}
	
	@NonNull
	public LiveData<Date> getMinEndDate() {
		return minEndDate;
	}
	
	@NonNull
	public Date getMinStartDate() {
		return minStartDate;
	}
	
	@NonNull
	public Command<Object> getNext() {
		return next;
	}
	
	@NonNull
	public MutableLiveData<Date> getStartDate() {
		return startDate;
	}
	
	@Override
	protected void processInit(@Nullable Bundle args) {
		super.processInit(args);
	}
}
