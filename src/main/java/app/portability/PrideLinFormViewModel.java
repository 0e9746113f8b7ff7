/*
 * Holds the number porting form's state and services and wires them together for the two command
 * classes. Each form value is LiveData; the continue command is bound to exactly the values its
 * isEnabled reads. Changes to number, provider or customer type recompute the validator result,
 * which is mirrored into formStateData, and close open alerts. The constructor starts a one-time
 * prefix list load. onLoad restores or creates the PortingDetails that both commands read and
 * write. Static accessors expose fields to ContinueCommand, EligibilityResponseCallback and
 * ProviderPickCommand.
 */
package app.portability;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.base.nav.DistinctMutableLiveData;
import app.navigation.NavigationHelper;
import app.params.ParamSet;
import app.phone.prefix.PrefixMatcher;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;
import button.model.ValidationState;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.PhoneNumberPrefixRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.api.EligibilityCheckRepository;
import quadalia.myo2.utils.StringUtils;
import dialogs.DialogService;
import porting.model.CustomerType;
import porting.model.PortingDetails;
import quadalia.myo2.app_datamodels.contract.allera.PhoneNumberPrefixModel;
import porting.model.PrefixListResponse;
import porting.model.Provider2;
import subclasses.FloatLabelInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PrideLinFormViewModel extends ViewModelBase {
    /**
     * Bundle key that onLoad reads the saved PortingDetails from.
     */
    private static final String KEY_NUMBER_PORTING_OBJECT = "KEY_NUMBER_PORTING_OBJECT";
    public final CMSResourceHelper cmsResourceHelper;
    public final DialogService alertFactory;
    public final SubscriptionManager subscriptionManager;
    public final EligibilityCheckRepository eligibilityRepository;
    public final AnalyticsTracker trackingService;
    public final PrefixMatcher numberRangeService;
    public final NavigationHelper router;
    public final ResponseService responseService;
    public final StringResourceFormatter resourceProvider;
    // Data
    public PortingDetails portingRequest;
    public final DistinctMutableLiveData<CustomerType> customerTypeData = new DistinctMutableLiveData<>();
    public final DistinctMutableLiveData<String> numberData = new DistinctMutableLiveData<>();
    public final DistinctMutableLiveData<Provider2> providerData = new DistinctMutableLiveData<>();
    /**
     * Stays unset until the prefix response arrives; ContinueCommand treats unset or empty as
     * accepting any number.
     */
    public final DistinctMutableLiveData<List<PhoneNumberPrefixModel>> prefixListData = new DistinctMutableLiveData<>();
    /**
     * Mirrors the validator's live result through the observer set up in the constructor.
     */
    public final DistinctMutableLiveData<ValidationState> formStateData = new DistinctMutableLiveData<>();
    // Fields
    public final List<CustomerType> customerTypes = Arrays.asList(CustomerType.values());
    public final FloatLabelInput.ExternalValidator numberValidator = FloatLabelInput.getBasicExternalValidator();
    // Commands
    public final ObservableTrigger continueCommand;
    public final ObservableTrigger providerCommand;
    /**
     * Any argument other than PRIVATE_CUSTOMER, null included, is tracked as a business click, but
     * the value itself is stored as given.
     */
    public final ObservableTrigger customerTypeCommand = new ObservableTrigger() {
        @Override
        public void execute(Object any) {
            handleCustomerType((CustomerType) any);
        }

        public void handleCustomerType(CustomerType customerType) {
            trackingServiceOf(PrideLinFormViewModel.this).trackCustomEvent(PrideLinFormViewModel.this.getScreenName(), CustomerType.PRIVATE_CUSTOMER.equals(customerType) ? "private_customer_clicked" : "business_customer_clicked");
            customerTypeDataOf(PrideLinFormViewModel.this).setValue(customerType);
        }
    };

    public PrideLinFormViewModel(DialogService alertFactory, SubscriptionManager subscriptionManager, EligibilityCheckRepository eligibilityRepository, AnalyticsTracker trackingService, PrefixMatcher numberRangeService,
                                      NavigationHelper router, PhoneNumberPrefixRepository phoneNumberPrefixRepository, ResponseService responseService,
                                      StringResourceFormatter resourceProvider, CMSResourceHelper cmsResourceHelper) {
        this.cmsResourceHelper = cmsResourceHelper;
        // services
        this.alertFactory = alertFactory;
        this.subscriptionManager = subscriptionManager;
        this.eligibilityRepository = eligibilityRepository;
        this.trackingService = trackingService;
        this.numberRangeService = numberRangeService;
        this.router = router;
        this.responseService = responseService;
        this.resourceProvider = resourceProvider;
        // commands
        continueCommand = new ContinueCommand(this)
                .bindLiveData(
                        providerData,
                        customerTypeData,
                        formStateData,
                        numberData,
                        numberValidator.getLiveResult()
                );
        providerCommand = new ProviderPickCommand(this);
        // prefixes
        observeOnce(
                phoneNumberPrefixRepository.readData(ParamSet.builder(), true),
                response -> handlePrefixList((ApiResponse<PrefixListResponse>) response)
        );
        ((LiveData<ValidationState>) numberValidator.getLiveResult()).observeForever(formStateData::setValue);
        // fields
        numberData.observeForever(this::onNumberChanged);
        providerData.observeForever(this::onProviderChanged);
        customerTypeData.observeForever(this::onCustomerTypeChanged);
    }

    // <editor-fold desc="Static access for the command classes">
    public static AnalyticsTracker trackingServiceOf(PrideLinFormViewModel viewModel) {
        return viewModel.trackingService;
    }

    public static DistinctMutableLiveData<String> numberDataOf(PrideLinFormViewModel viewModel) {
        return viewModel.numberData;
    }

    public static NavigationHelper routerOf(PrideLinFormViewModel viewModel) {
        return viewModel.router;
    }

    public static void observeOnceOf(PrideLinFormViewModel viewModel, LiveData data, ResponseCallback callback) {
        viewModel.observeOnce(data, callback);
    }

    public static DistinctMutableLiveData<List<PhoneNumberPrefixModel>> prefixListDataOf(PrideLinFormViewModel viewModel) {
        return viewModel.prefixListData;
    }

    public static SubscriptionManager subscriptionManagerOf(PrideLinFormViewModel viewModel) {
        return viewModel.subscriptionManager;
    }

    public static DistinctMutableLiveData<CustomerType> customerTypeDataOf(PrideLinFormViewModel viewModel) {
        return viewModel.customerTypeData;
    }

    public static PrefixMatcher numberRangeServiceOf(PrideLinFormViewModel viewModel) {
        return viewModel.numberRangeService;
    }

    public static FloatLabelInput.ExternalValidator numberValidatorOf(PrideLinFormViewModel viewModel) {
        return viewModel.numberValidator;
    }

    public static PortingDetails portingRequestOf(PrideLinFormViewModel viewModel) {
        return viewModel.portingRequest;
    }

    public static DialogService alertFactoryOf(PrideLinFormViewModel viewModel) {
        return viewModel.alertFactory;
    }

    public static DistinctMutableLiveData<ValidationState> formStateDataOf(PrideLinFormViewModel viewModel) {
        return viewModel.formStateData;
    }

    public static StringResourceFormatter resourceProviderOf(PrideLinFormViewModel viewModel) {
        return viewModel.resourceProvider;
    }

    public static EligibilityCheckRepository eligibilityRepositoryOf(PrideLinFormViewModel viewModel) {
        return viewModel.eligibilityRepository;
    }

    public static boolean isResponseValidOf(PrideLinFormViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseValid(response);
    }

    public static DistinctMutableLiveData<Provider2> providerDataOf(PrideLinFormViewModel viewModel) {
        return viewModel.providerData;
    }

    public static boolean isErrorResponseOf(PrideLinFormViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseError(response);
    }

    public static ResponseService responseServiceOf(PrideLinFormViewModel viewModel) {
        return viewModel.responseService;
    }
    // </editor-fold>

    // <editor-fold desc="Event Listeners">
    public final void handlePrefixList(ApiResponse<PrefixListResponse> response) {
        // A failed or invalid response stores an empty list rather than leaving it unset, and
        // ContinueCommand then treats every number as in range.
        prefixListData.setValue(
                isResponseValid(response)
                        ? response.getData().getPrefixList()
                        : Collections.<PhoneNumberPrefixModel>emptyList()
        );
    }

    /**
     * All three field listeners ignore their argument and run the same recomputation.
     */
    public final void onNumberChanged(String value) {
        updateFormState();
    }

    public final void onProviderChanged(Provider2 provider) {
        updateFormState();
    }

    public final void onCustomerTypeChanged(CustomerType customerType) {
        updateFormState();
    }
    // </editor-fold>

    // <editor-fold desc="Listener helpers">
    public final void updateFormState() {
        // Null and empty both give EMPTY; any other text, even whitespace, gives FILLED. This is
        // also what clears an ERROR set by an earlier alert.
        if (StringUtils.isEmpty(numberData.getValue())) {
            numberValidator.setResult(ValidationState.EMPTY);
        } else {
            numberValidator.setResult(ValidationState.FILLED);
        }
        // Closing alerts here removes any continue error as soon as the user edits a field.
        alertFactory.closeAllAlerts();
    }
    // </editor-fold>

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // readPortingRequest never returns null, so the branch below always runs. A fresh request
        // pushes its empty values, with a null number stored as an empty string.
        portingRequest = readPortingRequest(savedInstanceState);
        if (portingRequest != null) {
            customerTypeData.setValue(portingRequest.getCustomerType());
            providerData.setValue(portingRequest.getProvider());
            numberData.setValue(StringUtils.nullToEmpty(portingRequest.getNumber()));
        }
    }

    public final PortingDetails readPortingRequest(Bundle savedInstanceState) {
        // A missing bundle, a missing key or a value of another type all fall back to a new empty
        // request.
        if (savedInstanceState != null && savedInstanceState.getSerializable(KEY_NUMBER_PORTING_OBJECT) instanceof PortingDetails) {
            return (PortingDetails) savedInstanceState.getSerializable(KEY_NUMBER_PORTING_OBJECT);
        }
        return new PortingDetails();
    }

    // <editor-fold desc="Accessors">
    public ObservableTrigger getProviderCommand() {
        return providerCommand;
    }

    public ObservableTrigger getContinueCommand() {
        return continueCommand;
    }

    public ObservableTrigger getCustomerTypeCommand() {
        return customerTypeCommand;
    }

    public List<CustomerType> getCustomerTypes() {
        return customerTypes;
    }

    public FloatLabelInput.ExternalValidator getNumberValidator() {
        return numberValidator;
    }

    public MutableLiveData<CustomerType> getCustomerTypeData() {
        return customerTypeData;
    }

    public MutableLiveData<String> getNumberData() {
        return numberData;
    }

    public MutableLiveData<Provider2> getProviderData() {
        return providerData;
    }

    public MutableLiveData<ValidationState> getFormStateData() {
        return formStateData;
    }
    // </editor-fold>
}
