/*
 * Dagger `Factory` that builds a `ViewModelFactoryKotlin` from a map of `ViewModel` classes to
 * their providers. `get()` goes through `provideInstance`, which calls the map provider again and
 * constructs a new instance on every call. `create` wraps a map provider in a factory.
 * `newViewModelFactoryKotlin` takes an already resolved map and skips providers entirely.
 */
package quadalia.myo2.arch.di.util;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryKotlin_Factory implements Factory<ViewModelFactoryKotlin> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactoryKotlin_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactoryKotlin get() {
    // No caching happens here, so any scoping has to be applied by whoever holds this factory.
    return provideInstance(creatorsProvider);
  }

  public static ViewModelFactoryKotlin_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactoryKotlin_Factory(creatorsProvider);
  }

  public static ViewModelFactoryKotlin provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactoryKotlin(creatorsProvider.get());
  }

  public static ViewModelFactoryKotlin newViewModelFactoryKotlin(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelFactoryKotlin(creators);
  }
}
