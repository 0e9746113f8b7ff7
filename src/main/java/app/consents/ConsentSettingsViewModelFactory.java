/*
 * Builds ConsentSettingsViewModel instances for dependency injection from eight providers, one per
 * constructor argument. get asks each provider for a value on every call and hands them to
 * newInstance in the constructor's order: feature manager, subscription manager, consent settings
 * source, analytics tracker, navigation helper, customer feature filter, CMS service and string
 * resource formatter.
 */
package app.consents;

import analytics2.AnalyticsTracker;

import app.feature.FeatureManager;
import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.CustomerFeatureFilter;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.customer.coms.nativefrontend.cms.ComsCmsService;

import di.factory.Factory;

import javax.inject.Provider;

public final class ConsentSettingsViewModelFactory implements Factory<ConsentSettingsViewModel> {
  /**
   * Supplies the FeatureManager used as featureManager.
   */
  public final Provider<FeatureManager> consentSettingsSourceProvider;

  /**
   * Supplies the SubscriptionManager used as subscriptionManager.
   */
  public final Provider<SubscriptionManager> navigatorProvider;

  /**
   * Supplies the ConsentSettingsSource used as consentSettingsSource.
   */
  public final Provider<ConsentSettingsSource> consentSettingsSourceFactoryProvider;

  /**
   * Supplies the AnalyticsTracker used as tracker.
   */
  public final Provider<AnalyticsTracker> resourceProvider;

  /**
   * Supplies the NavigationHelper used as navigator.
   */
  public final Provider<NavigationHelper> consentsRepositoryProvider;

  /**
   * Supplies the CustomerFeatureFilter used as customerFeatureFilter.
   */
  public final Provider<CustomerFeatureFilter> serviceRegistryProvider;

  /**
   * Supplies the ComsCmsService used as cmsService.
   */
  public final Provider<ComsCmsService> comsCmsServiceProvider;

  /**
   * Supplies the StringResourceFormatter used as resources.
   */
  public final Provider<StringResourceFormatter> responseHandlerProvider;

  public ConsentSettingsViewModelFactory(Provider<FeatureManager> consentSettingsSourceProvider,
      Provider<SubscriptionManager> navigatorProvider,
      Provider<ConsentSettingsSource> consentSettingsSourceFactoryProvider,
      Provider<AnalyticsTracker> resourceProvider,
      Provider<NavigationHelper> consentsRepositoryProvider,
      Provider<CustomerFeatureFilter> serviceRegistryProvider,
      Provider<ComsCmsService> comsCmsServiceProvider,
      Provider<StringResourceFormatter> responseHandlerProvider) {
    this.consentSettingsSourceProvider = consentSettingsSourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.consentSettingsSourceFactoryProvider = consentSettingsSourceFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.consentsRepositoryProvider = consentsRepositoryProvider;
    this.serviceRegistryProvider = serviceRegistryProvider;
    this.comsCmsServiceProvider = comsCmsServiceProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public ConsentSettingsViewModel get() {
    // Every provider is called on each get, so each view model receives whatever the providers
    // return at that moment; values reach the constructor by position only.
    return newInstance(consentSettingsSourceProvider.get(), navigatorProvider.get(), consentSettingsSourceFactoryProvider.get(), resourceProvider.get(), consentsRepositoryProvider.get(), serviceRegistryProvider.get(), comsCmsServiceProvider.get(), responseHandlerProvider.get());
  }

  public static ConsentSettingsViewModelFactory create(
      Provider<FeatureManager> consentSettingsSourceProvider,
      Provider<SubscriptionManager> navigatorProvider,
      Provider<ConsentSettingsSource> consentSettingsSourceFactoryProvider,
      Provider<AnalyticsTracker> resourceProvider,
      Provider<NavigationHelper> consentsRepositoryProvider,
      Provider<CustomerFeatureFilter> serviceRegistryProvider,
      Provider<ComsCmsService> comsCmsServiceProvider,
      Provider<StringResourceFormatter> responseHandlerProvider) {
    // Only wraps the providers; none of them is called until get.
    return new ConsentSettingsViewModelFactory(consentSettingsSourceProvider, navigatorProvider, consentSettingsSourceFactoryProvider, resourceProvider, consentsRepositoryProvider, serviceRegistryProvider, comsCmsServiceProvider, responseHandlerProvider);
  }

  public static ConsentSettingsViewModel newInstance(FeatureManager consentSettingsSourceProvider,
      SubscriptionManager navigatorProvider,
      ConsentSettingsSource consentSettingsSourceFactoryProvider,
      AnalyticsTracker resourceProvider, NavigationHelper consentsRepositoryProvider,
      CustomerFeatureFilter serviceRegistryProvider, ComsCmsService comsCmsServiceProvider,
      StringResourceFormatter responseHandlerProvider) {
    // Parameter names here follow the provider fields, but each value lands in the constructor
    // parameter at the same position, e.g. the first, a FeatureManager, becomes featureManager.
    return new ConsentSettingsViewModel(consentSettingsSourceProvider, navigatorProvider, consentSettingsSourceFactoryProvider, resourceProvider, consentsRepositoryProvider, serviceRegistryProvider, comsCmsServiceProvider, responseHandlerProvider);
  }
}
