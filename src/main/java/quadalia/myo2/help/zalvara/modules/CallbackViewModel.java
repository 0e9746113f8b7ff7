/*
 * Backs the callback contact module. It turns the next free callback slot and any booked callback
 * request from CallbackProvider into display texts, a book-button flag and a visibility flag, and
 * it navigates to the callback screens when a command fires. processInit must run first, because
 * it reads the clicked category from the bundle and wires shouldBeShown. The mapping that
 * processInit installs fills callbackRequest or callbackTimeSlot, and the commands later read
 * those fields. A booked request with a complete slot takes precedence over a free slot.
 */
package quadalia.myo2.help.zalvara.modules;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.app_datamodels.callback_engine.CallbackTimeSlot;
import quadalia.myo2.app_datamodels.callback_engine.FrontendCategory;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.help.callback.CallbackProvider;
import quadalia.myo2.help.zalvara.api.ContactModule;
import quadalia.myo2.help.zalvara.api.ContactReasonsEntry;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;
import quadalia.myo2.utils.date.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CallbackViewModel extends ViewModelBase implements ContactModuleViewModel
{

    private final GATracker                             gaTracker;
    private final MutableLiveData<String>               entryText                = new MutableLiveData<>();
    private final MutableLiveData<String>               timeSlotLabel            = new MutableLiveData<>();
    private final MutableLiveData<String>               nextTimeSlotHeader       = new MutableLiveData<>();
    private final MutableLiveData<String>               nextTimeSlotText         = new MutableLiveData<>();
    /**
     * True when no booking exists and the next free slot is offered, false when a booked request
     * is shown; both branching commands use it to pick their target screen.
     */
    private final MutableLiveData<Boolean>              showBookTimeSlotButton   = new MutableLiveData<>();

    /**
     * Short form of the slot text, with the start time but no end time.
     */
    private final MutableLiveData<String>               nextTimeSlotForFAQEntry  = new MutableLiveData<>();
    private final TextAccessor                          textAccessor;
    private final CallbackProvider                      callbackProvider;
    private final NavigationService                     navigationService;
    /**
     * Null until processInit has run, which assigns it in both of its branches.
     */
    private       LiveData<Boolean>                     shouldBeShown;
    @Nullable
    private       ContactReasonsEntry                   clickedCategory;

    @Nullable
    private CallbackRequest    callbackRequest;
    @Nullable
    private CallbackTimeSlot   callbackTimeSlot;
    /**
     * Books the offered slot by opening the description screen with a request that carries the
     * category and callbackTimeSlot.
     */
    private final Command   bookTimeSlotCommand = new Command()
    {
        @Override
        public void execute(Object parameter)
        {
            gaTracker.trackButtonClick(getTrackScreenName(), "callback_module_book_time_slot_clicked");
            navigationService.navigate(NavigationTargets.toCallbackTimeSlotDescription(buildCallbackRequest(true)));
        }
    };
    private final Command   entryCommand        = new Command()
    {
        @Override
        public void execute(Object parameter)
        {
            // With no booking, the user picks another slot, so the request goes without a
            // timeslot; with a booking, the stored request goes to the summary screen so the date
            // can be changed.
            if (UnboxUtil.safeUnbox(showBookTimeSlotButton.getValue()))
            {
                gaTracker.trackButtonClick(getTrackScreenName(), "callback_module_choose_other_time_slot_clicked");
                navigationService.navigate(NavigationTargets.toCallbackTimeSlotChooser(buildCallbackRequest(false)));
            }
            else
            {
                gaTracker.trackButtonClick(getTrackScreenName(), "to_change_time_slot");
                navigationService.navigate(NavigationTargets.toCallbackTimeSlotSummary(callbackRequest));
            }
        }
    };
    /**
     * Same routing as entryCommand, but under a different tracking event and only while a slot
     * text exists.
     */
    private final Command bookFAQSlotCommand = new Command()
    {
        @Override
        public boolean canExecute(Object parameter)
        {
            // nextTimeSlotText is set only after the mapping found a complete booked or free slot,
            // so until then this returns false.
            return StringUtils.isNotEmpty(nextTimeSlotText.getValue());
        }

        @Override
        public void execute(Object parameter)
        {
            gaTracker.trackButtonClick(getTrackScreenName(), "faq_callback_clicked");

            if (UnboxUtil.safeUnbox(showBookTimeSlotButton.getValue()))
            {
                navigationService.navigate(NavigationTargets.toCallbackTimeSlotChooser(buildCallbackRequest(false)));
            }
            else
            {
                navigationService.navigate(NavigationTargets.toCallbackTimeSlotSummary(callbackRequest));
            }
        }
    }.dependsOn(nextTimeSlotText);

    public CallbackViewModel(final CallbackProvider callbackProvider, final NavigationService navigationService,
                             final TextAccessor textAccessor, GATracker gaTracker)
    {
        this.callbackProvider = callbackProvider;
        this.textAccessor = textAccessor;
        this.navigationService = navigationService;
        this.gaTracker = gaTracker;
    }

    /**
     * Builds a new request holding the clicked category's frontend name and id; clickedCategory
     * must be non-null. The timeslot is set only when usedChosenSlot is true, so false leaves the
     * choice to the chooser screen.
     */
    private CallbackRequest buildCallbackRequest(boolean usedChosenSlot)
    {
        CallbackRequest callbackRequestBoxed = new CallbackRequest();

        final FrontendCategory frontendCategory = new FrontendCategory();
        frontendCategory.setFrontendName(clickedCategory.getFrontendName());
        frontendCategory.setCategoryId(clickedCategory.getCategoryId());

        callbackRequestBoxed.setCategory(frontendCategory);
        if (usedChosenSlot)
        {
            callbackRequestBoxed.setTimeslot(callbackTimeSlot);
        }
        return callbackRequestBoxed;
    }

    private boolean completeTimeSlot(@Nullable CallbackTimeSlot callbackTimeSlot)
    {
        // A slot counts only when it and both of its dates are non-null, which
        // createTimeRangeString needs before it formats them.
        return callbackTimeSlot != null && callbackTimeSlot.getStartedAt() != null && callbackTimeSlot.getFinishedAt() != null;
    }

    private String createTimeRangeString(@NonNull CallbackTimeSlot callbackTimeSlot, boolean shortMode)
    {
        // With Locale.GERMANY the pattern gives the German weekday name, e.g. Montag for a slot
        // starting on a Monday.
        SimpleDateFormat dayOfWeekFormatter = new SimpleDateFormat("EEEE", Locale.GERMANY);
        // The short form uses the formatter with years, the long form the one without.
        SimpleDateFormat dateFormat = shortMode ? DateFormatter.getDaysMonthsYears() : DateFormatter.getDaysMonths();
        String timeWord = textAccessor.getText(R.string.Generic_Time);
        Date startedAt  = callbackTimeSlot.getStartedAt();
        Date finishedAt = callbackTimeSlot.getFinishedAt();
        StringBuilder timeRangeSB = new StringBuilder();
        timeRangeSB.append(dayOfWeekFormatter.format(startedAt)).append(", " )
                .append(dateFormat.format(startedAt)).append(", " )
                .append(DateFormatter.formatToHoursMinutes(startedAt));
        // Only the long form gets the end time: long yields "weekday, date, start - end word",
        // short yields "weekday, date, start word".
        if(!shortMode)
        {
            timeRangeSB.append(" - " )
                    .append(DateFormatter.formatToHoursMinutes(finishedAt));
        }
        timeRangeSB.append(" ").append(timeWord);
        return timeRangeSB.toString();
    }

    public Command getBookFAQSlotCommand()
    {
        return bookFAQSlotCommand;
    }

    public Command getBookTimeSlotCommand()
    {
        return bookTimeSlotCommand;
    }

    @Override
    @NonNull
    public LiveData<String> getDisclaimer()
    {
        return LiveDataUtil.liveDataOf("");
    }

    public Command getEntryCommand()
    {
        return entryCommand;
    }
    public MutableLiveData<String> getEntryText()
    {
        return entryText;
    }
    @NonNull
    @Override
    public ContactModule getModule()
    {
        return ContactModule.CALLBACK;
    }

    public MutableLiveData<String> getNextTimeSlotForFAQEntry()
    {
        return nextTimeSlotForFAQEntry;
    }

    public MutableLiveData<String> getNextTimeSlotHeader()
    {
        return nextTimeSlotHeader;
    }

    public MutableLiveData<String> getNextTimeSlotText()
    {
        return nextTimeSlotText;
    }

    public MutableLiveData<Boolean> getShowBookTimeSlotButton()
    {
        return showBookTimeSlotButton;
    }
    public MutableLiveData<String> getTimeSlotLabel()
    {
        return timeSlotLabel;
    }
    @Override
    public LiveData<Boolean> isClosed()
    {
        // A constant, so this module never reports itself closed.
        return LiveDataUtil.liveDataOf(Boolean.FALSE);
    }
    @Override
    protected void processInit(@Nullable Bundle parameter)
    {
        super.processInit(parameter);

        // instanceof also rejects a missing key, since null is no instance.
        if (parameter != null && parameter.get("frontend_categories_entry") instanceof ContactReasonsEntry)
        {
            this.clickedCategory = (ContactReasonsEntry)parameter.get("frontend_categories_entry");
        }

        if (this.clickedCategory != null)
        {
            // Default label, set before any slot data arrives.
            timeSlotLabel.setValue(textAccessor.getText(R.string.dynamic_faq_dead_ends_callback_label));
            // The function combines the next free slot for the category with the booked request
            // into the visibility flag, and it fills the display values as a side effect.
            this.shouldBeShown = multiBind(callbackProvider.getNextCallbackTimeSlot(clickedCategory.getCategoryId()), callbackProvider.getCallbackRequest(),
                    new FunctionUtil.TwoParameterFunction<CallbackTimeSlot, CallbackRequest, Boolean>()
                    {
                        private void initLayout(@StringRes int label, @StringRes int header, @StringRes int headerText, CallbackTimeSlot callbackTimeSlot, boolean chooseSlotActive)
                        {
                            nextTimeSlotHeader.setValue(textAccessor.getText(header));
                            entryText.setValue(textAccessor.getText(headerText));
                            timeSlotLabel.setValue(textAccessor.getText(label));
                            nextTimeSlotText.setValue(createTimeRangeString(callbackTimeSlot, false));
                            nextTimeSlotForFAQEntry.setValue(createTimeRangeString(callbackTimeSlot, true));
                            showBookTimeSlotButton.setValue(chooseSlotActive);
                        }

                        @Override
                        public Boolean apply(@Nullable CallbackTimeSlot callbackTimeSlotNumbers, @Nullable CallbackRequest bookedCallbackRequestBoxed)
                        {
                            // A booked request with a complete slot wins, hiding the book button
                            // so that the entry link leads to the summary.
                            if (bookedCallbackRequestBoxed != null && completeTimeSlot(bookedCallbackRequestBoxed.getTimeslot()))
                            {
                                callbackRequest = bookedCallbackRequestBoxed;
                                initLayout(R.string.dynamic_faq_dead_ends_callback_change_label, R.string.contact_module_callback_booked_slot_appetizer, R.string.contact_module_callback_text_link_change_date,
                                        bookedCallbackRequestBoxed.getTimeslot(), false);
                                return Boolean.TRUE;
                            }

                            // With no usable booking, a complete free slot is offered and the book
                            // button is shown.
                            if (completeTimeSlot(callbackTimeSlotNumbers))
                            {
                                callbackTimeSlot = callbackTimeSlotNumbers;

                                initLayout(R.string.dynamic_faq_dead_ends_callback_label, R.string.contact_module_callback_appetizer_no_booking, R.string.contact_module_callback_text_link_other_date, callbackTimeSlotNumbers, true);
                                return Boolean.TRUE;
                            }
                            // Neither source has a complete slot, so the module is hidden and the
                            // display values keep whatever they held before.
                            return Boolean.FALSE;
                        }
                    });
        }
        else
        {
            // Without a category there is nothing to look up, so the module stays hidden.
            this.shouldBeShown = LiveDataUtil.liveDataOf(Boolean.FALSE);
        }
    }
    @Override
    public void refresh(boolean isModelSync)
    {
        super.refresh(isModelSync);
        // Requires clickedCategory from processInit; it refreshes the callback data for that
        // category, then the customer data.
        bindRefresh(callbackProvider.refreshCallbackRepository(isModelSync, clickedCategory.getCategoryId()));
        bindRefresh(callbackProvider.refreshCustomer(isModelSync));
    }
    @NonNull
    @Override
    public LiveData<Boolean> shouldBeShown()
    {
        return this.shouldBeShown;
    }

    @NonNull
    @Override
    public LiveData<Boolean> shouldBeShownOnFaq()
    {
        // The mapping discards its input and returns TRUE.
        return bind(this.shouldBeShown, aBoolean -> Boolean.TRUE);
    }
}
