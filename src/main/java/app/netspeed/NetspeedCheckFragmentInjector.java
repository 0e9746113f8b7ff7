package app.netspeed;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.netspeed.NetspeedCheckFragment;

import dagger.MembersInjector;

import prefs.Preferences;

public abstract class NetspeedCheckFragmentInjector implements MembersInjector<NetspeedCheckFragment> {
  public static void injectConnectionService(NetspeedCheckFragment instance,
      ConnectionService connectionService) {
    instance.connectionService = connectionService;
  }

  /**
   * The viewModelFactory field takes a Preferences instance. The field is assigned directly across
   * packages, so it must be public.
   */
  public static void injectViewModelFactory(NetspeedCheckFragment instance,
      Preferences viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
