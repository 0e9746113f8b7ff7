/*
 * A ProgressBar whose progress drawable is chosen from two inputs: a bar type read once from XML
 * and a warning state that can change at runtime. The constructor reads both attributes and then
 * calls updateDrawable. setWarningState calls it again only when the state actually changes.
 */
package velsalix;

import app.resources.DrawableIds;
import app.resources.OfferGroup;

import controls.WarningState;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class UsageProgressBar extends ProgressBar {
    /**
     * Assigned only in the constructor, so updateDrawable always sees either the XML value or
     * MAIN.
     */
    public ProgressBarType progressBarType = ProgressBarType.MAIN;
    public WarningState warningState = WarningState.NONE;

    public UsageProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsageProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray themedAttrs = context.getTheme().obtainStyledAttributes(
                attrs, OfferGroup.UsageProgressBar, 0, 0);

        try {
            if (themedAttrs.hasValue(OfferGroup.UsageProgressBar_progressBarType)) {
                // The attribute's integer is an ordinal into ProgressBarType.values().
                progressBarType = ProgressBarType.values()[themedAttrs.getInt(OfferGroup.UsageProgressBar_progressBarType, 0)];
            }

            if (themedAttrs.hasValue(OfferGroup.UsageProgressBar_warningState)) {
                // This may already run updateDrawable once; the call after the try still sets a
                // drawable when the attribute is absent or equals NONE.
                setWarningState(WarningState.values()[themedAttrs.getInt(OfferGroup.UsageProgressBar_warningState, 0)]);
            }
        } finally {
            themedAttrs.recycle();
        }

        updateDrawable();
    }

    // Selects the progress drawable from the bar type and warning state.
    public final void updateDrawable() {
        // UNLIMITED and GRAYED ignore the warning state entirely.
        if (progressBarType.equals(ProgressBarType.UNLIMITED)) {
            setProgressDrawable(getContext().getResources().getDrawable(DrawableIds.usage_progress_unlimited));
        } else if (progressBarType.equals(ProgressBarType.GRAYED)) {
            setProgressDrawable(getContext().getResources().getDrawable(DrawableIds.usage_progress_greyed));
        } else {
            // Example: ADDITIONAL with DANGER loads usage_progress_additional_danger; MAIN with
            // NONE reaches the default branch and loads usage_progress_main.
            switch (warningState) {
                case WARNING:
                    if (progressBarType.equals(ProgressBarType.ADDITIONAL)) {
                        setProgressDrawable(getContext().getResources().getDrawable(DrawableIds.usage_progress_additional_warning));
                    } else {
                        setProgressDrawable(getContext().getResources().getDrawable(DrawableIds.usage_progress_main_warning));
                    }
                    break;
                case DANGER:
                    if (progressBarType.equals(ProgressBarType.ADDITIONAL)) {
                        setProgressDrawable(getContext().getResources().getDrawable(DrawableIds.usage_progress_additional_danger));
                    } else {
                        setProgressDrawable(getContext().getResources().getDrawable(DrawableIds.usage_progress_main_danger));
                    }
                    break;
                default:
                    if (progressBarType.equals(ProgressBarType.ADDITIONAL)) {
                        setProgressDrawable(getContext().getResources().getDrawable(DrawableIds.usage_progress_additional));
                    } else {
                        setProgressDrawable(getContext().getResources().getDrawable(DrawableIds.usage_progress_main));
                    }
            }
        }
    }

    public WarningState getWarningState() {
        return warningState;
    }

    public void setWarningState(WarningState warningState) {
        // Setting the same state again skips reloading the drawable.
        if (warningState != getWarningState()) {
            this.warningState = warningState;
            updateDrawable();
        }
    }
}
