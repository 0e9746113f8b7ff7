/*
 * Dagger factory for TextSectionService, which takes a CMSResourceHelper, a JsonParser and a
 * StringResourceFormatter. The three Providers are stored at construction and only queried inside
 * provideInstance, so each get asks every provider once and builds a fresh service.
 * newTextSectionService skips the providers for callers that already hold the dependencies.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextSectionService_Factory implements Factory<TextSectionService> {
  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<JsonParser> jsonConverterProvider;

  /**
   * Supplies the StringResourceFormatter argument, the third constructor parameter of the service.
   */
  private final Provider<StringResourceFormatter> textAccessorProvider;

  public TextSectionService_Factory(
      Provider<CMSResourceHelper> cmsProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<StringResourceFormatter> textAccessorProvider) {
    this.cmsProvider = cmsProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public TextSectionService get() {
    return provideInstance(cmsProvider, jsonConverterProvider, textAccessorProvider);
  }

  public static TextSectionService_Factory create(
      Provider<CMSResourceHelper> cmsProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<StringResourceFormatter> textAccessorProvider) {
    return new TextSectionService_Factory(cmsProvider, jsonConverterProvider, textAccessorProvider);
  }

  public static TextSectionService newTextSectionService(
      CMSResourceHelper cms, JsonParser jsonConverter, StringResourceFormatter textAccessor) {
    return new TextSectionService(cms, jsonConverter, textAccessor);
  }

  public static TextSectionService provideInstance(
      Provider<CMSResourceHelper> cmsProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<StringResourceFormatter> textAccessorProvider) {
    // Provider.get is called in argument order, so the CMS helper is obtained before the parser
    // and then the formatter.
    return new TextSectionService(
        cmsProvider.get(), jsonConverterProvider.get(), textAccessorProvider.get());
  }
}
