/*
 * Dependency-injection factory for PrepaidSimViewModel. It keeps seven untyped providers. On each
 * get call it pulls one value from every provider, casts each value to the constructor parameter
 * at the same position, and builds a new view model through newInstance. Binding is by position,
 * not by provider name, so the order of constructor arguments decides which value each view model
 * field receives.
 */
package quadalia.myo2.product.tariffpacks;

import di.factory.Factory;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository;

import allera.PortOutErrorDialog;

public final class PrepaidSimViewModelFactory implements Factory
{
  public final javax.inject.Provider navigationProvider;

  public final javax.inject.Provider sessionProvider;

  public final javax.inject.Provider contractRepositoryProvider;

  public final javax.inject.Provider cmsHelperProvider;

  public final javax.inject.Provider customerRepositoryProvider;

  public final javax.inject.Provider customerDataProvider;

  public final javax.inject.Provider errorHandlerProvider;

  public PrepaidSimViewModelFactory(final javax.inject.Provider navigationProvider, final javax.inject.Provider sessionProvider, final javax.inject.Provider contractRepositoryProvider, final javax.inject.Provider cmsHelperProvider, final javax.inject.Provider customerRepositoryProvider, final javax.inject.Provider customerDataProvider, final javax.inject.Provider errorHandlerProvider) {
    this.navigationProvider=navigationProvider;
    this.sessionProvider=sessionProvider;
    this.contractRepositoryProvider=contractRepositoryProvider;
    this.cmsHelperProvider=cmsHelperProvider;
    this.customerRepositoryProvider=customerRepositoryProvider;
    this.customerDataProvider=customerDataProvider;
    this.errorHandlerProvider=errorHandlerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static PrepaidSimViewModelFactory create(final javax.inject.Provider navigationProvider, final javax.inject.Provider sessionProvider, final javax.inject.Provider contractRepositoryProvider, final javax.inject.Provider cmsHelperProvider, final javax.inject.Provider customerRepositoryProvider, final javax.inject.Provider customerDataProvider, final javax.inject.Provider errorHandlerProvider) {
    return new PrepaidSimViewModelFactory(navigationProvider, sessionProvider, contractRepositoryProvider, cmsHelperProvider, customerRepositoryProvider, customerDataProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, without querying any
   * provider.
   */
  public static PrepaidSimViewModel newInstance(SubscriptionManager session, AnalyticsTracker analytics, NavigationHelper router, CMSResourceHelper cmsHelper, CustomerRepository customerRepository, PhoneNumberOutPortingRepository portabilityRepository, PortOutErrorDialog errorHandler) {
    return new PrepaidSimViewModel(session, analytics, router, cmsHelper, customerRepository, portabilityRepository, errorHandler);
  }

  @Override
  public PrepaidSimViewModel get() {
    // navigationProvider supplies the SubscriptionManager, sessionProvider the AnalyticsTracker,
    // contractRepositoryProvider the NavigationHelper and customerDataProvider the
    // PhoneNumberOutPortingRepository. The other three providers match their names. Because the
    // providers are raw, a provider that yields another type fails here with ClassCastException.
    return newInstance((SubscriptionManager)navigationProvider.get(), (AnalyticsTracker)sessionProvider.get(), (NavigationHelper)contractRepositoryProvider.get(), (CMSResourceHelper)cmsHelperProvider.get(), (CustomerRepository)customerRepositoryProvider.get(), (PhoneNumberOutPortingRepository)customerDataProvider.get(), (PortOutErrorDialog)errorHandlerProvider.get());
  }
}
