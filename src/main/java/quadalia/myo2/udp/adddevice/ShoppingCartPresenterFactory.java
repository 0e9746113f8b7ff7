/*
 * Dependency-injection factory that builds AddDeviceMyDataViewModel instances from seven
 * providers. Two of these providers supply further factories, for customer-address and
 * legal-documents view models, rather than plain services. The constructor and the static create
 * only store the providers. get() resolves all seven in argument order and hands them to
 * newInstance, which calls the view-model constructor.
 */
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

public final class ShoppingCartPresenterFactory implements Factory {
  /**
   * Each field is a provider, not a resolved instance, so nothing is looked up until get() runs
   * and each call looks everything up again.
   */
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<ActivityTracker> activityTrackerProvider;

  public final Provider<StringResourceFormatter> textHelperProvider;

  public final Provider<CustomerAddressViewModelFactory> customerAddressViewModelFactoryProvider;

  public final Provider<LegalDocumentsViewModelFactory> legalDocumentsViewModelFactoryProvider;

  /**
   * Stores the providers as given with no null checks; a missing provider surfaces as a
   * NullPointerException at the first get().
   */
  public ShoppingCartPresenterFactory(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CMSResourceHelper> helperProvider, Provider<NavigationHelper> navigatorProvider,
      Provider<ActivityTracker> activityTrackerProvider, Provider<StringResourceFormatter> textHelperProvider,
      Provider<CustomerAddressViewModelFactory> customerAddressViewModelFactoryProvider, Provider<LegalDocumentsViewModelFactory> legalDocumentsViewModelFactoryProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.helperProvider = helperProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.textHelperProvider = textHelperProvider;
    this.customerAddressViewModelFactoryProvider = customerAddressViewModelFactoryProvider;
    this.legalDocumentsViewModelFactoryProvider = legalDocumentsViewModelFactoryProvider;
  }

  public static ShoppingCartPresenterFactory create(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CMSResourceHelper> helperProvider, Provider<NavigationHelper> navigatorProvider,
      Provider<ActivityTracker> activityTrackerProvider, Provider<StringResourceFormatter> textHelperProvider,
      Provider<CustomerAddressViewModelFactory> customerAddressViewModelFactoryProvider, Provider<LegalDocumentsViewModelFactory> legalDocumentsViewModelFactoryProvider) {
    return new ShoppingCartPresenterFactory(subscriptionManagerProvider, helperProvider, navigatorProvider, activityTrackerProvider, textHelperProvider, customerAddressViewModelFactoryProvider, legalDocumentsViewModelFactoryProvider);
  }

  /**
   * Direct construction path used by get(). A caller that already holds the seven instances can
   * call it without any providers, and the argument order must match the view-model constructor.
   */
  public static AddDeviceMyDataViewModel newInstance(SubscriptionManager subscriptionManager,
      CMSResourceHelper helper, NavigationHelper navigator, ActivityTracker activityTracker,
      StringResourceFormatter textHelper, CustomerAddressViewModelFactory customerAddressViewModelFactory,
      LegalDocumentsViewModelFactory legalDocumentsViewModelFactory) {
    return new AddDeviceMyDataViewModel(subscriptionManager, helper, navigator, activityTracker, textHelper, customerAddressViewModelFactory, legalDocumentsViewModelFactory);
  }

  /**
   * Each call resolves every provider again and uses new, so get() never returns the same
   * AddDeviceMyDataViewModel twice. Whether the dependencies inside it are shared depends on what
   * the providers return.
   */
  @Override
  public AddDeviceMyDataViewModel get() {
    return newInstance(subscriptionManagerProvider.get(), helperProvider.get(), navigatorProvider.get(), activityTrackerProvider.get(), textHelperProvider.get(), customerAddressViewModelFactoryProvider.get(), legalDocumentsViewModelFactoryProvider.get());
  }
}
