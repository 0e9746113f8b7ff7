/*
 * Dagger factory that builds a LegalTextViewModel from a CMSResourceHelper and a JsonParser. get
 * delegates to provideInstance, which pulls one object from each provider at call time and
 * constructs a new view model, so every get returns a fresh instance. newLegalTextViewModel does
 * the same construction for callers that already hold both dependencies. create only wraps the
 * providers.
 */
package quadalia.myo2.udp.adddevice;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalTextViewModel_Factory implements Factory<LegalTextViewModel> {
  private final Provider<CMSResourceHelper> resourceHelperProvider;

  private final Provider<JsonParser> jsonConverterProvider;

  public LegalTextViewModel_Factory(Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<JsonParser> jsonConverterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public LegalTextViewModel get() {
    return provideInstance(resourceHelperProvider, jsonConverterProvider);
  }

  public static LegalTextViewModel_Factory create(
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<JsonParser> jsonConverterProvider) {
    return new LegalTextViewModel_Factory(resourceHelperProvider, jsonConverterProvider);
  }

  public static LegalTextViewModel newLegalTextViewModel(CMSResourceHelper resourceHelper,
      JsonParser jsonConverter) {
    return new LegalTextViewModel(resourceHelper, jsonConverter);
  }

  public static LegalTextViewModel provideInstance(
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<JsonParser> jsonConverterProvider) {
    // Providers are resolved in argument order, resource helper first and parser second. If either
    // get throws, no view model is created.
    return new LegalTextViewModel(resourceHelperProvider.get(), jsonConverterProvider.get());
  }
}
