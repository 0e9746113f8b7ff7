/*
 * Holds the state and commands of the SEPA confirmation screen. onLoad copies the order ids, SIM
 * data and customer from the arguments. The checkbox command flips accountCheckedLiveData, and
 * SepaSubmitCommand reads that value and the loaded fields to send the confirmation. The next
 * command opens the details page once a customer is loaded. The getters and wrapper methods expose
 * the commands, the LiveData and inherited members to the layout and to SepaSubmitCommand.
 */
package zalnorix.sepa;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import android.os.Bundle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.accountdata.AccountDataRepository;
import app.navigation.NavigationHelper;
import app.prefs.ResponseCache;
import app.viewmodel.ResponseCallback;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.DefaultValues;
import zalnorix.activation.vm.BaseActivationFragment;
import navigation.commands.ActivationTrackingEvents;

// ViewModel of the SEPA confirmation screen
public class SepaConfirmViewModel extends BaseActivationFragment {
    /** Repositories */
    public final AccountDataRepository sepaRepository;
    /**
     * Read by SepaSubmitCommand, which invalidates the cached customer after a successful
     * confirmation.
     */
    public final ResponseCache responseCache;
    /** Intent passed on parameters */
    public String orderId;
    public String frontendOrderId;
    /**
     * Both SIM values stay null when onLoad gets no arguments, and SepaSubmitCommand forwards them
     * as they are into the entry navigation event.
     */
    public SimCard firstSim;
    public SimCard secondSim;
    /** Live Data */
    public final MutableLiveData<Boolean> accountCheckedLiveData = new MutableLiveData<>();
    /** Internal vars */
    public Customer customerData = null;

    /** Command to toggle MutableLiveData accountCheckedLiveData*/
    public final ObservableTrigger checkboxCommand = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            // Flips the checkbox state: the value starts unset, and each execution stores the
            // negation of DefaultValues.isTrue applied to the current value.
            accountCheckedLiveData.setValue(!DefaultValues.isTrue(accountCheckedLiveData.getValue()));
        }
    };

    /** Command to submit the online SEPA confirmation and handle its response*/
    public final ObservableTrigger submitCommand = new SepaSubmitCommand(this)
            .bindLiveData(accountCheckedLiveData);

    /** Command called if user presses next button*/
    public final ObservableTrigger nextCommand = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object data) {
            // Stays disabled until onLoad has read a Customer from the arguments, and onLoad
            // notifies observers afterwards so that this is checked again.
            return customerData != null;
        }

        @Override
        public void execute(Object data) {
            // Navigate to SEPA details page
            analyticsTracker.trackStandardClick(getScreenName(), "to_sepa_details");
            navigator.navigate(ActivationTrackingEvents.sepaDetailsEvent(customerData));
        }
    };

    /**
     * Constructor, dependency injected
     */
    public SepaConfirmViewModel(
            AccountDataRepository sepaRepository,
            SubscriptionManager subscriptionManager,
            ActivityTracker activityTracker,
            ResponseCache responseCache,
            AnalyticsTracker navigator,
            NavigationHelper tracker) {
        super(navigator, tracker, subscriptionManager, activityTracker);
        this.sepaRepository = sepaRepository;
        this.responseCache = responseCache;
    }

    @Override
    public void onLoad(Bundle args) {
        super.onLoad(args);
        // Without arguments all loaded fields keep their defaults, customerData stays null and
        // nextCommand is not notified, so the next button stays disabled.
        if(args == null) {
            return;
        }
        orderId = args.getString("order_id");
        frontendOrderId = args.getString("frontend_order_id");
        firstSim = toUdpMessage(args.getSerializable("first_sim"));
        secondSim = toUdpMessage(args.getSerializable("second_sim"));

        customerData = readCustomer(args);
        // Without this notification, views would keep the enabled state that was computed before
        // customerData was set.
        nextCommand.notifyObservers();
    }

    public final Customer readCustomer(Bundle args) {
        // instanceof is false both for a missing key and for another type, so either case yields
        // null rather than a ClassCastException.
        return (args.getSerializable("customer_data") instanceof Customer) ?
            (Customer)(args.getSerializable("customer_data")) : null;
    }

    public ObservableTrigger getCheckboxCommand() {
        return checkboxCommand;
    }

    public MutableLiveData<Boolean> getAccountCheckedData() {
        return accountCheckedLiveData;
    }

    public ObservableTrigger getNextCommand() {
        return nextCommand;
    }

    public ObservableTrigger getSubmitCommand() {
        return submitCommand;
    }

    /** Accessors used by SepaSubmitCommand for inherited members */
    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    public NavigationHelper getNavigationHelper() {
        return navigator;
    }

    /**
     * Exposes the inherited observeOnce so that SepaSubmitCommand can attach its handler to the
     * putData LiveData.
     */
    public void observeResponse(LiveData data, ResponseCallback callback) {
        observeOnce(data, callback);
    }

    public boolean isSuccessfulResponse(ApiResponse response) {
        return isResponseValid(response);
    }
}
