/*
 * Infers keyboard visibility from changes in the drawer layout's height and reports them to a
 * KeyboardVisibilityListener. The constructor registers for lifecycle events. Each resume adds the
 * global layout listener to the content view, and destroy removes both that listener and the
 * lifecycle registration.
 */
package quadalia.myo2.app_navigation;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class KeyboardStateListener implements LifecycleObserver, ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseNavDrawerActivity activity;
    public final KeyboardVisibilityListener keyboardListener;

    public int lastHeight;


    public KeyboardStateListener(BaseNavDrawerActivity activity, KeyboardVisibilityListener keyboardListener) {
        this.activity = activity;
        this.keyboardListener = keyboardListener;
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onGlobalLayout() {
        View drawer = activity.getDrawerLayout();
        // A missing drawer counts as height 0, which the next call treats as having no previous
        // reading.
        int h  = drawer != null ? drawer.getHeight() : 0;
        // The first reading only records a baseline. For example, 1800 to 1100 reports shown, 1100
        // back to 1800 reports hidden, and equal heights report nothing.
        if (lastHeight != 0) {
            if (h < lastHeight) keyboardListener.onKeyboardShown();
            else if (h > lastHeight) keyboardListener.onKeyboardHidden();
        }
        lastHeight = h;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleOwnerDestroyed() {
        activity.getLifecycle().removeObserver(this);
        activity.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleOwnerResume() {
        activity.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }


}
