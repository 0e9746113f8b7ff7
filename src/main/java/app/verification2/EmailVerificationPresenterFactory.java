package app.verification2;

import di.factory.Factory;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.JsonParser;

import app.email.UpdateEmailVerificationTask;

import javax.inject.Provider;

/**
 * Each get call builds a new presenter, along with whatever new dependencies the providers hand
 * out at that moment.
 */
public final class EmailVerificationPresenterFactory implements Factory<EmailVerificationPresenter> {

    public final Provider verificationRepositoryProvider;

    public final Provider navigationProvider;

    public final Provider customerRepositoryProvider;

    public final Provider alertsProvider;

    public final Provider cacheUpdaterProvider;

    public final Provider dataServiceProvider;

    public final Provider trackerProvider;

    /**
     * All seven providers are raw and must arrive in this order. A swap compiles and only fails
     * when get casts the values.
     */
    public EmailVerificationPresenterFactory(Provider verificationRepositoryProvider,
                                             Provider navigationProvider,
                                             Provider customerRepositoryProvider,
                                             Provider alertsProvider,
                                             Provider cacheUpdaterProvider,
                                             Provider dataServiceProvider,
                                             Provider trackerProvider) {
        this.verificationRepositoryProvider = verificationRepositoryProvider;
        this.navigationProvider = navigationProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.alertsProvider = alertsProvider;
        this.cacheUpdaterProvider = cacheUpdaterProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.trackerProvider = trackerProvider;
    }

    public static EmailVerificationPresenterFactory create(Provider verificationRepositoryProvider,
                                                           Provider navigationProvider,
                                                           Provider customerRepositoryProvider,
                                                           Provider alertsProvider,
                                                           Provider cacheUpdaterProvider,
                                                           Provider dataServiceProvider,
                                                           Provider trackerProvider) {
        return new EmailVerificationPresenterFactory(verificationRepositoryProvider,
                navigationProvider,
                customerRepositoryProvider,
                alertsProvider,
                cacheUpdaterProvider,
                dataServiceProvider,
                trackerProvider);
    }

    /**
     * Direct construction for callers that already hold the dependencies, bypassing the providers.
     */
    public static EmailVerificationPresenter newInstance(UpdateEmailVerificationTask verificationRepository,
                                                         SubscriptionManager navigation,
                                                         CustomerRepository customerRepository,
                                                         VerificationAlertPresenter alerts,
                                                         EmailVerificationCacheUpdater cacheUpdater,
                                                         JsonParser dataService,
                                                         AnalyticsTracker tracker) {
        return new EmailVerificationPresenter(verificationRepository, navigation, customerRepository, alerts, cacheUpdater, dataService, tracker);
    }

    @Override
    public EmailVerificationPresenter get() {
        // The cast order mirrors the constructor. Reordering either side without the other throws
        // ClassCastException.
        return newInstance((UpdateEmailVerificationTask) this.verificationRepositoryProvider.get(),
                (SubscriptionManager) this.navigationProvider.get(),
                (CustomerRepository) this.customerRepositoryProvider.get(),
                (VerificationAlertPresenter) this.alertsProvider.get(),
                (EmailVerificationCacheUpdater) this.cacheUpdaterProvider.get(),
                (JsonParser) this.dataServiceProvider.get(),
                (AnalyticsTracker) this.trackerProvider.get());
    }

}
