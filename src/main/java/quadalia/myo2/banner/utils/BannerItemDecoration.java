/*
 * Adjusts the layout parameters of banner cards each time item offsets are requested. With more
 * than one item, each visible child gets the fixed banner width. With exactly one item, that item
 * fills the parent and gets the card spacing as its right margin. Then every visible child except
 * the last gets a right margin of zero and the last gets the spacing. setLayoutParams is called
 * only when a value changes, because each call requests a new layout.
 */
package quadalia.myo2.banner.utils;

import app.resources.DimenIds;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BannerItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Card spacing in pixels, used as the right margin of the last visible card.
        int w = view.getContext().getResources().getDimensionPixelSize(DimenIds.sg_banner_cardHorizontalSpacing);

        // getItemCount() counts every adapter item, including items that are not on screen, while
        // the loop only touches attached children.
        if (state.getItemCount() > 1) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View v = parent.getChildAt(i);
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
                final int width = v.getContext().getResources().getDimensionPixelSize(DimenIds.sg_banner_width);
                if (params.width != width) {
                    params.width = width;
                    v.setLayoutParams(params);
                }
                outRect = new Rect(0,
                        parent.getChildAt(i).getTop(),
                        0,
                        parent.getChildAt(i).getBottom());
            }
        } if (state.getItemCount() == 1) {
            final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Example: a single card with width MATCH_PARENT and rightMargin equal to w is left as
            // it is; any other combination is rewritten.
            if (params.width != ViewGroup.LayoutParams.MATCH_PARENT || params.rightMargin != w) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.rightMargin = w;
                view.setLayoutParams(params);
            }
        }

        if (parent.getChildCount() > 0) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View v = parent.getChildAt(i);
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
                final int oldRightMargin = params.rightMargin;
                // Only the last attached child keeps the spacing, so cards sit side by side with a
                // gap only after the final one.
                if (i < parent.getChildCount() - 1) {
                    params.rightMargin = 0;
                } else {
                    params.rightMargin = w;
                }
                if (params.rightMargin != oldRightMargin) {
                    v.setLayoutParams(params);
                }
                outRect = new Rect(0,
                        parent.getChildAt(i).getTop(),
                        0,
                        parent.getChildAt(i).getBottom());
            }

        }
    }
}
