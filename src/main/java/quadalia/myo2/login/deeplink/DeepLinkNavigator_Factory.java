/*
 * Builds DeepLinkNavigator instances for the dependency-injection graph in two steps: the
 * constructor receives six dependencies, then two more are written into fields through
 * DeepLinkNavigator_MembersInjector. The factory keeps one Provider per dependency and resolves
 * all eight on each get() call. Whether the navigator shares collaborators with other objects
 * therefore depends on how those providers are scoped. create() is the static entry point that
 * wraps the providers, and newInstance() performs only the constructor step.
 */
package quadalia.myo2.login.deeplink;

import faq.FaqDataLoader;

import di.factory.Factory;

import android.content.Context;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;

import javax.inject.Provider;

import app.prefs.AppSettings;

import app.deeplink.DeepLinkIntentHandler;

public final class DeepLinkNavigator_Factory implements Factory<DeepLinkNavigator> {
  /**
   * Each field holds the provider for one dependency. Nothing is resolved until get() runs, so
   * building the factory creates no dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginData> loginDataProvider;

  private final Provider<SubscriptionManager> baseSubSelectorProvider;

  private final Provider<AppSettings> dataStorageProvider;

  private final Provider<DeepLinkIntentHandler> deeplinkNavigationServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<FaqDataLoader> dynamicFAQServiceProvider;

  public DeepLinkNavigator_Factory(Provider<Context> contextProvider,
      Provider<LoginData> loginDataProvider,
      Provider<SubscriptionManager> baseSubSelectorProvider,
      Provider<AppSettings> dataStorageProvider,
      Provider<DeepLinkIntentHandler> deeplinkNavigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<FaqDataLoader> dynamicFAQServiceProvider) {
    this.contextProvider = contextProvider;
    this.loginDataProvider = loginDataProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.deeplinkNavigationServiceProvider = deeplinkNavigationServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.dynamicFAQServiceProvider = dynamicFAQServiceProvider;
  }

  @Override
  public DeepLinkNavigator get() {
    // Construction has to come first because the members injector needs an existing instance. The
    // providers are called in argument order, so a provider that throws stops construction before
    // any field injection.
    DeepLinkNavigator instance = newInstance(contextProvider.get(), loginDataProvider.get(), baseSubSelectorProvider.get(), dataStorageProvider.get(), deeplinkNavigationServiceProvider.get(), cmsResourceHelperProvider.get());
    // Field injection follows the constructor. Without these two calls, loginUtils and
    // dynamicFAQService would stay unset on the returned navigator.
    DeepLinkNavigator_MembersInjector.injectLoginUtils(instance, loginUtilsProvider.get());
    DeepLinkNavigator_MembersInjector.injectDynamicFAQService(instance, dynamicFAQServiceProvider.get());
    return instance;
  }

  public static DeepLinkNavigator_Factory create(Provider<Context> contextProvider,
      Provider<LoginData> loginDataProvider,
      Provider<SubscriptionManager> baseSubSelectorProvider,
      Provider<AppSettings> dataStorageProvider,
      Provider<DeepLinkIntentHandler> deeplinkNavigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<FaqDataLoader> dynamicFAQServiceProvider) {
    return new DeepLinkNavigator_Factory(contextProvider, loginDataProvider, baseSubSelectorProvider, dataStorageProvider, deeplinkNavigationServiceProvider, cmsResourceHelperProvider, loginUtilsProvider, dynamicFAQServiceProvider);
  }

  /**
   * Builds the navigator from the constructor dependencies only. Callers using it directly must
   * inject loginUtils and dynamicFAQService themselves, as get() does.
   */
  public static DeepLinkNavigator newInstance(Context context,
      LoginData loginData, SubscriptionManager baseSubSelector, AppSettings dataStorage,
      DeepLinkIntentHandler deeplinkNavigationService, CMSResourceHelper cmsResourceHelper) {
    return new DeepLinkNavigator(context, loginData, baseSubSelector, dataStorage, deeplinkNavigationService, cmsResourceHelper);
  }
}
