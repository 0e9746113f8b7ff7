/*
 * Dagger Factory that builds SetEmailViewModel from fourteen Providers, one per constructor
 * parameter in the same order. get() passes the stored providers to provideInstance, which
 * resolves each one and calls the view model's constructor, so each get() call produces a new view
 * model. newSetEmailViewModel offers the same construction from instances that are already
 * resolved. create is the static entry point that wraps a set of providers in a factory.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.customer.login_email.repository.SetEmailCompletionRepository;
import quadalia.myo2.customer.login_email.repository.SetEmailStartRepository;
import quadalia.myo2.customer.login_email.repository.SetEmailVerifyRepository;
import quadalia.myo2.customer.login_email.service.SetEmailAlertService;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers instead of instances, so dependencies are looked up only when get() is called,
 * not when the factory is built.
 */
public final class SetEmailViewModel_Factory implements Factory<SetEmailViewModel> {
	/**
	 * Unlike the other fields this lacks the Provider suffix, but it is still a Provider and is
	 * resolved with get() like the rest.
	 */
	private final Provider<ActivityContextProvider> contextProvider;
	private final Provider<AlertService> alertServiceProvider;
	private final Provider<NavigationService> navigationServiceProvider;
	private final Provider<SetEmailVerifyRepository> verifyRepositoryProvider;
	private final Provider<JsonConverter> jsonConverterProvider;
	private final Provider<SetEmailCompletionRepository> completionRepositoryProvider;
	private final Provider<SetEmailStartRepository> setEmailStartRepositoryProvider;
	private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;
	private final Provider<TextAccessor> textAccessorProvider;
	private final Provider<SetEmailAlertService> setEmailAlertServiceProvider;
	private final Provider<ResponseService> responseServiceProvider;
	private final Provider<BaseSubSelector> baseSubSelectorProvider;
	private final Provider<CustomerRepository> customerRepositoryProvider;
	private final Provider<LoginUtils> loginUtilsProvider;

	/**
	 * Only stores the providers; nothing is resolved here, so a provider that would fail does not
	 * fail until get().
	 */
	public SetEmailViewModel_Factory(Provider<ActivityContextProvider> contextProvider, Provider<AlertService> alertServiceProvider, Provider<NavigationService> navigationServiceProvider,
									 Provider<SetEmailVerifyRepository> verifyRepositoryProvider, Provider<JsonConverter> jsonConverterProvider, Provider<SetEmailCompletionRepository> completionRepositoryProvider,
									 Provider<SetEmailStartRepository> setEmailStartRepositoryProvider, Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
									 Provider<TextAccessor> textAccessorProvider, Provider<SetEmailAlertService> setEmailAlertServiceProvider, Provider<ResponseService> responseServiceProvider,
									 Provider<BaseSubSelector> baseSubSelectorProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<LoginUtils> loginUtilsProvider) {
		this.contextProvider = contextProvider;
		this.alertServiceProvider = alertServiceProvider;
		this.navigationServiceProvider = navigationServiceProvider;
		this.verifyRepositoryProvider = verifyRepositoryProvider;
		this.jsonConverterProvider = jsonConverterProvider;
		this.completionRepositoryProvider = completionRepositoryProvider;
		this.setEmailStartRepositoryProvider = setEmailStartRepositoryProvider;
		this.errorMessageAccessorProvider = errorMessageAccessorProvider;
		this.textAccessorProvider = textAccessorProvider;
		this.setEmailAlertServiceProvider = setEmailAlertServiceProvider;
		this.responseServiceProvider = responseServiceProvider;
		this.baseSubSelectorProvider = baseSubSelectorProvider;
		this.customerRepositoryProvider = customerRepositoryProvider;
		this.loginUtilsProvider = loginUtilsProvider;
	}

	/**
	 * Same as the constructor; the argument order must match the constructor's parameter order,
	 * because neighbouring parameters of distinct types would not compile if swapped, but a
	 * reordering that kept types aligned would silently miswire.
	 */
	public static SetEmailViewModel_Factory create(Provider<ActivityContextProvider> contextProvider, Provider<AlertService> alertServiceProvider,
												   Provider<NavigationService> navigationServiceProvider, Provider<SetEmailVerifyRepository> verifyRepositoryProvider,
												   Provider<JsonConverter> jsonConverterProvider, Provider<SetEmailCompletionRepository> completionRepositoryProvider,
												   Provider<SetEmailStartRepository> setEmailStartRepositoryProvider, Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
												   Provider<TextAccessor> textAccessorProvider, Provider<SetEmailAlertService> setEmailAlertServiceProvider,
												   Provider<ResponseService> responseServiceProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
												   Provider<CustomerRepository> customerRepositoryProvider, Provider<LoginUtils> loginUtilsProvider) {
		return new SetEmailViewModel_Factory(contextProvider, alertServiceProvider, navigationServiceProvider, verifyRepositoryProvider, jsonConverterProvider,
			completionRepositoryProvider, setEmailStartRepositoryProvider, errorMessageAccessorProvider, textAccessorProvider, setEmailAlertServiceProvider,
			responseServiceProvider, baseSubSelectorProvider, customerRepositoryProvider, loginUtilsProvider);
	}

	/**
	 * Builds the view model directly from resolved dependencies, passing them positionally in the
	 * constructor's order with no provider lookups.
	 */
	public static SetEmailViewModel newSetEmailViewModel(ActivityContextProvider contextProvider, AlertService alertService, NavigationService navigationService,
														 SetEmailVerifyRepository verifyRepository, JsonConverter jsonConverter, SetEmailCompletionRepository completionRepository,
														 SetEmailStartRepository setEmailStartRepository, ErrorMessageAccessor errorMessageAccessor, TextAccessor textAccessor,
														 SetEmailAlertService setEmailAlertService, ResponseService responseService, BaseSubSelector baseSubSelector,
														 CustomerRepository customerRepository, LoginUtils loginUtils) {
		return new SetEmailViewModel(contextProvider, alertService, navigationService, verifyRepository, jsonConverter, completionRepository, setEmailStartRepository,
			errorMessageAccessor, textAccessor, setEmailAlertService, responseService, baseSubSelector, customerRepository, loginUtils);
	}

	/**
	 * Calls get() on every provider exactly once and in parameter order, so any scoping a provider
	 * applies decides whether instances are shared between view models.
	 */
	public static SetEmailViewModel provideInstance(Provider<ActivityContextProvider> contextProvider, Provider<AlertService> alertServiceProvider,
													Provider<NavigationService> navigationServiceProvider, Provider<SetEmailVerifyRepository> verifyRepositoryProvider,
													Provider<JsonConverter> jsonConverterProvider, Provider<SetEmailCompletionRepository> completionRepositoryProvider,
													Provider<SetEmailStartRepository> setEmailStartRepositoryProvider, Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
													Provider<TextAccessor> textAccessorProvider, Provider<SetEmailAlertService> setEmailAlertServiceProvider,
													Provider<ResponseService> responseServiceProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
													Provider<CustomerRepository> customerRepositoryProvider, Provider<LoginUtils> loginUtilsProvider) {
		// The fourteen resolved values map one-to-one onto SetEmailViewModel's constructor
		// parameters, with contextProvider first and loginUtils last.
		return new SetEmailViewModel(contextProvider.get(), alertServiceProvider.get(), navigationServiceProvider.get(), verifyRepositoryProvider.get(),
			jsonConverterProvider.get(), completionRepositoryProvider.get(), setEmailStartRepositoryProvider.get(), errorMessageAccessorProvider.get(),
			textAccessorProvider.get(), setEmailAlertServiceProvider.get(), responseServiceProvider.get(), baseSubSelectorProvider.get(),
			customerRepositoryProvider.get(), loginUtilsProvider.get());
	}

	/**
	 * Each call yields a fresh SetEmailViewModel built from the stored providers via
	 * provideInstance.
	 */
	@Override
	public SetEmailViewModel get() {
		return provideInstance(contextProvider, alertServiceProvider, navigationServiceProvider, verifyRepositoryProvider, jsonConverterProvider,
			completionRepositoryProvider, setEmailStartRepositoryProvider, errorMessageAccessorProvider, textAccessorProvider,
			setEmailAlertServiceProvider, responseServiceProvider, baseSubSelectorProvider, customerRepositoryProvider, loginUtilsProvider);
	}
}
