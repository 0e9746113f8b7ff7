/*
 * Drives a screen where the user chooses which phone number goes with a hotline call reason.
 * processInit reads the reason from the arguments, builds the list from the account's
 * subscriptions plus a free-entry row, checks the first row and restores a number typed on an
 * earlier visit. selectNumberCommand moves the single checked mark and shows the input field only
 * when the chosen row has no number. continueCommand is enabled once a number is available; it
 * works out the final number, stores it on the call reason, may post a confirmation and then runs
 * the hotline call command. The selected row, typed number and input visibility are LiveData
 * shared between the commands and the bound view.
 */
package quadalia.myo2.help.hotline.modules;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.Feature;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.SafeMutableLiveData;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.hotline.HotlineCallService;
import quadalia.myo2.help.hotline.HotlineLoadService;
import quadalia.myo2.help.hotline.api.HotlineCallReason;
import quadalia.myo2.help.hotline.api.HotlineConfirmationRepository;
import quadalia.myo2.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HotlineSelectNumberViewModel extends ViewModelBase {

    /**
     * Screen name that continueCommand passes to the button-click tracking call.
     */
    public static final String HOTLINE_CALL_SELECT_PHONE_NUMBER = "hotline_call_select_phone_number";

    public static final String CLICK_CALL_NOW = "click - call now";
    @NonNull
    private final BaseSubSelector baseSubSelector;
    @NonNull
    private final DataStorage dataStorage;
    @NonNull
    private final TextAccessor textAccessor;
    @NonNull
    private final CMSResourceHelper cmsResourceHelper;
    @NonNull
    private final HotlineConfirmationRepository hotlineConfirmationRepository;
    @NonNull
    private final HotlineLoadService hotlineLoadService;
    @NonNull
    private final HotlineCallService hotlineCallService;
    @NonNull
    private final GATracker gaTracker;
    @NonNull
    private final FeatureManager featureManager;

    /**
     * The row that currently carries the checked mark; null when the list is empty or when the
     * command received null.
     */
    private final SafeMutableLiveData<HotlineSelectNumberItem> currentSelectedItem = new SafeMutableLiveData<>();
    private final SafeMutableLiveData<Boolean> inputVisible = new SafeMutableLiveData<>();
    private final SafeMutableLiveData<String> inputNumber = new SafeMutableLiveData<>();
    /**
     * Unchecks the previous row before storing and checking the new one, so at most one row is
     * checked. With rows [A, Other], picking Other sets inputVisible to true because Other has no
     * MSISDN, and picking A hides the input again.
     */
    private final Command<HotlineSelectNumberItem> selectNumberCommand = new Command<HotlineSelectNumberItem>() {
        @Override
        public void execute(HotlineSelectNumberItem argument) {
            if (currentSelectedItem.getValue() != null) {
                currentSelectedItem.getValue().setChecked(false);
            }
            currentSelectedItem.setValue(argument);
            if (argument != null) {
                argument.setChecked(true);
            }
            inputVisible.setValue(currentSelectedItem.getValue() == null || !currentSelectedItem.getValue().hasMsisdn());
        }
    };

    /**
     * Tied through dependsOn to currentSelectedItem and inputNumber, the two values that
     * canExecute reads.
     */
    private final Command continueCommand = new Command() {

        private ApiParameter getHotlineConfirmationParameter(HotlineCallReason hotlineCallRequest) {
            return ApiParameter.create()
                    .setDataModel(hotlineCallRequest)
                    .setValue(ApiParameterKeys.SUBSCRIPTION_ID, hotlineCallRequest.getSubscriptionId())
                    .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true);
        }

        @Override
        public boolean canExecute(Object argument) {
            // Needs a call reason and either a selected row with an MSISDN or typed text longer
            // than six characters. For example, with the Other row selected, "0123456" (7
            // characters) enables the command and "012345" does not.
            return hotlineCallReason != null && ((currentSelectedItem.getValue() != null && currentSelectedItem.getValue().hasMsisdn()) || (inputNumber.getValue() != null && inputNumber.getValue().length() > 6));
        }

        @Override
        public void execute(Object argument) {
            // Tracking runs first on every execution, before any number is resolved or sent.
            gaTracker.trackButtonClick(HOTLINE_CALL_SELECT_PHONE_NUMBER, CLICK_CALL_NOW);
            // Any non-empty typed text is stored, even when a list row with its own number wins
            // below; processInit reads it back into the field on the next visit.
            if (inputNumber.getValue() != null && !inputNumber.getValue().isEmpty()) {
                dataStorage.writeValue(StorageKeys.HOTLINE_PHONE_NUMBER, inputNumber.getValue());
            }
            // Country code comes from a string resource and is used only for numbers typed into
            // the field.
            String countryCode = textAccessor.getText(R.string.App_Data_CountryCode);
            String phoneNumber;
            // A selected list row with an MSISDN always takes precedence over the typed text, and
            // its number is used unchanged.
            if (currentSelectedItem.getValue() != null && currentSelectedItem.getValue().hasMsisdn()) {
                phoneNumber = currentSelectedItem.getValue().getMsisdn();
            } else {
                // Strip a leading international or trunk prefix and make sure the country code is present
                phoneNumber = getInputNumber().getValue().trim();
                // With country code "CC": "00CC123" becomes "CC123" and is left as is; "0123"
                // becomes "123", then "CC123". Other numbers get "CC" only when they do not
                // already start with "CC". A remaining leading zero is also dropped: "000123" becomes "0123", then
                // "123". trim removes only the outer whitespace, so inner spaces stay. Both
                // patterns have no regex metacharacters, so replaceFirst matches them literally.
                boolean trunkPrefix = !phoneNumber.startsWith("00") && phoneNumber.startsWith("0");
                if (phoneNumber.startsWith("00")) {
                    phoneNumber = phoneNumber.replaceFirst("00", "");
                }
                if (phoneNumber.startsWith("0")) {
                    phoneNumber = phoneNumber.replaceFirst("0", "");
                }
                // A national number with trunk zero always gets the country code prefix.
                if (trunkPrefix || !phoneNumber.startsWith(countryCode)) {
                    phoneNumber = countryCode + phoneNumber;
                }
            }
            // The call reason object from the arguments is changed in place, so whoever holds the
            // same instance sees the chosen number.
            hotlineCallReason.setPhoneNumber(phoneNumber);
            // Without a reason no confirmation is posted, and the alert is shown straight away.
            if (hotlineCallReason.hasReason()) {
                // The parameter sets FAILURE_SELF_HANDLED, so an error reply can come back here;
                // both a complete success and such a self-handled error lead to the alert, and any
                // other response shows nothing.
                bind(hotlineConfirmationRepository.postData(getHotlineConfirmationParameter(hotlineCallReason)), response -> {
                    if (isCompleteSuccessResponse(response) || isSelfHandledErrorResponse(response)) {
                        applyHotlineAlert();
                    }
                });
            } else {
                applyHotlineAlert();
            }
        }

        // Header and text come from CMS keys, with the text falling back to a string resource; the
        // command is run only when the call service returned one and it reports canExecute(null).
        private void applyHotlineAlert() {
            Command<Object> hotlineAlertCommand = hotlineCallService.getCallHotlineCommand(
                    getTrackScreenName(),
                    cmsResourceHelper.getCMSResource("hotlineNumberSwitchCallHotlineHeader"),
                    cmsResourceHelper.getStringOrRes("hotlineNumberSwitchCallHotlineText", R.string.hotline_call_select_number_alert_text));
            if (hotlineAlertCommand != null && hotlineAlertCommand.canExecute(null)) {
                hotlineAlertCommand.execute(null);
            }

        }
    }.dependsOn(currentSelectedItem, inputNumber);

    /**
     * Set once in processInit and falls back to HotlineCallReason.EMPTY, so after init it is not
     * null and canExecute's null check passes.
     */
    private HotlineCallReason hotlineCallReason;
    /**
     * Stays null until processInit runs, so getSelectionList is only non-null after init.
     */
    private List<HotlineSelectNumberItem> selectionList;

    @Inject
    public HotlineSelectNumberViewModel(@NonNull BaseSubSelector baseSubSelector,
                                        @NonNull CMSResourceHelper cmsResourceHelper,
                                        @NonNull DataStorage dataStorage,
                                        @NonNull TextAccessor textAccessor,
                                        @NonNull HotlineConfirmationRepository hotlineConfirmationRepository,
                                        @NonNull HotlineLoadService hotlineLoadService,
                                        @NonNull HotlineCallService hotlineCallService,
                                        @NonNull GATracker gaTracker,
                                        @NonNull FeatureManager featureManager) {
        this.baseSubSelector = baseSubSelector;
        this.cmsResourceHelper = cmsResourceHelper;
        this.dataStorage = dataStorage;
        this.textAccessor = textAccessor;
        this.hotlineConfirmationRepository = hotlineConfirmationRepository;
        this.hotlineLoadService = hotlineLoadService;
        this.hotlineCallService = hotlineCallService;
        this.gaTracker = gaTracker;
        this.featureManager = featureManager;
    }

    /**
     * Rows appear only when the current subscription has a phone number: it comes first, then
     * every other subscription with a number, skipped by equals when it is the current one. For
     * current A and others B and C, all with numbers, the list is [A, B, C, Other] with A checked.
     * If A has no number, the list stays empty and the input field is the only way to enter a
     * number.
     */
    private void initListAndSelection() {
        selectionList = new ArrayList<>();
        boolean addCurrentSubscription = baseSubSelector.getCurrentSubscription() != null && baseSubSelector.getCurrentSubscription().getPhoneNumber() != null;
        if (addCurrentSubscription) {
            selectionList.add(new HotlineSelectNumberItem(
                    baseSubSelector.getCurrentSubscription().getPhoneNumberWithSpace(),
                    baseSubSelector.getCurrentSubscription().getPhoneNumber().getFullNumberUnformated()));
            if (baseSubSelector.getSubscriptions().size() > 1) {
                for (SubscriptionCoreModel subscription :
                        baseSubSelector.getSubscriptions()) {
                    if (subscription.getPhoneNumber() != null) {
                        if (!subscription.equals(baseSubSelector.getCurrentSubscription())) {
                            selectionList.add(new HotlineSelectNumberItem(
                                    subscription.getPhoneNumberWithSpace(),
                                    subscription.getPhoneNumber().getFullNumberUnformated()));
                        }
                    }
                }
            }
        }
        if (!selectionList.isEmpty()) {
            // The free-entry row has a null MSISDN and is added only when the list already has at
            // least one subscription row.
            selectionList.add(new HotlineSelectNumberItem(cmsResourceHelper.getStringOrRes("hotlineNumberSwitchOtherNumber", R.string.hotline_call_select_number_other_label), null));
            // Selecting and checking the first row directly, without going through
            // selectNumberCommand, leaves inputVisible for processInit to set.
            currentSelectedItem.setValue(selectionList.get(0));
            currentSelectedItem.getValue().setChecked(true);
        }
    }

    @NonNull
    public Command<Object> getContinueCommand() {
        return continueCommand;
    }

    @NonNull
    public LiveData<String> getDisclaimer() {
        return hotlineLoadService.getPhoneNumberText();
    }

    public MutableLiveData<String> getInputNumber() {
        return inputNumber;
    }

    public MutableLiveData<Boolean> getInputVisible() {
        return inputVisible;
    }

    /**
     * The feature flag only chooses which string resource labels the button.
     */
    @NonNull
    public String getNextButtonLabel() {
        return this.featureManager.isFeatureEnabled(Feature.MA_2361_REMOVE_TARIFF_HOTLINE_BUTTON)
                ? this.textAccessor.getText(R.string.hotline_call_button_label_next)
                : this.textAccessor.getText(R.string.Generic_MsgButtonContinue);
    }

    @NonNull
    public Command<HotlineSelectNumberItem> getSelectNumberCommand() {
        return selectNumberCommand;
    }

    @Nullable
    public Spanned getSelectNumberLabel() {
        return HtmlUtils.toSpanned(cmsResourceHelper.getStringOrRes("hotlineNumberSwitchText", R.string.hotline_call_select_number_label));
    }

    @Nullable
    public Spanned getSelectNumberListTitle() {
        return HtmlUtils.toSpanned(cmsResourceHelper.getStringOrRes("hotlineNumberSwitchSelectNumber", R.string.hotline_call_select_number_list_title));
    }

    @Nullable
    public Spanned getSelectNumberTitle() {
        return HtmlUtils.toSpanned(cmsResourceHelper.getStringOrRes("hotlineNumberSwitchHeader", R.string.hotline_call_select_number_title));
    }

    @NonNull
    public List<HotlineSelectNumberItem> getSelectionList() {
        return selectionList;
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);
        // A missing argument, or one of another type under "hotline_call_reason", falls back to
        // HotlineCallReason.EMPTY.
        hotlineCallReason = arguments != null && arguments.get("hotline_call_reason") instanceof HotlineCallReason ? (HotlineCallReason) arguments.get("hotline_call_reason") : HotlineCallReason.EMPTY;
        // The list must be built before inputVisible is computed, since that check reads both
        // selectionList and currentSelectedItem.
        initListAndSelection();
        if (dataStorage.containsKey(StorageKeys.HOTLINE_PHONE_NUMBER)) {
            // Restores the number saved by continueCommand on an earlier visit.
            inputNumber.setValue(dataStorage.readValue(StorageKeys.HOTLINE_PHONE_NUMBER));
        }
        // Shows the input when no subscription rows exist or when the selected row has no MSISDN;
        // with the list [A, …, Other] and A checked, the field starts hidden.
        inputVisible.setValue(selectionList.isEmpty() || currentSelectedItem.getValue() == null || !currentSelectedItem.getValue().hasMsisdn());
    }
}
