package quadalia.myo2.netspeed;

import quadalia.myo2.arch.di.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the package-private viewModelFactory field of
 * NetspeedMapFragment.
 */
public final class NetspeedMapFragment_MembersInjector implements MembersInjector<NetspeedMapFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NetspeedMapFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NetspeedMapFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NetspeedMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetspeedMapFragment instance) {
    // Asks the provider for a value on every call instead of caching it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NetspeedMapFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so it must stay non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
