/*
 * Backs the summary step of the suspension flow. onLoad copies the date range, proof reason and
 * proof file from the arguments and reads the customer once to fill email. The next trigger then
 * tracks the click and navigates to CycleInfo.summaryScreen with those values and the current
 * email. Values missing from the arguments stay null and are passed on as null. Email stays unset
 * until a valid customer response arrives.
 */
package app.suspension2;

import app.base.nav.LiveDataUtils;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import app.suspension.BaseViewModel;
import suspensionflow.CycleInfo;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.suspension.reasons.Reason;

import java.io.File;
import java.util.Date;

public class SuspensionSummaryViewModel extends BaseViewModel {

    /**
     * Set only by onEmailLoaded on a valid response. It has no value before that or after an
     * invalid one.
     */
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final SubscriptionManager subscriptionManager;
    public final String customerId;
    public final String suspensionPrice;
    public final CustomerRepository customerRepository;
    public final NavigationHelper router;
    public final StringResourceFormatter resources;
    public final AnalyticsTracker tracker;
    /**
     * dateTo, dateFrom, proofFile and proofType are set only in onLoad, and only when arguments is
     * non-null.
     */
    public Date dateTo;
    public Date dateFrom;
    public File proofFile;
    public Reason proofType;

    public SuspensionSummaryViewModel(
            CMSResourceHelper helper,
            SubscriptionManager subscriptionManager,
            CustomerRepository customerRepository,
            NavigationHelper router,
            StringResourceFormatter resources,
            AnalyticsTracker tracker) {
        super(helper, resources);
        this.subscriptionManager = subscriptionManager;
        // Read once at construction from the "suspensionPrice" text key. Later content changes are
        // not picked up.
        this.suspensionPrice = helper.getText("suspensionPrice");
        // Holds the current subscription title, not a value taken from the customer record.
        this.customerId = subscriptionManager.getCurrentSubscriptionTitle();
        this.customerRepository = customerRepository;
        this.router = router;
        this.resources = resources;
        this.tracker = tracker;
    }
    /**
     * getNext returns this same instance each time. The lambda defers to onNextClicked, which
     * ignores the trigger value.
     */
    public final ObservableTrigger next = new FilteredTrigger(v -> onNextClicked(v));

    private void onNextClicked(Object v) {
        submitSummary();
    }

    @Override
    public LiveData<String> getWarning(){
        // Wraps a fixed formatted string in a new LiveData on every call.
        return LiveDataUtils.createLiveData(resources.formatString(StringResourceIds.subscription_suspension_last_step));
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);
        if (arguments != null) {
            // Each cast throws ClassCastException if the key holds a different type. A missing key
            // leaves the field null.
            this.dateFrom = (Date) arguments.getSerializable("DATE_FROM");
            this.dateTo = (Date) arguments.getSerializable("DATE_TO");
            this.proofType = (Reason) arguments.getSerializable("PROOF_TYPE");
            this.proofFile = (File) arguments.getSerializable("PROOF_FILE");
        }
        // The response is cast unchecked to ApiResponse<Customer> before being handed to
        // onEmailLoaded.
        observeOnce(customerRepository.readData(subscriptionManager.getTrackingParams(), true), response -> onEmailLoaded((ApiResponse<Customer>) response));
    }

    public MutableLiveData<String> getEmail2() {
        return email;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getSuspensionPrice() {
        return suspensionPrice;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public final void onEmailLoaded(ApiResponse<Customer> response) {
        // An invalid response leaves email unchanged.
        if(isResponseValid(response)){
            email.setValue(response.getData().getEmail());
        }
    }
    public final void submitSummary() {
        tracker.trackStandardClick("contract_decommissioning_summary", "contract_decommissioning_summary_continue");
        // email.getValue() is null if the customer read has not completed or was invalid.
        router.navigate(CycleInfo.summaryScreen(this.dateFrom, this.dateTo, this.email.getValue(), this.proofType, this.proofFile, true));
    }

    @Override
    public ObservableTrigger getNext() {
        return next;
    }

}
