package app.esim.secondfactor;

import dagger.internal.Factory;

import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

public final class SecureCodeFragmentFactory
implements Factory {
  public final Provider<ActivityTracker> analyticsServiceProvider;

  public SecureCodeFragmentFactory(Provider<ActivityTracker> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Each get() creates a new fragment with the tracker the provider returns at that call;
   * newInstance does the same from a given tracker.
   */
  @Override
  public SecureCodeFragment get() {
    return newInstance(analyticsServiceProvider.get());
  }

  public static SecureCodeFragmentFactory create(
      Provider<ActivityTracker> analyticsServiceProvider) {
    return new SecureCodeFragmentFactory(analyticsServiceProvider);
  }

  public static SecureCodeFragment newInstance(ActivityTracker analyticsService) {
    return new SecureCodeFragment(analyticsService);
  }
}
