/*
 * Creates ForgottenPwCallService objects for Dagger from seven providers, one for each constructor
 * argument. The constructor and create only store providers. get hands them to provideInstance,
 * which calls each provider once and passes the results to the service constructor.
 * newForgottenPwCallService builds the service from objects already in hand, without using
 * providers.
 */
package quadalia.myo2.authentication.forgottenpassword.util;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.EmailVerificationRepository;
import quadalia.myo2.arch.repository.LoginRepository;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.authentication.registration.repositories.EmailInvitationValidationRepository;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgottenPwCallService_Factory implements Factory<ForgottenPwCallService> {
  /**
   * The fields keep providers rather than resolved objects, so each get call asks every provider
   * again.
   */
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<ConnectionService> connectionServiceProvider;

  private final Provider<EmailVerificationRepository> emailVerificationRepositoryProvider;

  private final Provider<EmailInvitationValidationRepository> emailInvitationValidationRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<UriParser> uriParserProvider;

  /**
   * The parameter order follows the service constructor, with CMSResourceHelper first. It does not
   * follow the order in which the service passes its arguments on to its superclass.
   */
  public ForgottenPwCallService_Factory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider,
      Provider<EmailInvitationValidationRepository> emailInvitationValidationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<UriParser> uriParserProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.emailVerificationRepositoryProvider = emailVerificationRepositoryProvider;
    this.emailInvitationValidationRepositoryProvider = emailInvitationValidationRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public ForgottenPwCallService get() {
    return provideInstance(cmsResourceHelperProvider, connectionServiceProvider, emailVerificationRepositoryProvider, emailInvitationValidationRepositoryProvider, loginRepositoryProvider, navigationServiceProvider, uriParserProvider);
  }

  /**
   * This static method does the same as the constructor and takes the same seven providers in the
   * same order.
   */
  public static ForgottenPwCallService_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider,
      Provider<EmailInvitationValidationRepository> emailInvitationValidationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<UriParser> uriParserProvider) {
    return new ForgottenPwCallService_Factory(cmsResourceHelperProvider, connectionServiceProvider, emailVerificationRepositoryProvider, emailInvitationValidationRepositoryProvider, loginRepositoryProvider, navigationServiceProvider, uriParserProvider);
  }

  /**
   * Builds the service directly for callers that already hold all seven dependencies. If the
   * service constructor changes, this method and provideInstance must change together.
   */
  public static ForgottenPwCallService newForgottenPwCallService(
      CMSResourceHelper cmsResourceHelper, ConnectionService connectionService,
      EmailVerificationRepository emailVerificationRepository,
      EmailInvitationValidationRepository emailInvitationValidationRepository,
      LoginRepository loginRepository, NavigationService navigationService, UriParser uriParser) {
    return new ForgottenPwCallService(cmsResourceHelper, connectionService, emailVerificationRepository, emailInvitationValidationRepository, loginRepository, navigationService, uriParser);
  }

  public static ForgottenPwCallService provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider,
      Provider<EmailInvitationValidationRepository> emailInvitationValidationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<UriParser> uriParserProvider) {
    // Arguments are evaluated left to right, so the providers are called in order from
    // cmsResourceHelperProvider to uriParserProvider. If any provider throws, no service is
    // created and the providers after it are not called.
    return new ForgottenPwCallService(cmsResourceHelperProvider.get(), connectionServiceProvider.get(), emailVerificationRepositoryProvider.get(), emailInvitationValidationRepositoryProvider.get(), loginRepositoryProvider.get(), navigationServiceProvider.get(), uriParserProvider.get());
  }
}
