/*
 * Draws a divider drawable below each visible RecyclerView child, spanning the parent's width
 * between its left and right padding.
 */
package quadalia.myo2.app2sms;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;

/**
 * Divider item decoration used for the RecyclerView item separation
 */
public class AppSMSDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    /**
     * Constructor
     *
     * @param context the context used to load the divider drawable
     */
    public AppSMSDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.divider_horizontal_bright);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // Drawn in onDrawOver, so the divider paints over the item views. It starts just below
            // the child's bottom margin and is as tall as the drawable's intrinsic height; for
            // example, a child bottom of 120 with margin 4 and a 2px drawable gives top 124 and
            // bottom 126.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
