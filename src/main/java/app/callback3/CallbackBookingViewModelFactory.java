/*
 * Dependency-injection factory for CallbackBookingViewModel. It holds one Provider per view-model
 * dependency and reads them only inside get, where one value is pulled from each provider and
 * passed to a new view model. create is a static alias for the constructor. newInstance builds a
 * view model directly from already-resolved dependencies without touching any provider.
 */
package app.callback3;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests.callback_engine.CallbackRequestRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.CallbackTimeSlotsRequestBuilder;

import di.factory.Factory;

import javax.inject.Provider;

final public class CallbackBookingViewModelFactory implements Factory<CallbackBookingViewModel> {

   /**
    * Providers are stored, not resolved. Whether get receives fresh or shared instances depends on
    * how each provider is bound.
    */
   public final Provider<SubscriptionManager> subscriptionManagerProvider;
   public final Provider<CallbackTimeSlotsRequestBuilder> slotRepositoryProvider;
   public final Provider<CallbackRequestRepository> callbackRepositoryProvider;
   public final Provider<CustomerRepository> customerRepositoryProvider;

   public CallbackBookingViewModelFactory(Provider<SubscriptionManager> subscriptionManagerProvider,
                                          Provider<CallbackTimeSlotsRequestBuilder> slotRepositoryProvider,
                                          Provider<CallbackRequestRepository> callbackRepositoryProvider,
                                          Provider<CustomerRepository> customerRepositoryProvider) {
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.slotRepositoryProvider = slotRepositoryProvider;
      this.callbackRepositoryProvider = callbackRepositoryProvider;
      this.customerRepositoryProvider = customerRepositoryProvider;
   }

   public static CallbackBookingViewModelFactory create(Provider<SubscriptionManager> subscriptionManagerProvider,
                                                        Provider<CallbackTimeSlotsRequestBuilder> slotRepositoryProvider,
                                                        Provider<CallbackRequestRepository> callbackRepositoryProvider,
                                                        Provider<CustomerRepository> customerRepositoryProvider) {
      return new CallbackBookingViewModelFactory(subscriptionManagerProvider, slotRepositoryProvider, callbackRepositoryProvider, customerRepositoryProvider);
   }

   /**
    * Each call creates a new view model, and that view model's constructor immediately starts the
    * customer-id read.
    */
   @Override
   public CallbackBookingViewModel get() {
      // Arguments are positional and must follow the constructor order: subscriptionManager, slot, callback,
      // customer.
      return newInstance(subscriptionManagerProvider.get(), slotRepositoryProvider.get(), callbackRepositoryProvider.get(), customerRepositoryProvider.get());
   }

   /**
    * Parameter order matches the CallbackBookingViewModel constructor, so the arguments are
    * forwarded unchanged.
    */
   public static CallbackBookingViewModel newInstance(SubscriptionManager subscriptionManager, CallbackTimeSlotsRequestBuilder slotRepository, CallbackRequestRepository callbackRepository, CustomerRepository customerRepository) {
      return new CallbackBookingViewModel(subscriptionManager, slotRepository, callbackRepository, customerRepository);
   }
}
