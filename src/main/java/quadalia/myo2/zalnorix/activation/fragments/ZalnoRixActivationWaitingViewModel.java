/*
 * Runs the activation waiting screen as a chain of timed steps on one main-looper Handler.
 * processInit saves the persistent model from the bundle into storage, shows an in-progress text
 * and hides the button. After 180,000 ms it swaps the text, shows the button and calls
 * proofOfActivation. That method invalidates the customer and subscription caches and reads
 * authorized subscriptions. If the stored subscription shows up as prepaid, it navigates on;
 * otherwise it waits another 300,000 ms before opening the failure page. stopHandler cancels
 * whatever is still pending.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel;
import quadalia.myo2.app_datamodels.subscription.SubscriptionsAuthorized;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.SubsAuthorizedRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.ZalnoRixBaseViewModel;
import quadalia.myo2.zalnorix.activation.navigation.ZalnoRixActivationTargets;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPersistentModel;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper;
import quadalia.myo2.order.esc.EscAlert;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class ZalnoRixActivationWaitingViewModel extends ZalnoRixBaseViewModel {
    /**
     * true while waiting; it becomes false when the 180-second timer fires.
     */
    private final MutableLiveData<Boolean> buttonShouldBeInvisible = new MutableLiveData<>();
    private final MutableLiveData<String> descriptionText = new MutableLiveData<>();
    /**
     * Bound to the main looper, so the LiveData setValue calls inside its callbacks run on the
     * main thread. Both delayed tasks share this handler, which lets stopHandler cancel them
     * together.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CMSResourceHelper cmsResourceHelper;
    private final ZalnoRixActivationStorageHelper storageHelper;
    private final SubsAuthorizedRepository subsAuthorizedRepository;
    private final Box7CacheProvider  box7CacheProvider;
    private final LiveDataCacheManager cacheManager;
    /**
     * Assigned only in processInit, and only when a bundle is given. Without one it stays null,
     * yet both the subscription match and the failure target read it.
     */
    private ZalnoRixActivationPersistentModel persistentModel;

    @Inject
    public ZalnoRixActivationWaitingViewModel(@NonNull GATracker gaTracker, @NonNull NavigationService navigationService, @NonNull BaseSubSelector baseSubSelector, @NonNull ActivityContextProvider contextProvider, CMSResourceHelper cmsResourceHelper, ZalnoRixActivationStorageHelper storageHelper, SubsAuthorizedRepository subsAuthorizedRepository, Box7CacheProvider box7CacheProvider, LiveDataCacheManager cacheManager) {
        super(gaTracker, navigationService, baseSubSelector, contextProvider);

        this.cmsResourceHelper = cmsResourceHelper;
        this.storageHelper = storageHelper;
        this.subsAuthorizedRepository = subsAuthorizedRepository;
        this.box7CacheProvider = box7CacheProvider;
        this.cacheManager = cacheManager;
    }

    /**
     * Returns true only when a subscription whose id equals the persisted id has a type matching
     * TYPE_TEL_PRE_PAID, ignoring case. For example, with persisted id B and subscriptions [A
     * prepaid, B postpaid] the result is false. An empty list also gives false.
     */
    private boolean isSubscriptionSuccessfulActivated(SubscriptionsAuthorized subscriptionsAuthorized) {
       return StreamSupport.stream(subscriptionsAuthorized.getSubscriptionCoreModels())
                .filter(this::isPersistentSubscription)
                .anyMatch(subscriptionCoreModel -> subscriptionCoreModel.getType().equalsIgnoreCase(SubscriptionCoreModel.TYPE_TEL_PRE_PAID));
    }

    private boolean isPersistentSubscription(SubscriptionCoreModel subscription) {
        return this.persistentModel.getSubscriptionId().equals(subscription.getId());
    }

    /**
     * Contract, customer, subscription and subscriptions-authorized caches are cleared before the
     * read, so the read does not return the cached subscription list.
     */
    private void proofOfActivation() {
        box7CacheProvider.invalidateContractCache();
        cacheManager.invalidate(RequestUrls.makeId(RequestUrls.getCustomerDataUrl()));
        box7CacheProvider.invalidateSubscriptionsCache();
        cacheManager.invalidate(RequestUrls.makeId(RequestUrls.getSubscriptionsAuthorizedDataUrl()));

        // A complete success whose body contains the activated subscription navigates onward. A
        // success without it, or an error response, schedules the failure page. A response that is
        // neither a complete success nor an error does nothing.
        bindOnce(subsAuthorizedRepository.readData(ApiParameter.create(), true), response -> {
            if (isCompleteSuccessResponse(response)) {
                if (response.getBody() != null && isSubscriptionSuccessfulActivated(response.getBody())) {
                    navigationForSuccessfullActivation();
                } else {
                    startHandlerForFailureScreen();
                }
            }
            if (isErrorResponse(response)) {
                startHandlerForFailureScreen();
            }
        });
    }

    /**
     * Reads the model back from storage rather than using the field. If one is stored it opens the
     * send-SMS page; if not, it goes home and finishes the current screen.
     */
    private void navigationForSuccessfullActivation() {
        ZalnoRixActivationPersistentModel model = storageHelper.getEscPersistenModel();

        if (model != null) {
            navigationService.navigate(ZalnoRixActivationTargets.toSendSmsPage(model));
        } else {
            navigationService.navigate(NavigationTargets.toHome());
            navigationService.finish();
        }
    }

    /**
     * 300,000 ms is five minutes. The failure page receives the field persistentModel as it is
     * when the callback runs.
     */
    private void startHandlerForFailureScreen() {
        handler.postDelayed(() -> navigationService.navigate(ZalnoRixActivationTargets.toFailurePage(persistentModel)), 300_000);
    }

    public MutableLiveData<Boolean> getButtonShouldBeInvisible() {
        return buttonShouldBeInvisible;
    }

    public MutableLiveData<String> getDescriptionText() {
        return descriptionText;
    }

    @Override
    public Command getToNextStep() {
        return toNextStep;
    }

    /**
     * Records the click, then closes the screen with result code 666 and an "esc_alert" entry of
     * EscAlert.HINT for the caller to read.
     */
    private final Command toNextStep = new Command() {
        @Override
        public void execute(@Nullable Object data) {
            gaTracker.trackButtonClick(getTrackScreenName(), "leave_waiting_screen");

            Bundle partResultBundle = new Bundle();

            partResultBundle.putSerializable("esc_alert", EscAlert.HINT);

            navigationService.finishWithResult(666, partResultBundle);
        }
    };

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);

        // Storing the model here is what lets navigationForSuccessfullActivation find it later
        // through storageHelper.
        if (bundle != null) {
            persistentModel = (ZalnoRixActivationPersistentModel) bundle.getSerializable("esc_persistent_model");

            storageHelper.putEscActivationDataInStorage(persistentModel);
        }

        descriptionText.setValue(cmsResourceHelper.getCMSResource("zalviLiaInProgressText"));
        buttonShouldBeInvisible.setValue(true);

        // 180,000 ms is three minutes. Only after this delay does the button appear and the
        // activation check start, so a failure surfaces no earlier than about eight minutes in.
        handler.postDelayed(() -> {
            descriptionText.setValue(cmsResourceHelper.getCMSResource("esc_order_alert_hint"));
            buttonShouldBeInvisible.setValue(false);

            proofOfActivation();
        }, 180_000);
    }
    /**
     * Passing null removes every pending callback and message on this handler. It is
     * package-private and is called from the fragment's onStop.
     */
    void stopHandler() {
        handler.removeCallbacksAndMessages(null);
    }
}
