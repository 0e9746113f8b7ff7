/*
 * Dagger factory for CallbackProvider that holds providers for the subscription selector, the
 * callback repository, the callback-request repository and the customer repository. get() forwards
 * them to provideInstance, which resolves each provider and constructs a new CallbackProvider.
 * Because that constructor calls readData on the customer repository, each construction here also
 * starts a customer read. Singleton reuse has to come from whatever wraps this factory, since this
 * class caches nothing.
 */
package quadalia.myo2.help.callback;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests.callback_engine.CallbackRequestRepository;
import quadalia.myo2.arch.repository.CallbackRepository;
import quadalia.myo2.arch.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbackProvider_Factory implements Factory<CallbackProvider> {
  /**
   * Providers are stored unresolved, and nothing is fetched until get() or provideInstance runs.
   */
  private final Provider<BaseSubSelector> subSelectorProvider;

  private final Provider<CallbackRepository> callbackRepositoryProvider;

  private final Provider<CallbackRequestRepository> callbackRequestRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public CallbackProvider_Factory(Provider<BaseSubSelector> subSelectorProvider,
      Provider<CallbackRepository> callbackRepositoryProvider,
      Provider<CallbackRequestRepository> callbackRequestRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.subSelectorProvider = subSelectorProvider;
    this.callbackRepositoryProvider = callbackRepositoryProvider;
    this.callbackRequestRepositoryProvider = callbackRequestRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public CallbackProvider get() {
    // Every call produces a separate CallbackProvider with its own customerId binding.
    return provideInstance(subSelectorProvider, callbackRepositoryProvider, callbackRequestRepositoryProvider, customerRepositoryProvider);
  }

  public static CallbackProvider_Factory create(Provider<BaseSubSelector> subSelectorProvider,
      Provider<CallbackRepository> callbackRepositoryProvider,
      Provider<CallbackRequestRepository> callbackRequestRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Only wraps the providers; no provider is resolved and no CallbackProvider is built yet.
    return new CallbackProvider_Factory(subSelectorProvider, callbackRepositoryProvider, callbackRequestRepositoryProvider, customerRepositoryProvider);
  }

  public static CallbackProvider newCallbackProvider(BaseSubSelector subSelector,
      CallbackRepository callbackRepository,
      CallbackRequestRepository callbackRequestRepository,
      CustomerRepository customerRepository) {
    // Builds directly from resolved objects and skips the providers, but the constructor's
    // customer binding still runs.
    return new CallbackProvider(subSelector, callbackRepository, callbackRequestRepository, customerRepository);
  }

  public static CallbackProvider provideInstance(
      Provider<BaseSubSelector> subSelectorProvider,
      Provider<CallbackRepository> callbackRepositoryProvider,
      Provider<CallbackRequestRepository> callbackRequestRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Providers resolve in constructor order: selector, callback repository, request repository,
    // then customer repository.
    return new CallbackProvider(subSelectorProvider.get(), callbackRepositoryProvider.get(), callbackRequestRepositoryProvider.get(), customerRepositoryProvider.get());
  }
}
