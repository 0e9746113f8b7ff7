/*
 * Injection factory for ReauthChecker: get() takes a ReauthData from the provider and wraps it in
 * a new checker. create() builds a new factory per call.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.login.ReauthData;
import di.factory.Factory;

import javax.inject.Provider;

public final class ReauthCheckerFactory implements Factory<ReauthChecker> {
    public final Provider<ReauthData> reauthDataProvider;

    public ReauthCheckerFactory(Provider<ReauthData> reauthDataProvider) {
        this.reauthDataProvider = reauthDataProvider;
    }

    @Override
    public ReauthChecker get() {
        // Checkers only read the ReauthData they hold, so sharing it through the provider makes
        // them see the same state.
        return newInstance(reauthDataProvider.get());
    }

    public static ReauthCheckerFactory create(Provider<ReauthData> reauthDataProvider) {
        return new ReauthCheckerFactory(reauthDataProvider);
    }

    public static ReauthChecker newInstance(ReauthData reauthData) {
        return new ReauthChecker(reauthData);
    }
}
