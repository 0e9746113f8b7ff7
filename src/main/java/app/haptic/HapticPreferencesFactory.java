/*
 * Dagger factory that builds a new HapticPreferences on each get(), taking the AppSettings from
 * the injected provider.
 */
package app.haptic;

import app.prefs.AppSettings;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HapticPreferencesFactory implements Factory {

    public final Provider preferencesProvider;

    public HapticPreferencesFactory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static HapticPreferencesFactory create(Provider preferencesProvider) {
        return new HapticPreferencesFactory(preferencesProvider);
    }

    @Override
    public HapticPreferences get() {
        // The Provider is raw, so its value is cast here; anything other than an AppSettings
        // throws ClassCastException.
        return newInstance((AppSettings) preferencesProvider.get());
    }

    public static HapticPreferences newInstance(AppSettings preferences) {
        return new HapticPreferences(preferences);
    }
}
