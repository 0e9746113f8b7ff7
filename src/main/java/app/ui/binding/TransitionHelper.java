/*
 * Shows or hides a view with an animated transition, by default a slide from the top combined with
 * a fade. The transition starts on the view's grandparent before the visibility changes.
 */
package app.ui.binding;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.transition.Fade;

public abstract class TransitionHelper {
    public static void setVisibleWithAnimation(View v, boolean visible) {
        applyTransition(v, visible, createTransitionSet(
                new Slide(Gravity.TOP),
                new Fade()
        ));
    }

    public static void applyTransition(View v, boolean visible, Transition transition) {
        // The transition runs on the grandparent. Without a parent, no transition runs.
        ViewParent parent = v.getParent() != null ? v.getParent().getParent() : null;
        if (parent instanceof ViewGroup)
            TransitionManager.beginDelayedTransition((ViewGroup) parent, transition);
        // A Z of -1 draws the view beneath siblings that have a higher Z while it animates.
        ViewCompat.setZ(v, -1);
        // Hiding uses GONE, so the view also gives up its layout space.
        v.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    public static Transition createTransitionSet(Transition... transitions) {
        // The set's ordering is left at its default, so the given transitions play together.
        TransitionSet transitionSet = new TransitionSet();
        for (Transition aT : transitions)
            transitionSet.addTransition(aT);
        return transitionSet;
    }
}
