package app.callback3;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests.callback_engine.CallbackRequestRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.CallbackTimeSlotsRequestBuilder;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * DI factory. Each get() builds a new view model, and its constructor immediately starts a forced
 * customer load.
 */
final public class CallbackBookingViewModelFactory implements Factory<CallbackBookingViewModel> {

   public final Provider<SubscriptionManager> navigatorProvider;
   public final Provider<CallbackTimeSlotsRequestBuilder> slotRepositoryProvider;
   public final Provider<CallbackRequestRepository> callbackRepositoryProvider;
   public final Provider<CustomerRepository> customerRepositoryProvider;

   public CallbackBookingViewModelFactory(Provider<SubscriptionManager> navigatorProvider,
                                          Provider<CallbackTimeSlotsRequestBuilder> slotRepositoryProvider,
                                          Provider<CallbackRequestRepository> callbackRepositoryProvider,
                                          Provider<CustomerRepository> customerRepositoryProvider) {
      this.navigatorProvider = navigatorProvider;
      this.slotRepositoryProvider = slotRepositoryProvider;
      this.callbackRepositoryProvider = callbackRepositoryProvider;
      this.customerRepositoryProvider = customerRepositoryProvider;
   }

   /**
    * Static counterpart of the constructor for callers that wire factories through a static
    * method.
    */
   public static CallbackBookingViewModelFactory create(Provider<SubscriptionManager> navigatorProvider,
                                                        Provider<CallbackTimeSlotsRequestBuilder> slotRepositoryProvider,
                                                        Provider<CallbackRequestRepository> callbackRepositoryProvider,
                                                        Provider<CustomerRepository> customerRepositoryProvider) {
      return new CallbackBookingViewModelFactory(navigatorProvider, slotRepositoryProvider, callbackRepositoryProvider, customerRepositoryProvider);
   }

   @Override
   public CallbackBookingViewModel get() {
      // Arguments are positional and must follow the constructor order: navigator, slot, callback,
      // customer.
      return newInstance(navigatorProvider.get(), slotRepositoryProvider.get(), callbackRepositoryProvider.get(), customerRepositoryProvider.get());
   }

   /**
    * Builds a view model from already-resolved dependencies, bypassing the providers.
    */
   public static CallbackBookingViewModel newInstance(SubscriptionManager navigator, CallbackTimeSlotsRequestBuilder slotRepository, CallbackRequestRepository callbackRepository, CustomerRepository customerRepository) {
      return new CallbackBookingViewModel(navigator, slotRepository, callbackRepository, customerRepository);
   }
}
