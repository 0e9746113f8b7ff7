/*
 * Lets dependency injection set the persistent cookie jar on an InAppWebActivity.
 */
package quadalia.myo2.app_navigation;

import dagger.MembersInjector;

import quadalia.myo2.arch.api.util.PersistentCookieJar;

/**
 * Injection of field 'cookieJar'.
 */
public abstract class CookieJarBinding implements MembersInjector {

  public static void setCookieJar(InAppWebActivity target, PersistentCookieJar source) {

    // Writes the field directly, so cookieJar must not be private.
    target.cookieJar = source;
  }
}
