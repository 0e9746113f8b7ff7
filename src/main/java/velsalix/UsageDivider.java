/*
 * A LinearLayout that exposes a WarningState as an extra drawable state, so backgrounds with state
 * selectors can restyle it; the state comes from an XML attribute or from setWarningState, and
 * each real change refreshes the drawable state.
 */
package velsalix;

import app.resources.OfferGroup;

import controls.WarningState;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class UsageDivider extends LinearLayout {
    public WarningState warningState = WarningState.NONE;

    public UsageDivider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsageDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray themedAttrs = context.getTheme().obtainStyledAttributes(
                attrs, OfferGroup.UsageDivider, 0, 0);

        try {
            if (themedAttrs.hasValue(OfferGroup.UsageDivider_warningState)) {
                // The attribute's integer is an ordinal into WarningState.values().
                setWarningState(WarningState.values()[themedAttrs.getInt(OfferGroup.UsageDivider_warningState, 0)]);
            }
        } finally {
            themedAttrs.recycle();
        }
    }

    public WarningState getWarningState() {
        return warningState;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot holds the warning state's attribute, merged whenever a state is set.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.warningState != null) {
            mergeDrawableStates(drawableState, new int[]{this.warningState.getAttr()});
        }
        return drawableState;
    }

    public void setWarningState(WarningState warningState) {
        // Setting the current state again skips the refresh.
        if (warningState != getWarningState()) {
            this.warningState = warningState;
            refreshDrawableState();
        }
    }
}
