/*
 * Builds SimActionsViewModel instances for dependency injection. The constructor keeps six
 * providers, and get() reads each provider once per call and passes the values to newInstance.
 * Every call therefore yields a new view model whose hasSingleActiveSim is taken from that call's
 * SimCardService. The static create and newInstance let callers build the factory or the view
 * model without going through get().
 */
package app.brivedex;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;

import javax.inject.Provider;

public final class SimActionsViewModelFactory
  implements Factory
{
  /**
   * Order: navigator, activity tracker, resource helper, string formatter, analytics tracker, SIM
   * card service; create and the constructor take the providers in this same order.
   */
  public final Provider navigatorProvider;
  public final Provider activityTrackerProvider;
  public final Provider resourceHelperProvider;
  public final Provider resourceProvider;
  public final Provider trackerProvider;
  public final Provider simCardServiceProvider;
  
  public SimActionsViewModelFactory(Provider paramProvider1, Provider paramProvider2, Provider paramProvider3, Provider paramProvider4, Provider paramProvider5, Provider paramProvider6)
  {
    navigatorProvider = paramProvider1;
    activityTrackerProvider = paramProvider2;
    resourceHelperProvider = paramProvider3;
    resourceProvider = paramProvider4;
    trackerProvider = paramProvider5;
    simCardServiceProvider = paramProvider6;
  }
  
  public static SimActionsViewModelFactory create(Provider paramProvider1, Provider paramProvider2, Provider paramProvider3, Provider paramProvider4, Provider paramProvider5, Provider paramProvider6)
  {
    return new SimActionsViewModelFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6);
  }
  
  public static SimActionsViewModel newInstance(NavigationHelper paramNavigationHelper, ActivityTracker paramActivityTracker, CMSResourceHelper paramCMSResourceHelper, StringResourceFormatter paramStringResourceFormatter, AnalyticsTracker paramAnalyticsTracker, SimCardService paramSimCardService)
  {
    return new SimActionsViewModel(paramNavigationHelper, paramActivityTracker, paramCMSResourceHelper, paramStringResourceFormatter, paramAnalyticsTracker, paramSimCardService);
  }
  
  @Override
  public SimActionsViewModel get()
  {
    // Casts each provided value to the type newInstance expects, so a provider bound to the wrong
    // type fails here.
    return newInstance((NavigationHelper)navigatorProvider.get(), (ActivityTracker)activityTrackerProvider.get(), (CMSResourceHelper)resourceHelperProvider.get(), (StringResourceFormatter)resourceProvider.get(), (AnalyticsTracker)trackerProvider.get(), (SimCardService)simCardServiceProvider.get());
  }
}
