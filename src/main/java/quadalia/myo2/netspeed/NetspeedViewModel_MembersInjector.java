/*
 * Dagger members injector that fills in the one field-injected dependency of NetspeedViewModel,
 * the netspeed result repository. It must run on an already constructed instance, and
 * NetspeedViewModel_Factory calls its static method directly for that step.
 */
package quadalia.myo2.netspeed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetspeedViewModel_MembersInjector implements MembersInjector<NetspeedViewModel> {
  private final Provider<NetspeedResultRepository> netspeedResultRepositoryProvider;

  public NetspeedViewModel_MembersInjector(
      Provider<NetspeedResultRepository> netspeedResultRepositoryProvider) {
    this.netspeedResultRepositoryProvider = netspeedResultRepositoryProvider;
  }

  public static MembersInjector<NetspeedViewModel> create(
      Provider<NetspeedResultRepository> netspeedResultRepositoryProvider) {
    return new NetspeedViewModel_MembersInjector(netspeedResultRepositoryProvider);
  }

  @Override
  public void injectMembers(NetspeedViewModel instance) {
    injectNetspeedResultRepository(instance, netspeedResultRepositoryProvider.get());
  }

  /**
   * Static so the factory can reuse it without creating an injector. It assigns the
   * package-private field directly, which works only because this class is in the same package.
   */
  public static void injectNetspeedResultRepository(
      NetspeedViewModel instance, NetspeedResultRepository netspeedResultRepository) {
    instance.netspeedResultRepository = netspeedResultRepository;
  }
}
