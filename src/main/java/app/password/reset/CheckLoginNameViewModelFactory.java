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

/**
 * Builds a new view model from fresh provider values on every get().
 */
public final class CheckLoginNameViewModelFactory implements Factory<CheckLoginNameViewModel> {

    public final Provider<AppConfig> networkStatusProvider;
    public final Provider<CMSResourceHelper> cmsHelperProvider;
    public final Provider<ErrorMessageMapper> errorMapperProvider;
    public final Provider<LoginViewModel> navigatorProvider;
    public final Provider<AnalyticsTracker> trackerProvider;
    public final Provider<StringResourceFormatter> resourcesProvider;
    public final Provider<PasswordFlowKeys> flowProvider;
    /**
     * Supplies the NavigationHelper that the view model stores as its navigation actions.
     */
    public final Provider<NavigationHelper> preferencesProvider;

    /**
     * The NavigationHelper provider comes sixth, before resources, matching the view model's
     * constructor order.
     */
    public CheckLoginNameViewModelFactory(
            Provider<AppConfig> networkStatusProvider,
            Provider<CMSResourceHelper> cmsHelperProvider,
            Provider<ErrorMessageMapper> errorMapperProvider,
            Provider<LoginViewModel> navigatorProvider,
            Provider<AnalyticsTracker> trackerProvider,
            Provider<NavigationHelper> preferencesProvider,
            Provider<StringResourceFormatter> resourcesProvider,
            Provider<PasswordFlowKeys> flowProvider
    ) {
        this.networkStatusProvider = networkStatusProvider;
        this.cmsHelperProvider = cmsHelperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.flowProvider = flowProvider;
    }

    @Override
    public CheckLoginNameViewModel get() {
        // The order must follow newInstance's parameters. Swapping the two providers of equal type
        // would compile but wire the wrong instance.
        return newInstance(
                networkStatusProvider.get(),
                cmsHelperProvider.get(),
                errorMapperProvider.get(),
                navigatorProvider.get(),
                trackerProvider.get(),
                preferencesProvider.get(),
                resourcesProvider.get(),
                flowProvider.get()
        );
    }

    /**
     * Static entry point with the same parameter order as the constructor.
     */
    public static CheckLoginNameViewModelFactory create(
            Provider<AppConfig> networkStatusProvider,
            Provider<CMSResourceHelper> cmsHelper,
            Provider<ErrorMessageMapper> errorMapper,
            Provider<LoginViewModel> navigator,
            Provider<AnalyticsTracker> tracker,
            Provider<NavigationHelper> actions,
            Provider<StringResourceFormatter> resources,
            Provider<PasswordFlowKeys> flow

    ) {
        return new CheckLoginNameViewModelFactory(
                networkStatusProvider,
                cmsHelper,
                errorMapper,
                navigator,
                tracker,
                actions,
                resources,
                flow
        );
    }

    /**
     * Builds the view model from ready instances, bypassing the providers.
     */
    public static CheckLoginNameViewModel newInstance(
            AppConfig networkStatusProvider,
            CMSResourceHelper cms,
            ErrorMessageMapper errorMapper,
            LoginViewModel navigator,
            AnalyticsTracker tracker,
            NavigationHelper actions,
            StringResourceFormatter resources,
            PasswordFlowKeys flow
    ) {
        return new CheckLoginNameViewModel(
                networkStatusProvider,
                cms,
                errorMapper,
                navigator,
                tracker,
                actions,
                resources,
                flow
        );
    }
}
