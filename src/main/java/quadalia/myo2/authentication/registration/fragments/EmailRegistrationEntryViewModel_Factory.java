/*
 * Builds EmailRegistrationEntryViewModel instances for Dagger from eleven injected providers. The
 * constructor and the static create both store the providers in final fields. get hands those
 * fields to provideInstance, which pulls one value from each provider and passes them to the view
 * model constructor in a fixed order. newEmailRegistrationEntryViewModel takes already resolved
 * dependencies in that same order, bypassing providers entirely.
 */
package quadalia.myo2.authentication.registration.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.LoginRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegistrationEntryViewModel_Factory implements Factory<EmailRegistrationEntryViewModel> {
    /**
     * The fields are declared alphabetically, but only the positional order of the constructor
     * parameters matters: it runs from the login repository first to the URI parser last and must
     * match the view model constructor.
     */
    private final Provider<ActivityContextProvider> activityContextProvider;
    private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;
    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    private final Provider<ConnectionService> connectionServiceProvider;
    private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;
    private final Provider<GATracker> gaTrackerProvider;
    private final Provider<JsonConverter> jsonConverterProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<NavigationService> navigationServiceProvider;
    private final Provider<TextAccessor> textAccessorProvider;
    private final Provider<UriParser> uriParserProvider;

    /**
     * Each numbered parameter is stored in the field of its own type: provider is the login
     * repository, and provider11 is the URI parser. Because every type differs, a reordered call
     * fails to compile rather than silently swapping dependencies. Even so, create,
     * provideInstance and newEmailRegistrationEntryViewModel must all keep the same order.
     */
    public EmailRegistrationEntryViewModel_Factory(Provider<LoginRepository> provider, Provider<JsonConverter> provider2, Provider<ActivityContextProvider> provider3, Provider<BuildConfigAccessor> provider4, Provider<GATracker> provider5, Provider<TextAccessor> provider6, Provider<ConnectionService> provider7, Provider<ErrorMessageAccessor> provider8, Provider<CMSResourceHelper> provider9, Provider<NavigationService> provider10, Provider<UriParser> provider11) {
        this.loginRepositoryProvider = provider;
        this.jsonConverterProvider = provider2;
        this.activityContextProvider = provider3;
        this.buildConfigAccessorProvider = provider4;
        this.gaTrackerProvider = provider5;
        this.textAccessorProvider = provider6;
        this.connectionServiceProvider = provider7;
        this.errorMessageAccessorProvider = provider8;
        this.cmsResourceHelperProvider = provider9;
        this.navigationServiceProvider = provider10;
        this.uriParserProvider = provider11;
    }

    /**
     * Every call builds a new view model with new, so two calls never return the same instance.
     * Whether the dependencies inside are shared depends only on how each provider is scoped.
     */
    @Override // javax.inject.Provider
    public EmailRegistrationEntryViewModel get() {
        return provideInstance(this.loginRepositoryProvider, this.jsonConverterProvider, this.activityContextProvider, this.buildConfigAccessorProvider, this.gaTrackerProvider, this.textAccessorProvider, this.connectionServiceProvider, this.errorMessageAccessorProvider, this.cmsResourceHelperProvider, this.navigationServiceProvider, this.uriParserProvider);
    }

    /**
     * Static entry point that does exactly what the constructor does, giving callers a way to
     * build the factory without naming the constructor.
     */
    public static EmailRegistrationEntryViewModel_Factory create(Provider<LoginRepository> provider, Provider<JsonConverter> provider2, Provider<ActivityContextProvider> provider3, Provider<BuildConfigAccessor> provider4, Provider<GATracker> provider5, Provider<TextAccessor> provider6, Provider<ConnectionService> provider7, Provider<ErrorMessageAccessor> provider8, Provider<CMSResourceHelper> provider9, Provider<NavigationService> provider10, Provider<UriParser> provider11) {
        return new EmailRegistrationEntryViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * For callers that already hold every dependency: no provider is consulted, and the arguments
     * go straight to the view model constructor.
     */
    public static EmailRegistrationEntryViewModel newEmailRegistrationEntryViewModel(LoginRepository loginRepository, JsonConverter jsonConverter, ActivityContextProvider activityContextProvider2, BuildConfigAccessor buildConfigAccessor, GATracker gATracker, TextAccessor textAccessor, ConnectionService connectionService, ErrorMessageAccessor errorMessageAccessor, CMSResourceHelper cMSResourceHelper, NavigationService navigationService, UriParser uriParser) {
        return new EmailRegistrationEntryViewModel(loginRepository, jsonConverter, activityContextProvider2, buildConfigAccessor, gATracker, textAccessor, connectionService, errorMessageAccessor, cMSResourceHelper, navigationService, uriParser);
    }

    /**
     * Java evaluates the arguments left to right, so the login repository provider is resolved
     * first and the URI parser provider last. If one get() throws, the providers after it are
     * never called and no view model is created.
     */
    public static EmailRegistrationEntryViewModel provideInstance(Provider<LoginRepository> provider, Provider<JsonConverter> provider2, Provider<ActivityContextProvider> provider3, Provider<BuildConfigAccessor> provider4, Provider<GATracker> provider5, Provider<TextAccessor> provider6, Provider<ConnectionService> provider7, Provider<ErrorMessageAccessor> provider8, Provider<CMSResourceHelper> provider9, Provider<NavigationService> provider10, Provider<UriParser> provider11) {
        return new EmailRegistrationEntryViewModel(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get());
    }
}
