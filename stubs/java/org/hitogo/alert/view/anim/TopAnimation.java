// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.view.anim;

import android.view.View;

import org.hitogo.core.HitogoAnimation;

/**
 * Slides a view alert in from the top and out again.
 */
public class TopAnimation implements HitogoAnimation {
    private static final long DURATION = 300L;

    public static TopAnimation build() {
        return new TopAnimation();
    }

    @Override
    public long showAnimation(final View view) {
        view.setAlpha(0f);
        view.post(() -> {
            view.setTranslationY(-view.getHeight());
            view.setAlpha(1f);
            view.animate().translationY(0f).setDuration(DURATION).start();
        });
        return DURATION;
    }

    @Override
    public long hideAnimation(final View view, final Runnable onEnd) {
        view.animate().translationY(-view.getHeight()).setDuration(DURATION).withEndAction(onEnd).start();
        return DURATION;
    }
}
