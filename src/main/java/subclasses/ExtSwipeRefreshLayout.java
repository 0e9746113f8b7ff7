/*
 * SwipeRefreshLayout in which the hosting BaseNavDrawerActivity and a swipeEnabled flag decide
 * whether a pull can start a refresh. It stops intercepting a gesture once the gesture moves
 * sideways beyond the touch slop, so horizontal swipes reach the children.
 */
package subclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh layout that customizes swiping for refreshing.
 */
public class ExtSwipeRefreshLayout extends SwipeRefreshLayout {

  /**
   * Starts false, which blocks refresh inside a BaseNavDrawerActivity until setSwipeEnabled(true)
   * is called.
   */
  public boolean swipeEnabled;

  public int touchSlop;

  public float lastTouchX;

  public ExtSwipeRefreshLayout(final Context context,
                               final AttributeSet attrs) {
    super(context, attrs);
    final ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
  }

  @Override
  public boolean canChildScrollUp() {
    // Returning true tells SwipeRefreshLayout that the content can still scroll up, which
    // suppresses the refresh gesture. Outside a BaseNavDrawerActivity this returns false, so
    // swipeEnabled has no effect there.
    return getContext() instanceof BaseNavDrawerActivity
        && (((BaseNavDrawerActivity) getContext()).canScrollUp() || !swipeEnabled);
  }

  public void setSwipeEnabled(final boolean swipeEnabled) {
    this.swipeEnabled = swipeEnabled;
  }

  @Override
  public boolean onInterceptTouchEvent(final MotionEvent ev) {
    final int action = ev.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        // Records the x position that later movement is measured from.
        lastTouchX = ev.getX();
        break;
      case MotionEvent.ACTION_MOVE:
        final float deltaX = Math.abs(ev.getX() - lastTouchX);
        // Example: with a slop of 8px, moving from x=100 to x=112 gives deltaX 12, which is
        // greater than 8, so the layout declines the gesture and children can handle the
        // horizontal swipe.
        if (deltaX > touchSlop) {
          return false;
        }
        break;
      default:
        return super.onInterceptTouchEvent(ev);
    }
    return super.onInterceptTouchEvent(ev);
  }
}
