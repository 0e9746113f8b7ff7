/*
 * Fills the viewModelFactory field of a NetspeedMapFragment from the Provider held since
 * construction, asking it once per injectMembers call. The static injectViewModelFactory does the
 * same assignment with a factory the caller already has. The fragment's onViewCreated needs this
 * field set before it builds its view model.
 */
package quadalia.myo2.netspeed;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetspeedMapFragment_MembersInjector implements MembersInjector<NetspeedMapFragment> {
  private final Provider<ViewModelFactoryKotlin> viewModelFactoryProvider;

  public NetspeedMapFragment_MembersInjector(Provider<ViewModelFactoryKotlin> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NetspeedMapFragment> create(
      Provider<ViewModelFactoryKotlin> viewModelFactoryProvider) {
    return new NetspeedMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetspeedMapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NetspeedMapFragment instance,
      ViewModelFactoryKotlin viewModelFactory) {
    // Writes the package-private @Inject field directly, which works because both classes are in
    // quadalia.myo2.netspeed.
    instance.viewModelFactory = viewModelFactory;
  }
}
