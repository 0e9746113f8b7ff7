/*
 * Creates AppInjector instances for Dagger: get() pulls the current ActivityContextProvider from
 * its Provider and builds a new AppInjector on every call, so this factory itself does no caching.
 */
package quadalia.myo2.arch.di;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInjector_Factory implements Factory<AppInjector> {
  private final Provider<ActivityContextProvider> contextProvider;

  public AppInjector_Factory(Provider<ActivityContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInjector get() {
    return provideInstance(contextProvider);
  }

  public static AppInjector_Factory create(Provider<ActivityContextProvider> contextProvider) {
    return new AppInjector_Factory(contextProvider);
  }

  public static AppInjector provideInstance(Provider<ActivityContextProvider> contextProvider) {
    return new AppInjector(contextProvider.get());
  }

  /**
   * Takes an already resolved provider value, bypassing the Provider lookup.
   */
  public static AppInjector newAppInjector(ActivityContextProvider contextProvider) {
    return new AppInjector(contextProvider);
  }
}
