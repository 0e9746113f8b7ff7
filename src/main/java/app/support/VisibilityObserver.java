package app.support;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Observes an android view and fires a callback whenever a global layout pass happens
 * and the view visibility has changed.<br/>
 * To use this you need to instantiate this class with the desired view and
 * override {@link VisibilityObserver#onVisibilityChanged(boolean)} method.
 */
public abstract class VisibilityObserver {
  /**
   * Weak, so this observer never keeps the view alive. Once the view is collected, visibility
   * reads as false.
   */
  public WeakReference viewRef;
  public boolean visible;

  public ViewTreeObserver.OnGlobalLayoutListener layoutListener =
      this::checkVisibility;

  public VisibilityObserver(View view) {
    this.viewRef = new WeakReference(view);
    // visible is seeded from the current state, so no callback fires for the initial value.
    attachListener();
  }

  public final View getView() {
    return (View) viewRef.get();
  }

  public final void checkVisibility() {
    boolean nowVisible = getView() != null && getView().isShown();
    if (nowVisible != visible) {
      onVisibilityChanged(nowVisible);
      // The callback runs before the field updates, so inside it, visible still holds the old
      // value.
      visible = nowVisible;
    }
  }

  public abstract void onVisibilityChanged(boolean visible);

  public final void attachListener() {
    if (getView() != null) {
      visible = getView().isShown();
      ViewTreeObserver observer = getView().getViewTreeObserver();
      if (observer != null) {
        observer.addOnGlobalLayoutListener(layoutListener);
      }
    }
  }

  public void pause() {
    detachListener();
  }

  public final void detachListener() {
    if (getView() != null) {
      ViewTreeObserver observer = getView().getViewTreeObserver();
      if (observer != null) {
        observer.removeOnGlobalLayoutListener(layoutListener);
      }
    }
  }

  public void setView(View view) {
    // Detach from the old view first; otherwise its tree observer keeps calling this listener.
    detachListener();
    this.viewRef = new WeakReference(view);
    attachListener();
  }
}
