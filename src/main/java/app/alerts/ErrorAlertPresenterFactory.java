/*
 * Dagger factory that builds an ErrorAlertPresenter from three providers. get resolves each
 * provider when it is called, casts the results to ActivityTracker, DialogService and
 * StringResourceFormatter, and passes them to newInstance, which calls the presenter constructor
 * directly.
 */
package app.alerts;

import dagger.internal.Factory;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;

import dialogs.DialogService;

public final class ErrorAlertPresenterFactory implements Factory {
    public final javax.inject.Provider stringResolverProvider;
    public final javax.inject.Provider alertFactoryProvider;
    public final javax.inject.Provider activityProviderField;

    /**
     * Parameter order is activity tracker, dialog service, string formatter, matching the
     * presenter constructor; create and newInstance keep the same order. Swapping providers here
     * would make the casts in get throw when it runs.
     */
    public ErrorAlertPresenterFactory(javax.inject.Provider activityProviderField,
                                      javax.inject.Provider alertFactoryProvider,
                                      javax.inject.Provider stringResolverProvider) {
        this.activityProviderField = activityProviderField;
        this.alertFactoryProvider = alertFactoryProvider;
        this.stringResolverProvider = stringResolverProvider;
    }

    public static ErrorAlertPresenterFactory create(javax.inject.Provider activityProviderField,
                                                    javax.inject.Provider alertFactoryProvider,
                                                    javax.inject.Provider stringResolverProvider) {
        return new ErrorAlertPresenterFactory(activityProviderField, alertFactoryProvider, stringResolverProvider);
    }

    public static ErrorAlertPresenter newInstance(ActivityTracker activityProviderField,
            DialogService alertFactoryProvider, StringResourceFormatter stringResolverProvider) {
        return new ErrorAlertPresenter(activityProviderField, alertFactoryProvider, stringResolverProvider);
    }

    /**
     * Each call builds a new presenter; whether its collaborators are shared depends on the
     * providers.
     */
    @Override
    public ErrorAlertPresenter get() {
        return newInstance((ActivityTracker) this.activityProviderField.get(),
                (DialogService)this.alertFactoryProvider.get(),
                (StringResourceFormatter) this.stringResolverProvider.get());
    }
}
