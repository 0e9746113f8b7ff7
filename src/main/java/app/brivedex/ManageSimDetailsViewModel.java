/*
 * Builds the display state for a SIM details screen and navigates when an entry is clicked. The
 * state covers which menu entries appear (multicard settings, call and mailbox, porting,
 * third-party services), the phone number text and the multicard forwarding summary. onLoad joins
 * repository LiveData with five flag LiveData written from outside this class, passing them
 * through the static predicates via combine2, combine3 and combineSix. The derived LiveData fields
 * are therefore null until onLoad has run. selectSimCard supplies the selected card, and
 * onVisibilityChanged refreshes the repositories. The subscription is also kept in a plain field
 * so the porting click can read its port-out state.
 */
package app.brivedex;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics2.AnalyticsTracker;

import app.base.nav.LiveDataMediators;
import quadalia.myo2.app_datamodels.contract.callSettings.CallSettingsModel;
import app.feature.FeatureManager;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import app.subscription.model.ManagementAction;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.BarredServiceCountRepository;
import quadalia.myo2.arch.repository.CallForwardingSummaryMapper;
import quadalia.myo2.arch.repository.CallSettingsRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.DefaultValues;

import java.util.List;

public class ManageSimDetailsViewModel extends ViewModelBase {

    /**
     * Mirrors simSettingsFlag unchanged through an identity mapping.
     */
    public LiveData<Boolean> multiCardEnabled;

    /**
     * Replaced by selectSimCard each time a multicard-type card is selected; other selections
     * leave it at its previous value, or null.
     */
    public LiveData<String> multiCardData;

    public LiveData<Boolean> portInAllowed;

    public LiveData<Boolean> thirdPartyAllowed;

    public LiveData<String> phoneNumber;

    /**
     * Computed by isThirdPartyAllowed from the subscription, the selected card and contactFlag.
     */
    public LiveData<Boolean> simCardDetails;

    /**
     * True only when the selected card is a multicard type and at least one of the five entry
     * values is true.
     */
    public LiveData<Boolean> menuEntries;

    public String multiCardLabel;

    /**
     * Last subscription that loaded successfully; null until then.
     */
    public Subscription subscription;

    public LiveData<Boolean> multiCardVisible;

    public final ObservableTrigger multiCardClick = new ObservableTrigger() {
        @Override
        public void execute(Object p) {
            tracker.trackStandardClick("manage_sim_details", "multicard_settings_clicked");
            navigator.open(IntentFactory.openMulticardSettings());
        }
    };

    /**
     * Unlike the other triggers, this one loads call settings before it navigates.
     */
    public final ObservableTrigger callAndMailboxClick = new CallAndMailboxClickHandler();

    public final ObservableTrigger mnpClick = new ObservableTrigger() {
        @Override
        public void execute(Object p) {
            tracker.trackStandardClick("manage_sim_details", "manage_sim_details_mnp");
            // Before any subscription has loaded, the screen is opened with port-out requested set
            // to false.
            navigator.open(IntentFactory.openAlleRaWithPortOutRequested(subscription != null && subscription.getPortOutRequested()));
        }
    };

    public final ObservableTrigger phoneExchangeClick = new ObservableTrigger() {
        @Override
        public void execute(Object p) {
            tracker.trackStandardClick("manage_sim_details", "phone_number_exchange_clicked");
            navigator.open(IntentFactory.openSwapNumber());
        }
    };

    public final ObservableTrigger thirdPartyClick = new ObservableTrigger() {
        @Override
        public void execute(Object p) {
            tracker.trackStandardClick("manage_sim_details", "third_party_settings_clicked");
            navigator.open(IntentFactory.openContractThirdParty());
        }
    };

    /**
     * Setting this re-evaluates simCardDetails and menuEntries, which both combine it.
     */
    public final MutableLiveData<SimCard> selectedSimCard = new MutableLiveData<>();

    /**
     * This flag and the four below are not written in this class; whoever holds the getters sets
     * them, and the predicates in onLoad consume them.
     */
    public final MutableLiveData<Boolean> multiCardFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> simSettingsFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> portInFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> thirdPartyFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> contactFlag = new MutableLiveData<>();

    public final NavigationHelper navigator;

    public final SimCardInfosMapper multiCardRepository;

    public final CallForwardingSummaryMapper callForwardingRepository;

    public final CallSettingsRepository callSettingsRepository;

    public final BarredServiceCountRepository portingRepository;

    public final MySubscriptionRepository simDetailsRepository;

    public final AnalyticsTracker tracker;

    public final SubscriptionManager subscriptionManager;

    public final FeatureManager featureManager;

    public final StringResourceFormatter texts;

    public ManageSimDetailsViewModel(NavigationHelper navigator, SimCardInfosMapper multiCardRepository, CallForwardingSummaryMapper callForwardingRepository, CallSettingsRepository callSettingsRepository, BarredServiceCountRepository portingRepository, MySubscriptionRepository simDetailsRepository, AnalyticsTracker tracker, SubscriptionManager subscriptionManager, FeatureManager featureManager, StringResourceFormatter texts) {
        this.navigator = navigator;
        this.multiCardRepository = multiCardRepository;
        this.callForwardingRepository = callForwardingRepository;
        this.callSettingsRepository = callSettingsRepository;
        this.portingRepository = portingRepository;
        this.simDetailsRepository = simDetailsRepository;
        this.tracker = tracker;
        this.subscriptionManager = subscriptionManager;
        this.featureManager = featureManager;
        this.texts = texts;
    }

    /**
     * Needs a successful response whose list has more than one entry, plus the enabled flag.
     * Example: two cards with the flag true gives true; a single card gives false.
     */
    public static Boolean isMultiCardAvailable(ApiResponse<? extends List<?>> w, Boolean enabled) {
        return (w != null && w.isSuccessful() && w.getData() != null && w.getData().size() > 1 && DefaultValues.isTrue(enabled));
    }

    /**
     * Negates hasAllForbiddenUseCases over both porting actions, and also needs a successful
     * response with data and the enabled flag.
     */
    public static Boolean isPortInAllowed(Boolean enabled, ApiResponse<Subscription> w) {
        return (w != null && w.isSuccessful() && w.getData() != null && !w.getData().hasAllForbiddenUseCases(ManagementAction.SUBSCRIPTION_PHONE_NUMBER_PORTING, ManagementAction.SUBSCRIPTION_PHONE_NUMBER_OUT_PORTING) && DefaultValues.isTrue(enabled));
    }

    /**
     * With no card selected (simCard null) the result is false whatever the subscription allows.
     */
    public static Boolean isThirdPartyAllowed(ApiResponse<Subscription> w, SimCard simCard, Boolean enabled) {
        return (w != null && w.getData() != null && w.isSuccessful() && !w.getData().hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_THIRD_PARTY_SERVICES) && simCard != null && DefaultValues.isTrue(enabled));
    }

    /**
     * The arguments are positional. In onLoad they receive simCardDetails, multiCardVisible,
     * multiCardEnabled, portInAllowed and thirdPartyAllowed in that order, whatever the parameter
     * names say.
     */
    public static Boolean isMultiCardSettingsVisible(SimCard selected, Boolean mc, Boolean callSettings, Boolean portIn, Boolean portOut, Boolean thirdParty) {
        // Without a selected multicard-type card the entry is hidden even if every flag is true.
        if (selected == null || !selected.getSimCardType().isMultiCardType())
            return false;

        return DefaultValues.isTrue(mc) || DefaultValues.isTrue(callSettings) || DefaultValues.isTrue(portIn) || DefaultValues.isTrue(portOut) || DefaultValues.isTrue(thirdParty);
    }

    /**
     * Expects a non-null response; a failed one yields null instead of its data.
     */
    public static String unwrapString(ApiResponse<String> w) {
        return w.isSuccessful() ? w.getData() : null;
    }

    /**
     * Failed or empty responses keep the previously stored subscription.
     */
    private void storeSubscription(ApiResponse<Subscription> w) {
        if (w != null && w.isSuccessful() && w.getData() != null) {
            subscription = w.getData();
        }
    }

    /**
     * Same contract as unwrapString: a non-null response is required and failure yields null. It
     * is used for the call forwarding summary.
     */
    public static String unwrapText(ApiResponse<String> w) {
        if (w.isSuccessful()) {
            return w.getData();
        }
        return null;
    }

    public MutableLiveData<Boolean> getContactFlag () {
        return contactFlag;
    }

    public LiveData<String> getPhoneNumber() {
        return phoneNumber;
    }

    public LiveData<Boolean> getSimCardDetails() {
        return simCardDetails;
    }

    public void selectSimCard(SimCard simCard) {
        // The selection is published first, so every combined LiveData that includes
        // selectedSimCard re-evaluates with the new card.
        selectedSimCard.setValue(simCard);
        if (simCard != null && simCard.getSimCardType().isMultiCardType()) {
            multiCardData = mapLiveData(callForwardingRepository.readData(subscriptionManager.getTrackingParams(), true), ManageSimDetailsViewModel::unwrapText);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The multicard list and the porting data behind phoneNumber are refreshed on every
        // visibility change, with the visibility passed through.
        addSources(multiCardRepository.refresh(subscriptionManager.getTrackingParams(), visible), portingRepository.refresh(subscriptionManager.getTrackingParams(), visible));
        // Forwarding is refreshed only for a selected multicard-type card, matching when
        // selectSimCard creates multiCardData.
        if (selectedSimCard.getValue() != null && selectedSimCard.getValue().getSimCardType().isMultiCardType())
            addSources(callForwardingRepository.refresh(subscriptionManager.getTrackingParams(), visible));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoad(Bundle restored) {
        super.onLoad(restored);
        // Resolved once per load and not re-read later.
        multiCardLabel = texts.getString(StringResourceIds.multicard_settings_entry_label);
        // isMultiCardAvailable turns the card list and multiCardFlag into whether the multicard
        // entry shows.
        multiCardVisible = combine2(multiCardRepository.readData(subscriptionManager.getTrackingParams(), true), multiCardFlag, ManageSimDetailsViewModel::isMultiCardAvailable);
        multiCardEnabled = mapLiveData(simSettingsFlag, LiveDataMediators.getIdentity());
        portInAllowed = combine2(portInFlag, simDetailsRepository.readData(subscriptionManager.getTrackingParams(), true), ManageSimDetailsViewModel::isPortInAllowed);
        thirdPartyAllowed = mapLiveData(thirdPartyFlag, LiveDataMediators.getIdentity());
        // Despite its name, simCardDetails holds the third-party predicate over the subscription,
        // the selected card and contactFlag.
        simCardDetails = combine3(simDetailsRepository.readData(subscriptionManager.getTrackingParams(), true), selectedSimCard, contactFlag, ManageSimDetailsViewModel::isThirdPartyAllowed);
        // combineSix passes untyped values, so the lambda casts each one before delegating.
        menuEntries = combineSix(selectedSimCard, simCardDetails, multiCardVisible, multiCardEnabled, portInAllowed, thirdPartyAllowed, (a, b, c, d, e, g) -> isMultiCardSettingsVisible((SimCard) a, (Boolean) b, (Boolean) c, (Boolean) d, (Boolean) e, (Boolean) g));
        // A failed porting response maps to a null phone number.
        phoneNumber = mapLiveData(portingRepository.readData(subscriptionManager.getTrackingParams(), true), ManageSimDetailsViewModel::unwrapString);
        // A separate read with false as its second argument feeds the subscription field that
        // mnpClick reads.
        observeAndTrack(simDetailsRepository.readData(subscriptionManager.getTrackingParams(), false), this::storeSubscription);
    }

    public ObservableTrigger getCallAndMailboxClick() {
        return callAndMailboxClick;
    }

    public LiveData<String> getMultiCardData() {
        return multiCardData;
    }

    /**
     * Anzeigelogik fuer den Multisim Menueeintrag
     */
    public MutableLiveData<Boolean> getSimSettingsFlag() {
        return simSettingsFlag;
    }

    public LiveData<Boolean> getMultiCardEnabled() {
        return multiCardEnabled;
    }

    public ObservableTrigger getThirdPartyClick() {
        return thirdPartyClick;
    }

    /**
     * Anzeigelogik fuer den Multisim Menueeintrag
     */
    public MutableLiveData<Boolean> getPortInFlag() {
        return portInFlag;
    }

    public ObservableTrigger getMnpClick() {
        return mnpClick;
    }

    public LiveData<Boolean> getPortInAllowed() {
        return portInAllowed;
    }

    /**
     * Anzeigelogik fuer den Multisim Menueeintrag
     */
    public MutableLiveData<Boolean> getThirdPartyFlag() {
        return thirdPartyFlag;
    }

    public ObservableTrigger getPhoneExchangeClick() {
        return phoneExchangeClick;
    }

    public LiveData<Boolean> getThirdPartyAllowed() {
        return thirdPartyAllowed;
    }

    public String getMultiCardLabel() {
        return multiCardLabel;
    }

    public LiveData<Boolean> getMenuEntries() {
        return menuEntries;
    }

    /**
     * Anzeigelogik fuer den Multisim Menueeintrag
     */
    public MutableLiveData<Boolean> getMultiCardFlag() {
        return multiCardFlag;
    }

    public ObservableTrigger getMultiCardClick() {
        return multiCardClick;
    }

    /**
     * Anzeigelogik fuer den Multisim Menueeintrag
     */
    public LiveData<Boolean> getMultiCardVisible() {
        return multiCardVisible;
    }

    public class CallAndMailboxClickHandler extends ObservableTrigger {

        /**
         * A failed or empty result opens nothing and shows no message.
         */
        private void loadCallForwarding(ApiResponse<CallSettingsModel> w) {
            if (w.isSuccessful() && w.getData() != null) {
                navigator.open(IntentFactory.openContractCallSettings(w.getData().getCallForwardingSettingsModel()));
            }
        }

        @Override
        public void execute(Object p) {
            tracker.trackStandardClick("manage_sim_details", "call_and_mailbox_settings_clicked");
            // Only one emission of the call settings is taken; loadCallForwarding then opens the
            // call settings screen with its forwarding model.
            observeOnce(callSettingsRepository.readData(subscriptionManager.getTrackingParams(), true), this::loadCallForwarding);
        }
    }
}
