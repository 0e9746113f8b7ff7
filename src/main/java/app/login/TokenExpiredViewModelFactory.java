/*
 * Builds TokenExpiredViewModel instances for dependency injection from four providers. get
 * resolves every provider on each call and passes the results to the constructor, so each call
 * returns a new view model. Whether the dependencies are shared depends on the providers. The
 * static create and newInstance helpers wrap the two constructors without extra logic.
 */
package app.login;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import app.requests.account.ResendInvitationRequest;

import dialogs.DialogService;

import javax.inject.Provider;

public final class TokenExpiredViewModelFactory implements Factory<TokenExpiredViewModel> {
    public final Provider<DialogService> alertsProvider;
    public final Provider<AnalyticsTracker> trackerProvider;
    public final Provider<NavigationHelper> routerProvider;
    public final Provider<ResendInvitationRequest> repositoryProvider;

    public TokenExpiredViewModelFactory(Provider<DialogService> alertsProvider, Provider<AnalyticsTracker> trackerProvider,
            Provider<NavigationHelper> routerProvider, Provider<ResendInvitationRequest> repositoryProvider) {
        this.alertsProvider = alertsProvider;
        this.trackerProvider = trackerProvider;
        this.routerProvider = routerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static TokenExpiredViewModelFactory create(Provider<DialogService> alertsProvider, Provider<AnalyticsTracker> trackerProvider,
            Provider<NavigationHelper> routerProvider, Provider<ResendInvitationRequest> repositoryProvider) {
        return new TokenExpiredViewModelFactory(alertsProvider, trackerProvider, routerProvider, repositoryProvider);
    }

    public static TokenExpiredViewModel newInstance(DialogService alerts, AnalyticsTracker tracker, NavigationHelper router, ResendInvitationRequest repository) {
        return new TokenExpiredViewModel(alerts, tracker, router, repository);
    }

    @Override
    public TokenExpiredViewModel get() {
        // The provider order must match the constructor: alerts, tracker, navigator, then the
        // resend request.
        return newInstance(alertsProvider.get(), trackerProvider.get(), routerProvider.get(), repositoryProvider.get());
    }
}
