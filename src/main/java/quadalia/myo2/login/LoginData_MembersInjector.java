/*
 * Sets the cookieJar field of a LoginData from a provider. injectMembers calls get() on every
 * injection, and the Object overload casts first, so passing any other type throws
 * ClassCastException.
 */
package quadalia.myo2.login;

import dagger.MembersInjector;

import quadalia.myo2.arch.api.util.PersistentCookieJar;

import javax.inject.Provider;

public final class LoginData_MembersInjector implements MembersInjector {
    private final Provider<PersistentCookieJar> cookieJarProvider;

    public LoginData_MembersInjector(Provider<PersistentCookieJar> cookieJarProvider) {
        this.cookieJarProvider = cookieJarProvider;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((LoginData) obj);
    }

    public static MembersInjector create(Provider<PersistentCookieJar> cookieJarProvider) {
        return new LoginData_MembersInjector(cookieJarProvider);
    }

    public static void injectCookieJar(LoginData instance, PersistentCookieJar cookieJar) {
        instance.cookieJar = cookieJar;
    }

    public void injectMembers(LoginData instance) {
        injectCookieJar(instance, this.cookieJarProvider.get());
    }
}
