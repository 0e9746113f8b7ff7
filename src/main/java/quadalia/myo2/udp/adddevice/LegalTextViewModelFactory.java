/*
 * Dependency-injection factory for LegalTextViewModel: get() resolves the CMS helper and JSON
 * parser providers and hands them to newInstance, while create wraps the two providers in a new
 * factory without resolving them.
 */
package quadalia.myo2.udp.adddevice;

import di.factory.Factory;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class LegalTextViewModelFactory implements Factory<LegalTextViewModel> {
  public final Provider<CMSResourceHelper> helperProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public LegalTextViewModelFactory(Provider<CMSResourceHelper> helperProvider,
      Provider<JsonParser> jsonParserProvider) {
    this.helperProvider = helperProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public LegalTextViewModel get() {
    // A new LegalTextViewModel is built on every call, and both providers are resolved each time.
    return newInstance(helperProvider.get(), jsonParserProvider.get());
  }

  public static LegalTextViewModelFactory create(Provider<CMSResourceHelper> helperProvider,
      Provider<JsonParser> jsonParserProvider) {
    return new LegalTextViewModelFactory(helperProvider, jsonParserProvider);
  }

  public static LegalTextViewModel newInstance(CMSResourceHelper helper, JsonParser jsonParser) {
    return new LegalTextViewModel(helper, jsonParser);
  }
}
