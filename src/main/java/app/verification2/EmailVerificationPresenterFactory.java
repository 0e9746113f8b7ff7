/*
 * Dependency-graph factory for EmailVerificationPresenter. It holds seven raw providers, one per
 * constructor argument, and on each get() resolves them in constructor order and passes the
 * results to newInstance, so every call builds a new presenter from whatever instances the
 * providers hand out.
 */
package app.verification2;

import di.factory.Factory;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.JsonParser;

import app.email.UpdateEmailVerificationTask;

import javax.inject.Provider;

public final class EmailVerificationPresenterFactory implements Factory<EmailVerificationPresenter> {

    /**
     * Must supply an UpdateEmailVerificationTask; the presenter stores it as
     * verificationRepository and posts the token request through it.
     */
    public final Provider verificationRepositoryProvider;

    public final Provider subscriptionManagerProvider;

    /**
     * Must supply the CustomerRepository whose readData result gives the customer id required
     * before verification can be posted.
     */
    public final Provider customerRepositoryProvider;

    /**
     * Supplies the VerificationAlertPresenter that shows every hint and error dialog of this flow.
     */
    public final Provider alertsProvider;

    /**
     * Supplies the EmailVerificationCacheUpdater, which the presenter calls only after a verified
     * response.
     */
    public final Provider cacheUpdaterProvider;

    /**
     * Supplies the JsonParser the presenter uses to read error bodies into ErrorResponse when
     * classifying failures.
     */
    public final Provider jsonParserProvider;

    public final Provider trackerProvider;

    public EmailVerificationPresenterFactory(Provider verificationRepositoryProvider,
                                             Provider subscriptionManagerProvider,
                                             Provider customerRepositoryProvider,
                                             Provider alertsProvider,
                                             Provider cacheUpdaterProvider,
                                             Provider jsonParserProvider,
                                             Provider trackerProvider) {
        this.verificationRepositoryProvider = verificationRepositoryProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.alertsProvider = alertsProvider;
        this.cacheUpdaterProvider = cacheUpdaterProvider;
        this.jsonParserProvider = jsonParserProvider;
        this.trackerProvider = trackerProvider;
    }

    public static EmailVerificationPresenterFactory create(Provider verificationRepositoryProvider,
                                                           Provider subscriptionManagerProvider,
                                                           Provider customerRepositoryProvider,
                                                           Provider alertsProvider,
                                                           Provider cacheUpdaterProvider,
                                                           Provider jsonParserProvider,
                                                           Provider trackerProvider) {
        return new EmailVerificationPresenterFactory(verificationRepositoryProvider,
                subscriptionManagerProvider,
                customerRepositoryProvider,
                alertsProvider,
                cacheUpdaterProvider,
                jsonParserProvider,
                trackerProvider);
    }

    /**
     * All seven parameters have distinct types, so swapping two arguments here fails to compile,
     * unlike a swap of the raw providers.
     */
    public static EmailVerificationPresenter newInstance(UpdateEmailVerificationTask verificationRepository,
                                                         SubscriptionManager subscriptionManager,
                                                         CustomerRepository customerRepository,
                                                         VerificationAlertPresenter alerts,
                                                         EmailVerificationCacheUpdater cacheUpdater,
                                                         JsonParser jsonParser,
                                                         AnalyticsTracker tracker) {
        return new EmailVerificationPresenter(verificationRepository, subscriptionManager, customerRepository, alerts, cacheUpdater, jsonParser, tracker);
    }

    @Override
    public EmailVerificationPresenter get() {
        // The casts give no compile-time check: a provider wired to the wrong type fails here with
        // ClassCastException when the presenter is requested.
        return newInstance((UpdateEmailVerificationTask) this.verificationRepositoryProvider.get(),
                (SubscriptionManager) this.subscriptionManagerProvider.get(),
                (CustomerRepository) this.customerRepositoryProvider.get(),
                (VerificationAlertPresenter) this.alertsProvider.get(),
                (EmailVerificationCacheUpdater) this.cacheUpdaterProvider.get(),
                (JsonParser) this.jsonParserProvider.get(),
                (AnalyticsTracker) this.trackerProvider.get());
    }

}
