/*
 * Fills DeepLinkNavigator's two field-injected dependencies, loginUtils and dynamicFAQService,
 * after the object has been constructed. injectMembers resolves both providers and passes the
 * results to the static setters. DeepLinkNavigator_Factory also calls those setters directly.
 */
package quadalia.myo2.login.deeplink;

import faq.FaqDataLoader;

import dagger.MembersInjector;

import quadalia.myo2.login.LoginUtils;

import javax.inject.Provider;

public final class DeepLinkNavigator_MembersInjector implements MembersInjector<DeepLinkNavigator> {
  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FaqDataLoader> dynamicFAQServiceProvider;

  public DeepLinkNavigator_MembersInjector(Provider<LoginUtils> loginUtilsProvider,
      Provider<FaqDataLoader> dynamicFAQServiceProvider) {
    this.loginUtilsProvider = loginUtilsProvider;
    this.dynamicFAQServiceProvider = dynamicFAQServiceProvider;
  }

  public static MembersInjector<DeepLinkNavigator> create(Provider<LoginUtils> loginUtilsProvider,
      Provider<FaqDataLoader> dynamicFAQServiceProvider) {
    return new DeepLinkNavigator_MembersInjector(loginUtilsProvider, dynamicFAQServiceProvider);
  }

  @Override
  public void injectMembers(DeepLinkNavigator instance) {
    // loginUtils is set before dynamicFAQService. The setters write the fields directly, so those
    // fields must stay visible to this package.
    injectLoginUtils(instance, loginUtilsProvider.get());
    injectDynamicFAQService(instance, dynamicFAQServiceProvider.get());
  }

  public static void injectDynamicFAQService(DeepLinkNavigator instance,
      FaqDataLoader dynamicFAQService) {
    instance.dynamicFAQService = dynamicFAQService;
  }

  public static void injectLoginUtils(DeepLinkNavigator instance, LoginUtils loginUtils) {
    instance.loginUtils = loginUtils;
  }
}
