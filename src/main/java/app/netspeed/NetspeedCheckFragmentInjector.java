package app.netspeed;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.netspeed.NetspeedCheckFragment;

import dagger.MembersInjector;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

public abstract class NetspeedCheckFragmentInjector implements MembersInjector<NetspeedCheckFragment> {
  public static void injectConnectionService(NetspeedCheckFragment instance,
      ConnectionService connectionService) {
    instance.connectionService = connectionService;
  }

  /**
   * The viewModelFactory field takes a ViewModelFactoryKotlin instance. The field is assigned directly across
   * packages, so it must be public.
   */
  public static void injectViewModelFactory(NetspeedCheckFragment instance,
      ViewModelFactoryKotlin viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
