/*
 * Loads the customer once at construction and exposes the name and contact address parts as
 * derived LiveData for display. The constructor reads through the repository and maps the response
 * to a Customer or null, then initLiveData maps that into four string streams. updateHandler opens
 * the contact address editor for the loaded customer and is enabled only while a customer value
 * exists; a valid response notifies its observers so they can recheck that. The first and last
 * names given at construction are used only for click tracking.
 */
package customer;

import action.model.ObservableTrigger;

import androidx.lifecycle.LiveData;

import analytics2.AnalyticsTracker;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.params.ParamKey;
import app.params.ParamSet;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.customer.edit_modules.CustomerEditType;
import quadalia.myo2.utils.StringUtils;

public class CustomerAddressViewModel extends ViewModelBase {

    public final SubscriptionManager subscriptionManager;

    public final CustomerRepository customerRepository;

    public final AnalyticsTracker analyticsTracker;

    public final NavigationHelper navigationHelper;

    public final LiveData<Customer> customerLiveData;

    public LiveData<String> nameLiveData;

    public LiveData<String> streetLiveData;

    public LiveData<String> zipCityLiveData;

    public LiveData<String> additionalInfoLiveData;

    /**
     * Enabled only while a customer is loaded; execute relies on that, since it hands the current
     * value to the editor intent.
     */
    public final ObservableTrigger updateHandler = new ObservableTrigger() {

        @Override
        public boolean isEnabled(Object data) {
            return customerLiveData != null && customerLiveData.getValue() != null;
        }

        @Override
        public void execute(Object data) {
            // Both strings are non-null, as the constructor turns null names into empty strings.
            analyticsTracker.trackStandardClick(customerFirstName, customerLastName);

            navigationHelper.open(IntentFactory.openCustomerDataEditor(CustomerEditType.CONTACT_ADDRESS, customerLiveData.getValue()));
        }
    };

    public String customerFirstName;

    public String customerLastName;

    public CustomerAddressViewModel(SubscriptionManager subscriptionManager, CustomerRepository customerRepository,
                                    AnalyticsTracker analyticsTracker, NavigationHelper navigationHelper,
                                    String customerFirstName, String customerLastName) {

        this.subscriptionManager = subscriptionManager;
        this.customerRepository = customerRepository;
        this.analyticsTracker = analyticsTracker;
        this.navigationHelper = navigationHelper;

        this.customerFirstName = StringUtils.nullToEmpty(customerFirstName);
        this.customerLastName = StringUtils.nullToEmpty(customerLastName);

        LiveData<ApiResponse> responseLiveData= customerRepository.readData(createCustomerRequest(), false);
        // customerLiveData must be assigned before initLiveData runs, since the four display
        // streams are derived from it.
        this.customerLiveData = mapLiveData(responseLiveData, this::toCustomerOrNull);

        initLiveData();
    }

    private ParamSet createCustomerRequest() {
        // Adds FAILURE_SELF_HANDLED set to true on top of the subscription's tracking params.
        return subscriptionManager.getTrackingParams().putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
    }

    public final Customer toCustomerOrNull(ApiResponse response) {
        // An invalid response gives null, which the display mappers turn into empty strings and
        // which keeps updateHandler disabled.
        return isResponseValid(response) ? extractCustomer(response) : null;
    }

    public final Customer extractCustomer(ApiResponse response) {
        // Notifies the trigger's observers so they recheck isEnabled now that a customer is
        // arriving.
        updateHandler.notifyObservers();

        // The response data must be a Customer; any other type throws ClassCastException.
        return (Customer) response.getData();
    }

    public final void initLiveData() {
        nameLiveData = mapLiveData(customerLiveData, CustomerAddressViewModel::getCustomerName);
        streetLiveData = mapLiveData(customerLiveData, CustomerAddressViewModel::getStreetWithHouseNumber);
        zipCityLiveData = mapLiveData(customerLiveData, CustomerAddressViewModel::getZipWithCity);
        additionalInfoLiveData = mapLiveData(customerLiveData, CustomerAddressViewModel::getAdditionalInfo);
    }

    /**
     * Each mapper returns an empty string for a null customer; the three address mappers also do
     * so when the contact address is null, e.g. a customer without address shows a name but empty
     * street, zip-city and additional info.
     */
    public static String getCustomerName(Customer customer) {
        return customer != null ? customer.getCustomerName() : "";
    }

    public static String getStreetWithHouseNumber(Customer customer) {
        return (customer != null && customer.getContactAddress() != null) ? customer.getContactAddress().getStreetWithHouseNumber() : "";
    }

    public static String getZipWithCity(Customer customer) {
        return (customer != null && customer.getContactAddress() != null) ? customer.getContactAddress().getZipWithCity() : "";
    }

    public static String getAdditionalInfo(Customer customer) {
        return (customer != null && customer.getContactAddress() != null) ? customer.getContactAddress().getAdditionalInfo() : "";
    }

    public LiveData<String> getAdditionalInfoData() {
        return additionalInfoLiveData;
    }

    public LiveData<String> getZipCityData() {
        return zipCityLiveData;
    }

    public ObservableTrigger getUpdateHandler() {
        return updateHandler;
    }

    public LiveData<String> getNameData() {
        return nameLiveData;
    }

    public LiveData<String> getStreetData() {
        return streetLiveData;
    }
}
