package app.ui.binding;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import u0.o_2;
import u0.p_2;
import u0.r_2;
import u0.t_2;

public abstract class TransitionHelper {
    public static void setVisibleWithAnimation(View v, boolean visible) {
        applyTransition(v, visible, createTransitionSet(
                new o_2(Gravity.TOP),
                new u0.f_2()
        ));
    }

    public static void applyTransition(View v, boolean visible, p_2 transition) {
        // The transition runs on the grandparent. v must have a parent, or this throws.
        ViewParent parent = v.getParent().getParent();
        if (parent instanceof ViewGroup)
            r_2.a((ViewGroup) parent, transition);
        ViewCompat.J0(v, -1);
        // GONE rather than INVISIBLE, so a hidden view takes no space.
        v.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    public static p_2 createTransitionSet(p_2... transitions) {
        t_2 transitionSet = new t_2();
        for (p_2 aT : transitions)
            transitionSet.k0(aT);
        return transitionSet;
    }
}
