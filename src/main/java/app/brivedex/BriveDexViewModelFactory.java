/*
 * Wires BriveDexViewModel into dependency injection. The constructor keeps four providers, get()
 * reads one value from each and hands them to newInstance, and the static create and newInstance
 * let callers build the factory or the view model directly.
 */
package app.brivedex;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

/**
 * Creates a new BriveDexViewModel on every get(), taking fresh values from the four providers.
 */
public final class BriveDexViewModelFactory
  implements Factory
{
  /**
   * The field order matches the view model's constructor: resource helper, tracker, navigator,
   * string formatter.
   */
  public final Provider resourceHelperProvider;
  public final Provider trackerProvider;
  public final Provider navigatorProvider;
  public final Provider resourceProvider;
  
  public BriveDexViewModelFactory(Provider paramProvider1, Provider paramProvider2, Provider paramProvider3, Provider paramProvider4)
  {
    resourceHelperProvider = paramProvider1;
    trackerProvider = paramProvider2;
    navigatorProvider = paramProvider3;
    resourceProvider = paramProvider4;
  }
  
  public static BriveDexViewModelFactory create(Provider paramProvider1, Provider paramProvider2, Provider paramProvider3, Provider paramProvider4)
  {
    return new BriveDexViewModelFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  public static BriveDexViewModel newInstance(CMSResourceHelper paramCMSResourceHelper, AnalyticsTracker paramAnalyticsTracker, NavigationHelper paramNavigationHelper, StringResourceFormatter paramStringResourceFormatter)
  {
    return new BriveDexViewModel(paramCMSResourceHelper, paramAnalyticsTracker, paramNavigationHelper, paramStringResourceFormatter);
  }
  
  @Override
  public BriveDexViewModel get()
  {
    // Each provider is read once per call and its value is cast to the type newInstance expects,
    // so a provider bound to the wrong type fails here with a ClassCastException.
    return newInstance((CMSResourceHelper)resourceHelperProvider.get(), (AnalyticsTracker)trackerProvider.get(), (NavigationHelper)navigatorProvider.get(), (StringResourceFormatter)resourceProvider.get());
  }
}
