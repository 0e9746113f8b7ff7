/*
 * Injection factory for ESimProfileErrorViewModel. It keeps one Provider per constructor
 * parameter, in constructor order. On each call, get asks every provider for a value and passes
 * the values to newInstance, so each call yields a new view model. create wraps the providers in a
 * new factory. newInstance calls the constructor directly for callers that already hold the
 * dependencies.
 */
package esim.error;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.OrdersRequestBuilder;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ESimProfileErrorViewModel_Factory implements Factory<ESimProfileErrorViewModel> {
  // The number in each provider name is the position of its constructor parameter, from 0 for the
  // string formatter to 6 for the orders builder.
  public final Provider<StringResourceFormatter> arg0Provider;

  public final Provider<AnalyticsTracker> arg1Provider;

  public final Provider<SubscriptionManager> arg2Provider;

  public final Provider<CMSResourceHelper> arg3Provider;

  public final Provider<NavigationHelper> arg4Provider;

  public final Provider<ActivityTracker> arg5Provider;

  public final Provider<OrdersRequestBuilder> arg6Provider;

  public ESimProfileErrorViewModel_Factory(Provider<StringResourceFormatter> arg0Provider,
      Provider<AnalyticsTracker> arg1Provider,
      Provider<SubscriptionManager> arg2Provider,
      Provider<CMSResourceHelper> arg3Provider,
      Provider<NavigationHelper> arg4Provider,
      Provider<ActivityTracker> arg5Provider,
      Provider<OrdersRequestBuilder> arg6Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
    this.arg5Provider = arg5Provider;
    this.arg6Provider = arg6Provider;
  }

  @Override
  public ESimProfileErrorViewModel get() {
    // Values are fetched in constructor order. Whether a provider hands back a new object or a
    // shared one is its own choice, not this factory's.
    return newInstance(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get(), arg5Provider.get(), arg6Provider.get());
  }

  public static ESimProfileErrorViewModel_Factory create(
      Provider<StringResourceFormatter> arg0Provider,
      Provider<AnalyticsTracker> arg1Provider, Provider<SubscriptionManager> arg2Provider,
      Provider<CMSResourceHelper> arg3Provider, Provider<NavigationHelper> arg4Provider,
      Provider<ActivityTracker> arg5Provider, Provider<OrdersRequestBuilder> arg6Provider) {
    return new ESimProfileErrorViewModel_Factory(arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider);
  }

  // Its parameter list must match the view model constructor one to one, since get relies on it to
  // pass every dependency.
  public static ESimProfileErrorViewModel newInstance(StringResourceFormatter arg0,
      AnalyticsTracker arg1, SubscriptionManager arg2, CMSResourceHelper arg3,
      NavigationHelper arg4, ActivityTracker arg5, OrdersRequestBuilder arg6) {
    return new ESimProfileErrorViewModel(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }
}
