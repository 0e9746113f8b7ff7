/*
 * Dagger factory for PackContainerTestViewModel. The view model takes no constructor arguments, so
 * one shared factory instance suffices, and get, provideInstance and newPackContainerTestViewModel
 * each return a new view model.
 */
package quadalia.myo2.arch.test;

import dagger.internal.Factory;

public final class PackContainerTestViewModel_Factory implements Factory<PackContainerTestViewModel> {
  private static final PackContainerTestViewModel_Factory INSTANCE = new PackContainerTestViewModel_Factory();

  @Override
  public PackContainerTestViewModel get() {
    return provideInstance();
  }

  public static PackContainerTestViewModel_Factory create() {
    return INSTANCE;
  }

  public static PackContainerTestViewModel provideInstance() {
    return new PackContainerTestViewModel();
  }

  public static PackContainerTestViewModel newPackContainerTestViewModel() {
    return new PackContainerTestViewModel();
  }
}
