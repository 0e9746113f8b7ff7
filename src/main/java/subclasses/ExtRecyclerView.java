/*
 * RecyclerView that registers itself as the current Scrollable with a hosting
 * BaseNavDrawerActivity on each draw and unregisters itself on detach. isTopItemHidden reports
 * whether the shown list has been scrolled away from its top.
 */
package subclasses;

import button.model.Scrollable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

/**
 * Recyclerview that supports scrolling connection with {@linkplain BaseNavDrawerActivity}
 *
 */
public class ExtRecyclerView extends RecyclerView implements Scrollable {

    public ExtRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isTopItemHidden() {
        // The offset is 0 at the top, so any positive value means the first rows have moved out of
        // view.
        return isShown() && computeVerticalScrollOffset() > 0;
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
