/*
 * Drives the callback card of the contact screen. onLoad reads a ContactReason from the bundle.
 * When one is present, content combines the booking view model's time slot for that category with
 * the customer's existing callback request. The combiner fills the header, link and slot LiveData
 * fields and records either appointment or selectedTimeslot, which the click triggers later read
 * to pick and build their navigation target. content stays null until onLoad runs, so getContent
 * and getEnabled need onLoad first, and buildAppointment needs categoryEntry set.
 */
package app.elvovik;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.base.nav.LiveDataMediators;
import app.base.nav.LiveDataUtils;

import app.callback2.CallbackRequest;
import app.callback2.Category;
import app.callback2.TimeSlot;

import app.callback3.CallbackBookingViewModel;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.resources.StringResourceIds;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.help.zalvara.api.ContactModuleType;
import quadalia.myo2.help.zalvara.api.ContactReason;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import date.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ViewModel for the callback contact feature
 */
public class CallbackContactViewModel extends ViewModelBase implements ZalvaRa {

    /**
     * The text and label fields are written only by updateState inside the content combiner; until
     * a valid slot or request arrives they hold no value.
     */
    public final MutableLiveData linkText = new MutableLiveData();
    public final MutableLiveData headerText = new MutableLiveData();
    public final MutableLiveData headerTitle = new MutableLiveData();

    public final MutableLiveData timeSlot = new MutableLiveData();

    /**
     * True when the shown slot is a free slot offered for booking, false when it comes from an
     * existing callback request; the change and FAQ triggers branch on it.
     */
    public final MutableLiveData hasTimeSlot = new MutableLiveData();
    /**
     * Long slot text with day, date and start-to-end time; it also decides whether onFaqClick is
     * enabled.
     */
    public final MutableLiveData slotLabel = new MutableLiveData();

    public final StringResourceFormatter resources;
    public final NavigationHelper navigator;
    public final AnalyticsTracker tracker;
    public final CallbackBookingViewModel callbackBookingViewModel;
    /**
     * Null until onLoad runs; afterwards either the combined slot and request LiveData or a
     * constant false.
     */
    public LiveData content;
    /**
     * Set only by the slot branch of the combiner; buildAppointment(true) copies it into the
     * preset.
     */
    public TimeSlot selectedTimeslot;
    public ContactReason categoryEntry;
    /**
     * The customer's existing callback request, kept only when it carries a valid time slot; the
     * summary screen is opened with it.
     */
    public CallbackRequest appointment;

    public final ObservableTrigger onSlotChanged = new ObservableTrigger() {
        @Override
        public void execute(Object o) {
            tracker.trackStandardClick(getScreenName(), "callback_module_book_time_slot_clicked");
            // The preset carries the category and selectedTimeslot, so the description screen
            // starts with the offered slot.
            navigator.open(IntentFactory.openTimeslotDescription(buildAppointment(true)));
        }
    };

    public final ObservableTrigger onChangeTimeSlot = new ObservableTrigger() {
        @Override
        public void execute(Object o) {
            // When a free slot is shown, the chooser opens with only the category preset so
            // another slot can be picked; otherwise the booked appointment opens in the summary.
            if (DefaultValues.isTrue((Boolean) hasTimeSlot.getValue())) {
                tracker.trackStandardClick(getScreenName(), "callback_module_choose_other_time_slot_clicked");
                navigator.open(IntentFactory.openTimeslotChooser(buildAppointment(false)));
            } else {
                tracker.trackStandardClick(getScreenName(), "to_change_time_slot");
                navigator.open(IntentFactory.openTimeslotSummary(appointment));
            }
        }
    };

    public final ObservableTrigger onFaqClick = new ObservableTrigger() {
        @Override
        public void execute(Object o) {
            // The event is tracked before branching, so both targets log the same event; the
            // branches match onChangeTimeSlot.
            tracker.trackStandardClick(getScreenName(), "faq_callback_clicked");
            if (DefaultValues.isTrue((Boolean) hasTimeSlot.getValue())) {
                navigator.open(IntentFactory.openTimeslotChooser(buildAppointment(false)));
            } else {
                navigator.open(IntentFactory.openTimeslotSummary(appointment));
            }
        }

        @Override
        public boolean isEnabled(Object data) {
            // Enabled only once a slot label has been written, so the trigger stays disabled until
            // the combiner finds a valid slot or request.
            return StringUtils.isNotEmpty((CharSequence) slotLabel.getValue());
        }
    }.bindLiveData(slotLabel);

    public CallbackContactViewModel(CallbackBookingViewModel callbackBookingViewModel, NavigationHelper navigator, StringResourceFormatter resources, AnalyticsTracker tracker) {
        this.callbackBookingViewModel = callbackBookingViewModel;
        this.resources = resources;
        this.navigator = navigator;
        this.tracker = tracker;
    }

    /**
     * Ignores its input; getEnabled uses it so that enabled emits true on every content emission,
     * including false.
     */
    public static Boolean alwaysTrue(Boolean ignored) {
        return true;
    }

    @Override
    public LiveData getHelpVisible() {
        // A new constant LiveData on each call, so the callback channel's help header is never
        // visible.
        return LiveDataUtils.createLiveData(false);
    }

    @Override
    public LiveData getHelpText() {
        return LiveDataUtils.createLiveData("");
    }

    @Override
    public ContactModuleType getChannel() {
        return ContactModuleType.CALLBACK;
    }

    @Override
    public LiveData getContent() {
        return content;
    }

    /**
     * Time slots are refreshed only when onLoad has set a categoryEntry; the customer is always
     * refreshed.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (categoryEntry != null) {
            // The category id passed here is the same one onLoad uses for getTimeSlotFor, so the
            // refresh feeds the slot source that content combines.
            addSources(callbackBookingViewModel.refreshTimeSlots(visible, categoryEntry.getCategoryId()));
        }
        addSources(callbackBookingViewModel.refreshCustomer(visible));
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        //retrieve the contact reason from a previous screen
        if (savedInstanceState != null) {
            // Only a ContactReason under this key is accepted; a missing key or any other type
            // leaves categoryEntry as it was, which is null on a new instance.
            if (savedInstanceState.get("frontend_categories_entry") instanceof ContactReason) {
                categoryEntry = (ContactReason) savedInstanceState.get("frontend_categories_entry");
            }
        }
        if (categoryEntry != null) {
            // A default title shown before data arrives; updateState overwrites it once a slot or
            // request resolves.
            headerTitle.setValue(resources.formatString(StringResourceIds.dynamic_faq_dead_ends_callback_label));
            // combineTwo calls the function with the latest time slot and callback request; the
            // Boolean it returns becomes content, true when either one produced a displayable
            // state.
            content = combineTwo(callbackBookingViewModel.getTimeSlotFor(categoryEntry.getCategoryId()), callbackBookingViewModel.getCallbackRequest(), new LiveDataMediators.TwoSourceFunction() {
                public Boolean resolveState(TimeSlot slot, CallbackRequest request) {

                    boolean hasState = false;
                    //CallbackRequest wins over timeslots
                    if (request != null && isValidTimeslot(request.getTimeslot())) {
                        appointment = request;
                        updateState(StringResourceIds.dynamic_faq_dead_ends_callback_change_label,
                                StringResourceIds.contact_module_callback_booked_slot_appetizer,
                                StringResourceIds.contact_module_callback_text_link_change_date,
                                request.getTimeslot(), false);
                        hasState = true;

                    } else if (isValidTimeslot(slot)) {
                        selectedTimeslot = slot;
                        updateState(StringResourceIds.dynamic_faq_dead_ends_callback_label,
                                StringResourceIds.contact_module_callback_appetizer_no_booking,
                                StringResourceIds.contact_module_callback_text_link_other_date,
                                slot, true);
                        hasState = true;
                    }
                    // When neither source is valid, false is returned and the LiveData fields keep
                    // their previous values.
                    return hasState;
                }

                @Override
                public Object apply(Object p1, Object p2) {
                    return this.resolveState((TimeSlot) p1, (CallbackRequest) p2);
                }

                public final void updateState(int listItemTextId, int headerTextId, int linkTextId, TimeSlot timeslot, boolean hasSlot) {
                    headerText.setValue(resources.formatString(headerTextId));
                    linkText.setValue(resources.formatString(linkTextId));
                    headerTitle.setValue(resources.formatString(listItemTextId));
                    // The label uses the long form with the end time; the detail uses the summary
                    // form with only the start time.
                    slotLabel.setValue(formatSlotText(timeslot, false));
                    timeSlot.setValue(formatSlotText(timeslot, true));
                    hasTimeSlot.setValue(hasSlot);
                }
            });
        } else {
            // Without a category there is nothing to combine, so content is a fixed false.
            this.content = LiveDataUtils.createLiveData(false);
        }
    }

    @Override
    public LiveData getEnabled() {
        return mapLiveData(content, value -> alwaysTrue((Boolean) value));
    }

    /**
     * Builds a fresh request for the navigation targets; categoryEntry must be non-null or this
     * throws NullPointerException. With hasSlot false the timeslot stays unset, so the next screen
     * lets the user choose one.
     */
    public final CallbackRequest buildAppointment(boolean hasSlot) {
        CallbackRequest preset = new CallbackRequest();
        Category category = new Category();
        category.setFrontendName(categoryEntry.getFrontendName());
        category.setCategoryId(categoryEntry.getCategoryId());
        preset.setCategory(category);
        if (hasSlot) {
            preset.setTimeslot(selectedTimeslot);
        }
        return preset;
    }

    /**
     * Both ends are required because formatSlotText formats start and end without null checks.
     */
    public final boolean isValidTimeslot(TimeSlot timeSlot) {
        return timeSlot != null && timeSlot.getStartedAt() != null && timeSlot.getFinishedAt() != null;
    }

    /**
     * Builds "day, date, time" followed by the Generic_Time text. The day name is always German
     * because of Locale.GERMANY, for example "Montag". The summary form uses
     * DateUtils.getDateFormat and the start time only. The other form uses getDaysMonthsFormat and
     * "start - end". timeSlot must be non-null.
     */
    public final String formatSlotText(TimeSlot timeSlot, boolean isSummary) {
        //full day name
        DateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.GERMANY);
        DateFormat defaultFormatter = isSummary ? DateUtils.getDateFormat() : DateUtils.getDaysMonthsFormat();
        String slotTitle = resources.formatString(StringResourceIds.Generic_Time);
        Date start = timeSlot.getStartedAt();
        Date end = timeSlot.getFinishedAt();
        StringBuilder timeSlotTextBuilder = new StringBuilder();
        timeSlotTextBuilder.append(dayFormat.format(start));
        timeSlotTextBuilder.append(", ");
        timeSlotTextBuilder.append(defaultFormatter.format(start));
        timeSlotTextBuilder.append(", ");
        timeSlotTextBuilder.append(DateUtils.formatTime(start));
        if (!isSummary) {
            timeSlotTextBuilder.append(" - ");
            timeSlotTextBuilder.append(DateUtils.formatTime(end));
        }
        timeSlotTextBuilder.append(" ");
        timeSlotTextBuilder.append(slotTitle);
        return timeSlotTextBuilder.toString();
    }

    public ObservableTrigger getFaqClick() {
        return onFaqClick;
    }

    /**
     * The book click maps to onSlotChanged and the change click to onChangeTimeSlot; the binding
     * names differ from the field names.
     */
    public ObservableTrigger getBookClick() {
        return onSlotChanged;
    }

    public ObservableTrigger getChangeClick() {
        return onChangeTimeSlot;
    }

    public MutableLiveData getLinkTextLive() {
        return linkText;
    }

    /**
     * The slot detail is the summary text in timeSlot. getAppetizerLive returns headerText, and
     * getHasBookingLive returns hasTimeSlot, which is true for an offered slot and false for a
     * booked request.
     */
    public MutableLiveData getSlotDetailLive() {
        return timeSlot;
    }

    public MutableLiveData getAppetizerLive() {
        return headerText;
    }

    public MutableLiveData getSlotLive() {
        return slotLabel;
    }

    public MutableLiveData getHasBookingLive() {
        return hasTimeSlot;
    }

    public MutableLiveData getTitleLive() {
        return headerTitle;
    }
}
