/*
 * Backs the SIM card detail screen's options section for multi-card SIMs, with one visibility
 * LiveData per entry, status texts and click Commands. processInit must run first: it builds the
 * visibility LiveData by combining repository responses with the Available flags, which callers
 * set through the exposed MutableLiveData getters. setSimCard feeds the simCard LiveData that the
 * third-party and section visibility depend on, and it binds the call and mailbox status text only
 * for multi-card types. Each Command records a button click with GATracker and then navigates, and
 * refresh reloads the repositories the bindings read from.
 */
package quadalia.myo2.udp.detail;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.CallSettingsRepository;
import quadalia.myo2.arch.repository.CallSettingsStatusRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.ThirdPartyStatusRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import javax.inject.Inject;

import static quadalia.myo2.utils.UnboxUtil.safeUnbox;

/**
 * The getters for the LiveData fields return null until processInit has run, and
 * getCallAndMailboxStatus returns null until setSimCard has received a multi-card SIM.
 */
public class SimCardDetailAllMulticardsViewModel extends ViewModelBase {

    /**
     * Navigates to the multicard settings unconditionally; whether the entry is shown is governed
     * separately by smsAndCallPrioritySettingsVisible.
     */
    private final Command<Object> smsAndCallPrioritySettingsCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "multicard_settings_clicked");
            navigationService.navigate(NavigationTargets.toMulticardSettings());
        }
    };


    /**
     * Unlike the other Commands, this one navigates asynchronously: it first reads the call
     * settings for the current subscription and navigates only once that result arrives.
     */
    private final Command<Object> callAndMailboxSettingsCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "call_and_mailbox_settings_clicked");

            bindOnce(callSettingsRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                    (response) -> {

                        // A failed response or an empty body ends the click without navigation or
                        // any other feedback; the click is still tracked.
                        if (response.isSuccessful() && response.getBody() != null) {
                            navigationService.navigate(NavigationTargets.toCallSettings(
                                    response.getBody().getCallForwardingSettingsModel()));
                        }
                    });
        }
    };


    /**
     * Passes whether a port-out was requested, taken from the cached subscription; while no
     * subscription has loaded, false is passed.
     */
    private final Command<Object> mobilePrideLinCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "manage_sim_details_mnp");
            navigationService.navigate(NavigationTargets.toMobilePrideLin(subscription != null && subscription.getPortOutRequested()));
        }
    };

    private final Command<Object> mobileNumberSwapCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "phone_number_exchange_clicked");
            navigationService.navigate(NavigationTargets.toNumberSwapping());
        }
    };


    private final Command<Object> manageThirdPartyServicesCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "third_party_settings_clicked");
            navigationService.navigate(NavigationTargets.toThirdPartySettings());
        }
    };


    /**
     * The repositories are all read with the subscription id holder from baseSubSelector, so every
     * binding follows the currently selected subscription.
     */
    private final MultiCardRepository multiCardRepository;
    private final CallSettingsStatusRepository callSettingsStatusRepository;
    private final CallSettingsRepository callSettingsRepository;
    private final NavigationService navigationService;
    private final ThirdPartyStatusRepository thirdPartyServiceRepository;
    private final SubscriptionRepository subscriptionRepository;
    private final GATracker tracker;
    private final BaseSubSelector baseSubSelector;
    private final FeatureManager featureManager;
    private final TextAccessor textAccessor;
    /**
     * The Available flags are MutableLiveData that outside callers set; each visibility LiveData
     * combines one of them with repository data, or mirrors it directly.
     */
    private final MutableLiveData<UnifiedSimCardModel> simCard = new MutableLiveData<>();
    private final MutableLiveData<Boolean> smsAndCallPrioritySettingsAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> callAndMailboxStatusAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mobilePrideLinAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mobileNumberSwapAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> thirdPartyServicesAvailable = new MutableLiveData<>();
    /**
     * Filled by the binding at the end of processInit and read only by mobilePrideLinCommand; it
     * keeps its last successful value when a later response fails.
     */
    private Subscription subscription;
    /**
     * Assigned in processInit and never changed afterwards, except callAndMailboxStatus, which
     * setSimCard reassigns on each multi-card SIM it receives.
     */
    private LiveData<Boolean> sectionViewVisible;
    private LiveData<Boolean> smsAndCallPrioritySettingsVisible;
    private LiveData<Boolean> callAndMailboxStatusVisible;
    private LiveData<String>  callAndMailboxStatus;
    private LiveData<Boolean> mobilePrideLinVisible;
    private LiveData<Boolean> mobileNumberSwapVisible;
    private LiveData<Boolean> thirdPartyServicesVisible;
    private LiveData<String> thirdPartyServicesSubline;
    /**
     * Resolved once in processInit from a string resource; getMulticardSettingsEntryLabel returns
     * null before that.
     */
    private String multicardSettingsEntryLabel;


    @Inject
    public SimCardDetailAllMulticardsViewModel(NavigationService navigationService,
                                               MultiCardRepository multiCardRepository,
                                               CallSettingsStatusRepository callSettingsStatusRepository,
                                               CallSettingsRepository callSettingsRepository,
                                               ThirdPartyStatusRepository thirdPartyServiceRepository,
                                               SubscriptionRepository subscriptionRepository,
                                               GATracker tracker,
                                               BaseSubSelector baseSubSelector,
                                               FeatureManager featureManager,
                                               TextAccessor textAccessor) {
        this.navigationService = navigationService;
        this.multiCardRepository = multiCardRepository;
        this.callSettingsStatusRepository = callSettingsStatusRepository;
        this.callSettingsRepository = callSettingsRepository;
        this.thirdPartyServiceRepository = thirdPartyServiceRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.tracker = tracker;
        this.baseSubSelector = baseSubSelector;
        this.featureManager = featureManager;
        this.textAccessor = textAccessor;

    }


    public Command<Object> getCallAndMailboxSettingsCommand() {
        return callAndMailboxSettingsCommand;
    }

    public LiveData<String> getCallAndMailboxStatus() {
        return callAndMailboxStatus;
    }

    public MutableLiveData<Boolean> getCallAndMailboxStatusAvailable() {
        return callAndMailboxStatusAvailable;
    }

    public LiveData<Boolean> getCallAndMailboxStatusVisible() {
        return callAndMailboxStatusVisible;
    }

    public Command<Object> getManageThirdPartyServicesCommand() {
        return manageThirdPartyServicesCommand;
    }

    public MutableLiveData<Boolean> getMobilePrideLinAvailable() {
        return mobilePrideLinAvailable;
    }

    public Command<Object> getMobilePrideLinCommand() {
        return mobilePrideLinCommand;
    }

    public LiveData<Boolean> getMobilePrideLinVisible() {
        return mobilePrideLinVisible;
    }

    public MutableLiveData<Boolean> getMobileNumberSwapAvailable() {
        return mobileNumberSwapAvailable;
    }

    public Command<Object> getMobileNumberSwapCommand() {
        return mobileNumberSwapCommand;
    }

    public LiveData<Boolean> getMobileNumberSwapVisible() {
        return mobileNumberSwapVisible;
    }

    public String getMulticardSettingsEntryLabel() {
        return multicardSettingsEntryLabel;
    }

    public LiveData<Boolean> getSectionViewVisible() {
        return sectionViewVisible;
    }

    public LiveData<UnifiedSimCardModel> getSimCard() {
        return simCard;
    }

    public MutableLiveData<Boolean> getSmsAndCallPrioritySettingAvailable() {
        return smsAndCallPrioritySettingsAvailable;
    }

    public Command<Object> getSmsAndCallPrioritySettingsCommand() {
        return smsAndCallPrioritySettingsCommand;
    }

    public LiveData<Boolean> getSmsAndCallPrioritySettingsVisible() {
        return smsAndCallPrioritySettingsVisible;
    }

    public MutableLiveData<Boolean> getThirdPartyServicesAvailable() {
        return thirdPartyServicesAvailable;
    }

    public LiveData<String> getThirdPartyServicesStatus() {
        return thirdPartyServicesSubline;
    }

    public LiveData<Boolean> getThirdPartyServicesVisible() {
        return thirdPartyServicesVisible;
    }

    @Override
    protected void processInit(Bundle savedInstanceState) {
        super.processInit(savedInstanceState);
        // Needs a body list with more than one entry as well as the available flag; for example a
        // body with two entries and the flag set yields true, while one entry yields false
        // whatever the flag.
        multicardSettingsEntryLabel = textAccessor.getText(R.string.multicard_settings_entry_label);

        // Visibility der SMS- und Anrufpriorität
        smsAndCallPrioritySettingsVisible = multiBind(
                multiCardRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                smsAndCallPrioritySettingsAvailable, (response, available) -> response != null
                        && response.isSuccessful()
                        && response.getBody() != null
                        && response.getBody().size() > 1
                        && safeUnbox(available));

        // Mirrors callAndMailboxStatusAvailable unchanged through the identity function, with no
        // repository check.
        callAndMailboxStatusVisible = bind(callAndMailboxStatusAvailable, FunctionUtil.identity());

        // Wir sind auch für die Visibility der Rufnummernportierung / Wechsel zuständig
        mobilePrideLinVisible = multiBind(mobilePrideLinAvailable,
          subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
          (available, response) ->
            {
            // Hidden when the response fails, has no body, or hasAllForbiddenUseCases reports both
            // porting use cases together for the subscription.
            final boolean isVisible = response != null
              && response.isSuccessful()
              && response.getBody() != null
              && !response.getBody().hasAllForbiddenUseCases(
                ForbiddenUseCaseEnum.SUBSCRIPTION_PHONE_NUMBER_PORTING,
                ForbiddenUseCaseEnum.SUBSCRIPTION_PHONE_NUMBER_OUT_PORTING);

            return isVisible && safeUnbox(available);
            });

        // Like callAndMailboxStatusVisible, this copies the available flag directly.
        mobileNumberSwapVisible = bind(mobileNumberSwapAvailable, FunctionUtil.identity());

        // Needs the third-party use case not to be forbidden, a SIM card to be set and the feature
        // flag; until setSimCard supplies a non-null model the entry stays hidden.
        thirdPartyServicesVisible = multiBind(
                subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                simCard, thirdPartyServicesAvailable, (response, simCardModel, featureIsAvailable) -> response != null
                        && response.getBody() != null
                        && response.isSuccessful()
                        && !response.getBody().hasForbiddenUseCase(
                        ForbiddenUseCaseEnum.SUBSCRIPTION_THIRD_PARTY_SERVICES)
                        && simCardModel != null && safeUnbox(featureIsAvailable));

        // Sichtbarkeit der "Alle Optionen" Sektion abhängig davon, ob mindestens ein Kindelement sichtbar ist
        sectionViewVisible = multiBind(
                simCard,
                thirdPartyServicesVisible,
                smsAndCallPrioritySettingsVisible,
                callAndMailboxStatusVisible,
                mobilePrideLinVisible,
                mobileNumberSwapVisible,
                (simCard, thirdPartyServicesVisible, smsAndCallPrioritySettingsVisible,
                        callAndMailboxStatusVisible, mobilePrideLinVisible, mobileNumberSwapVisible)
                        -> (simCard != null && simCard.getSimCardType().isMultiCardType() &&
                        (safeUnbox(smsAndCallPrioritySettingsVisible)
                                || safeUnbox(callAndMailboxStatusVisible)
                                || safeUnbox(mobilePrideLinVisible)
                                || safeUnbox(mobileNumberSwapVisible)
                                || safeUnbox(thirdPartyServicesVisible))));

        // Statustext der Drittanbieter-Services aus der Antwort übernehmen
        thirdPartyServicesSubline = bind(thirdPartyServiceRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                thirdPartyServiceStatus ->
                    thirdPartyServiceStatus.isSuccessful() ? thirdPartyServiceStatus.getBody() :
                            null);

        // Reads the subscription a second time with false as the second argument, only to cache
        // the body for mobilePrideLinCommand; the LiveData returned here is not stored.
        bind(subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
                response -> {
          if (response != null && response.isSuccessful() && response.getBody() != null) {
            subscription = response.getBody();
          }
        });

    }

    @Override
    public void refresh(boolean forceRefresh) {

        // The multicard and third-party data are refreshed on every call, while call settings
        // status is refreshed only for multi-card SIMs, the only case in which
        // callAndMailboxStatus is bound.
        bindRefresh(multiCardRepository.refresh(baseSubSelector.getCurrentSubscriptionIdHolder(), forceRefresh),
                thirdPartyServiceRepository.refresh(baseSubSelector.getCurrentSubscriptionIdHolder(), forceRefresh));

        // Reads the SIM card last passed to setSimCard, so before the first setSimCard call the
        // call settings status is not refreshed.
        if (simCard.getValue() != null &&
                simCard.getValue().getSimCardType().isMultiCardType()) {
            bindRefresh(callSettingsStatusRepository.refresh(baseSubSelector.getCurrentSubscriptionIdHolder(),  forceRefresh));
        }
    }


    /**
     * Must run on the main thread because it uses setValue; the new value immediately updates the
     * third-party and section visibility bindings, which observe simCard.
     */
    public void setSimCard(UnifiedSimCardModel newSimCard) {
        simCard.setValue(newSimCard);
        // Anrufsteuerung
        if (newSimCard != null &&
                newSimCard.getSimCardType().isMultiCardType()) {
            // Binds anew on each multi-card SIM, replacing the earlier LiveData; a non-multi-card
            // or null SIM leaves any earlier binding in place. A failed status gives null text.
            callAndMailboxStatus = bind(callSettingsStatusRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                    (status) -> status.isSuccessful() ? status.getBody(): null
            );
        }
    }
}
