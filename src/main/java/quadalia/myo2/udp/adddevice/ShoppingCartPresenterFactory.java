package quadalia.myo2.udp.adddevice;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import customer.CustomerAddressViewModelFactory;
import customer.LegalDocumentsViewModelFactory;

import javax.inject.Provider;

import app.navigation.NavigationHelper;

/**
 * Builds an AddDeviceMyDataViewModel from seven providers. Nothing is cached, so each get() call
 * resolves every provider again and returns a new view model. Whether the dependencies are shared
 * depends on how each provider is scoped.
 */
public final class ShoppingCartPresenterFactory implements Factory {
  public final Provider<SubscriptionManager> navigationProvider;

  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<ActivityTracker> servicesProvider;

  public final Provider<StringResourceFormatter> sessionProvider;

  public final Provider<CustomerAddressViewModelFactory> featureProvider;

  public final Provider<LegalDocumentsViewModelFactory> analyticsProvider;

  public ShoppingCartPresenterFactory(Provider<SubscriptionManager> navigationProvider,
      Provider<CMSResourceHelper> helperProvider, Provider<NavigationHelper> navigatorProvider,
      Provider<ActivityTracker> servicesProvider, Provider<StringResourceFormatter> sessionProvider,
      Provider<CustomerAddressViewModelFactory> featureProvider, Provider<LegalDocumentsViewModelFactory> analyticsProvider) {
    this.navigationProvider = navigationProvider;
    this.helperProvider = helperProvider;
    this.navigatorProvider = navigatorProvider;
    this.servicesProvider = servicesProvider;
    this.sessionProvider = sessionProvider;
    this.featureProvider = featureProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the same providers in the same order.
   */
  public static ShoppingCartPresenterFactory create(Provider<SubscriptionManager> navigationProvider,
      Provider<CMSResourceHelper> helperProvider, Provider<NavigationHelper> navigatorProvider,
      Provider<ActivityTracker> servicesProvider, Provider<StringResourceFormatter> sessionProvider,
      Provider<CustomerAddressViewModelFactory> featureProvider, Provider<LegalDocumentsViewModelFactory> analyticsProvider) {
    return new ShoppingCartPresenterFactory(navigationProvider, helperProvider, navigatorProvider, servicesProvider, sessionProvider, featureProvider, analyticsProvider);
  }

  /**
   * Builds the view model from instances that are already resolved, without going through the
   * providers. All seven parameter types differ, so a reordered argument list fails to compile
   * rather than wiring the wrong dependency.
   */
  public static AddDeviceMyDataViewModel newInstance(SubscriptionManager navigation,
      CMSResourceHelper helper, NavigationHelper navigator, ActivityTracker services,
      StringResourceFormatter session, CustomerAddressViewModelFactory feature,
      LegalDocumentsViewModelFactory analytics) {
    return new AddDeviceMyDataViewModel(navigation, helper, navigator, services, session, feature, analytics);
  }

  @Override
  public AddDeviceMyDataViewModel get() {
    // Providers are read in the order of the view model's constructor parameters. The result is a
    // new instance on every call.
    return newInstance(navigationProvider.get(), helperProvider.get(), navigatorProvider.get(), servicesProvider.get(), sessionProvider.get(), featureProvider.get(), analyticsProvider.get());
  }
}
