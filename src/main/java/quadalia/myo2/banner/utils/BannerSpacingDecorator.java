/*
 * Sizes carousel items by editing the children's layout params instead of filling outRect. With
 * more than one adapter item, every attached child gets the fixed banner width. With exactly one,
 * the measured view fills the parent and gets the spacing as its right margin. Afterwards the last
 * attached child gets that spacing and all earlier ones get zero.
 */
package quadalia.myo2.banner.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;

/**
 * This class sets correct margins of the inner items of carousel recycler view
 */
public class BannerSpacingDecorator extends RecyclerView.ItemDecoration{

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Despite the name, getDimensionPixelSize returns a value in pixels.
        int marginDp = view.getContext().getResources().getDimensionPixelSize(R.dimen.sg_banner_cardHorizontalSpacing);

        // getItemCount counts all adapter items, not only the attached children, so the branch
        // follows the size of the data set.
        if (state.getItemCount() > 1) { // if recycler view has more than 1 item

            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams layoutParams
                        = (RecyclerView.LayoutParams) child.getLayoutParams();

                layoutParams.width = child.getContext().getResources().getDimensionPixelSize(R.dimen.sg_banner_width);

                child.setLayoutParams(layoutParams);

                parent.getChildAt(i);

            }
        } else if (state.getItemCount() == 1) { // if recycler view has only one item

            // Only the view being measured is changed here, not the other children.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.rightMargin = marginDp;
            view.setLayoutParams(layoutParams);
        }

        if (parent.getChildCount() > 0) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

                // "Last" means the last attached child, not the last adapter item; with three
                // children, indexes 0 and 1 get 0 and index 2 gets marginDp.
                if (i < parent.getChildCount() - 1) {
                    layoutParams.rightMargin = 0;
                } else {
                    layoutParams.rightMargin = marginDp;
                }

                child.setLayoutParams(layoutParams);

                parent.getChildAt(i);

            }
        }
    }
}
