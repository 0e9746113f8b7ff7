/*
 * Builds ContactOptionsViewModel instances for Dagger by taking one value from each of five
 * injected providers and passing them to the view model constructor in a fixed order. get()
 * delegates to the static provideInstance, create() wraps a set of providers in a new factory, and
 * newContactOptionsViewModel takes values that are already resolved. The providers are only stored
 * when the factory is built and are resolved on each get() call, so each view model receives
 * whatever the providers return at that moment.
 */
package quadalia.myo2.help.zalvara.fragments;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.callback.CallbackProvider;
import quadalia.myo2.help.zalvara.modules.ContactModuleFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactOptionsViewModel_Factory implements Factory<ContactOptionsViewModel> {
  /**
   * Kept unresolved; nothing is asked of any provider until get() runs.
   */
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CallbackProvider> callbackProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<ContactModuleFactory> contactModuleFactoryProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public ContactOptionsViewModel_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CallbackProvider> callbackProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ContactModuleFactory> contactModuleFactoryProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.callbackProvider = callbackProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.contactModuleFactoryProvider = contactModuleFactoryProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public ContactOptionsViewModel get() {
    // Each call constructs a new view model, as nothing here caches the result.
    return provideInstance(baseSubSelectorProvider, callbackProvider, cmsResourceHelperProvider, contactModuleFactoryProvider, jsonConverterProvider);
  }

  public static ContactOptionsViewModel provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CallbackProvider> callbackProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ContactModuleFactory> contactModuleFactoryProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    // The argument order must match the constructor's parameter order: sub selector, callback
    // provider, CMS helper, module factory, then JSON converter.
    return new ContactOptionsViewModel(baseSubSelectorProvider.get(), callbackProvider.get(), cmsResourceHelperProvider.get(), contactModuleFactoryProvider.get(), jsonConverterProvider.get());
  }

  /**
   * Only stores the providers, so calling it is cheap and triggers no dependency lookups.
   */
  public static ContactOptionsViewModel_Factory create(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CallbackProvider> callbackProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ContactModuleFactory> contactModuleFactoryProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new ContactOptionsViewModel_Factory(baseSubSelectorProvider, callbackProvider, cmsResourceHelperProvider, contactModuleFactoryProvider, jsonConverterProvider);
  }

  /**
   * Bypasses providers entirely: the caller supplies ready instances, which are passed on
   * unchanged in the same order as provideInstance uses.
   */
  public static ContactOptionsViewModel newContactOptionsViewModel(BaseSubSelector baseSubSelector,
      CallbackProvider callbackProvider, CMSResourceHelper resourceHelper,
      ContactModuleFactory contactModuleFactory, JsonConverter jsonConverter) {
    return new ContactOptionsViewModel(baseSubSelector, callbackProvider, resourceHelper, contactModuleFactory, jsonConverter);
  }
}
