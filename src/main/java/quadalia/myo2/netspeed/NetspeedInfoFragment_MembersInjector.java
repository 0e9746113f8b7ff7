/*
 * Fills the viewModelFactory field of a NetspeedInfoFragment with a factory taken from the
 * Provider held since construction. injectMembers asks that provider once per call. The static
 * injectViewModelFactory only does the assignment and can also be called with a factory that is
 * already at hand.
 */
package quadalia.myo2.netspeed;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetspeedInfoFragment_MembersInjector implements MembersInjector<NetspeedInfoFragment> {
  private final Provider<ViewModelFactoryKotlin> viewModelFactoryProvider;

  public NetspeedInfoFragment_MembersInjector(Provider<ViewModelFactoryKotlin> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NetspeedInfoFragment> create(
      Provider<ViewModelFactoryKotlin> viewModelFactoryProvider) {
    return new NetspeedInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetspeedInfoFragment instance) {
    // get() is called again on every injection, so whether fragments share one factory depends on
    // how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NetspeedInfoFragment instance,
      ViewModelFactoryKotlin viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
