/*
 * Gives a callback-booking screen LiveData streams built on three repositories. The constructor
 * loads the customer id, force-reloading it and mapping it to a string that is empty when
 * unavailable. The callback-request streams switchMap on that id, so each new id triggers a new
 * query, and a blank id yields a placeholder response instead of a request. Time-slot streams are
 * keyed by category id. Every extractor reduces an ApiResponse to the first list element or a
 * flag, falling back to null, false or "" when the response is not a success with data.
 */
package app.callback3;

import app.base.nav.LiveDataMediators;
import app.base.nav.LiveDataUtils;
import app.callback2.CallbackRequest;
import app.callback2.CallbackRequestList;
import app.callback2.TimeSlot;
import app.callback2.TimeSlotList;
import app.params.ParamKey;
import app.params.ParamSet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests.callback_engine.CallbackRequestRepository;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.CallbackTimeSlotsRequestBuilder;
import quadalia.myo2.utils.StringUtils;

public class CallbackBookingViewModel {
   /**
    * Assigned by loadCustomerId in the constructor. Calling loadCustomerId again replaces it, but
    * streams already built keep the source they captured.
    */
   public LiveData<String> customerIdSource;

   public final SubscriptionManager subscriptionManager;
   public final CallbackTimeSlotsRequestBuilder slotRepository;
   public final CallbackRequestRepository callbackRepository;
   public final CustomerRepository customerRepository;

   public CallbackBookingViewModel(SubscriptionManager subscriptionManager,
                                   CallbackTimeSlotsRequestBuilder slotRepository,
                                   CallbackRequestRepository callbackRepository,
                                   CustomerRepository customerRepository) {
      this.subscriptionManager = subscriptionManager;
      this.slotRepository = slotRepository;
      this.callbackRepository = callbackRepository;
      this.customerRepository = customerRepository;
      // Must run here because getCallbackAlreadyBooked and getCallbackRequest switchMap on
      // customerIdSource, which would otherwise be null.
      loadCustomerId(subscriptionManager, customerRepository);
   }

   public final void loadCustomerId(SubscriptionManager subscriptionManager, CustomerRepository customerRepository) {
      // FORCE_RELOAD is set to true on the tracking params, unlike refreshCustomer, which passes
      // the tracking params without it.
      this.customerIdSource = LiveDataMediators.mapSource(
            customerRepository.readData(subscriptionManager.getTrackingParams().putBoolean(ParamKey.FORCE_RELOAD, true), true),
            CallbackBookingViewModel::extractCustomerId);
   }

   public static String extractCustomerId(ApiResponse<Customer> response) {
      // A failed response and a null customer id both become "". Downstream code therefore only
      // has to test for blank.
      return ApiResponseReviser.isSuccessWithData(response)
            ? StringUtils.nullToEmpty(response.getData().getCustomerId())
            : "";
   }

   public final ParamSet createCallbackQuery(ParamKey key, String id) {
      // A null id is stored as an empty string, so the query always carries the key.
      return ParamSet.builder().putString(key, StringUtils.nullToEmpty(id));
   }

   public LiveData<Boolean> hasTimeSlotsFor(String categoryId) {
      return LiveDataMediators.mapSource(
            slotRepository.readData(createCallbackQuery(ParamKey.CATEGORY_ID, categoryId), true),
            this::hasTimeSlots);
   }

   public LiveData<Boolean> getCallbackAlreadyBooked() {
      // Each call builds a new chain over customerIdSource. When the id changes, the earlier
      // request stream is dropped and a new one is read.
      return LiveDataMediators.mapSource(
            Transformations.switchMap(customerIdSource, this::fetchCallbackRequestsOrEmpty),
            this::extractAlreadyBooked);
   }

   public final Boolean extractAlreadyBooked(ApiResponse<CallbackRequestList> response) {
      // Only the first callback request is consulted. The result is null, not false, when there is
      // no successful data or the list is empty, so observers can tell "unknown" apart from "not
      // booked".
      return ApiResponseReviser.isSuccessWithData(response) && response.getData().hasCallbackRequests()
            ? Boolean.valueOf(response.getData().getCallbackRequests().get(0).isCallbackRequestAlreadyBooked())
            : null;
   }

   public LiveData<CallbackRequest> getCallbackRequest() {
      return LiveDataMediators.mapSource(
            Transformations.switchMap(customerIdSource, this::fetchCallbackRequestsOrEmpty),
            CallbackBookingViewModel::extractCallbackRequest);
   }

   public static CallbackRequest extractCallbackRequest(ApiResponse<CallbackRequestList> response) {
      // Same first-element rule as extractAlreadyBooked, returning null when nothing usable came
      // back.
      return ApiResponseReviser.isSuccessWithData(response) && response.getData().hasCallbackRequests()
            ? response.getData().getCallbackRequests().get(0)
            : null;
   }

   public final boolean hasTimeSlots(ApiResponse<TimeSlotList> response) {
      // True only for a successful response whose slot list is non-null and has at least one
      // entry.
      return ApiResponseReviser.isSuccessWithData(response) && response.getData().getTimeSlots() != null
            && !response.getData().getTimeSlots().isEmpty();
   }

   public final LiveData<ApiResponse<CallbackRequestList>> fetchCallbackRequestsOrEmpty(String customerId) {
      // A blank id returns a fixed NOT_SET response with null data, so no request is sent with an
      // empty customer id.
      return StringUtils.isBlank(customerId)
            ? LiveDataUtils.createLiveData(new ApiResponse<>(null, 0, ApiResponseStatus.NOT_SET, "", 0L, 0L, 0L))
            : fetchCallbackRequests(customerId);
   }

   public final LiveData<ApiResponse<CallbackRequestList>> fetchCallbackRequests(String customerId) {
      return callbackRepository.readData(createCallbackQuery(ParamKey.CUSTOMER_ID, customerId), true);
   }

   public LiveData<TimeSlot> getTimeSlotFor(String categoryId) {
      return LiveDataMediators.mapSource(
            slotRepository.readData(createCallbackQuery(ParamKey.CATEGORY_ID, categoryId), true),
            this::extractTimeSlot);
   }

   public final TimeSlot extractTimeSlot(ApiResponse<TimeSlotList> response) {
      // Relies on hasTimeSlots, so get(0) is only reached on a non-empty list.
      return hasTimeSlots(response) ? response.getData().getTimeSlots().get(0) : null;
   }

   public LiveData<?> refreshCustomer(boolean force) {
      return customerRepository.refresh(subscriptionManager.getTrackingParams(), force);
   }

   public LiveData<?> refreshTimeSlots(boolean force, String categoryId) {
      // Builds the same CATEGORY_ID query as hasTimeSlotsFor and getTimeSlotFor, so it targets the
      // slot data those streams read for that category.
      return slotRepository.refresh(createCallbackQuery(ParamKey.CATEGORY_ID, categoryId), force);
   }
}
