/*
 * Dagger factory for SecureCodeTestViewModel. It keeps the Provider for ActivityContextProvider
 * and asks it for an instance on every get, so each view model built through get or
 * provideInstance receives whatever that provider yields at that moment.
 * newSecureCodeTestViewModel skips the provider and takes an instance directly.
 */
package quadalia.myo2.arch.test;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureCodeTestViewModel_Factory implements Factory<SecureCodeTestViewModel> {
  private final Provider<ActivityContextProvider> contextProvider;

  public SecureCodeTestViewModel_Factory(Provider<ActivityContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureCodeTestViewModel get() {
    return provideInstance(contextProvider);
  }

  public static SecureCodeTestViewModel_Factory create(
      Provider<ActivityContextProvider> contextProvider) {
    return new SecureCodeTestViewModel_Factory(contextProvider);
  }

  public static SecureCodeTestViewModel provideInstance(
      Provider<ActivityContextProvider> contextProvider) {
    return new SecureCodeTestViewModel(contextProvider.get());
  }

  public static SecureCodeTestViewModel newSecureCodeTestViewModel(
      ActivityContextProvider contextProvider) {
    return new SecureCodeTestViewModel(contextProvider);
  }
}
