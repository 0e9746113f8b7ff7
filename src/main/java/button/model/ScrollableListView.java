/*
 * ListView that tells whether its first child row is cut off and keeps a BaseNavDrawerActivity
 * aware of itself. Each draw registers the view through setScrollable, and detaching from the
 * window removes it with removeScrollable. isTopItemHidden relies on isViewFullyVisible, which
 * checks a child's y position and height against the view's drawing rectangle.
 */
package button.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

import comparison.EqualityUtils;

public abstract class ScrollableListView extends ListView implements Scrollable {

    public ScrollableListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableListView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        setWillNotDraw(false);
    }


    @Override
    public boolean isTopItemHidden() {
        boolean topItemHidden = false;
        View child = getChildAt(0);

        if (this.isShown() && child != null && !isViewFullyVisible(child)) {
            topItemHidden = true;
        }

        return topItemHidden;
    }


    public final boolean isViewFullyVisible(View view) {
        Rect rect = new Rect();
        getDrawingRect(rect);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (EqualityUtils.equalsNullSafe(view, child)) {
                // Both edge checks are strict. Example: with a rect of 0..500, a child at y 20
                // with height 100 passes because 0 < 20 and 500 > 120; a child touching either
                // edge counts as not fully visible.
                return ((view.isShown()
                        && rect.top < view.getY()
                        && rect.bottom > view.getY() + view.getHeight()));

            }
        }
        // A view that is not a current child is treated as not fully visible.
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
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContext() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) getContext()).setScrollable(this);
        }
    }
}
