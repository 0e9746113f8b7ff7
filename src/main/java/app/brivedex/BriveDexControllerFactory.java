/*
 * Builds IdentityEvidenceViewModel instances for dependency injection. Four providers are stored
 * at construction, and each get() call reads one value from each and passes them to newInstance in
 * a fixed order, so every call yields a new view model. The static create and newInstance let
 * callers build the factory or the view model without going through get().
 */
package app.brivedex;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;

import javax.inject.Provider;

public final class BriveDexControllerFactory
  implements Factory
{
  /**
   * Supplies the SubscriptionManager, the first argument of the view model's constructor; the
   * field order matches the argument order used in get().
   */
  public final Provider navigationProvider;
  public final Provider repositoryProvider;
  public final Provider navigatorProvider;
  public final Provider trackerProvider;
  
  public BriveDexControllerFactory(Provider paramProvider1, Provider paramProvider2, Provider paramProvider3, Provider paramProvider4)
  {
    navigationProvider = paramProvider1;
    repositoryProvider = paramProvider2;
    navigatorProvider = paramProvider3;
    trackerProvider = paramProvider4;
  }
  
  public static BriveDexControllerFactory create(Provider paramProvider1, Provider paramProvider2, Provider paramProvider3, Provider paramProvider4)
  {
    return new BriveDexControllerFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  public static IdentityEvidenceViewModel newInstance(SubscriptionManager paramSubscriptionManager, CustomerRepository paramCustomerRepository, NavigationHelper paramNavigationHelper, AnalyticsTracker paramAnalyticsTracker)
  {
    return new IdentityEvidenceViewModel(paramSubscriptionManager, paramCustomerRepository, paramNavigationHelper, paramAnalyticsTracker);
  }
  
  @Override
  public IdentityEvidenceViewModel get()
  {
    return newInstance((SubscriptionManager)navigationProvider.get(), (CustomerRepository)repositoryProvider.get(), (NavigationHelper)navigatorProvider.get(), (AnalyticsTracker)trackerProvider.get());
  }
}
