/*
 * Abstract operations a side sheet drag needs to convert between view offsets, a progress
 * fraction, margins and sheet states, and to settle a dragged view. SideSheetDragCallback
 * implements them by measuring offsets from the view's left edge.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

public abstract class SideSheetCallback {

    public abstract int getInsetMargin(ViewGroup.MarginLayoutParams layoutParams);

    public abstract float offsetToProgress(int currentOffset);

    public abstract int determineTargetState(View view, float xVelocity, float yVelocity);

    public abstract int getCollapsedOffset();

    public abstract int getExpandedOffset();

    public abstract int getViewOffset(View view);

    public abstract int getMinOffset();

    public abstract boolean settleCapturedView(View view, int targetState, boolean animate);

    public abstract void updateInsetMargin(ViewGroup.MarginLayoutParams layoutParams, int currentOffset, int finalOffset);
}
