/*
 * Dependency-injection helper that writes the AppConfig into an EmailVerificationFragment's field.
 */
package fragments;

import dagger.MembersInjector;

import quadalia.myo2.arch.services.AppConfig;

public abstract class EmailVerificationFragmentInjector implements MembersInjector {

  public static void injectAppConfig(EmailVerificationFragment fragment, AppConfig appConfig) {
    fragment.appConfig = appConfig;
  }
}
