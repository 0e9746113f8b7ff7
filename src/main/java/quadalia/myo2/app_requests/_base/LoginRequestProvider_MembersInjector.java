/*
 * A Dagger members injector for LoginRequestProvider holds one Provider per injected field. On
 * injectMembers it asks each provider for a value and writes it straight into the package-visible
 * field. The static inject methods set a single field without an injector instance.
 */
package quadalia.myo2.app_requests._base;

import dagger.MembersInjector;

import quadalia.myo2.arch.api.util.PersistentCookieJar;

import javax.inject.Provider;

public final class LoginRequestProvider_MembersInjector implements MembersInjector<LoginRequestProvider> {
    private final Provider<BaseRequestProvider> baseRequestProvider;
    private final Provider<PersistentCookieJar> persistentCookieJarProvider;

    public LoginRequestProvider_MembersInjector(Provider<BaseRequestProvider> baseRequestProvider, Provider<PersistentCookieJar> persistentCookieJarProvider) {
        this.baseRequestProvider = baseRequestProvider;
        this.persistentCookieJarProvider = persistentCookieJarProvider;
    }

    public static MembersInjector<LoginRequestProvider> create(Provider<BaseRequestProvider> baseRequestProvider, Provider<PersistentCookieJar> persistentCookieJarProvider) {
        return new LoginRequestProvider_MembersInjector(baseRequestProvider, persistentCookieJarProvider);
    }

    @Override
    public void injectMembers(LoginRequestProvider instance) {
        // Both fields are set here, before the LoginRequestProvider constructor goes on to fetch
        // its data singletons.
        injectBaseRequestProvider(instance, baseRequestProvider.get());
        injectPersistentCookieJar(instance, persistentCookieJarProvider.get());
    }

    public static void injectBaseRequestProvider(LoginRequestProvider instance, BaseRequestProvider baseRequestProvider) {
        instance.baseRequestProvider = baseRequestProvider;
    }

    public static void injectPersistentCookieJar(LoginRequestProvider instance, PersistentCookieJar persistentCookieJar) {
        instance.persistentCookieJar = persistentCookieJar;
    }
}
