/*
 * Gives the first and last banners an outer margin from sg_banner_mo2_HorizontalSpacing and clears
 * the margins of the rest. It edits each child's layout params rather than outRect, which stays as
 * the superclass sets it.
 */
package quadalia.myo2.banner.more_o2.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;

public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        int itemMargin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.sg_banner_mo2_HorizontalSpacing);
        // Example with three items and a 16 px dimension: position 0 gets left 16 and right 0,
        // position 1 gets 0 and 0, and position 2 gets 0 and 16. A single item gets 16 on both
        // sides.
        int startMargin = position == 0 ? itemMargin : 0;
        int endMargin = position == itemCount - 1 ? itemMargin : 0;
        int betweenMargin = 0;

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int oldLeftMargin = lp.leftMargin;
        final int oldRightMargin = lp.rightMargin;
        if (position == 0) {
            lp.leftMargin = startMargin;
            lp.rightMargin = endMargin;
        } else if (position == itemCount - 1) {
            lp.leftMargin = startMargin;
            lp.rightMargin = endMargin;
        } else if (position > 0 && position < itemCount) {
            lp.leftMargin = betweenMargin;
            lp.rightMargin = betweenMargin;
        }
        // setLayoutParams requests a new layout, so it runs only when a margin changed; otherwise
        // every offset pass would schedule another layout.
        if (lp.leftMargin != oldLeftMargin || lp.rightMargin != oldRightMargin) {
            view.setLayoutParams(lp);
        }
    }
}
