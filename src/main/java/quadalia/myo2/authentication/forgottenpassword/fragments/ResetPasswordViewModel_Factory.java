/*
 * Builds ResetPasswordViewModel objects for Dagger from thirteen providers, one for each
 * constructor dependency. Nothing is resolved until an instance is requested, because the
 * constructor and create only store the providers. get passes the stored providers to
 * provideInstance, which calls each provider's get once. It hands the results to the view model
 * constructor in one fixed order. newResetPasswordViewModel is for callers that already hold the
 * resolved objects, so it skips providers entirely.
 */
package quadalia.myo2.authentication.forgottenpassword.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.authentication.forgottenpassword.util.ForgottenPwCallService;
import quadalia.myo2.authentication.forgottenpassword.util.authenticationField.AuthenticationFieldViewModelFactory;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.UtilityClassWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates ResetPasswordViewModel instances.
 */
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
    /**
     * Each field holds a provider, not the dependency itself, so every get call looks the
     * dependency up again instead of reusing one captured when the factory was built.
     */
    private final Provider<ActivityContextProvider> activityContextProvider;

    private final Provider<AlertService> alertServiceProvider;

    private final Provider<AuthenticationFieldViewModelFactory> authenticationFieldViewModelFactoryProvider;

    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

    private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

    private final Provider<ForgottenPwCallService> forgottenPwCallServiceProvider;

    private final Provider<GATracker> trackerProvider;

    private final Provider<JsonConverter> jsonConverterProvider;

    private final Provider<LoginData> loginDataProvider;

    private final Provider<LoginUtils> loginUtilsProvider;

    private final Provider<TextAccessor> textAccessorProvider;

    private final Provider<NavigationService> navigationServiceProvider;

    private final Provider<UtilityClassWrapper> utilityClassWrapperProvider;

    /**
     * This constructor only stores the providers and calls none of them, so a dependency that
     * cannot yet be built does not fail here. The parameter order matches the order of the view
     * model constructor's arguments, and every other method in this class uses the same order.
     */
    public ResetPasswordViewModel_Factory(Provider<ActivityContextProvider> activityContextProvider,
            Provider<AlertService> alertServiceProvider,
            Provider<AuthenticationFieldViewModelFactory> authenticationFieldViewModelFactoryProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider,
            Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
            Provider<ForgottenPwCallService> forgottenPwCallServiceProvider,
            Provider<GATracker> trackerProvider, Provider<JsonConverter> jsonConverterProvider,
            Provider<LoginData> loginDataProvider, Provider<LoginUtils> loginUtilsProvider,
            Provider<TextAccessor> textAccessorProvider,
            Provider<NavigationService> navigationServiceProvider,
            Provider<UtilityClassWrapper> utilityClassWrapperProvider) {
        // Each assignment mirrors one parameter. A field left unassigned would only show up later,
        // as a NullPointerException inside get.
        this.activityContextProvider = activityContextProvider;
        this.alertServiceProvider = alertServiceProvider;
        this.authenticationFieldViewModelFactoryProvider =
                authenticationFieldViewModelFactoryProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.errorMessageAccessorProvider = errorMessageAccessorProvider;
        this.forgottenPwCallServiceProvider = forgottenPwCallServiceProvider;
        this.trackerProvider = trackerProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.loginDataProvider = loginDataProvider;
        this.loginUtilsProvider = loginUtilsProvider;
        this.textAccessorProvider = textAccessorProvider;
        this.navigationServiceProvider = navigationServiceProvider;
        this.utilityClassWrapperProvider = utilityClassWrapperProvider;
    }

    @Override
    public ResetPasswordViewModel get() {
        return provideInstance(activityContextProvider, alertServiceProvider, authenticationFieldViewModelFactoryProvider, cmsResourceHelperProvider, errorMessageAccessorProvider, forgottenPwCallServiceProvider, trackerProvider, jsonConverterProvider, loginDataProvider, loginUtilsProvider, textAccessorProvider, navigationServiceProvider, utilityClassWrapperProvider);
    }

    /**
     * This static entry point does the same as the constructor and takes the same thirteen
     * providers in the same order.
     */
    public static ResetPasswordViewModel_Factory create(
            Provider<ActivityContextProvider> activityContextProvider,
            Provider<AlertService> alertServiceProvider,
            Provider<AuthenticationFieldViewModelFactory> authenticationFieldViewModelFactoryProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider,
            Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
            Provider<ForgottenPwCallService> forgottenPwCallServiceProvider,
            Provider<GATracker> trackerProvider, Provider<JsonConverter> jsonConverterProvider,
            Provider<LoginData> loginDataProvider, Provider<LoginUtils> loginUtilsProvider,
            Provider<TextAccessor> textAccessorProvider,
            Provider<NavigationService> navigationServiceProvider,
            Provider<UtilityClassWrapper> utilityClassWrapperProvider) {
        return new ResetPasswordViewModel_Factory(activityContextProvider, alertServiceProvider, authenticationFieldViewModelFactoryProvider, cmsResourceHelperProvider, errorMessageAccessorProvider, forgottenPwCallServiceProvider, trackerProvider, jsonConverterProvider, loginDataProvider, loginUtilsProvider, textAccessorProvider, navigationServiceProvider, utilityClassWrapperProvider);
    }

    /**
     * Builds the view model directly from dependencies that are already resolved, with no provider
     * lookup. Its argument order matches provideInstance, so any change to the view model
     * constructor has to be made in both methods.
     */
    public static ResetPasswordViewModel newResetPasswordViewModel(
            ActivityContextProvider activityContextProvider, AlertService alertService,
            AuthenticationFieldViewModelFactory authenticationFieldViewModelFactory,
            CMSResourceHelper cmsResourceHelper, ErrorMessageAccessor errorMessageAccessor,
            ForgottenPwCallService forgottenPwCallService, GATracker tracker,
            JsonConverter jsonConverter, LoginData loginData, LoginUtils loginUtils,
            TextAccessor textAccessor, NavigationService navigationService,
            UtilityClassWrapper utilityClassWrapper) {
        return new ResetPasswordViewModel(activityContextProvider, alertService, authenticationFieldViewModelFactory, cmsResourceHelper, errorMessageAccessor, forgottenPwCallService, tracker, jsonConverter, loginData, loginUtils, textAccessor, navigationService, utilityClassWrapper);
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in order from
     * activityContextProvider to utilityClassWrapperProvider, with one get call each. If any
     * provider throws, construction stops before the view model constructor runs, and the
     * providers after it are never called.
     */
    public static ResetPasswordViewModel provideInstance(
            Provider<ActivityContextProvider> activityContextProvider,
            Provider<AlertService> alertServiceProvider,
            Provider<AuthenticationFieldViewModelFactory> authenticationFieldViewModelFactoryProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider,
            Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
            Provider<ForgottenPwCallService> forgottenPwCallServiceProvider,
            Provider<GATracker> trackerProvider, Provider<JsonConverter> jsonConverterProvider,
            Provider<LoginData> loginDataProvider, Provider<LoginUtils> loginUtilsProvider,
            Provider<TextAccessor> textAccessorProvider,
            Provider<NavigationService> navigationServiceProvider,
            Provider<UtilityClassWrapper> utilityClassWrapperProvider) {
        return new ResetPasswordViewModel(activityContextProvider.get(), alertServiceProvider.get(), authenticationFieldViewModelFactoryProvider.get(), cmsResourceHelperProvider.get(), errorMessageAccessorProvider.get(), forgottenPwCallServiceProvider.get(), trackerProvider.get(), jsonConverterProvider.get(), loginDataProvider.get(), loginUtilsProvider.get(), textAccessorProvider.get(), navigationServiceProvider.get(), utilityClassWrapperProvider.get());
    }
}
