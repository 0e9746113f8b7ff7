/*
 * Exposes a customer's name and contact address as LiveData strings for an address section, plus a
 * command that opens the contact address editor. On construction it reads the customer for the
 * current subscription from CustomerRepository and keeps the body only for a complete success
 * response. Four text fields are derived from that single customer LiveData. The click command
 * becomes executable once a customer is present; each execution logs a button click with the
 * current tracking names and then navigates. refreshCustomer asks the repository again with the
 * same kind of parameter.
 */
package quadalia.myo2.utils.sectionviewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.customer.edit_modules.CDEditType;
import quadalia.myo2.utils.StringUtils;

/**
 * Class representing the address section showing the customer's contact address.
 */
public class AddressSectionViewModel extends ViewModelBase {

    @NonNull
    private final BaseSubSelector baseSubSelector;
    @NonNull
    private final CustomerRepository customerRepository;

    @NonNull
    private final GATracker gaTracker;

    /**
     * Not final: setTrackingScreenName can replace both tracking names after construction, and the
     * click command reads them when it executes.
     */
    @NonNull
    private String buttonTrackingName;

    @NonNull
    private String trackingScreenName;

    /**
     * Source for all four address fields and the click command; the mapping in the constructor
     * yields null for any response that is not a complete success.
     */
    private final LiveData<Customer> customerData;

    /**
     * canExecute reports false until customerData carries a customer; execute passes that current
     * customer to the contact-address edit target.
     */
    private final Command<Object> customerDataClick = new Command<Object>() {

        @Override
        public boolean canExecute(Object parameter) {
            return customerData != null && customerData.getValue() != null;
        }

        @Override
        public void execute(Object parameter) {
            // Tracking comes before navigation and uses whatever names are set at click time.
            gaTracker.trackButtonClick(trackingScreenName, buttonTrackingName);
            navigationService.navigate(NavigationTargets.toCDEdit(CDEditType.CONTACT_ADDRESS, customerData.getValue()));
        }
    };

    @NonNull
    private final NavigationService navigationService;

    private LiveData<String> nameField;
    private LiveData<String> streetField;
    private LiveData<String> cityField;
    private LiveData<String> additionalInfoField;

    /**
     * Default constructor expects already created dependencies. Trivial usage is through {@link AddressViewModelProvider}.
     *
     * @param baseSubSelector
     * @param customerRepository
     * @param gaTracker
     * @param navigationService
     * @param trackingScreenName
     * @param buttonTrackingName
     */
    public AddressSectionViewModel(@NonNull BaseSubSelector baseSubSelector,
                                   @NonNull CustomerRepository customerRepository,
                                   @NonNull GATracker gaTracker,
                                   @NonNull NavigationService navigationService,
                                   @Nullable String trackingScreenName,
                                   @Nullable String buttonTrackingName) {

        this.baseSubSelector = baseSubSelector;
        this.customerRepository = customerRepository;
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;

        // The constructor accepts null tracking names, so both pass through StringUtils.nullToEmpty
        // before they are stored.
        this.trackingScreenName = StringUtils.nullToEmpty(trackingScreenName);
        this.buttonTrackingName = StringUtils.nullToEmpty(buttonTrackingName);

        // For each response, a complete success first signals the command to re-check canExecute
        // and then passes the body on; any other response maps to null.
        customerData = bind(
                customerRepository.readData(getDefaultRepoParameter(), false),
                apiResponse -> isCompleteSuccessResponse((ApiResponse<Customer>) apiResponse)
                        ? setCustomerAndRaiseExecute((ApiResponse<Customer>) apiResponse)
                        : null);

        // Must run after customerData is assigned, since every field binds to it.
        bindAddressFields();
    }

    private void bindAddressFields() {
        // The name needs only a customer; the three address fields also need a contact address,
        // checked by isUsableCustomerData, and fall back to an empty string otherwise.
        nameField = bind(
                customerData,
                customerData -> customerData != null
                        ? customerData.getCustomerName()
                        : "");

        streetField = bind(
                customerData,
                customerData -> isUsableCustomerData(customerData)
                        ? customerData.getContactAddress().getStreetWithHouseNumber()
                        : "");

        cityField = bind(
                customerData,
                customerData -> isUsableCustomerData(customerData)
                        ? customerData.getContactAddress().getZipWithCity()
                        : "");

        additionalInfoField = bind(
                customerData,
                customerData -> isUsableCustomerData(customerData)
                        ? customerData.getContactAddress().getAdditionalInfo()
                        : "");

    }

    /**
     * Built from the current subscription id holder on each call with FAILURE_SELF_HANDLED set to
     * true, so both the initial read and a later refresh target the subscription selected at that
     * moment.
     */
    @NonNull
    private ApiParameter getDefaultRepoParameter() {
        return baseSubSelector.getCurrentSubscriptionIdHolder()
                .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true);
    }

    /**
     * Raises canExecuteChanged so the command re-evaluates now that a customer is available, then
     * returns the body as the new customer value.
     */
    private Customer setCustomerAndRaiseExecute(ApiResponse<Customer> apiResponse) {

        customerDataClick.raiseCanExecuteChanged();
        return apiResponse.getBody();
    }

    private boolean isUsableCustomerData(Customer customerData) {
        return customerData != null && customerData.getContactAddress() != null;
    }

    /**
     * Refreshes the customer data.
     *
     * @param forceReload to force the data to be re-fetched
     */
    public LiveData<ApiResponse<String>> refreshCustomer(boolean forceReload) {
        // The repository's refresh result is returned directly; this view model does not observe
        // it.
        return customerRepository.refresh(
                getDefaultRepoParameter(),
                forceReload);
    }

    public LiveData<String> getAdditionalInfoField() {
        return additionalInfoField;
    }

    public LiveData<String> getCityField() {
        return cityField;
    }

    public Command<Object> getCustomerDataClick() {
        return customerDataClick;
    }

    public LiveData<String> getNameField() {
        return nameField;
    }

    public LiveData<String> getStreetField() {
        return streetField;
    }

    /**
     * Replaces both names; unlike the constructor, no null-to-empty conversion is applied, so
     * callers must pass non-null values.
     */
    public void setTrackingScreenName(@NonNull String trackingScreenName, @NonNull String buttonTrackingName) {
        this.trackingScreenName = trackingScreenName;
        this.buttonTrackingName = buttonTrackingName;
    }

}
