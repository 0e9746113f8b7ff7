/*
 * Drives the hotline load screen: it exposes the days from HotlineLoadService, keeps a selected
 * day and a selected time slot, and reports user choices to the GATracker. processInit binds the
 * day list before the selection chain, because the slot list and the current-slot lookup both read
 * the days LiveData that bindDays assigns. Choosing a day selects that day's first open slot that
 * is still running. A null or closed slot gives way to the last open slot picked on the same day,
 * and tracking flags keep these automatic selections out of the analytics.
 */
package quadalia.myo2.help.hotline;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.help.OccupancyLevel;
import quadalia.myo2.app_datamodels.help.ServiceHotlineDateModel;
import quadalia.myo2.app_datamodels.help.ServiceHotlineTimeSlotModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.SafeMutableLiveData;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.help.hotline.modules.HotlineInfoViewModel;
import quadalia.myo2.utils.date.DateFormatter;
import date.DateTimeUtils;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import java9.util.Objects;
import java9.util.Optional;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class HotlineLoadViewModel extends HotlineInfoViewModel {
	@NonNull
	private final TextAccessor textAccessor;
	@NonNull
	private final HotlineLoadService hotlineLoadService;
	@NonNull
	private final GATracker gaTracker;
	private LiveData<List<ServiceHotlineDateModel>> days;
	private LiveData<ServiceHotlineDateModel> currentDay;
	private LiveData<List<ServiceHotlineTimeSlotModel>> timeSlots;
	private final SafeMutableLiveData<ServiceHotlineDateModel> selectedDay = new SafeMutableLiveData<>();
	private final SafeMutableLiveData<ServiceHotlineTimeSlotModel> selectedTimeSlot = new SafeMutableLiveData<>();
	private final MutableLiveData<ServiceHotlineTimeSlotModel> currentTimeSlot = new MutableLiveData<>();
	private final DelegateCommand<Object> toCallback = new DelegateCommand<>(o -> navigateToCallback());
	/**
	 * Each flag suppresses only the next tracking event of its kind and is cleared by the observer
	 * that reads it. Selections made by the code therefore go untracked, while the user's next
	 * pick is tracked.
	 */
	private boolean preventDayTracking = false;
	private boolean preventTimeSlotTracking = false;
	private ServiceHotlineTimeSlotModel selectedTimeSlotBackup;

	@Inject
	public HotlineLoadViewModel(@NonNull final FeatureManager featureManager,
							    @NonNull final TextAccessor textAccessor,
							    @NonNull final NavigationService navigationService,
			                    @NonNull final HotlineCallService callService,
			                    @NonNull final BuildConfigAccessor buildConfigAccessor,
                                @NonNull final HotlineLoadService hotlineLoadService,
							    @NonNull final GATracker gaTracker) {
		super(featureManager, navigationService, callService, hotlineLoadService, gaTracker, buildConfigAccessor);
		this.textAccessor = textAccessor;
		this.hotlineLoadService = hotlineLoadService;
		this.gaTracker = gaTracker;
	}

	@Override
	protected void processInit(@Nullable final Bundle bundle) {
		super.processInit(bundle);
		bindDays();
		bindSelections();
	}

	private void bindDays() {
		days = hotlineLoadService.getDays();
		currentDay = hotlineLoadService.getCurrentDay();
		// Given the current day and the day list, the current day is chosen if present, otherwise
		// the first listed day, otherwise null. The day flag is set first so that this reselection
		// is not counted as a user choice.
		multiBindAction(currentDay, days, (selected, available) -> {
			final Optional<ServiceHotlineDateModel> today = Optional.ofNullable(selected);
			preventDayTracking = true;
			selectedDay.forceSetValue(today.orElse(available.isEmpty() ? null : available.get(0)));
		});
	}

	private void bindSelections() {
		bind(selectedDay, selectedDay -> {
			if (selectedDay != null) {
                if (!preventDayTracking) {
                    gaTracker.trackEventExtraInfo(getTrackScreenName(), "hotline_load_day", selectedDay.getFrontendName());
                }
                preventDayTracking = false;
				preventTimeSlotTracking = true;
				// The time-slot observer receives this value with tracking suppressed. A null
				// result from getCurrentTimeSlot falls into that observer's no-data branches.
				selectedTimeSlot.forceSetValue(getCurrentTimeSlot(selectedDay));
			}
		});
		// Rebuilds the visible slot list from the day list and the selected day through
		// fillUpTimeSlots, which is why days must already be assigned.
		timeSlots = multiBind(days, selectedDay, hotlineLoadService::fillUpTimeSlots);
		bind(selectedTimeSlot, selectedTimeSlot -> {
			// an empty or closed slot falls back to the last open slot chosen on the same day
			final boolean isNoData = selectedTimeSlot == null || selectedTimeSlot.getOccupancyLevel() == OccupancyLevel.CLOSED;
			// A backup is only used if it belongs to the selected day and differs from the
			// incoming value. After a day switch, an older backup fails the day test, and the
			// inequality check skips a restore that would set the same object again.
			final boolean isBackupKept = selectedTimeSlotBackup != null && isOnSelectedDay(selectedTimeSlotBackup) && !Objects.equals(selectedTimeSlotBackup, selectedTimeSlot);
			// With no data and no usable backup, no tracking is sent and the backup is kept; the
			// next slot choice is tracked again.
			if (isNoData && isBackupKept) {
				// Example: the user picks the 14:00 slot, which is tracked and stored as the
				// backup, then taps a closed 20:00 slot on the same day. This branch puts 14:00
				// back without sending a second tracking event.
				preventTimeSlotTracking = true;
				this.selectedTimeSlot.forceSetValue(selectedTimeSlotBackup);
			} else if (!isNoData) {
                if (!preventTimeSlotTracking) {
					gaTracker.trackEventExtraInfo(getTrackScreenName(), "hotline_load_bars", DateFormatter.formatTo(selectedTimeSlot.getStartedAt(), "H"));
				}
				preventTimeSlotTracking = false;
				this.selectedTimeSlotBackup = selectedTimeSlot;
			} else {
				preventTimeSlotTracking = false;
			}
		});
	}

	@Nullable
	private ServiceHotlineTimeSlotModel getCurrentTimeSlot(final ServiceHotlineDateModel selectedDay) {
		final Date now = DateTimeUtils.laterOf(new Date(), selectedDay.getDate());
		final Collection<ServiceHotlineTimeSlotModel> timeSlotsAll = hotlineLoadService.fillUpTimeSlots(days.getValue(), selectedDay);
		// Sorts the slots by start time, drops CLOSED slots and slots that do not end strictly
		// after the reference time, then returns the first one left, or null. Example: take
		// 09:00–10:00 open, 10:00–11:00 closed and 11:00–12:00 open, with a reference time of
		// 10:15. The first slot ends too early, the second is closed, so the 11:00 slot is
		// returned.
		return StreamSupport.stream(timeSlotsAll)
				.sorted((s1, s2) -> s1.getStartedAt().compareTo(s2.getStartedAt()))
				.filter(HotlineLoadViewModel::isNotClosed)
				.filter(slot -> isFinishedAfter(now, slot))
				.findFirst()
				.orElse(null);
	}

	private boolean isOnSelectedDay(@Nullable final ServiceHotlineTimeSlotModel model) {
		return DateTimeUtils.isSameDay(Optional.ofNullable(selectedDay.getValue()).map(ServiceHotlineDateModel::getDate).orElse(null), Optional.ofNullable(model).map(ServiceHotlineTimeSlotModel::getStartedAt).orElse(null));
	}

	static boolean isNotClosed(final ServiceHotlineTimeSlotModel model) {
		return model.getOccupancyLevel() != OccupancyLevel.CLOSED;
	}

	static boolean isFinishedAfter(final Date now, final ServiceHotlineTimeSlotModel model) {
		// A slot with no end time is never chosen, and a slot that ends exactly at the reference
		// time is excluded.
		return model.getFinishedAt() != null && model.getFinishedAt().after(now);
	}

	@NonNull
	@Override
	public LiveData<Spanned> getCurrentLoadHint() {
		return hotlineLoadService.getCurrentLoadHint();
	}

	@NonNull
	@Override
	public LiveData<Spanned> getCurrentLoadTitle() {
		return hotlineLoadService.getCurrentLoadTitle();
	}

	@NonNull
	@Override
	public LiveData<Spanned> getCurrentWaitingTime() {
		return hotlineLoadService.getCurrentWaitingTime();
	}

	/**
	 * currentDay, days and timeSlots are assigned in processInit, so these getters return null if
	 * called before it runs.
	 */
	@NonNull
	public LiveData<ServiceHotlineDateModel> getCurrentDay() {
		return currentDay;
	}

	@NonNull
	public LiveData<List<ServiceHotlineDateModel>> getDays() {
		return days;
	}

	@NonNull
	public LiveData<String> getDisclaimer() {
		return hotlineLoadService.getDisclaimer();
	}

	/**
	 * Both selections can be written by the view, and each write runs the observers set up in
	 * bindSelections, tracking included.
	 */
	@NonNull
	public MutableLiveData<ServiceHotlineDateModel> getSelectedDay() {
		return selectedDay;
	}

	@NonNull
	public MutableLiveData<ServiceHotlineTimeSlotModel> getSelectedTimeSlot() {
		return selectedTimeSlot;
	}

	@NonNull
	public LiveData<List<ServiceHotlineTimeSlotModel>> getTimeSlots() {
		return timeSlots;
	}

	@NonNull
	@Override
	public Command<Object> getToCallback() {
		return toCallback;
	}

	@NonNull
	public String getWeekDay(@Nullable final Date date) {
		return date != null ? textAccessor.getWeekDay(date) : "";
	}

	public boolean isStatusUnknown() {
		// Reads the current value once instead of observing it. A null value does not equal
		// UNKNOWN, so the status then counts as known.
		return CurrentHotlineLoad.UNKNOWN.equals(hotlineLoadService.getCurrentHotlineLoad().getValue());
	}

	@NonNull
	public MutableLiveData<ServiceHotlineTimeSlotModel> getCurrentTimeSlot() {
		return currentTimeSlot;
	}
}
