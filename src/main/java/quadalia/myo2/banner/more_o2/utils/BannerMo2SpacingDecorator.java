/*
 * Adds horizontal edge spacing to the banner list. It sets item margins: only the first item gets
 * a left margin and only the last item gets a right margin, both taken from a dimension resource.
 */
package quadalia.myo2.banner.more_o2.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;

/**
 * Decorates the items in bannerMo2 with spacing based on given dimens
 */
public class BannerMo2SpacingDecorator extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The superclass call zeroes outRect, and this method leaves it that way; the spacing
        // comes from the layout margins set below.
        super.getItemOffsets(outRect, view, parent, state);

        // Can be RecyclerView.NO_POSITION (-1) for a view that is being removed. With items
        // present, -1 matches no branch, so its margins stay unchanged.
        int position = parent.getChildAdapterPosition(view); // item position
        int dataSize = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // Converted to whole pixels from the dimension resource on every call.
        int spacing = parent.getContext().getResources().getDimensionPixelSize(R.dimen.sg_banner_mo2_HorizontalSpacing);

        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
        // With five items, position 0 gets left=spacing, position 4 gets right=spacing and
        // positions 1 to 3 get zero. A single item only takes this first branch, so it gets left
        // spacing but no right spacing.
        if (position == 0) {
            // First item
            param.leftMargin = spacing;
            param.rightMargin = 0;
            view.setLayoutParams(param);
        } else if (position == dataSize - 1) {
            // Last item
            param.leftMargin = 0;
            param.rightMargin = spacing;
            view.setLayoutParams(param);
        } else if (position > 0 && position < dataSize) {
            // Other items
            param.leftMargin = 0;
            param.rightMargin = 0;
            view.setLayoutParams(param);
        }
    }
}
