/*
 * Singleton that exposes callback data as LiveData built from three repositories. At construction
 * it starts a customer read for the current subscription with FORCE_RELOAD set, and keeps a
 * LiveData of the customer id. That id is empty when the read fails or returns no id. The
 * callback-request getters switch on this shared id: a blank id yields a placeholder response with
 * no repository read, and any other id reads the requests repository for that customer. The
 * time-slot getters read the callback repository by category id instead, and only the first slot
 * or the first request is ever used.
 */
package quadalia.myo2.help.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequests;
import quadalia.myo2.app_datamodels.callback_engine.CallbackTimeSlot;
import quadalia.myo2.app_datamodels.callback_engine.CallbackTimeSlots;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerData;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests.callback_engine.CallbackRequestRepository;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.CallbackRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CallbackProvider {

    private final BaseSubSelector subSelector;
    private final CallbackRepository callbackRepository;
    private final CallbackRequestRepository callbackRequestRepository;
    private final CustomerRepository customerRepository;

    /**
     * Assigned once, in the constructor through bindCustomer, and shared by every callback-request
     * getter. It holds "" rather than null when no id is known.
     */
    private LiveData<String> customerId;

    @Inject
    public CallbackProvider(final BaseSubSelector subSelector,
                            final CallbackRepository callbackRepository,
                            final CallbackRequestRepository callbackRequestRepository,
                            final CustomerRepository customerRepository) {
        this.subSelector = subSelector;
        this.callbackRepository = callbackRepository;
        this.callbackRequestRepository = callbackRequestRepository;
        this.customerRepository = customerRepository;

        // Must run in the constructor so that customerId is set before any getter builds a chain
        // on it.
        bindCustomer(subSelector, customerRepository);
    }

    private void bindCustomer(BaseSubSelector subSelector, CustomerRepository customerRepository) {
        customerId = FunctionUtil.bind(customerRepository.readData(subSelector.getCurrentSubscriptionIdHolder()
                .setValue(ApiParameterKeys.FORCE_RELOAD, true), true), customerDataApiResponse -> {
            // For example, a successful response whose customer has a null id gives "", the same
            // as a failed response, so the code downstream treats both cases as having no
            // customer.
            return ApiResponseReviser.isSuccessWithData((ApiResponse) customerDataApiResponse) ? StringUtils.nullToEmpty(((ApiResponse<Customer>) customerDataApiResponse).getBody().getCustomerId()) : "";
        });
    }

    private ApiParameter createApiParameter(@NonNull ApiParameterKeys key, @Nullable String value) {
        // A null value is stored as "", so a null categoryId is sent as an empty CATEGORY_ID
        // rather than left out.
        return ApiParameter.create().setValue(key, StringUtils.nullToEmpty(value));
    }

    /**
     * True only for a successful response with a body whose time-slot list is non-null and
     * non-empty. These list checks are what keep the get(0) in extractTimeSlots from failing.
     */
    private boolean responseHasTimeSlots(ApiResponse<CallbackTimeSlots> response){
        return ApiResponseReviser.isSuccessWithData(response)
                && response.getBody().getTimeSlots() != null
                && !response.getBody().getTimeSlots().isEmpty();
    }

    private CallbackTimeSlot extractTimeSlots(ApiResponse<CallbackTimeSlots> response){
        return responseHasTimeSlots(response) ? response.getBody().getTimeSlots().get(0) : null;
    }

    /**
     * Has three possible results rather than two. It returns the booked flag of the first request,
     * or null when the response is not a success with data or holds no requests, so observers must
     * handle null.
     */
    private Boolean hasBookedCallback(ApiResponse<CallbackRequests> requests){
        return ApiResponseReviser.isSuccessWithData(requests) && requests.getBody().hasCallbackRequests() ?
                requests.getBody().getCallbackRequests().get(0).isCallbackRequestAlreadyBooked() : null;
    }

    public LiveData<ApiResponse<String>> refreshCallbackRepository(boolean forceReload, @Nullable String categoryId) {
        // Reloads callback data for one category, forced or not. It uses the same
        // createApiParameter as the time-slot reads, so a null category becomes "" in all of them.
        return callbackRepository.refresh(createApiParameter(ApiParameterKeys.CATEGORY_ID, categoryId), forceReload);
    }

    public LiveData<ApiResponse<String>> refreshCustomer(boolean forceReload) {
        return customerRepository.refresh(subSelector.getCurrentSubscriptionIdHolder(), forceReload);
    }

    private LiveData<ApiResponse<CallbackRequests>> makeCallForCallbackRequests(String customerId){
            return callbackRequestRepository.readData(createApiParameter(ApiParameterKeys.CUSTOMER_ID, customerId), true);
    }

    private LiveData<ApiResponse<CallbackRequests>> mapCustomerIdToCallbackRequestResponse(String customerIdString){
        // A blank id short-circuits to an already-set response with a null body, NOT_SET status
        // and zero numeric fields. No request is sent for an unknown customer.
        return StringUtils.isBlank(customerIdString) ?
                LiveDataUtil.liveDataOf(new ApiResponse<>(null, 0, ApiResponseStatus.NOT_SET, "", 0L, 0L, 0L)) :
                makeCallForCallbackRequests(customerIdString);
    }

    public LiveData<CallbackRequest> getCallbackRequest(){
        // Each call builds a new chain on the shared customerId, so each caller gets its own
        // callback-request read. The chain emits the first request, or null when the response has
        // no success with data or holds no requests.
        return FunctionUtil.bind(FunctionUtil.switchMap(customerId, this::mapCustomerIdToCallbackRequestResponse),
                response -> ApiResponseReviser.isSuccessWithData(response) && response.getBody().hasCallbackRequests() ?
                        response.getBody().getCallbackRequests().get(0) : null);
    }

    public LiveData<CallbackTimeSlot> getNextCallbackTimeSlot(@Nullable String categoryId){
        // Emits the category's first time slot, or null when the read failed or the slot list is
        // null or empty.
        return FunctionUtil.bind(callbackRepository.readData(createApiParameter(ApiParameterKeys.CATEGORY_ID, categoryId), true),
                this::extractTimeSlots);
    }

    public LiveData<Boolean> hasCallbackRequest(){
        // Uses the same chain as getCallbackRequest but emits the first request's booked flag.
        // That flag can be null, as hasBookedCallback shows.
        return FunctionUtil.bind(FunctionUtil.switchMap(customerId, this::mapCustomerIdToCallbackRequestResponse), this::hasBookedCallback);
    }

    public LiveData<Boolean> hasCallbackTimeSlots(@Nullable String categoryId){
        // Unlike hasCallbackRequest, this never emits null: any failed, bodiless or empty response
        // becomes false.
        return FunctionUtil.bind(callbackRepository.readData(createApiParameter(ApiParameterKeys.CATEGORY_ID, categoryId), true),
                this::responseHasTimeSlots);
    }
}
