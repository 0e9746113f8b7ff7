/*
 * ScrollView that registers itself as the current Scrollable with a hosting BaseNavDrawerActivity
 * on each draw and unregisters itself on detach. It also reports whether content lies above or
 * below the visible window.
 */
package subclasses;

import button.model.Scrollable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

public class ExtScrollView extends ScrollView implements Scrollable {

    public ExtScrollView(final Context context) {
        this(context, null);
    }

    public ExtScrollView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Ensures onDraw is called, which the registration in onDraw depends on.
        this.setWillNotDraw(false);
    }

    @Override
    public boolean isTopItemHidden() {
        // getScrollY is 0 at the top, so any positive value means content is hidden above.
        return isShown() && getScrollY() > 0;
    }

    public boolean canScrollDown() {
        if (getChildCount() > 0) {
            final View lastChild = getChildAt(getChildCount() - 1);
            final int bottom = lastChild.getBottom();
            final int height = getHeight();
            final int scrollY = getScrollY();
            // Example: last child bottom 1200, height 800, scrollY 300 gives 1200 - 1100 = 100, so
            // this returns true; at scrollY 400 the difference is 0 and it returns false.
            return isShown() && bottom - (height + scrollY) > 0;
        }
        // With no children there is nothing to scroll.
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getContext() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getContext()).removeScrollable(this);
        }
    }

    @Override
    public void onDraw(final Canvas c) {
        super.onDraw(c);
        // Registering on every draw keeps the activity pointed at whichever scrollable drew most
        // recently.
        if (getContext() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getContext()).setScrollable(this);
        }
    }
}
