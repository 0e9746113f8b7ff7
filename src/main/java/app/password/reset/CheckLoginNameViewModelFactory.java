/*
 * Creates CheckLoginNameViewModel instances for the dependency injection setup from eight
 * providers, one per constructor argument. create wraps the providers in a factory. Each get call
 * asks every provider once and passes the results, in constructor order, to newInstance, the only
 * place here that calls the view model constructor. Whether two view models share a dependency
 * depends on what the providers return.
 */
package app.password.reset;

import validation.ErrorMessageMapper;

import di.factory.Factory;

import app.navigation.NavigationHelper;
import login.viewmodel.LoginViewModel;
import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class CheckLoginNameViewModelFactory implements Factory<CheckLoginNameViewModel> {

    public final Provider<AppConfig> appConfigProvider;
    public final Provider<CMSResourceHelper> cmsHelperProvider;
    public final Provider<ErrorMessageMapper> errorMapperProvider;
    public final Provider<LoginViewModel> loginViewModelProvider;
    public final Provider<AnalyticsTracker> trackerProvider;
    public final Provider<StringResourceFormatter> resourcesProvider;
    public final Provider<PasswordFlowKeys> flowProvider;
    public final Provider<NavigationHelper> navigationHelperProvider;

    /**
     * Parameters follow the view model's argument order, with the navigation helper before
     * resources and flow keys, and each one is stored in its same-named field.
     */
    public CheckLoginNameViewModelFactory(
            Provider<AppConfig> appConfigProvider,
            Provider<CMSResourceHelper> cmsHelperProvider,
            Provider<ErrorMessageMapper> errorMapperProvider,
            Provider<LoginViewModel> loginViewModelProvider,
            Provider<AnalyticsTracker> trackerProvider,
            Provider<NavigationHelper> navigationHelperProvider,
            Provider<StringResourceFormatter> resourcesProvider,
            Provider<PasswordFlowKeys> flowProvider
    ) {
        this.appConfigProvider = appConfigProvider;
        this.cmsHelperProvider = cmsHelperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.loginViewModelProvider = loginViewModelProvider;
        this.trackerProvider = trackerProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.resourcesProvider = resourcesProvider;
        this.flowProvider = flowProvider;
    }

    @Override
    public CheckLoginNameViewModel get() {
        return newInstance(
                appConfigProvider.get(),
                cmsHelperProvider.get(),
                errorMapperProvider.get(),
                loginViewModelProvider.get(),
                trackerProvider.get(),
                navigationHelperProvider.get(),
                resourcesProvider.get(),
                flowProvider.get()
        );
    }

    /**
     * Static entry point matching the constructor. It adds no checks, so a null provider only
     * fails when get calls it.
     */
    public static CheckLoginNameViewModelFactory create(
            Provider<AppConfig> appConfigProvider,
            Provider<CMSResourceHelper> cmsHelper,
            Provider<ErrorMessageMapper> errorMapper,
            Provider<LoginViewModel> loginViewModel,
            Provider<AnalyticsTracker> tracker,
            Provider<NavigationHelper> navigationHelper,
            Provider<StringResourceFormatter> resources,
            Provider<PasswordFlowKeys> flow

    ) {
        return new CheckLoginNameViewModelFactory(
                appConfigProvider,
                cmsHelper,
                errorMapper,
                loginViewModel,
                tracker,
                navigationHelper,
                resources,
                flow
        );
    }

    /**
     * Builds a view model directly from ready dependencies, bypassing the providers. get delegates
     * here, so a change to the view model constructor needs both this method and get updated.
     */
    public static CheckLoginNameViewModel newInstance(
            AppConfig appConfig,
            CMSResourceHelper cms,
            ErrorMessageMapper errorMapper,
            LoginViewModel loginViewModel,
            AnalyticsTracker tracker,
            NavigationHelper navigationHelper,
            StringResourceFormatter resources,
            PasswordFlowKeys flow
    ) {
        return new CheckLoginNameViewModel(
                appConfig,
                cms,
                errorMapper,
                loginViewModel,
                tracker,
                navigationHelper,
                resources,
                flow
        );
    }
}
