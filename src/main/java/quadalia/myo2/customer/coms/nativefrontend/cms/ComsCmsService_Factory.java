/*
 * Supplies ComsCmsService to Dagger from two providers, a CMSResourceHelper and a JsonParser.
 * get() calls provideInstance, which resolves both providers and constructs a new service each
 * time. create builds the factory from providers, and newComsCmsService builds the service
 * directly from resolved objects.
 */
package quadalia.myo2.customer.coms.nativefrontend.cms;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComsCmsService_Factory implements Factory<ComsCmsService> {
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * The field named jsonConverterProvider holds the JsonParser provider. It feeds the second
   * constructor argument of ComsCmsService.
   */
  private final Provider<JsonParser> jsonConverterProvider;

  public ComsCmsService_Factory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<JsonParser> jsonConverterProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public ComsCmsService get() {
    return provideInstance(cmsResourceHelperProvider, jsonConverterProvider);
  }

  public static ComsCmsService_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<JsonParser> jsonConverterProvider) {
    return new ComsCmsService_Factory(cmsResourceHelperProvider, jsonConverterProvider);
  }

  public static ComsCmsService newComsCmsService(CMSResourceHelper cmsResourceHelper,
      JsonParser jsonConverter) {
    return new ComsCmsService(cmsResourceHelper, jsonConverter);
  }

  public static ComsCmsService provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<JsonParser> jsonConverterProvider) {
    // The CMS helper is resolved before the parser, matching the constructor's parameter order.
    // Each call returns a new service.
    return new ComsCmsService(cmsResourceHelperProvider.get(), jsonConverterProvider.get());
  }
}
