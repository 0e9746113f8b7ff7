/*
 * Dagger factory that creates a HapticSettingsScreen on each get(), pulling its preferences and
 * string formatter from two injected providers.
 */
package app.haptic;

import quadalia.myo2.arch.services.StringResourceFormatter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HapticSettingsScreenFactory implements Factory {

    public final Provider preferencesProvider;
    public final Provider stringResolverProvider;

    public HapticSettingsScreenFactory(Provider preferencesProvider, Provider stringResolverProvider) {
        this.preferencesProvider = preferencesProvider;
        this.stringResolverProvider = stringResolverProvider;
    }

    public static HapticSettingsScreenFactory create(Provider preferencesProvider, Provider stringResolverProvider) {
        return new HapticSettingsScreenFactory(preferencesProvider, stringResolverProvider);
    }

    @Override
    public HapticSettingsScreen get() {
        // Both providers are raw, so each value is cast; a provider that returns the wrong type
        // throws ClassCastException here.
        return newInstance((HapticPreferences) preferencesProvider.get(), (StringResourceFormatter) stringResolverProvider.get());
    }

    /**
     * Static path that skips the providers, for callers that already hold both dependencies.
     */
    public static HapticSettingsScreen newInstance(HapticPreferences hapticPreferences, StringResourceFormatter stringResolver) {
        return new HapticSettingsScreen(hapticPreferences, stringResolver);
    }
}
