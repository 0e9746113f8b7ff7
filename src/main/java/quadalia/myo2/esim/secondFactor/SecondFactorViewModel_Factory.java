/*
 * Implements Dagger's `Factory` for `SecondFactorViewModel` from a single provider. `get` and
 * `provideInstance` build a new view model with the provider's current `ActivityContextProvider`.
 * `newSecondFactorViewModel` accepts that dependency directly.
 */
package quadalia.myo2.esim.secondFactor;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondFactorViewModel_Factory implements Factory<SecondFactorViewModel> {
  /**
   * Despite its name, this holds a `Provider` that is resolved on each `get`, not the context
   * provider itself.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  public SecondFactorViewModel_Factory(Provider<ActivityContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecondFactorViewModel get() {
    return provideInstance(contextProvider);
  }

  public static SecondFactorViewModel_Factory create(
      Provider<ActivityContextProvider> contextProvider) {
    return new SecondFactorViewModel_Factory(contextProvider);
  }

  public static SecondFactorViewModel newSecondFactorViewModel(
      ActivityContextProvider contextProvider) {
    return new SecondFactorViewModel(contextProvider);
  }

  public static SecondFactorViewModel provideInstance(
      Provider<ActivityContextProvider> contextProvider) {
    return new SecondFactorViewModel(contextProvider.get());
  }
}
