/*
 * Dependency-injection factory that builds DialogService from a provider-supplied ActivityTracker
 * and view model factory. create wraps the providers, and newInstance constructs a service
 * directly.
 */
package dialogs;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import javax.inject.Provider;

public final class DialogServiceFactory implements Factory<DialogService> {
    /**
     * Held unresolved until get is called.
     */
    public final Provider<ActivityTracker> contextProvider;
    public final Provider<ViewModelFactoryKotlin> screenFactoryProvider;

    public DialogServiceFactory(
            Provider<ActivityTracker> contextProvider,
            Provider<ViewModelFactoryKotlin> screenFactoryProvider
    ) {
        this.contextProvider = contextProvider;
        this.screenFactoryProvider = screenFactoryProvider;
    }

    @Override
    public DialogService get() {
        // Resolves both providers and constructs a new service on every call, and each
        // construction replaces DialogService.instance.
        return newInstance(contextProvider.get(), screenFactoryProvider.get());
    }

    public static DialogServiceFactory create(
            Provider<ActivityTracker> contextProvider,
            Provider<ViewModelFactoryKotlin> screenFactoryProvider
    ) {
        return new DialogServiceFactory(contextProvider, screenFactoryProvider);
    }

    public static DialogService newInstance(
            ActivityTracker contextProvider,
            ViewModelFactoryKotlin screenFactory
    ) {
        // Bypasses the providers; construction still sets DialogService.instance.
        return new DialogService(contextProvider, screenFactory);
    }
}
