/*
 * Drives the hotline number picker. onLoad reads the call reason, builds the list of own
 * subscription numbers plus one extra entry, restores a previously typed number and sets canCall.
 * numberSelectedCallback keeps one entry flagged as selected and recomputes canCall.
 * callNowCallback is bound to selectedNumber and numberInput and takes its enabled state from
 * them. On execute it saves the typed number, derives the number to call and writes it into the
 * call reason. It then posts the reason, or shows the switch-number alert offering a hotline call,
 * which also follows an error or empty response.
 */
package app.hotline.call;

import action.model.ObservableTrigger;

import app.base.nav.DistinctMutableLiveData;
import app.feature.FeatureManager;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;
import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.hotline.HotlineCallHelper;
import quadalia.myo2.help.hotline.HotlineLoadService;
import quadalia.myo2.utils.HtmlUtils;

import quadalia.myo2.help.hotline.api.HotlineCallReason;
import quadalia.myo2.help.hotline.api.HotlineConfirmationRepository;

import java.util.ArrayList;
import java.util.List;

public class HotlineSelectNumberViewModel extends ViewModelBase {

    /**
     * selectedNumber and numberInput are the two values callNowCallback is bound to, and canCall
     * is written by both the selection callback and onLoad.
     */
    public final DistinctMutableLiveData selectedNumber = new DistinctMutableLiveData();
    public final DistinctMutableLiveData canCall = new DistinctMutableLiveData();
    public final DistinctMutableLiveData numberInput = new DistinctMutableLiveData();

    public final SubscriptionManager subscriptionManager;
    public final CMSResourceHelper resourceHelper;
    public final AppSettings appSettings;
    public final StringResourceFormatter stringProvider;
    public final HotlineConfirmationRepository hotlineRepository;
    public final HotlineLoadService hotlineLoadService;
    public final HotlineCallHelper hotlineService;
    public final AnalyticsTracker tracker;
    public final FeatureManager featureManager;

    /**
     * callNowCallback writes the derived phone number into this same object before posting it.
     */
    public HotlineCallReason callReason;
    /**
     * Rebuilt on every onLoad and null before it, so getPhoneNumbers and the canCall check in
     * onLoad depend on loadPhoneNumbers having run.
     */
    public List<ClickHandler> phoneNumbers;

    public final ObservableTrigger numberSelectedCallback = new ObservableTrigger() {
        @Override
        public void execute(final Object input) {
            selectNumber((ClickHandler) input);
        }

        public void selectNumber(final ClickHandler phoneNumber) {
            // The previous entry's flag is cleared first, so at most one entry stays flagged.
            // Picking the same entry again clears the flag and then sets it back.
            if (selectedNumber.getValue() != null) {
                ((ClickHandler) selectedNumber.getValue()).setSelected(false);
            }
            selectedNumber.setValue(phoneNumber);
            // A null input is accepted. It clears the selection, and canCall then becomes true.
            if (phoneNumber != null) {
                phoneNumber.setSelected(true);
            }
            // canCall is false only when a non-null selection reports isOtherNumber().
            canCall.setValue(selectedNumber.getValue() == null || !((ClickHandler) selectedNumber.getValue()).isOtherNumber());
        }
    };

    public final ObservableTrigger callNowCallback = new ObservableTrigger() {

        @Override
        public boolean isEnabled(final Object input) {
            // Either a selected entry for which isOtherNumber() is true, or a typed value longer
            // than 6 characters, enables the command. After initialize, callReason is never null
            // because it defaults to HotlineCallReason.EMPTY.
            return callReason != null &&
                    ((selectedNumber.getValue() != null && ((ClickHandler) selectedNumber.getValue()).isOtherNumber()) ||
                            (numberInput.getValue() != null && ((String) numberInput.getValue()).length() > 6));
        }

        @Override
        public void execute(final Object input) {
            tracker.trackStandardClick("hotline_call_select_phone_number", "click - call now");

            // A non-empty typed number is saved even when a list entry supplies the number, and
            // onLoad restores it next time.
            if (numberInput.getValue() != null && !((String) numberInput.getValue()).isEmpty()) {
                appSettings.putValue(FieldDefinitions.HOTLINE_PHONE_NUMBER, (String) numberInput.getValue());
            }
            String country = stringProvider.getString(StringResourceIds.App_Data_CountryCode);
            String phoneNumber;
            // A selection reporting isOtherNumber() supplies its stored number. Otherwise the
            // typed text is used, which isEnabled only allows when it is longer than 6 characters.
            if (selectedNumber.getValue() != null && ((ClickHandler) selectedNumber.getValue()).isOtherNumber()) {
                phoneNumber = ((ClickHandler) selectedNumber.getValue()).getNumber();
            } else {
                // normalize the typed number to start with the country code
                String number = ((String) numberInput.getValue()).trim();
                // Leading "00" is removed first, then one more leading "0". So "000" loses all
                // three zeros. With country "12": "0345" becomes "345" and then "12345", "0123"
                // becomes "12123", and "0012345" becomes "12345" and is kept because it already
                // starts with "12".
                boolean trunkPrefix = !number.startsWith("00") && number.startsWith("0");
                // replaceFirst takes a regex, but "00" and "0" hold no special characters, and the
                // first match is the leading one checked just above.
                if (number.startsWith("00")) {
                    number = number.replaceFirst("00", "");
                }
                if (number.startsWith("0")) {
                    number = number.replaceFirst("0", "");
                }
                // Without a trunk prefix, a number already starting with the country code is kept.
                // With country "12", "12345" stays "12345" and "345" becomes "12345".
                if (trunkPrefix || !number.startsWith(country)) {
                    number = country + number;
                }
                phoneNumber = number;
            }
            // The reason is changed in place, so the object posted below carries this number.
            callReason.setPhoneNumber(phoneNumber);

            // Without a reason nothing is posted and the alert appears at once.
            if (callReason.hasReason()) {

                LiveData hotlineData = hotlineRepository.postData(buildParams(callReason));
                // Only an error or empty response shows the alert. Any other response gets no
                // further handling here.
                observeData(hotlineData, (Observer<ApiResponse>) response -> {
                    if (isResponseError(response) || isResponseEmpty(response)) {
                        showSwitchNumberAlert();
                    }
                });
            } else {
                showSwitchNumberAlert();
            }
        }

        public final void showSwitchNumberAlert() {
            // The header comes from getString with no resource given, while the text comes from a
            // CMS key or the given string resource.
            ObservableTrigger errorHandler = hotlineService.buildCallActionWithCallbacks("hotline_call_select_phone_number",
                                                                                         resourceHelper.getString("hotlineNumberSwitchCallHotlineHeader"),
                                                                                         resourceHelper.getStringOrRes("hotlineNumberSwitchCallHotlineText", StringResourceIds.hotline_call_select_number_alert_text));
            // The alert action runs only if the helper returned one and it reports itself enabled
            // for a null input.
            if (errorHandler != null && errorHandler.isEnabled(null)) {
                errorHandler.execute(null);
            }
        }

        // The subscription id is read from the reason itself, and FAILURE_SELF_HANDLED is sent as
        // true.
        public final ApiParameter buildParams(HotlineCallReason reason) {
            return ApiParameter.create()
                           .setDataModel(reason)
                           .setValue(ApiParameterKeys.SUBSCRIPTION_ID, reason.getSubscriptionId())
                           .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true);
        }
    }.bindLiveData(selectedNumber, numberInput);

    public HotlineSelectNumberViewModel(SubscriptionManager subscriptionManager, CMSResourceHelper resourceHelper,
                                        AppSettings appSettings, StringResourceFormatter stringProvider,
                                        HotlineConfirmationRepository hotlineRepository, HotlineLoadService hotlineLoadService,
                                        HotlineCallHelper hotlineService, AnalyticsTracker tracker, FeatureManager featureManager) {
        this.subscriptionManager = subscriptionManager;
        this.resourceHelper = resourceHelper;
        this.appSettings = appSettings;
        this.stringProvider = stringProvider;
        this.hotlineRepository = hotlineRepository;
        this.hotlineLoadService = hotlineLoadService;
        this.hotlineService = hotlineService;
        this.tracker = tracker;
        this.featureManager = featureManager;
    }

    public LiveData getHotlineLoadData() {
        return hotlineLoadService.getPhoneNumberText();
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);
        // A missing or wrongly typed argument gives HotlineCallReason.EMPTY instead of null.
        callReason = arguments != null && arguments.get("hotline_call_reason") instanceof HotlineCallReason ? (HotlineCallReason) arguments.get("hotline_call_reason") : HotlineCallReason.EMPTY;

        // This must run before the canCall line below, which reads phoneNumbers and the selection
        // it sets.
        loadPhoneNumbers();

        // A restored number longer than 6 characters enables callNowCallback without any typing.
        if (appSettings.containsValue(FieldDefinitions.HOTLINE_PHONE_NUMBER)) {
            numberInput.setValue(appSettings.getValue(FieldDefinitions.HOTLINE_PHONE_NUMBER));
        }
        // An empty list gives true. Otherwise the first entry is selected, so the result is true
        // unless it reports isOtherNumber().
        canCall.setValue(phoneNumbers.isEmpty() || selectedNumber.getValue() == null || !((ClickHandler) selectedNumber.getValue()).isOtherNumber());
    }

    public ObservableTrigger getCallNowCallback() {
        return callNowCallback;
    }

    public MutableLiveData getNumberInputLive() {
        return numberInput;
    }

    public MutableLiveData getCanCallLive() {
        return canCall;
    }

    public String getNextButtonLabel() {
        return stringProvider.getString(StringResourceIds.hotline_call_button_label_next);
    }

    public ObservableTrigger getNumberSelectedCallback() {
        return numberSelectedCallback;
    }

    /**
     * Each of these texts comes from a CMS key or the given string resource and is converted from
     * HTML.
     */
    public Spanned getNumberSwitchText() {
        return HtmlUtils.toSpanned(resourceHelper.getStringOrRes("hotlineNumberSwitchText", StringResourceIds.hotline_call_select_number_label));
    }

    public Spanned getSelectNumberListTitle() {
        return HtmlUtils.toSpanned(resourceHelper.getStringOrRes("hotlineNumberSwitchSelectNumber",
                                                                 StringResourceIds.hotline_call_select_number_list_title));
    }

    public Spanned getSelectNumberHeader() {
        return HtmlUtils.toSpanned(resourceHelper.getStringOrRes("hotlineNumberSwitchHeader", StringResourceIds.hotline_call_select_number_title));
    }

    public List<ClickHandler> getPhoneNumbers() {
        return phoneNumbers;
    }

    /**
     * The order is the current subscription, then each other subscription with a phone number,
     * then the extra entry. With current A and others B and C, the list is A, B, C, extra. With no
     * current subscription, or no number on it, the list stays empty and nothing is selected.
     */
    public final void loadPhoneNumbers() {
        phoneNumbers = new ArrayList<>();
        if (subscriptionManager.getCurrentSubscription() != null && subscriptionManager.getCurrentSubscription().getPhoneNumber() != null) {
            phoneNumbers.add(new ClickHandler(subscriptionManager.getCurrentSubscription().getPhoneNumberWithSpace(),
                                              subscriptionManager.getCurrentSubscription().getPhoneNumber().getFullNumberUnformated()));
            // subscriptions
            if (subscriptionManager.getAllSubscriptions().size() > 1) {
                for (SubscriptionInfo subscription : (List<SubscriptionInfo>) subscriptionManager.getAllSubscriptions()) {
                    if (subscription.getPhoneNumber() != null && !subscription.equals(subscriptionManager.getCurrentSubscription())) {
                        phoneNumbers.add(new ClickHandler(subscription.getPhoneNumberWithSpace(), subscription.getPhoneNumber().getFullNumberUnformated()));
                    }
                }
            }
        }
        // The extra entry is added only when at least one own number exists, and then the first
        // entry is preselected and flagged.
        if (!phoneNumbers.isEmpty()) {
            // other number
            phoneNumbers.add(new ClickHandler(resourceHelper.getStringOrRes("hotlineNumberSwitchOtherNumber", StringResourceIds.hotline_call_select_number_other_label), null));
            selectedNumber.setValue(phoneNumbers.get(0));
            ((ClickHandler) selectedNumber.getValue()).setSelected(true);
        }
    }
}
