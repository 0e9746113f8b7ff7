/*
 * Dagger factory for PasswordConfirmViewModel. It keeps one Provider for each of the six
 * constructor dependencies, and each get call resolves all six and passes them in constructor
 * order through newInstance. create only wraps providers, while newInstance builds from values
 * that are already resolved.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import app.alerts.ErrorAlertPresenter;
import app.loginemail.ValidatePasswordRequest;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;

import javax.inject.Provider;

import validation.ErrorMessageMapper;
import dagger.internal.Factory;

public final class PasswordConfirmViewModelFactory implements Factory<PasswordConfirmViewModel> {

    /**
     * Providers are stored unresolved and each is read once per get call, so whether a view model
     * receives shared or fresh services depends on how each provider is bound.
     */
    private final Provider<ValidatePasswordRequest> repositoryProvider;
    private final Provider<JsonParser> jsonParserProvider;
    private final Provider<ActivityTracker> activityTrackerProvider;
    private final Provider<ErrorMessageMapper> errorMapperProvider;
    private final Provider<ErrorAlertPresenter> messageHandlerProvider;
    private final Provider<StringResourceFormatter> stringProviderProvider;

    public PasswordConfirmViewModelFactory(Provider<ValidatePasswordRequest> repositoryProvider,
                                           Provider<JsonParser> jsonParserProvider,
                                           Provider<ActivityTracker> activityTrackerProvider,
                                           Provider<ErrorMessageMapper> errorMapperProvider,
                                           Provider<ErrorAlertPresenter> messageHandlerProvider,
                                           Provider<StringResourceFormatter> stringProviderProvider) {

        this.repositoryProvider = repositoryProvider;
        this.jsonParserProvider = jsonParserProvider;
        this.activityTrackerProvider = activityTrackerProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.messageHandlerProvider = messageHandlerProvider;
        this.stringProviderProvider = stringProviderProvider;
    }

    /**
     * Static entry point matching the constructor; it calls no provider, so any work or failure in
     * resolving dependencies happens only when get runs.
     */
    public static PasswordConfirmViewModelFactory create(Provider<ValidatePasswordRequest> repositoryProvider,
                                                         Provider<JsonParser> jsonParserProvider,
                                                         Provider<ActivityTracker> activityTrackerProvider,
                                                         Provider<ErrorMessageMapper> errorMapperProvider,
                                                         Provider<ErrorAlertPresenter> messageHandlerProvider,
                                                         Provider<StringResourceFormatter> stringProviderProvider) {

        return new PasswordConfirmViewModelFactory(repositoryProvider, jsonParserProvider, activityTrackerProvider, errorMapperProvider, messageHandlerProvider, stringProviderProvider);
    }

    /**
     * Builds the view model from values the caller already holds, bypassing the providers;
     * argument order is repository, JSON parser, activity tracker, error mapper, alert presenter,
     * string formatter.
     */
    public static PasswordConfirmViewModel newInstance(ValidatePasswordRequest repository,
                                                       JsonParser jsonParser,
                                                       ActivityTracker activityTracker,
                                                       ErrorMessageMapper errorMapper,
                                                       ErrorAlertPresenter messageHandler,
                                                       StringResourceFormatter stringProvider) {

        return new PasswordConfirmViewModel(repository, jsonParser, activityTracker, errorMapper, messageHandler, stringProvider);
    }

    @Override
    public PasswordConfirmViewModel get() {

        // Providers are read in argument order, repository first and string formatter last, and
        // each result goes straight into newInstance.
        return newInstance(repositoryProvider.get(), jsonParserProvider.get(), activityTrackerProvider.get(), errorMapperProvider.get(), messageHandlerProvider.get(), stringProviderProvider.get());
    }
}
