/*
 * Drives the hotline load screen, which either switches to the order hotline or shows per-day
 * occupancy bars for picking a time slot. onLoad reads the call reason from the saved bundle: for
 * the reason named Bestellhotline it only raises orderHotlineFlag. Otherwise loadDayData picks a
 * day once the selected day and the date list arrive, and observeSelections maps each day to its
 * first open, unfinished slot and guards bar choices. The daySelected and barHandled flags mark
 * changes made by code so that analytics fire only for user choices, and lastSelectedBar keeps the
 * last open slot to fall back on.
 */
package quadalia.myo2.help.hotline;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.base.nav.DistinctMutableLiveData;
import app.feature.FeatureManager;
import app.hotline.call.HotlineCallViewModel;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;

import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.StringResourceFormatter;

import date.DateTimeUtils;
import date.DateUtils;

import email.HotlineDate;
import email.HotlineTimeSlot;
import quadalia.myo2.app_datamodels.help.OccupancyLevel;

import quadalia.myo2.help.hotline.api.HotlineCallReason;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.List;

import java9.util.Objects;
import java9.util.Optional;
import java9.util.stream.StreamSupport;

public class HotlineViewModel extends HotlineCallViewModel {

    public final StringResourceFormatter dateFormatter;
    public final HotlineLoadService loadService;
    public final AnalyticsTracker analyticsTracker;

    /**
     * Firing it calls startCallback; getCallbackCommand exposes it.
     */
    public final FilteredTrigger onDayChanged;
    /**
     * Firing it tracks a click and dials the order hotline number from resources, not the selected
     * bar.
     */
    public final ObservableTrigger onBarSelected;

    public final DistinctMutableLiveData<HotlineDate> selectedDay = new DistinctMutableLiveData<>();
    public final DistinctMutableLiveData<HotlineTimeSlot> selectedBar = new DistinctMutableLiveData<>();
    public final MutableLiveData pendingCall = new MutableLiveData<>();

    public LiveData<List<HotlineDate>> callsData;
    public LiveData<HotlineDate> dayData;
    public LiveData<List<HotlineTimeSlot>> barsForDay;
    /**
     * The last open slot accepted by onBarChosen, restored when a closed slot is picked on the
     * same day.
     */
    public HotlineTimeSlot lastSelectedBar;
    /**
     * Set just before the automatic first-day selection, so onDaySelected skips its analytics
     * event once.
     */
    public boolean daySelected = false;
    /**
     * Set before bar changes made by code, so onBarChosen skips its bar analytics event once.
     */
    public boolean barHandled = false;
    public final MutableLiveData<Boolean> orderHotlineFlag = new MutableLiveData<>(false);
    // The start of the chosen time slot, offered as another time to call
    public final LiveData<String> otherTimeText;

    public HotlineViewModel(FeatureManager featureManager, StringResourceFormatter dateFormatter, NavigationHelper navigationHelper, HotlineCallHelper hotlineCallHelper, AppConfig appConfig, HotlineLoadService loadService, AnalyticsTracker analyticsTracker) {
        super(featureManager, navigationHelper, hotlineCallHelper, loadService, analyticsTracker, appConfig);
        this.onDayChanged = new FilteredTrigger(this::onCallbackSelected);
        this.onBarSelected = new FilteredTrigger(this::onHotlineSelected);

        this.dateFormatter = dateFormatter;
        // A null selection or null start gives null text; otherwise the resource text is filled
        // with the formatted start time, and it is recomputed only while observed.
        this.otherTimeText = androidx.lifecycle.Transformations.map(selectedBar,
                bar -> bar == null || bar.getStartedAt() == null ? null : dateFormatter.formatString(StringResourceIds.hotline_load_other_time, DateUtils.formatTime(bar.getStartedAt())));
        this.loadService = loadService;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        HotlineCallReason rsn = null;

        // The reason is taken only if the bundle entry is a HotlineCallReason; anything else
        // leaves callReason null and leads to the day-data path.
        if (savedInstanceState != null && savedInstanceState.get("hotline_call_reason") instanceof HotlineCallReason) {
            rsn = (HotlineCallReason) savedInstanceState.get("hotline_call_reason");
        }
        callReason = rsn;

        // Wenn Orderhotline, dann direkt auf die Hotline Nummer
        if(callReason !=null && callReason.getReasonName().equals("Bestellhotline")) {
            // This path loads no day data and adds no observers, so callsData, dayData and
            // barsForDay stay null.
            orderHotlineFlag.setValue(true);

            // Anlassbasierte Hotline
        } else  {
            orderHotlineFlag.setValue(false);
            // loadDayData must run first, because observeSelections combines callsData, which
            // loadDayData assigns.
            loadDayData();
            observeSelections();

        }
    }

    private void onCallbackSelected(Object input) {
        startCallback();
    }

    private void onHotlineSelected(Object input) {
        startHotlineContact();
    }

    private void startHotlineContact() {
        analyticsTracker.trackStandardClick("contact_strategy_options","to_hotline");
        // When the number field is missing, only the click is tracked; otherwise it is dialed as a
        // tel: URI.
        String number = resourceHelper.getStringField("contactReason","orderHotlineCallNumber");
        if (number != null) {
            router.launchUri(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        }
    }

    public LiveData getCallsData() {
        return this.callsData;
    }

    @Override
    public LiveData getNumberData() {
        // The number, error and loading data are forwarded from the load service's hint, status
        // and occupancy texts.
        return loadService.getHintText();
    }

    @Override
    public LiveData getErrorData() {
        return loadService.getStatusText();
    }

    @Override
    public LiveData getLoadingData() {
        return loadService.getOccupancyText();
    }


    public ObservableTrigger getCallCommand() {
        return getHotlineCommand();
    }

    public LiveData<String> getOtherTimeText() {
        return otherTimeText;
    }

    public MutableLiveData getOrderHotlineFlag() {
        return orderHotlineFlag;
    }

    public MutableLiveData<HotlineDate> getSelectedDay() {
        return selectedDay;
    }
    public MutableLiveData<HotlineTimeSlot> getSelectedBar() {
        return selectedBar;
    }
    public LiveData<List<HotlineTimeSlot>> getBarsForDay() {
        return this.barsForDay;
    }
    public ObservableTrigger getOnBarSelected() {
        return this.onBarSelected;
    }

    public String formatDate(Date date) {
        String dateString = "";
        if(date != null) {
            dateString = dateFormatter.formatDate(date);
        }
        return dateString;
    }

    public LiveData getDayData() {
        return this.dayData;
    }

    @Override
    public ObservableTrigger getCallbackCommand() {
        return this.onDayChanged;
    }

    public MutableLiveData getPendingCall() {
        return this.pendingCall;
    }

    public LiveData getPhoneNumberData() {
        return loadService.getPhoneNumberText();
    }

    public boolean isStatusUnknown() {
        // True only when the status equals UNKNOWN; a status not yet loaded (null) gives false.
        Object occStatus = loadService.getOccupancyStatus().getValue();
        return CurrentHotlineLoad.UNKNOWN.equals(occStatus);
    }


    public final void loadDayData() {
        this.callsData = loadService.getDates();
        this.dayData = loadService.getSelectedDay();
        // Hands the latest selected day and date list to onDayLoaded.
        observeAll2(dayData, callsData, (day, calls) -> onDayLoaded((HotlineDate)day, (List<HotlineDate>)calls));
    }

    public final void onDayLoaded(HotlineDate day, List<HotlineDate> calls) {
           // The list must not be null. The service's selected day wins, then the first listed
           // date, then null; e.g. day null and calls [Mon, Tue] selects Mon. daySelected is set
           // first so that the resulting onDaySelected call skips its analytics event.
           boolean hasCalls = !calls.isEmpty();
           this.daySelected = true;
           // ohne vorgegebenen Tag wird der erste verfügbare Tag gewählt
           Optional<HotlineDate> initValue = Optional.ofNullable(day);
           HotlineDate firstDate = !hasCalls ? null : calls.get(0);
           HotlineDate selection = initValue.orElse(firstDate);
           selectedDay.setValueForce(selection);
    }

    public final void observeSelections() {
        observeAndTrack(selectedDay, (day) -> onDaySelected((HotlineDate)day));
        // barsForDay is recomputed from the date list and the selected day by buildUpcomingSlots.
        barsForDay = combine2(callsData, selectedDay, (dates, day) -> loadService.buildUpcomingSlots((List) dates, (HotlineDate) day));
        observeAndTrack(selectedBar, (slot) -> onBarChosen((HotlineTimeSlot)slot));
    }

    public final void onDaySelected(HotlineDate selection) {
        // A null day is ignored. Otherwise the day event is tracked unless onDayLoaded chose the
        // day, and the day's first suitable slot, or null, becomes the bar with barHandled set so
        // that it goes untracked.
        if (selection != null) {
            if (!this.daySelected) {
                analyticsTracker.trackCustomEventWithInfo(getScreenName(), "hotline_load_day", selection.getFrontendName());
            }
            this.daySelected = false;
            this.barHandled = true;
            HotlineTimeSlot timeSlot = findBarForDay(selection);
            selectedBar.setValueForce(timeSlot);
        }
    }

    public final HotlineTimeSlot findBarForDay(HotlineDate selection) {
        // The cutoff is the later of now and the day's date, so slots already over today are
        // skipped, while a future day uses its own date.
        final Date futureStart = DateTimeUtils.laterOf(new Date(), selection.getDate());
        List<HotlineDate> data = callsData.getValue();
        List<HotlineTimeSlot> slots = loadService.buildUpcomingSlots(data, selection);

        // Slots are sorted by start, closed ones and those not finishing after the cutoff are
        // dropped, and the earliest remaining slot wins; e.g. at 10:30 with open slots 9–10, 10–11
        // and 11–12 the result is 10–11. It is null when none remain.
        return StreamSupport.stream(slots)
                .sorted((s1, s2) -> compareByStartTime(s1, s2))
                .filter((bar) -> isNotClosed(bar))
                .filter((bar) -> isFinishedAfter(futureStart, bar))
                .findFirst()
                .orElse(null);
    }

    public static int compareByStartTime(HotlineTimeSlot slot1, HotlineTimeSlot slot2) {
        // Both start times must be non-null.
        return slot1.getStartedAt().compareTo(slot2.getStartedAt());
    }

    public static boolean isNotClosed(HotlineTimeSlot timeSlot) {
        return !OccupancyLevel.CLOSED.equals(timeSlot.getOccupancyLevel());
    }

    public static boolean isFinishedAfter(Date startDate, HotlineTimeSlot timeSlot) {
        // A slot without a finish time never qualifies, and neither does one finishing exactly at
        // the cutoff, since after is strict.
        Date finish = timeSlot.getFinishedAt();
        return finish != null && finish.after(startDate);
    }

    public final void onBarChosen(HotlineTimeSlot selection) {
        // A closed or null bar is replaced by the previous one, with barHandled set so that the
        // restore goes untracked, only if the previous bar lies on the selected day and differs.
        // An open bar is tracked unless barHandled is set, then becomes lastSelectedBar. Other
        // cases, such as a closed bar after a day change, change nothing.
        boolean closed = selection == null || OccupancyLevel.CLOSED.equals(selection.getOccupancyLevel());
        boolean sameDay = lastSelectedBar != null && isSameDay(lastSelectedBar);
        boolean sameValue = Objects.equals(lastSelectedBar, selection);
        boolean invalid  = sameDay && !sameValue;
        if (closed && invalid) {
            this.barHandled = true;
            selectedBar.setValueForce(lastSelectedBar);
        } else if (!closed) {
            if (!barHandled) {
                String label = DateUtils.formatDateWith(selection.getStartedAt(),"");
                analyticsTracker.trackCustomEventWithInfo(getScreenName(), "hotline_load_bars", label);
            }
            this.barHandled = false;
            this.lastSelectedBar = selection;
        }
    }

    public final boolean isSameDay(HotlineTimeSlot barsData) {
        // Compares the selected day's date with the slot's start; missing values reach
        // DateTimeUtils.isSameDay as null.
        Optional<HotlineDate> day = Optional.ofNullable(selectedDay.getValue());
        Optional<Date> d2 = day.map(HotlineDate::getDate);
        Optional<Date> d1 = Optional.ofNullable(barsData).map(HotlineTimeSlot::getStartedAt);
        return DateTimeUtils.isSameDay(d2.orElse(null), d1.orElse(null));
    }

}
