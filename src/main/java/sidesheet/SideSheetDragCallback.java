/*
 * Handles a side sheet that is dragged horizontally, taking offsets, thresholds and the
 * ViewDragHelper from a SideSheetBehavior. determineTargetState chooses STATE_EXPANDED or
 * STATE_HIDDEN from the velocities and the view's position, and settleCapturedView moves the view
 * to the offset the behavior gives for that state. offsetToProgress and updateInsetMargin turn a
 * left-edge offset into a fraction and a right margin.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetDragCallback extends SideSheetCallback {

    public final SideSheetBehavior sheet;

    public SideSheetDragCallback(SideSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public int getInsetMargin(ViewGroup.MarginLayoutParams layoutParams) {
        return layoutParams.rightMargin;
    }

    @Override
    public float offsetToProgress(int currentOffset) {
        // With expanded 1000 and collapsed 700, an offset of 850 gives 150 / 300 = 0.5; the
        // expanded offset maps to 0 and the collapsed one to 1. Equal offsets make the range 0,
        // and float division then yields infinity or NaN instead of throwing.
        float expandedOffset = getExpandedOffset();
        float value = expandedOffset - currentOffset;
        float range = expandedOffset - getCollapsedOffset();
        return value / range;
    }

    @Override
    public int determineTargetState(View child, float xVelocity, float yVelocity) {

        // Any leftward horizontal velocity ends the decision at once, whatever the position.
        if (xVelocity < 0)
            return SideSheetBehavior.STATE_EXPANDED;

        // Past the drag threshold, the sheet stays expanded unless it is flung to hide or its left
        // edge is past the halfway point; a nonzero horizontal velocity that beats the vertical
        // one skips the position check and ends in STATE_HIDDEN.
        if(isOverDragThreshold(child, xVelocity)) {
            if (!isFlingToHide(xVelocity, yVelocity) && !isPastHalfway(child))
                return SideSheetBehavior.STATE_EXPANDED;
        } else if(xVelocity != 0f && VelocityUtils.isFasterThan(xVelocity, yVelocity)) {
        } else {
            // With expanded 1000 and collapsed 700, a left edge of 760 is 60 from the collapsed
            // offset and 240 from the expanded one, so STATE_EXPANDED is returned; a tie falls
            // through to STATE_HIDDEN.
            int currentOffset = child.getLeft();
            if (Math.abs(currentOffset - getCollapsedOffset()) <
                    Math.abs(currentOffset - getExpandedOffset())) {
                return SideSheetBehavior.STATE_EXPANDED;
            }
        }
        return SideSheetBehavior.STATE_HIDDEN;
    }

    @Override
    public int getCollapsedOffset() {
        // With expanded 1000, W() 250 and c0() 50 this gives 700; a negative difference is clamped
        // to 0.
        return Math.max(0, getExpandedOffset() - sheet.W() - sheet.c0());
    }

    @Override
    public int getExpandedOffset() {
        return sheet.e0();
    }

    @Override
    public int getViewOffset(View view) {
        // Same left-edge measure as determineTargetState, shifted by c0().
        return view.getLeft() - sheet.c0();
    }

    @Override
    public int getMinOffset() {
        return 0;
    }

    @Override
    public boolean settleCapturedView(View child, int targetState, boolean immediately) {
        // The behavior maps the state to a left-edge offset before the drag helper is checked.
        int targetOffset = sheet.d0(targetState);

        ViewDragHelper dragHelper = sheet.g0();

        if (dragHelper == null) {
            return false;
        }

        // Both paths keep child.getTop(), so only the horizontal position changes, and both return
        // true while more settling is needed. ViewDragHelper accepts settleCapturedViewAt only
        // while a captured view is being released.
        return immediately
                ? dragHelper.settleCapturedViewAt(targetOffset, child.getTop())
                : dragHelper.smoothSlideViewTo(child, targetOffset, child.getTop());
    }

    @Override
    public void updateInsetMargin(ViewGroup.MarginLayoutParams layoutParams, int currentOffset, int finalOffset) {
        int expandedOffset = sheet.e0();

        // With expanded 1000 and current 940 the right margin becomes 60; offsets beyond the
        // expanded one leave the margin as it was, and finalOffset plays no part.
        if (currentOffset <= expandedOffset) {
            layoutParams.rightMargin = expandedOffset - currentOffset;
        }
    }

    public final boolean isPastHalfway(View child) {
        // Integer division: expanded 1000 and collapsed 700 give a threshold of 850 for the left
        // edge.
        return child.getLeft() > (getExpandedOffset() + getCollapsedOffset()) / 2;
    }

    /**
     * Requires both that horizontal speed exceeds vertical speed and that yVelocity is above the
     * behavior's f0() value.
     */
    public final boolean isFlingToHide(float xVelocity, float yVelocity) {
        return VelocityUtils.isFasterThan(xVelocity, yVelocity) && yVelocity > sheet.f0();
    }

    public boolean isOverDragThreshold(View child, float xVelocity) {
        // Adds a0() times the horizontal velocity to the view's right edge and compares the
        // absolute result with b0().
        float distToCollapse = Math.abs(child.getRight() + sheet.a0() * xVelocity);
        return distToCollapse > sheet.b0();
    }
}
