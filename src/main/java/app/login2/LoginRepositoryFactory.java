/*
 * Dependency-injection factory that keeps one Provider per LoginRepository constructor argument.
 * On each get call it asks every provider for its value and builds a new repository from them. The
 * static create and newInstance methods let generated wiring build the factory or the repository
 * directly.
 */
package app.login2;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.ExchangeTokenRepository;
import quadalia.myo2.arch.repository.LoginAccountRepository;

import app.requests.account.ExchangeInvitationRequest;

import di.factory.Factory;

import javax.inject.Provider;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {

    public final Provider<ConnectionService> connectionServiceProvider;

    /**
     * Supplies the ExchangeTokenRepository that becomes the second constructor argument.
     */
    public final Provider<ExchangeTokenRepository> dataRepositoryProvider;

    /**
     * Supplies the LoginAccountRepository that becomes the third constructor argument.
     */
    public final Provider<LoginAccountRepository> connectionPolicyProvider;

    /**
     * Supplies the ExchangeInvitationRequest that becomes the fourth constructor argument.
     */
    public final Provider<ExchangeInvitationRequest> sessionStoreProvider;

    public LoginRepositoryFactory(Provider<ConnectionService> connectionServiceProvider, Provider<ExchangeTokenRepository> dataRepositoryProvider, Provider<LoginAccountRepository> connectionPolicyProvider, Provider<ExchangeInvitationRequest> sessionStoreProvider) {
        this.connectionServiceProvider = connectionServiceProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.connectionPolicyProvider = connectionPolicyProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static LoginRepositoryFactory create(Provider<ConnectionService> connectionServiceProvider, Provider<ExchangeTokenRepository> dataRepositoryProvider, Provider<LoginAccountRepository> connectionPolicyProvider, Provider<ExchangeInvitationRequest> sessionStoreProvider) {
        return new LoginRepositoryFactory(connectionServiceProvider, dataRepositoryProvider, connectionPolicyProvider, sessionStoreProvider);
    }

    public static LoginRepository newInstance(ConnectionService connectionService, ExchangeTokenRepository exchangeTokenRepository, LoginAccountRepository loginAccountRepository, ExchangeInvitationRequest exchangeInvitationRequest) {
        return new LoginRepository(connectionService, exchangeTokenRepository, loginAccountRepository, exchangeInvitationRequest);
    }

    @Override
    public LoginRepository get() {
        // Providers are read in constructor order, and newInstance always calls new, so each get
        // returns a separate LoginRepository rather than a cached one.
        return newInstance(connectionServiceProvider.get(), dataRepositoryProvider.get(), connectionPolicyProvider.get(), sessionStoreProvider.get());
    }
}
