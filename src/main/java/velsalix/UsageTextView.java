/*
 * A text view that carries a WarningState as an extra drawable state and shrinks its text size so
 * a value fits its maximum width. setUsageText remembers the size before fitting, runs
 * fitTextSize, and records the fitted size. On the next call it restores the remembered size if
 * the current size is still the fitted one, so each value is fitted from the base size rather than
 * from an already shrunk size.
 */
package velsalix;

import app.resources.OfferGroup;

import controls.WarningState;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class UsageTextView extends AppCompatTextView {
    public WarningState warningState = WarningState.NONE;
    /**
     * -1 means no fit has run yet.
     */
    private float fitBaseTextSize = -1f;
    private float fitLastTextSize = -1f;

    public UsageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray themedAttrs = context.getTheme().obtainStyledAttributes(
                attrs, OfferGroup.UsageTextView, 0, 0);
        try {
            if (themedAttrs.hasValue(OfferGroup.UsageTextView_warningState)) {
                setWarningState(WarningState.values()[themedAttrs.getInt(OfferGroup.UsageTextView_warningState, 0)]);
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
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.warningState != null) {
            mergeDrawableStates(drawableState, new int[]{this.warningState.getAttr()});
        }
        return drawableState;
    }

    // Shrinks the text size by 4% per step until it fits, at most maxLoops - 1 times.
    public final void fitTextSize(String text, int maxLoops) {
        // Decrementing first means a call with 10 allows at most 9 shrink steps; with 1, nothing
        // is measured.
        --maxLoops;

        int width = getMaxWidth();
        int tvLines = getMaxLines();
        // A maxLines of zero or less counts as one line.
        tvLines = tvLines > 0 ? tvLines : 1;

        // Without a positive max width there is nothing to fit against, so the size stays as it
        // is.
        if (text == null || width <= 0 || maxLoops <= 0) {
            return;
        }

        TextPaint paint = new TextPaint(getPaint());
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float textWidth = paint.measureText(text);
        float textSize = paint.getTextSize();

        // The room is width times lines, computed as a long; example: 100 px wide, 2 lines, text
        // measuring 230 px, so the size drops to 96% and is measured again.
        if (textWidth > ((long) width * tvLines))
        {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (textSize*0.96f));
            fitTextSize(text, maxLoops);
        }
        else
        {
            // Set only on the branch where the measured width fits.
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public void setUsageText(CharSequence charSequence) {
        if (charSequence != null) {
            // Matches only if nothing changed the size since the last fit, in which case the base
            // size is restored before fitting again.
            if (getTextSize() == fitLastTextSize) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fitBaseTextSize);
            }
            fitBaseTextSize = getTextSize();
            fitTextSize(charSequence.toString(), 10);
            fitLastTextSize = getTextSize();

            // The text is set after fitting; fitTextSize measures the string itself, not the text
            // currently shown.
            setText(charSequence);
        }
    }

    public void setWarningState(WarningState warningState) {
        if (warningState != getWarningState()) {
            this.warningState = warningState;
            refreshDrawableState();
        }
    }
}
