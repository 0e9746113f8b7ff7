/*
 * Dagger members injector that fills HotlineSelectNumberFragment's tracker field from a GATracker
 * provider.
 */
package quadalia.myo2.help.hotline.modules;

import quadalia.myo2.app_globals.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotlineSelectNumberFragment_MembersInjector implements MembersInjector<HotlineSelectNumberFragment> {
  private final Provider<GATracker> trackerProvider;

  public HotlineSelectNumberFragment_MembersInjector(Provider<GATracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<HotlineSelectNumberFragment> create(
      Provider<GATracker> trackerProvider) {
    return new HotlineSelectNumberFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(HotlineSelectNumberFragment instance) {
    // Asks the provider once per injected fragment.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(HotlineSelectNumberFragment instance, GATracker tracker) {
    // Direct field write; works only because tracker is package-private and this class shares its
    // package.
    instance.tracker = tracker;
  }
}
