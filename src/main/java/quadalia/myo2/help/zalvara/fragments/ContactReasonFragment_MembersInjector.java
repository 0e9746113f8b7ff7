/*
 * Fills ContactReasonFragment's gaTracker field, taking a new value from the provider each time
 * injectMembers is called; injectGaTracker also lets a caller assign a tracker directly.
 */
package quadalia.myo2.help.zalvara.fragments;

import quadalia.myo2.app_globals.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactReasonFragment_MembersInjector implements MembersInjector<ContactReasonFragment> {
  private final Provider<GATracker> gaTrackerProvider;

  public ContactReasonFragment_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<ContactReasonFragment> create(
      Provider<GATracker> gaTrackerProvider) {
    return new ContactReasonFragment_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(ContactReasonFragment instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(ContactReasonFragment instance, GATracker gaTracker) {
    // Writes the field directly, which only works while the field is non-private and this class
    // shares the fragment's package.
    instance.gaTracker = gaTracker;
  }
}
