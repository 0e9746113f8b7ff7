/*
 * Dagger factory that builds ConfirmationDetailsHelper instances from a CMSResourceHelper provider
 * and a JsonParser provider. get and provideInstance call both providers' get on every call, so
 * whether dependencies are shared depends on how those providers are scoped.
 * newConfirmationDetailsHelper skips the providers and takes ready instances.
 */
package quadalia.myo2.utils.order;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationDetailsHelper_Factory implements Factory<ConfirmationDetailsHelper> {
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<JsonParser> jsonConverterProvider;

  public ConfirmationDetailsHelper_Factory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<JsonParser> jsonConverterProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  /**
   * Each call constructs a new helper; the factory keeps no instance itself.
   */
  @Override
  public ConfirmationDetailsHelper get() {
    return provideInstance(cmsResourceHelperProvider, jsonConverterProvider);
  }

  public static ConfirmationDetailsHelper_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<JsonParser> jsonConverterProvider) {
    return new ConfirmationDetailsHelper_Factory(cmsResourceHelperProvider, jsonConverterProvider);
  }

  /**
   * The providers are resolved in constructor argument order: the CMS helper first, then the
   * parser.
   */
  public static ConfirmationDetailsHelper provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<JsonParser> jsonConverterProvider) {
    return new ConfirmationDetailsHelper(cmsResourceHelperProvider.get(), jsonConverterProvider.get());
  }

  public static ConfirmationDetailsHelper newConfirmationDetailsHelper(
      CMSResourceHelper cmsResourceHelper, JsonParser jsonConverter) {
    return new ConfirmationDetailsHelper(cmsResourceHelper, jsonConverter);
  }
}
