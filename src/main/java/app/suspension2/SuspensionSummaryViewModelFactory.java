/*
 * Dependency-injection factory for SuspensionSummaryViewModel. It holds one Provider per
 * dependency, and get pulls a value from each one and constructs a new view model. create is a
 * static alias for the constructor, and newInstance builds directly from resolved values. The
 * fields are declared in a different order from the constructor parameters, so the wiring follows
 * parameter names, not field order.
 */
package app.suspension2;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class SuspensionSummaryViewModelFactory implements Factory<SuspensionSummaryViewModel> {
   /**
    * Declared before subscriptionManagerProvider, although helper and resources are the first and
    * fifth constructor arguments.
    */
   public final Provider<CMSResourceHelper> helperProvider;
   public final Provider<StringResourceFormatter> resourcesProvider;

   public final Provider<SubscriptionManager> subscriptionManagerProvider;
   public final Provider<CustomerRepository> repositoryProvider;
   public final Provider<NavigationHelper> routerProvider;
   public final Provider<AnalyticsTracker> trackerProvider;

   /**
    * Parameter order is helper, subscriptionManager, repository, router, resources, tracker. This
    * matches create, newInstance and the view-model constructor.
    */
   public SuspensionSummaryViewModelFactory(Provider<CMSResourceHelper> helperProvider,
                                            Provider<SubscriptionManager> subscriptionManagerProvider,
                                            Provider<CustomerRepository> repositoryProvider,
                                            Provider<NavigationHelper> routerProvider,
                                            Provider<StringResourceFormatter> resources,
                                            Provider<AnalyticsTracker> tracker) {
      this.helperProvider = helperProvider;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.repositoryProvider = repositoryProvider;
      this.routerProvider = routerProvider;
      // The parameter named resources fills resourcesProvider, and tracker fills trackerProvider.
      this.resourcesProvider = resources;
      this.trackerProvider = tracker;
   }

   public static SuspensionSummaryViewModelFactory create(Provider<CMSResourceHelper> helperProvider,
                                                          Provider<SubscriptionManager> subscriptionManagerProvider,
                                                          Provider<CustomerRepository> repositoryProvider,
                                                          Provider<NavigationHelper> routerProvider,
                                                          Provider<StringResourceFormatter> resources,
                                                          Provider<AnalyticsTracker> tracker) {
      return new SuspensionSummaryViewModelFactory(helperProvider, subscriptionManagerProvider, repositoryProvider, routerProvider, resources, tracker);
   }

   /**
    * Forwards the values unchanged to the view-model constructor, bypassing every provider.
    */
   public static SuspensionSummaryViewModel newInstance(CMSResourceHelper helper,
                                                        SubscriptionManager subscriptionManager,
                                                        CustomerRepository repository,
                                                        NavigationHelper router,
                                                        StringResourceFormatter resources,
                                                        AnalyticsTracker tracker) {
      return new SuspensionSummaryViewModel(helper, subscriptionManager, repository, router, resources, tracker);
   }

   @Override
   public SuspensionSummaryViewModel get() {
      // Each call builds a new view model, whose constructor immediately reads helper text and the
      // subscription title. Those two providers must therefore yield ready instances.
      return newInstance(helperProvider.get(), subscriptionManagerProvider.get(), repositoryProvider.get(), routerProvider.get(), resourcesProvider.get(), trackerProvider.get());
   }
}
