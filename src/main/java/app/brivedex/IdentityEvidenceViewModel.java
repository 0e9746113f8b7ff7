/*
 * Decides whether the young-people and SOHO identity-verification options are allowed, and whether
 * the verification section is shown. Each option's trigger opens its proof entry screen. onLoad
 * reads the customer once, and each successful response stores the customer and its subscription
 * and recomputes both allowed flags. Each of those recomputes verificationVisible, which also
 * depends on eligible from setEligible. setEligible and the load can therefore arrive in either
 * order, and the section ends up visible only when eligible is true and at least one option is
 * allowed.
 */
package app.brivedex;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import analytics2.AnalyticsTracker;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.proof.ProofOptionType;
import app.subscription.model.ManagementAction;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.udp.common.SimCard;

public class IdentityEvidenceViewModel extends ViewModelBase {

    public final ObservableTrigger youngPeopleClick;

    public final AnalyticsTracker tracker;

    /**
     * A null or failed response, or one without data, is ignored, so the previous customer,
     * subscription and flags stay as they were.
     */
    private void handleCustomer(ApiResponse<Customer> w) {
        if (w != null && w.isSuccessful() && w.getData() != null) {
            customer = w.getData();
            subscription = customer.getSubscription();
            updateYoungPeopleAllowed();
            updateSohoAllowed();
        }
    }

    /**
     * Comes from the loaded customer and stays null until the first successful load, which keeps
     * both allowed flags false.
     */
    public Subscription subscription;

    public final void updateYoungPeopleAllowed() {
        // A missing subscription counts as not allowed; otherwise the option is allowed unless the
        // subscription forbids young-people verification.
        youngPeopleAllowed.setValue(subscription != null && !subscription.hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE));
        updateVerificationVisible();
    }

    /**
     * Starts true and keeps that value until setEligible or a successful customer load first
     * recomputes it.
     */
    public final MutableLiveData<Boolean> verificationVisible = new MutableLiveData<>(true);

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoad(Bundle restored) {
        super.onLoad(restored);
        // Each emission of the customer read, keyed by the current subscription's tracking params,
        // goes to handleCustomer.
        observeAndTrack(repository.readData(subscriptionManager.getTrackingParams(), false), this::handleCustomer);
    }

    public MutableLiveData<Boolean> getVerificationVisible() {
        return verificationVisible;
    }

    public ObservableTrigger getYoungPeopleClick() {
        return youngPeopleClick;
    }

    @Override
    public void onVisibilityChanged(boolean visibilityChanged) {
        // nothing to refresh
    }

    public ObservableTrigger getSohoClick() {
        return sohoClick;
    }

    public final ObservableTrigger sohoClick;

    public MutableLiveData<Boolean> getSohoAllowed() {
        return sohoAllowed;
    }

    public MutableLiveData<Boolean> getYoungPeopleAllowed() {
        return youngPeopleAllowed;
    }

    /**
     * Defaults to false, so any recompute hides the verification section until setEligible(true)
     * is called.
     */
    public boolean eligible;

    public final void updateSohoAllowed() {
        // Both the subscription and the customer type must agree: the type must equal "SOHO" or
        // "SME" exactly (case-sensitive), so a customer of type "Private" gets false even when the
        // subscription permits SOHO verification.
        sohoAllowed.setValue(subscription != null && !subscription.hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_VERIFICATION_SOHO) && customer != null && customer.getCustomerType() != null && (customer.getCustomerType().equals("SOHO") || customer.getCustomerType().equals("SME")));
        updateVerificationVisible();
    }

    public final NavigationHelper navigator;

    public final SubscriptionManager subscriptionManager;

    public IdentityEvidenceViewModel(SubscriptionManager subscriptionManager, CustomerRepository repository, NavigationHelper navigator, AnalyticsTracker tracker) {
        // The triggers capture the constructor parameters tracker and navigator, not the fields.
        this.youngPeopleClick = new ObservableTrigger() {
            @Override
            public void execute(Object p) {
                tracker.trackStandardClick("manage_sim_details", "evidence_young_people_clicked");
                navigator.open(IntentFactory.openProofEntry(ProofOptionType.YOUNG_PEOPLE));
            }
        };
        this.sohoClick = new ObservableTrigger() {
            @Override
            public void execute(Object p) {
                tracker.trackStandardClick("manage_sim_details", "proof_independent_clicked");
                navigator.open(IntentFactory.openProofEntry(ProofOptionType.SOHO));
            }
        };
        this.subscriptionManager = subscriptionManager;
        this.repository = repository;
        this.navigator = navigator;
        this.tracker = tracker;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
        updateVerificationVisible();
    }

    public void setSimCard(SimCard simCard) {
        this.simCard = simCard;
    }

    public SimCard simCard;

    public Customer customer;

    public final MutableLiveData<Boolean> youngPeopleAllowed = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> sohoAllowed = new MutableLiveData<>(false);

    public final void updateVerificationVisible() {
        // Both allowed flags start at false and are only set to non-null booleans, so unboxing
        // them here never meets null. Example: eligible true, young people false, SOHO true gives
        // true; eligible false gives false whatever the flags say.
        verificationVisible.setValue(this.eligible && (youngPeopleAllowed.getValue() || sohoAllowed.getValue()));
    }

    public final CustomerRepository repository;
}
