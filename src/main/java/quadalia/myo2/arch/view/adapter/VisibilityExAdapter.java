/*
 * Data binding adapters for the visibilityEx attribute that show or hide a view through an
 * animated transition rather than an instant change. The int and boolean forms both lead to the
 * three-argument form. The boolean form supplies a default set of a slide from the top plus a
 * fade, and the three-argument form starts a delayed transition on the view's grandparent and then
 * sets the visibility.
 */
package quadalia.myo2.arch.view.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

public final class VisibilityExAdapter {

    private VisibilityExAdapter() {

    }

    @Deprecated
    @BindingAdapter("visibilityEx")
    public static void setVisibilityEx(@NonNull View view, int visibility) {
        // Only View.VISIBLE counts as shown, so INVISIBLE and GONE both become false and the view
        // ends up GONE.
        setVisibilityEx(view, visibility == View.VISIBLE);
    }

    private static Transition transitionSet(Transition... transitions) {
        // A new TransitionSet plays its children together, so the slide and the fade run at the
        // same time.
        TransitionSet transitionSet = new TransitionSet();
        for (Transition transition : transitions) {
            transitionSet.addTransition(transition);
        }
        return transitionSet;
    }

    @BindingAdapter("visibilityEx")
    public static void setVisibilityEx(@NonNull View view, boolean visible) {
        Transition transition = transitionSet(new Slide(Gravity.TOP), new Fade());
        setVisibilityEx(view, visible, transition);
    }

    @BindingAdapter({"visibilityEx", "transition"})
    public static void setVisibilityEx(@NonNull View view, boolean visible, Transition transition) {	

        // the transition runs on the view's grandparent
        final ViewParent parent = view.getParent();
        final ViewParent root = parent != null ? parent.getParent() : null;
        
        if (root instanceof ViewGroup) {
            // beginDelayedTransition has to run before the visibility change so that the change is
            // captured and animated. If the view has no grandparent ViewGroup, the change is
            // applied without animation.
            TransitionManager.beginDelayedTransition(((ViewGroup) root), transition);
        }

        ViewCompat.setZ(view, -1f);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
