/*
 * Injection factory for VibrationPlayer that uses the context-based constructor, so each player
 * takes its root view from the provided activity tracker rather than from a fixed view. create
 * stores the three providers. get reads each provider once per call and returns a new player
 * through newInstance, which can also be called directly with ready values.
 */
package app.haptics;

import di.factory.Factory;

import android.content.Context;

import app.haptic.HapticPreferences;
import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

public final class VibrationPlayerFactory implements Factory<VibrationPlayer> {
  public final Provider<Context> contextProvider;

  public final Provider<ActivityTracker> activityHolderProvider;

  public final Provider<HapticPreferences> categoryFilterProvider;

  public VibrationPlayerFactory(Provider<Context> contextProvider,
      Provider<ActivityTracker> activityHolderProvider,
      Provider<HapticPreferences> categoryFilterProvider) {
    this.contextProvider = contextProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.categoryFilterProvider = categoryFilterProvider;
  }

  @Override
  public VibrationPlayer get() {
    // Each call gives a new player, but the throttle is static and stays shared between them.
    return newInstance(contextProvider.get(), activityHolderProvider.get(), categoryFilterProvider.get());
  }

  public static VibrationPlayerFactory create(Provider<Context> contextProvider,
      Provider<ActivityTracker> activityHolderProvider,
      Provider<HapticPreferences> categoryFilterProvider) {
    return new VibrationPlayerFactory(contextProvider, activityHolderProvider, categoryFilterProvider);
  }

  public static VibrationPlayer newInstance(Context context, ActivityTracker activityHolder,
      HapticPreferences categoryFilter) {
    return new VibrationPlayer(context, activityHolder, categoryFilter);
  }
}
