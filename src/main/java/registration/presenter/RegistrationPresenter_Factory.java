/*
 * Builds RegistrationPresenter instances for dependency injection. It holds one Provider per
 * constructor dependency, and get() asks each provider for a value and passes the values to
 * newInstance in constructor order. The static create and newInstance methods build the factory or
 * a presenter directly, without an existing factory. Each get() call makes a new presenter;
 * whether dependencies are shared depends on what the providers return.
 */
package registration.presenter;

import app.feature.FeatureManager;
import app.navigation.NavigationHelper;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.LoginAccountRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;

import dialogs.DialogService;

import di.factory.Factory;

import javax.inject.Provider;

import validation.ErrorMessageMapper;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
    /**
     * The fields are declared in a different order from the constructor parameters; only the order
     * in get() and newInstance matters, and both follow the constructor.
     */
    public final Provider<DialogService> alertFactoryProvider;
    public final Provider<ConnectionService> connectionServiceProvider;
    public final Provider<ErrorMessageMapper> errorMapperProvider;
    public final Provider<NavigationHelper> navigatorProvider;
    public final Provider<LoginAccountRepository> repositoryProvider;
    public final Provider<FeatureManager> featureManagerProvider;
    public final Provider<StringResourceFormatter> resourcesProvider;
    public final Provider<ActivityTracker> viewProviderProvider;

    /**
     * The parameter order matches the presenter constructor. The featureManagerProvider supplies the
     * constructor's FeatureManager argument.
     */
    public RegistrationPresenter_Factory(Provider<LoginAccountRepository> repositoryProvider, Provider<DialogService> alertFactoryProvider, Provider<ActivityTracker> viewProviderProvider, Provider<StringResourceFormatter> resourcesProvider, Provider<ConnectionService> connectionServiceProvider, Provider<ErrorMessageMapper> errorMapperProvider, Provider<FeatureManager> featureManagerProvider, Provider<NavigationHelper> navigatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.alertFactoryProvider = alertFactoryProvider;
        this.viewProviderProvider = viewProviderProvider;
        this.resourcesProvider = resourcesProvider;
        this.connectionServiceProvider = connectionServiceProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.featureManagerProvider = featureManagerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public RegistrationPresenter get() {
        // Every provider is queried again on each call, so a new presenter is built each time with
        // whatever values the providers return then.
        return newInstance((LoginAccountRepository) this.repositoryProvider.get(), (DialogService) this.alertFactoryProvider.get(), (ActivityTracker) this.viewProviderProvider.get(), (StringResourceFormatter) this.resourcesProvider.get(), (ConnectionService) this.connectionServiceProvider.get(), (ErrorMessageMapper) this.errorMapperProvider.get(), (FeatureManager) this.featureManagerProvider.get(), (NavigationHelper) this.navigatorProvider.get());
    }

    public static RegistrationPresenter_Factory create(Provider<LoginAccountRepository> repositoryProvider, Provider<DialogService> alertFactoryProvider, Provider<ActivityTracker> viewProviderProvider, Provider<StringResourceFormatter> resourcesProvider, Provider<ConnectionService> connectionServiceProvider, Provider<ErrorMessageMapper> errorMapperProvider, Provider<FeatureManager> featureManagerProvider, Provider<NavigationHelper> navigatorProvider) {
        // Arguments are passed through in the same order as the factory constructor.
        return new RegistrationPresenter_Factory(repositoryProvider, alertFactoryProvider, viewProviderProvider, resourcesProvider, connectionServiceProvider, errorMapperProvider, featureManagerProvider, navigatorProvider);
    }

    public static RegistrationPresenter newInstance(LoginAccountRepository loginAccountRepository, DialogService alertFactory, ActivityTracker viewProvider, StringResourceFormatter resources, ConnectionService connectionService, ErrorMessageMapper errorMessageMapper, FeatureManager featureManager, NavigationHelper navigationHelper) {
        // Every parameter has a distinct type, so a swapped argument fails to compile rather than
        // wiring the wrong dependency.
        return new RegistrationPresenter(loginAccountRepository, alertFactory, viewProvider, resources, connectionService, errorMessageMapper, featureManager, navigationHelper);
    }
}
