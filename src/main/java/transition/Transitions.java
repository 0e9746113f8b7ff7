package transition;

import android.view.ViewGroup;

import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

/**
 * Animates the next layout change inside a container.
 */
public abstract class Transitions {

    /**
     * The changes made to the container's views right after this call slide and fade as the
     * options say. A null container animates nothing.
     */
    public static void beginDelayed(ViewGroup container, TransitionOptions options) {
        if (container == null) {
            return;
        }
        final TransitionSet set = new TransitionSet();
        set.addTransition(new Slide(options.slideGravity));
        set.addTransition(new Fade());
        TransitionManager.beginDelayedTransition(container, set);
    }
}
