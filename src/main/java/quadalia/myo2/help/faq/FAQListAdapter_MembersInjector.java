/*
 * Sets the NavigationService on a FAQListAdapter: injectMembers takes a value from the provider on
 * each call and writes the adapter's package-visible field directly.
 */
package quadalia.myo2.help.faq;

import quadalia.myo2.arch.navigation.NavigationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQListAdapter_MembersInjector implements MembersInjector<FAQListAdapter> {
  private final Provider<NavigationService> navigationServiceProvider;

  public FAQListAdapter_MembersInjector(Provider<NavigationService> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  public static MembersInjector<FAQListAdapter> create(
      Provider<NavigationService> navigationServiceProvider) {
    return new FAQListAdapter_MembersInjector(navigationServiceProvider);
  }

  @Override
  public void injectMembers(FAQListAdapter instance) {
    injectNavigationService(instance, navigationServiceProvider.get());
  }

  /**
   * The instance is typed as Object and cast, so passing any other type throws ClassCastException.
   */
  public static void injectNavigationService(
      Object instance, NavigationService navigationService) {
    ((FAQListAdapter) instance).navigationService = navigationService;
  }
}
