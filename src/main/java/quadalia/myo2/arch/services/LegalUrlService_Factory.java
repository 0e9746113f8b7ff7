/*
 * Dagger factory for LegalUrlService, holding providers for the CMS helper, the JSON converter and
 * the navigation service. get and provideInstance resolve all three providers and build a new
 * service on each call. create only stores the providers, and newLegalUrlService takes ready
 * instances.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalUrlService_Factory implements Factory<LegalUrlService> {
  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public LegalUrlService_Factory(Provider<CMSResourceHelper> cmsProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.cmsProvider = cmsProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  /**
   * No instance is kept here; a second call resolves the providers again and returns a different
   * service.
   */
  @Override
  public LegalUrlService get() {
    return provideInstance(cmsProvider, jsonConverterProvider, navigationServiceProvider);
  }

  public static LegalUrlService_Factory create(Provider<CMSResourceHelper> cmsProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new LegalUrlService_Factory(cmsProvider, jsonConverterProvider, navigationServiceProvider);
  }

  public static LegalUrlService newLegalUrlService(CMSResourceHelper cmsResourceHelper,
      JsonConverter jsonConverter, NavigationService navigationService) {
    return new LegalUrlService(cmsResourceHelper, jsonConverter, navigationService);
  }

  /**
   * Provider order matches the constructor: CMS helper, converter, navigation service; swapping
   * any two would not compile, because their types differ.
   */
  public static LegalUrlService provideInstance(Provider<CMSResourceHelper> cmsProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new LegalUrlService(cmsProvider.get(), jsonConverterProvider.get(), navigationServiceProvider.get());
  }
}
