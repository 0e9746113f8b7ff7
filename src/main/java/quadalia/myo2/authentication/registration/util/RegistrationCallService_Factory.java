/*
 * Supplies RegistrationCallService instances to the Dagger injection graph from four providers,
 * one per constructor dependency. The constructor and create() only store the providers, and
 * nothing is resolved until get() runs. get() calls provideInstance, which pulls each provider
 * once and passes the results to the service constructor in its parameter order.
 * newRegistrationCallService is the variant for callers that already hold resolved dependencies.
 */
package quadalia.myo2.authentication.registration.util;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.EmailVerificationRepository;
import quadalia.myo2.arch.repository.LoginRepository;
import quadalia.myo2.authentication.registration.repositories.EmailInvitationValidationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationCallService_Factory implements Factory<RegistrationCallService> {
    /**
     * Providers are kept instead of their values, so each get() asks them again. Whatever scoping
     * a provider applies decides whether a dependency is shared between services.
     */
    private final Provider<ConnectionService> connectionServiceProvider;

    private final Provider<EmailVerificationRepository> emailVerificationRepositoryProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<EmailInvitationValidationRepository> emailInvitationValidationRepositoryProvider;

    public RegistrationCallService_Factory(
        Provider<ConnectionService> connectionServiceProvider,
        Provider<EmailVerificationRepository> emailVerificationRepositoryProvider,
        Provider<LoginRepository> loginRepositoryProvider,
        Provider<EmailInvitationValidationRepository> emailInvitationValidationRepositoryProvider) {
        this.connectionServiceProvider = connectionServiceProvider;
        this.emailVerificationRepositoryProvider = emailVerificationRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.emailInvitationValidationRepositoryProvider = emailInvitationValidationRepositoryProvider;
    }

    /**
     * Static entry that does the same as the constructor and adds no state of its own.
     */
    public static RegistrationCallService_Factory create(
        Provider<ConnectionService> connectionServiceProvider,
        Provider<EmailVerificationRepository> emailVerificationRepositoryProvider,
        Provider<LoginRepository> loginRepositoryProvider,
        Provider<EmailInvitationValidationRepository> emailInvitationValidationRepositoryProvider) {
        return new RegistrationCallService_Factory(
            connectionServiceProvider,
            emailVerificationRepositoryProvider,
            loginRepositoryProvider,
            emailInvitationValidationRepositoryProvider);
    }

    public static RegistrationCallService newRegistrationCallService(
        ConnectionService connectionService,
        EmailVerificationRepository emailVerificationRepository,
        LoginRepository loginRepository,
        EmailInvitationValidationRepository emailInvitationValidationRepository) {
        return new RegistrationCallService(
            connectionService,
            emailVerificationRepository,
            loginRepository,
            emailInvitationValidationRepository);
    }

    /**
     * Resolves the four providers in the constructor's parameter order. If a provider throws, the
     * exception propagates and no service is built.
     */
    public static RegistrationCallService provideInstance(
        Provider<ConnectionService> connectionServiceProvider,
        Provider<EmailVerificationRepository> emailVerificationRepositoryProvider,
        Provider<LoginRepository> loginRepositoryProvider,
        Provider<EmailInvitationValidationRepository> emailInvitationValidationRepositoryProvider) {
        return new RegistrationCallService(
            connectionServiceProvider.get(),
            emailVerificationRepositoryProvider.get(),
            loginRepositoryProvider.get(),
            emailInvitationValidationRepositoryProvider.get());
    }

    /**
     * Builds a new service on every call. This factory caches nothing, so any single-instance
     * behaviour has to come from outside it.
     */
    @Override
    public RegistrationCallService get() {
        return provideInstance(
            connectionServiceProvider,
            emailVerificationRepositoryProvider,
            loginRepositoryProvider,
            emailInvitationValidationRepositoryProvider);
    }
}
