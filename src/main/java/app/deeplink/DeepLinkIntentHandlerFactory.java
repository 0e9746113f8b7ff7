/*
 * Builds DeepLinkIntentHandler instances from five raw Providers for dependency injection. get
 * pulls one value from each provider, casts it to the handler constructor's parameter type and
 * passes it to newInstance, so each call returns a new handler. create only wraps the constructor,
 * and newInstance lets callers that already hold the dependencies skip the providers.
 */
package app.deeplink;

import android.content.Context;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.login.LoginData;

import di.factory.Factory;

import javax.inject.Provider;

public final class DeepLinkIntentHandlerFactory implements Factory {
    /**
     * The providers are raw, so a provider of the wrong type fails with a ClassCastException only
     * when get runs, not at construction.
     */
    public final Provider loginDataProvider;

    public final Provider subscriptionManagerProvider;

    public final Provider contextProvider;

    public final Provider repositoryProvider;

    public final Provider customerRepositoryProvider;

    public DeepLinkIntentHandlerFactory(
            Provider loginDataProvider,
            Provider subscriptionManagerProvider,
            Provider contextProvider,
            Provider repositoryProvider,
            Provider customerRepositoryProvider
    ) {

        // Providers are stored, not called, so no dependency is created until get.
        this.loginDataProvider = loginDataProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    @Override
    public DeepLinkIntentHandler get() {

        // The casts follow constructor order. subscriptionManagerProvider supplies the SubscriptionManager
        // used as subscriptionManager, and repositoryProvider supplies the subscription repository.
        return DeepLinkIntentHandlerFactory.newInstance(
                (LoginData) loginDataProvider.get(),
                (SubscriptionManager) subscriptionManagerProvider.get(),
                (Context) contextProvider.get(),
                (MySubscriptionRepository) repositoryProvider.get(),
                (CustomerRepository) customerRepositoryProvider.get()
        );
    }

    /**
     * Same effect as calling the constructor with these providers.
     */
    public static DeepLinkIntentHandlerFactory create(
            Provider loginDataProvider,
            Provider subscriptionManagerProvider,
            Provider contextProvider,
            Provider repositoryProvider,
            Provider customerRepositoryProvider
    ) {

        return new DeepLinkIntentHandlerFactory(
                loginDataProvider,
                subscriptionManagerProvider,
                contextProvider,
                repositoryProvider,
                customerRepositoryProvider
        );
    }

    /**
     * Passes the arguments straight to the handler constructor, which keeps only the application
     * context of the given context.
     */
    public static DeepLinkIntentHandler newInstance(LoginData loginData, SubscriptionManager subscriptionManager, Context context, MySubscriptionRepository subscriptionRepository, CustomerRepository customerRepository) {

        return new DeepLinkIntentHandler(
                loginData,
                subscriptionManager,
                context,
                subscriptionRepository,
                customerRepository
        );
    }
}
