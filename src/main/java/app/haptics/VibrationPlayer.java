/*
 * Plays a VibrationEvent's pattern only when the user's HapticPreferences enable its category,
 * throttled through a static BusyFlag that every player shares. A player is built either with an
 * activity tracker, whose current activity's decor root view is used for view feedback, or with a
 * fixed view. forActivity and forView build the matching HapticPreferences from AppSettings.
 */
package app.haptics;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import app.haptic.HapticCategory;
import app.haptic.HapticPreferences;
import app.prefs.AppSettings;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.utils.BusyFlag;

import java.util.EnumSet;
import java.util.Set;

public class VibrationPlayer {

  /**
   * Static, so a vibration from one player blocks the non-strong vibrations of all other players
   * until the flag clears.
   */
  public static final BusyFlag throttle = new BusyFlag();
  public static final Set strongCategories = EnumSet.of(HapticCategory.DANGER_ALERT, HapticCategory.SUCCESS_ALERT);

  public final Vibrator vibrator;
  public final HapticPreferences categoryFilter;
  public final ActivityTracker activityHolder;
  public final View fallbackView;

  public VibrationPlayer(Context context, ActivityTracker activityHolder, HapticPreferences categoryFilter) {
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    this.activityHolder = activityHolder;
    this.categoryFilter = categoryFilter;
    this.fallbackView = null;
  }

  public VibrationPlayer(View view, HapticPreferences categoryFilter) {
    vibrator = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    this.activityHolder = null;
    this.categoryFilter = categoryFilter;
    this.fallbackView = view;
  }

  public static VibrationPlayer forActivity(Activity activity) {
    ActivityTracker tracker = new ActivityTracker();
    tracker.track(activity);
    return new VibrationPlayer(activity, tracker, new HapticPreferences(AppSettings.getInstance(activity)));
  }

  public static VibrationPlayer forView(View view) {
    return new VibrationPlayer(view, new HapticPreferences(AppSettings.getInstance(view.getContext())));
  }

  /**
   * The tracker's current context is cast to Activity, so it has to be an Activity whenever a
   * tracker is set.
   */
  public final View getRootView() {
    return activityHolder != null
        ? ((Activity) activityHolder.getCurrentContext()).getWindow().getDecorView().getRootView()
        : fallbackView;
  }

  public void vibrateForEvent(VibrationEvent vibrationEvent) {
    vibrateIfEnabled(vibrationEvent.getCategory(), vibrationEvent.getVibration());
  }

  public void vibrateIfEnabled(HapticCategory category, HapticPattern vibration) {
    if (categoryFilter.isEnabled(category)) {
      // Strong categories play even while busy, without extending the busy period. For example, a
      // DANGER_ALERT right after a SUCCESS_CONFIRMATION still plays, but a second
      // SUCCESS_CONFIRMATION is dropped.
      if (strongCategories.contains(category) && throttle.isBusy()) {
        vibration.play(vibrator, getRootView());
      }
      else if (!throttle.isBusy()) {
        vibration.play(vibrator, getRootView());
        throttle.setBusyFor(200);
      }
    }
  }

}
