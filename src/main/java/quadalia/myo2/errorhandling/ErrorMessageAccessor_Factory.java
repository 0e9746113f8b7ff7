/*
 * Implements Dagger's Factory for ErrorMessageAccessor by holding providers for its
 * CMSResourceHelper and TextAccessor dependencies. get() pulls both dependencies from the
 * providers and constructs the accessor. The static create method wraps a pair of providers in a
 * factory, and newErrorMessageAccessor builds an accessor straight from ready instances.
 */
package quadalia.myo2.errorhandling;

import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMessageAccessor_Factory implements Factory<ErrorMessageAccessor> {
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public ErrorMessageAccessor_Factory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public ErrorMessageAccessor get() {
    return provideInstance(cmsResourceHelperProvider, textAccessorProvider);
  }

  public static ErrorMessageAccessor_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ErrorMessageAccessor_Factory(cmsResourceHelperProvider, textAccessorProvider);
  }

  public static ErrorMessageAccessor newErrorMessageAccessor(CMSResourceHelper cmsResourceHelper,
      TextAccessor textAccessor) {
    return new ErrorMessageAccessor(cmsResourceHelper, textAccessor);
  }

  /**
   * Calls each provider's get() at the moment of construction, so the accessor receives whatever
   * instances the providers return then.
   */
  public static ErrorMessageAccessor provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ErrorMessageAccessor(cmsResourceHelperProvider.get(), textAccessorProvider.get());
  }
}
