/*
 * Drives the activation confirmation screen. On init it restores the persistent activation model
 * from the bundle and picks the description and the one- or two-card labels. It then drops the
 * subscriptions cache and reads the authorized subscriptions, publishing through msisdn the number
 * whose subscription id matches the persistent model. Three commands send the user home, to number
 * porting or to SIM management, and each one logs a button click first. Without a persistent model
 * the labels use the one-card texts, the description stays empty and the number resolves to an
 * empty string.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel;
import quadalia.myo2.app_datamodels.subscription.SubscriptionsAuthorized;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.SubsAuthorizedRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.ZalnoRixBaseViewModel;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPersistentModel;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class ZalnoRixActivationConfirmationViewModel extends ZalnoRixBaseViewModel {

    private final TextAccessor textAccessor;
    private final Box7CacheProvider cacheProvider;
    private final SubsAuthorizedRepository subsAuthorizedRepository;
    private final CMSResourceHelper cmsResourceHelper;
    private final NavigationService navigationService;
    /**
     * Stays empty until processInit finds a persistent model. After that it is set from a CMS
     * resource.
     */
    private String simCardActivationConfirmationDescription = "";
    /**
     * Observed by the view. It is set only when the subscriptions request succeeds completely, so
     * it holds null until then and stays unchanged after a failed response.
     */
    private MutableLiveData<String> msisdn = new MutableLiveData<>();
    private String yourMsisdnText;
    private String simManagementText;
    /**
     * Restored from the bundle in processInit. It is null when there was no bundle or no entry
     * under esc_persistent_model, and every reader below checks for that before using it.
     */
    private ZalnoRixActivationPersistentModel persistentModel;

    /**
     * The contract cache is invalidated before navigating, so home is not served contract data
     * cached before the activation. The navigation service is then finished after the navigate
     * call.
     */
    private Command toNextStep = new Command() {
        @Override
        public void execute(final Object arg) {
            gaTracker.trackButtonClick(getTrackScreenName(), "to_next_page");
            cacheProvider.invalidateContractCache();
            navigationService.navigate(NavigationTargets.toHome());
            navigationService.finish();
        }
    };
    private Command toPrideLin = new Command() {
        @Override
        public void execute(final Object arg) {
            gaTracker.trackButtonClick(getTrackScreenName(), "to_number_porting");
            navigationService.navigate(NavigationTargets.toMobilePrideLin());
        }
    };
    private Command toSimManagement = new Command() {
        @Override
        public void execute(final Object arg) {
            gaTracker.trackButtonClick(getTrackScreenName(), "to_sim_management");
            // A two-card activation with UDP off still lands on the SIM chooser. Only one card
            // with UDP off goes straight to the contract SIM screen.
            if (baseSubSelector.isUdpEnabled() || isForTwoSimCards()) {
                navigationService.navigate(NavigationTargets.toSimChooser());
            } else {
                navigationService.navigate(NavigationTargets.toContractSim());
            }
        }
    };

    @Inject
    public ZalnoRixActivationConfirmationViewModel(
            final GATracker gaTracker,
            final NavigationService navigationService,
            final BaseSubSelector baseSubSelector,
            final TextAccessor textAccessor,
            final Box7CacheProvider cacheProvider,
            final SubsAuthorizedRepository subsAuthorizedRepository,
            final ActivityContextProvider contextProvider,
            final CMSResourceHelper cmsResourceHelper) {
        super(gaTracker, navigationService, baseSubSelector, contextProvider);
        this.textAccessor = textAccessor;
        this.cacheProvider = cacheProvider;
        this.subsAuthorizedRepository = subsAuthorizedRepository;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
    }

    /**
     * Filters the authorized subscriptions through isActivatedSubscription and returns the MSISDN
     * of the first match. With no persistent model, or no id match, the result is an empty string
     * rather than null.
     */
    private String getNumberForActivatedSubscription(final SubscriptionsAuthorized subscriptionsAuthorized) {
        return StreamSupport.stream(subscriptionsAuthorized.getSubscriptionCoreModels())
                .filter(this::isActivatedSubscription)
                .map(subscription -> subscription.getMsisdn())
                .findFirst()
                .orElse("");
    }

    /**
     * True only when a persistent model exists and its subscription id equals this subscription's
     * id. The persistent id must not be null, because equals is called on it.
     */
    private boolean isPersistentSubscription(final SubscriptionCoreModel subscription) {
        return persistentModel != null && persistentModel.getSubscriptionId().equals(subscription.getId());
    }

    public MutableLiveData<String> getMsisdn() {
        return msisdn;
    }

    public String getSimCardActivationConfirmationDescription() {
        return simCardActivationConfirmationDescription;
    }

    public String getSimManagementText() {
        return simManagementText;
    }

    @Override
    public Command getToNextStep() {
        return toNextStep;
    }

    public Command getToPrideLin() {
        return toPrideLin;
    }

    public Command getToSimManagement() {
        return toSimManagement;
    }

    public String getYourMsisdnText() {
        return yourMsisdnText;
    }

    /**
     * Two-card mode comes only from the persistent model. Without one, the labels and the SIM
     * management routing behave as for a single card.
     */
    public boolean isForTwoSimCards() {
        if (persistentModel != null) {
            return persistentModel.isForTwoCards();
        } else {
            return false;
        }
    }

    /**
     * The order matters: persistentModel must be assigned before the description, the labels and
     * the subscription filter read it.
     */
    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);

        // A null bundle leaves persistentModel null, and the rest of init then follows the
        // single-card, empty-description path.
        if (bundle != null) {
            persistentModel = (ZalnoRixActivationPersistentModel) bundle.getSerializable("esc_persistent_model");
        }

        // The plural and singular descriptions are used only when both CMS keys resolve. If either
        // is missing, the generic description key serves both cases. For example, a two-card
        // activation with both keys present shows the Mult text.
        if (persistentModel != null) {
            final String cmsResourceMult = cmsResourceHelper.getCMSResource("simCardActivationConfirmationDescriptionMult");
            final String cmsResourceSingle = cmsResourceHelper.getCMSResource("simCardActivationConfirmationDescriptionSingle");
            if (cmsResourceMult == null || cmsResourceSingle == null) {
                simCardActivationConfirmationDescription = cmsResourceHelper.getCMSResource("simCardActivationConfirmationDescription");
            } else {
                simCardActivationConfirmationDescription = (persistentModel.isForTwoCards()) ? cmsResourceMult : cmsResourceSingle;
            }
        }

        // Dropping the subscriptions cache before the read below keeps that read from being
        // answered with a list cached before activation.
        cacheProvider.invalidateSubscriptionsCache();

        // Only a complete success response updates msisdn. Any other response leaves the previous
        // value in place.
        bindOnce(subsAuthorizedRepository.readData(ApiParameter.create(), true),
                response -> {
                    if (isCompleteSuccessResponse(response)) {
                        msisdn.setValue(getNumberForActivatedSubscription(response.getBody()));
                    }
                });

        // Both labels are resolved after persistentModel is assigned above, so they follow its
        // two-card flag. Resolving them earlier would always pick the one-card strings.
        yourMsisdnText = textAccessor.getText(
                isForTwoSimCards() ? R.string.zalnoRix_sim_activation_confirmation_two_cards_msisdn : R.string.zalnoRix_sim_activation_confirmation_one_card_msisdn
        );

        simManagementText = textAccessor.getText(
                isForTwoSimCards() ? R.string.zalnoRix_sim_activation_confirmation_sim_management_button_plural : R.string.zalnoRix_sim_activation_confirmation_sim_management_button
        );
    }

    /**
     * Whether a subscription counts as activated is decided only by matching the persistent
     * subscription id, never by a field of the subscription itself.
     */
    public boolean isActivatedSubscription(SubscriptionCoreModel subscription) {
        return isPersistentSubscription(subscription);
    }
}
