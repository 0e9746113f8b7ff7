package app.support;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import quadalia.myo2.R;

/**
 * Provides helper functions to animate a view using a fade animation. This is a
 * static implementation. You just need to call {@link FadeAnimator#startFade(Context, View, View, boolean, int)}
 * or {@link FadeAnimator#startBlink(Context, View, View, int)} in order to animate a view. An optional
 * glow view is animated together with it.
 */
public abstract class FadeAnimator {

  /**
   * Starts fading the given view in or out, alternating for the given number of times.
   */
  public static void startFade(Context context, View viewToFade, View glowView,
      boolean visible, int numberOfTimes) {
    animateFade(context, viewToFade, glowView, visible, numberOfTimes);
  }

  /**
   * Blinks the given view: numberOfTimes * 2 + 1 alternating fades, starting with a fade out.
   */
  public static void startBlink(Context context, View viewToFade, View glowView,
      int numberOfTimes) {
    // For example, numberOfTimes 2 gives 5 fades (out, in, out, in, out), ending on a fade out.
    animateFade(context, viewToFade, glowView, false, numberOfTimes * 2 + 1);
  }

  public static void animateFade(Context context, View viewToFade, View glowView,
      final boolean show, final int numberOfTimes) {

    if (context == null) {
      return;
    }

    if (viewToFade == null) {
      return;
    }

    // The count bounds the chain. Each finished fade restarts with count - 1 in the opposite
    // direction and stops at 0.
    if (numberOfTimes <= 0) {
      return;
    }

    // Stops the chain once the hosting activity is finishing.
    if (context instanceof Activity && ((Activity) context).isFinishing()) {
      return;
    }

    Animation fadeAnimation = viewToFade.getAnimation();
    if (fadeAnimation != null) {
      fadeAnimation.cancel();
    }

    if (show) {
      fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.o2theme_fade_in);
      // Both directions last 500 ms, so a chain of N fades takes about N * 0.5 s.
      fadeAnimation.setDuration(500);
    } else {
      fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.o2theme_fade_out);
      fadeAnimation.setDuration(500);
    }
    fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
      public void onAnimationEnd(final Animation animation) {
        startFade(context, viewToFade, glowView, !show, numberOfTimes -
            1);
      }

      public void onAnimationRepeat(final Animation animation) {
      }

      public void onAnimationStart(final Animation animation) {
      }
    });
    viewToFade.setAnimation(fadeAnimation);
    viewToFade.animate();
    viewToFade.bringToFront();

    if (glowView != null) {
      // The glow view shares the same Animation object, so both move in step and one end callback
      // drives the chain.
      glowView.setAnimation(fadeAnimation);
      glowView.animate();
      glowView.bringToFront();
    }
    fadeAnimation.start();
  }
}
