/*
 * Dagger Factory that builds AuthenticationFieldViewModelFactory from two providers. create wraps
 * the providers, and get resolves them through provideInstance each time it is called.
 * newAuthenticationFieldViewModelFactory takes dependencies that are already resolved and calls
 * the constructor directly.
 */
package quadalia.myo2.authentication.forgottenpassword.util.authenticationField;

import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationFieldViewModelFactory_Factory
    implements Factory<AuthenticationFieldViewModelFactory> {
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public AuthenticationFieldViewModelFactory_Factory(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  /**
   * This method keeps no instance, so each call constructs a new
   * AuthenticationFieldViewModelFactory.
   */
  @Override
  public AuthenticationFieldViewModelFactory get() {
    return provideInstance(cmsResourceHelperProvider, textAccessorProvider);
  }

  public static AuthenticationFieldViewModelFactory_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new AuthenticationFieldViewModelFactory_Factory(
        cmsResourceHelperProvider, textAccessorProvider);
  }

  public static AuthenticationFieldViewModelFactory newAuthenticationFieldViewModelFactory(
      CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor) {
    return new AuthenticationFieldViewModelFactory(cmsResourceHelper, textAccessor);
  }

  /**
   * Calls get() on both providers in argument order, the CMS helper first, then passes the values
   * to the constructor.
   */
  public static AuthenticationFieldViewModelFactory provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new AuthenticationFieldViewModelFactory(cmsResourceHelperProvider.get(),
        textAccessorProvider.get());
  }
}
