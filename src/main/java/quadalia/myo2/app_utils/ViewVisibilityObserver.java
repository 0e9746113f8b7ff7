package quadalia.myo2.app_utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Listener class for a view's visibility change. Note that only the view's
 * shown state is respected, not the complete hierarchy.
 */
public abstract class ViewVisibilityObserver {

    /**
     * Visibility from the last check, so the callback fires only on a change.
     */
    private boolean wasVisible;
    /**
     * Weak reference, so the observer does not keep the view alive. Once the view is collected it
     * counts as not visible.
     */
    private WeakReference<View> observedViewRef;

    public ViewVisibilityObserver(@NonNull View view) {
        observedViewRef = new WeakReference<>(view);
        registerVTO();
    }

    /**
     * Runs on every global layout pass. isShown() also requires the view to be attached and its
     * ancestors visible.
     */
    private ViewTreeObserver.OnGlobalLayoutListener vtoListener = () ->
    {
        boolean isVisible = getObservedView() != null && getObservedView().isShown();

        if (isVisible != wasVisible) {
            onVisibilityChanged(isVisible);
            wasVisible = isVisible;
        }
    };

    /**
     * Override this in order to react on visibility changes
     *
     * @param isVisible - true if the observed view is currently visible, false otherwise
     */
    protected abstract void onVisibilityChanged(boolean isVisible);

    private void registerVTO() {
        if (getObservedView() != null) {
            // Taking the starting state here means no callback fires for the view's visibility at
            // registration.
            wasVisible = getObservedView().isShown();

            ViewTreeObserver viewTreeObserver = getObservedView().getViewTreeObserver();

            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(vtoListener);
            }
        }
    }

    /**
     * Removal needs the same listener instance, which is why it is kept in a field. Nothing is
     * removed once the view has been collected.
     */
    private void unregisterVTO() {
        if (getObservedView() != null) {
            ViewTreeObserver viewTreeObserver = getObservedView().getViewTreeObserver();

            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(vtoListener);
            }
        }
    }

    public void unregister() {
        unregisterVTO();
    }

    /**
     * Re-reads the starting state from the new view, so switching views does not trigger a
     * callback by itself.
     */
    public void updateView(@NonNull View view) {
        unregisterVTO();
        observedViewRef = new WeakReference<>(view);
        registerVTO();
    }

    @Nullable
    private View getObservedView() {
        return observedViewRef.get();
    }
}
