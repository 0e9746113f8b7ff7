/*
 * Scroll view that intercepts a touch event only when the base class would intercept it and a
 * gesture detector, whose listener accepts mostly vertical scroll steps, also returns true.
 */
package button.model;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import subclasses.ExtScrollView;

/**
 *  GestureScrollView only intercepts touch events of mostly vertical scroll gestures
 */
public class GestureScrollView extends ExtScrollView {
    public GestureDetector gestureDetector;

    public GestureScrollView(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        gestureDetector = new GestureDetector(context, new VerticalScrollListener());
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
    }

    public class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Example: distanceX 10 and distanceY 25 return true; equal distances return false, so
            // a perfectly diagonal drag is not intercepted.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}
