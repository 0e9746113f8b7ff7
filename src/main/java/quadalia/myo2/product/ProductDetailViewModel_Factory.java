/*
 * Builds ProductDetailViewModel instances from five providers: the text accessor, navigation, the
 * email verification repository, the precontractual information repository and the CMS helper. get
 * delegates to provideInstance, which calls get on each provider and passes the results to the
 * constructor in that fixed order, so every get returns a new view model. create wraps the
 * providers in a factory, and newProductDetailViewModel builds a view model from ready values
 * without providers.
 */
package quadalia.myo2.product;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.PrecontractualInformationRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.emailverification.data.EmailVerificationEmailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each dependency is resolved only when a view model is
 * built.
 */
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<EmailVerificationEmailRepository> emailVerificationEmailRepositoryProvider;

  private final Provider<PrecontractualInformationRepository> precontractualInformationRepositoryProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public ProductDetailViewModel_Factory(Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<EmailVerificationEmailRepository> emailVerificationEmailRepositoryProvider,
      Provider<PrecontractualInformationRepository> precontractualInformationRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.textAccessorProvider = textAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.emailVerificationEmailRepositoryProvider = emailVerificationEmailRepositoryProvider;
    this.precontractualInformationRepositoryProvider = precontractualInformationRepositoryProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  /**
   * Each call constructs a new view model; nothing is cached here.
   */
  @Override
  public ProductDetailViewModel get() {
    return provideInstance(textAccessorProvider, navigationServiceProvider, emailVerificationEmailRepositoryProvider, precontractualInformationRepositoryProvider, cmsResourceHelperProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it calls no provider.
   */
  public static ProductDetailViewModel_Factory create(Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<EmailVerificationEmailRepository> emailVerificationEmailRepositoryProvider,
      Provider<PrecontractualInformationRepository> precontractualInformationRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new ProductDetailViewModel_Factory(textAccessorProvider, navigationServiceProvider, emailVerificationEmailRepositoryProvider, precontractualInformationRepositoryProvider, cmsResourceHelperProvider);
  }

  /**
   * For callers that already hold the dependencies; the argument order matches the constructor's.
   */
  public static ProductDetailViewModel newProductDetailViewModel(TextAccessor textAccessor,
      NavigationService navigationService,
      EmailVerificationEmailRepository emailVerificationEmailRepository,
      PrecontractualInformationRepository precontractualInformationRepository,
      CMSResourceHelper cmsResourceHelper) {
    return new ProductDetailViewModel(textAccessor, navigationService, emailVerificationEmailRepository, precontractualInformationRepository, cmsResourceHelper);
  }

  public static ProductDetailViewModel provideInstance(Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<EmailVerificationEmailRepository> emailVerificationEmailRepositoryProvider,
      Provider<PrecontractualInformationRepository> precontractualInformationRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // The provider get calls run left to right, in argument order, before the constructor runs; an
    // exception from any provider stops construction.
    return new ProductDetailViewModel(textAccessorProvider.get(), navigationServiceProvider.get(), emailVerificationEmailRepositoryProvider.get(), precontractualInformationRepositoryProvider.get(), cmsResourceHelperProvider.get());
  }
}
