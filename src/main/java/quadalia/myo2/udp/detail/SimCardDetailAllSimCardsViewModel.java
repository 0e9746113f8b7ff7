/*
 * Drives the "all SIM cards" section of the SIM detail screen. processInit loads the customer for
 * the current subscription into customerData and subscription. Three option flags are then derived
 * from the subscription's forbidden use cases and the customer type, and each update recomputes
 * the section flag together with an enable switch that is set from outside. The three commands
 * record a click under "manage_sim_details" and then navigate. All LiveData is written with
 * setValue, so updates must run on the main thread.
 */
package quadalia.myo2.udp.detail;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import app.proof.ProofOptionType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import javax.inject.Inject;

public class SimCardDetailAllSimCardsViewModel extends ViewModelBase {
    private final BaseSubSelector baseSubSelector;
    private final CustomerRepository customerRepository;
    private final NavigationService navigationService;
    private final GATracker tracker;
    /**
     * The option flags start FALSE and are only ever set to non-null Booleans, which lets
     * updateDisplayAllSimsSection unbox getValue without a null check.
     */
    private final MutableLiveData<Boolean> isVerificationYoungPeopleVisible = new MutableLiveData(Boolean.FALSE);
    private final MutableLiveData<Boolean> isVerificationSOHOVisible = new MutableLiveData(Boolean.FALSE);
    private final MutableLiveData<Boolean> isReserveCancellationVisible = new MutableLiveData(Boolean.FALSE);
    /**
     * Starts TRUE, so the section counts as shown until an update method or
     * setAllSimCardsOptionsEnabled first recomputes it.
     */
    private final MutableLiveData<Boolean> displayAllSimsSection = new MutableLiveData(Boolean.TRUE);
    /**
     * Only stored and returned through getSimCard; none of the visibility rules read it.
     */
    private UnifiedSimCardModel simCard;
    private boolean allSimCardsOptionsEnabled;
    private final Command<Object> proofYoungPeopleCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "evidence_young_people_clicked");
            navigationService.navigate(NavigationTargets.toProof(ProofOptionType.YOUNG_PEOPLE));
        }
    };
    private final Command<Object> proofSOHOCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "proof_independent_clicked");
            navigationService.navigate(NavigationTargets.toProof(ProofOptionType.SOHO));
        }
    };
    private final Command<Object> reserveCancellationCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "cancel_notice_clicked");
            navigationService.navigate(NavigationTargets.toReserveCancellation());
        }
    };
    /**
     * customerData and subscription stay null until a successful response arrives, and every
     * visibility rule treats a null subscription as hidden.
     */
    private Customer customerData;
    private Subscription subscription;

    @Inject
    public SimCardDetailAllSimCardsViewModel(BaseSubSelector baseSubSelector, CustomerRepository customerRepository,
                                             NavigationService navigationService, GATracker tracker) {
        this.baseSubSelector = baseSubSelector;
        this.customerRepository = customerRepository;
        this.navigationService = navigationService;
        this.tracker = tracker;
    }

    /**
     * Example: with options enabled, young people and reserve cancellation hidden but SOHO proof
     * visible, the result is true; with options disabled it is false whatever the three flags
     * hold.
     */
    private void updateDisplayAllSimsSection() {
        // section is shown only if enabled and at least one of its options is visible
        this.displayAllSimsSection.setValue(allSimCardsOptionsEnabled && (
                isVerificationYoungPeopleVisible.getValue().booleanValue() ||
                        isVerificationSOHOVisible.getValue().booleanValue() ||
                        isReserveCancellationVisible.getValue().booleanValue()
        ));
    }

    private void updateReserveCancellationVisible() {
        // Visible whenever a subscription is loaded and does not forbid
        // SUBSCRIPTION_RESERVE_CANCELLATION; the customer type plays no part here.
        isReserveCancellationVisible.setValue(subscription != null &&
                !subscription.hasForbiddenUseCase(ForbiddenUseCaseEnum.SUBSCRIPTION_RESERVE_CANCELLATION));
        updateDisplayAllSimsSection();
    }

    private void updateVerificationSOHOVisible() {
        // Needs a loaded subscription, no SUBSCRIPTION_VERIFICATION_SOHO restriction, and a
        // customer type exactly equal to "SOHO" or "SME"; the comparison is case-sensitive, so a
        // type of "soho" or a null type keeps the option hidden.
        isVerificationSOHOVisible.setValue(subscription != null &&
                !subscription.hasForbiddenUseCase(ForbiddenUseCaseEnum.SUBSCRIPTION_VERIFICATION_SOHO)
                && (customerData != null && customerData.getCustomerType() != null
                && (customerData.getCustomerType().equals("SOHO") || customerData.getCustomerType().equals("SME"))));
        updateDisplayAllSimsSection();
    }

    private void updateVerificationYoungPeopleVisible() {
        isVerificationYoungPeopleVisible.setValue(subscription != null &&
                !subscription.hasForbiddenUseCase(ForbiddenUseCaseEnum.SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE));
        updateDisplayAllSimsSection();
    }

    public MutableLiveData<Boolean> getDisplayAllSimsSection() {
        return displayAllSimsSection;
    }

    public MutableLiveData<Boolean> getIsReserveCancellationVisible() {
        return isReserveCancellationVisible;
    }

    public MutableLiveData<Boolean> getIsVerificationSOHOVisible() {
        return isVerificationSOHOVisible;
    }

    public MutableLiveData<Boolean> getIsVerificationYoungPeopleVisible() {
        return isVerificationYoungPeopleVisible;
    }

    public Command<Object> getProofSOHOCommand() {
        return proofSOHOCommand;
    }

    public Command<Object> getProofYoungPeopleCommand() {
        return proofYoungPeopleCommand;
    }

    public Command<Object> getReserveCancellationCommand() {
        return reserveCancellationCommand;
    }

    public UnifiedSimCardModel getSimCard() {
        return simCard;
    }

    @Override
    protected void processInit(Bundle savedInstanceState) {
        super.processInit(savedInstanceState);
        // Responses that are null, unsuccessful or have no body are ignored, which leaves the
        // previous data and flags in place.
        bind(customerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
                (quadalia.myo2.arch.api.util.ApiResponse<Customer> res) -> {
                    if (res != null &&
                            res.isSuccessful() &&
                            res.getBody() != null) {
                        customerData = res.getBody();
                        subscription = customerData.getSubscription();
                        // Each update recomputes displayAllSimsSection, so the section value is
                        // final only after the last call; the SOHO rule relies on customerData
                        // being assigned above first.
                        updateVerificationYoungPeopleVisible();
                        updateVerificationSOHOVisible();
                        updateReserveCancellationVisible();
                    }
                });
    }

    /**
     * Package-private switch for the whole section: turning it off hides the section at once, and
     * turning it on shows it only if some option is already visible.
     */
    void setAllSimCardsOptionsEnabled(boolean enabled) {
        this.allSimCardsOptionsEnabled = enabled;
        updateDisplayAllSimsSection();
    }

    public void setSimCard(UnifiedSimCardModel simCard) {
        this.simCard = simCard;
    }

    @Override
    public void refresh(boolean forced) {
    }
}
