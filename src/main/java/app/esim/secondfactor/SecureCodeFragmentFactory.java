/*
 * Dagger factory for SecureCodeFragment. get takes an ActivityTracker from its provider and builds
 * a new instance on every call, while create and newInstance offer the same construction without
 * going through a component.
 */
package app.esim.secondfactor;

import dagger.internal.Factory;

import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

public final class SecureCodeFragmentFactory
implements Factory {
  public final Provider<ActivityTracker> activityTrackerProvider;

  public SecureCodeFragmentFactory(Provider<ActivityTracker> activityTrackerProvider) {
    this.activityTrackerProvider = activityTrackerProvider;
  }

  @Override
  public SecureCodeFragment get() {
    return newInstance(activityTrackerProvider.get());
  }

  public static SecureCodeFragmentFactory create(
      Provider<ActivityTracker> activityTrackerProvider) {
    return new SecureCodeFragmentFactory(activityTrackerProvider);
  }

  public static SecureCodeFragment newInstance(ActivityTracker activityTracker) {
    return new SecureCodeFragment(activityTracker);
  }
}
