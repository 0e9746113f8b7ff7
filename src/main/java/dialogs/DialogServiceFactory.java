package dialogs;

import factories.Preferences;

import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Each get() pulls fresh dependencies from the providers and builds a new DialogService.
 */
public final class DialogServiceFactory implements Factory<DialogService> {
    public final Provider<ActivityTracker> contextProvider;
    public final Provider<Preferences> screenFactoryProvider;

    public DialogServiceFactory(
            Provider<ActivityTracker> contextProvider,
            Provider<Preferences> screenFactoryProvider
    ) {
        this.contextProvider = contextProvider;
        this.screenFactoryProvider = screenFactoryProvider;
    }

    @Override
    public DialogService get() {
        return newInstance(contextProvider.get(), screenFactoryProvider.get());
    }

    public static DialogServiceFactory create(
            Provider<ActivityTracker> contextProvider,
            Provider<Preferences> screenFactoryProvider
    ) {
        return new DialogServiceFactory(contextProvider, screenFactoryProvider);
    }

    public static DialogService newInstance(
            ActivityTracker contextProvider,
            Preferences screenFactory
    ) {
        return new DialogService(contextProvider, screenFactory);
    }
}
