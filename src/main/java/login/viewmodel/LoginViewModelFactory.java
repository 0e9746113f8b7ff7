/*
 * Supplies LoginViewModel instances for dependency injection. It keeps one Provider per
 * constructor argument, and on each get() it pulls a value from every provider and passes them, in
 * constructor order, to newInstance. create builds the factory from the providers, while
 * newInstance builds a view model from already resolved dependencies. Each get() returns a new
 * LoginViewModel; whether the objects inside it are shared depends on what each provider returns.
 */
package login.viewmodel;

import di.factory.Factory;

import app.navigation.NavigationHelper;
import app.requests.account.ExchangeInvitationRequest;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.ExchangeTokenRepository;
import quadalia.myo2.arch.repository.LoginAccountRepository;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class LoginViewModelFactory
		implements Factory<LoginViewModel> {

	public final Provider<CMSResourceHelper> resourceHelperProvider;
	public final Provider<ConnectionService> connectionServiceProvider;

	/**
	 * Field names do not follow their types; this one supplies the ExchangeTokenRepository, the
	 * view model's third argument.
	 */
	public final Provider<ExchangeTokenRepository> repositoryProvider;
	/**
	 * Supplies the ExchangeInvitationRequest, the fourth constructor argument.
	 */
	public final Provider<ExchangeInvitationRequest> dataSourceProvider;

	/**
	 * Supplies the LoginAccountRepository, the fifth constructor argument.
	 */
	public final Provider<LoginAccountRepository> storeProvider;
	/**
	 * Supplies the NavigationHelper, sixth; the UriParser provider below supplies the seventh.
	 */
	public final Provider<NavigationHelper> linkerProvider;
	public final Provider<UriParser> servicesProvider;

	public LoginViewModelFactory(Provider<CMSResourceHelper> resourceHelperProvider,
								 Provider<ConnectionService> connectionServiceProvider,
								 Provider<ExchangeTokenRepository> repositoryProvider,
								 Provider<ExchangeInvitationRequest> dataSourceProvider,
								 Provider<LoginAccountRepository> storeProvider,
								 Provider<NavigationHelper> linkerProvider,
								 Provider<UriParser> servicesProvider) {

		this.resourceHelperProvider = resourceHelperProvider;
		this.connectionServiceProvider = connectionServiceProvider;
		this.repositoryProvider = repositoryProvider;
		this.dataSourceProvider = dataSourceProvider;
		this.storeProvider = storeProvider;
		this.linkerProvider = linkerProvider;
		this.servicesProvider = servicesProvider;
	}

	public static LoginViewModelFactory create(Provider<CMSResourceHelper> resourceHelperProvider,
											   Provider<ConnectionService> connectionServiceProvider,
											   Provider<ExchangeTokenRepository> repositoryProvider,
											   Provider<ExchangeInvitationRequest> dataSourceProvider,
											   Provider<LoginAccountRepository> storeProvider,
											   Provider<NavigationHelper> linkerProvider,
											   Provider<UriParser> servicesProvider) {

		return new LoginViewModelFactory(resourceHelperProvider, connectionServiceProvider, repositoryProvider, dataSourceProvider, storeProvider, linkerProvider, servicesProvider);
	}

	public static LoginViewModel newInstance(CMSResourceHelper resourceHelper,
											 ConnectionService connection,
											 ExchangeTokenRepository store,
											 ExchangeInvitationRequest invitation,
											 LoginAccountRepository store2,
											 NavigationHelper intentLauncher,
											 UriParser urlProvider) {

		// Every argument has a distinct type, so passing them in the wrong order fails to compile
		// rather than swapping dependencies.
		return new LoginViewModel(resourceHelper, connection, store, invitation, store2, intentLauncher, urlProvider);
	}

	@Override
	public LoginViewModel get() {

		// Nothing is cached in the factory: every call queries all seven providers again.
		return LoginViewModelFactory.newInstance(resourceHelperProvider.get(),
		                                         connectionServiceProvider.get(),
		                                         repositoryProvider.get(),
		                                         dataSourceProvider.get(),
		                                         storeProvider.get(),
		                                         linkerProvider.get(),
		                                         servicesProvider.get());
	}
}
