/*
 * Builds EmailRegistrationDslEntryViewModel instances behind the Dagger Factory interface, holding
 * one Provider for each of the view model's ten constructor dependencies. create wraps the
 * providers in a factory. get hands them to provideInstance, which calls get() on each provider in
 * constructor order and constructs a new view model. newEmailRegistrationDslEntryViewModel does
 * the same from dependencies that are already resolved. Since every get builds a fresh instance,
 * each call also reruns the CMS lookups in the view model's constructor.
 */
package quadalia.myo2.authentication.registration.fragments.dsl;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.authentication.registration.util.RegistrationCallService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved services, so no dependency is obtained until get is called.
 */
public final class EmailRegistrationDslEntryViewModel_Factory implements Factory<EmailRegistrationDslEntryViewModel> {
    /**
     * Each provider field matches one constructor parameter of the view model, and is used in the
     * same order as that constructor.
     */
    private final Provider<AlertService> alertServiceProvider;

    private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

    private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

    private final Provider<GATracker> gaTrackerProvider;

    private final Provider<JsonConverter> jsonConverterProvider;

    private final Provider<NavigationService> navigationServiceProvider;

    private final Provider<RegistrationCallService> registrationCallServiceProvider;

    private final Provider<ResponseService> responseServiceProvider;

    private final Provider<TextAccessor> textAccessorProvider;

    /**
     * Stores the providers unchanged; no provider is called during construction, so building the
     * factory never resolves a dependency.
     */
    public EmailRegistrationDslEntryViewModel_Factory(Provider<AlertService> alertServiceProvider,
                                                      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
                                                      Provider<CMSResourceHelper> cmsResourceHelperProvider,
                                                      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
                                                      Provider<GATracker> gaTrackerProvider,
                                                      Provider<JsonConverter> jsonConverterProvider,
                                                      Provider<NavigationService> navigationServiceProvider,
                                                      Provider<RegistrationCallService> registrationCallServiceProvider,
                                                      Provider<ResponseService> responseServiceProvider,
                                                      Provider<TextAccessor> textAccessorProvider) {
        this.alertServiceProvider = alertServiceProvider;
        this.buildConfigAccessorProvider = buildConfigAccessorProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.errorMessageAccessorProvider = errorMessageAccessorProvider;
        this.gaTrackerProvider = gaTrackerProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.navigationServiceProvider = navigationServiceProvider;
        this.registrationCallServiceProvider = registrationCallServiceProvider;
        this.responseServiceProvider = responseServiceProvider;
        this.textAccessorProvider = textAccessorProvider;
    }

    /**
     * Static entry point equal to calling the constructor; the arguments must follow the same
     * order as the constructor's parameters.
     */
    public static EmailRegistrationDslEntryViewModel_Factory create(
            Provider<AlertService> alertServiceProvider, Provider<BuildConfigAccessor> buildConfigAccessorProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider,
            Provider<ErrorMessageAccessor> errorMessageAccessorProvider, Provider<GATracker> gaTrackerProvider,
            Provider<JsonConverter> jsonConverterProvider, Provider<NavigationService> navigationServiceProvider,
            Provider<RegistrationCallService> registrationCallServiceProvider,
            Provider<ResponseService> responseServiceProvider, Provider<TextAccessor> textAccessorProvider) {
        return new EmailRegistrationDslEntryViewModel_Factory(alertServiceProvider, buildConfigAccessorProvider,
                cmsResourceHelperProvider, errorMessageAccessorProvider, gaTrackerProvider,
                jsonConverterProvider, navigationServiceProvider, registrationCallServiceProvider,
                responseServiceProvider, textAccessorProvider);
    }

    /**
     * Skips the providers entirely and passes the given services straight to the view model
     * constructor. The order must match that constructor, since several parameters could be
     * confused if their types were compatible.
     */
    public static EmailRegistrationDslEntryViewModel newEmailRegistrationDslEntryViewModel(
            AlertService alertService, BuildConfigAccessor buildConfigAccessor,
            CMSResourceHelper cmsResourceHelper, ErrorMessageAccessor errorMessageAccessor,
            GATracker gaTracker, JsonConverter jsonConverter, NavigationService navigationService,
            RegistrationCallService registrationCallService, ResponseService responseService,
            TextAccessor textAccessor) {
        return new EmailRegistrationDslEntryViewModel(alertService, buildConfigAccessor, cmsResourceHelper,
                errorMessageAccessor, gaTracker, jsonConverter, navigationService, registrationCallService,
                responseService, textAccessor);
    }

    /**
     * Calls get() on every provider once, from first to last parameter, then passes the results to
     * the constructor. Whether a provider returns a shared or a new service depends on how that
     * provider is bound.
     */
    public static EmailRegistrationDslEntryViewModel provideInstance(
            Provider<AlertService> alertServiceProvider, Provider<BuildConfigAccessor> buildConfigAccessorProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider,
            Provider<ErrorMessageAccessor> errorMessageAccessorProvider, Provider<GATracker> gaTrackerProvider,
            Provider<JsonConverter> jsonConverterProvider, Provider<NavigationService> navigationServiceProvider,
            Provider<RegistrationCallService> registrationCallServiceProvider,
            Provider<ResponseService> responseServiceProvider, Provider<TextAccessor> textAccessorProvider) {
        return new EmailRegistrationDslEntryViewModel(alertServiceProvider.get(), buildConfigAccessorProvider.get(),
                cmsResourceHelperProvider.get(), errorMessageAccessorProvider.get(), gaTrackerProvider.get(),
                jsonConverterProvider.get(), navigationServiceProvider.get(),
                registrationCallServiceProvider.get(), responseServiceProvider.get(),
                textAccessorProvider.get());
    }

    /**
     * Delegates to provideInstance with the stored providers, so each call creates a separate view
     * model with its own state, token and live values.
     */
    @Override
    public EmailRegistrationDslEntryViewModel get() {
        return provideInstance(alertServiceProvider, buildConfigAccessorProvider, cmsResourceHelperProvider,
                errorMessageAccessorProvider, gaTrackerProvider, jsonConverterProvider,
                navigationServiceProvider, registrationCallServiceProvider, responseServiceProvider,
                textAccessorProvider);
    }
}
