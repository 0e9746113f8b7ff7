/*
 * A usage text view that animates increases of a numeric value by counting up over one second and
 * sets any other value directly. setAnimatedUsageText parses the current text and the new value
 * after normalizeSeparators converts them to plain form. It picks a DecimalFormat from the new
 * value's number of decimals and drives a single reused ValueAnimator, whose updates go through
 * onAnimationUpdate to setUsageText. A warning state can also be set from XML.
 */
package velsalix;

import app.resources.OfferGroup;

import controls.WarningState;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import app.support.NumberFormats;

public class UsageAnimatedTextView extends UsageTextView {
    public static final Interpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    /**
     * Created on the first increase and reused afterwards; each reuse cancels it and replaces its
     * range and listener.
     */
    public ValueAnimator animator;

    public UsageAnimatedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsageAnimatedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray themedAttrs = context.getTheme().obtainStyledAttributes(
                attrs, OfferGroup.UsageAnimatedTextView, 0, 0);
        try {
            if (themedAttrs.hasValue(OfferGroup.UsageAnimatedTextView_warningState)) {
                // The attribute's integer is used as an ordinal into WarningState.values().
                setWarningState(WarningState.values()[themedAttrs.getInt(OfferGroup.UsageAnimatedTextView_warningState, 0)]);
            }
        } finally {
            themedAttrs.recycle();
        }
    }

    // Counts up from the current value to the new one; otherwise sets the text directly.
    public synchronized void setAnimatedUsageText(String newUsage) {
        try {
            // A failure to parse either side, such as non-numeric text, lands in the catch, and
            // the new text is set without animation.
            float from = Float.parseFloat(normalizeSeparators(getText().toString()));
            float to = Float.parseFloat(normalizeSeparators(newUsage));
            DecimalFormat format = decimalFormatFor(newUsage);

            // Only increases animate; equal or smaller values cancel a running animation so it
            // cannot overwrite the new text later.
            if (to > from) {
                if (animator != null) {
                    animator.cancel();
                    animator.setFloatValues(from, to);
                    // Dropping the old listener keeps an earlier target's frames from writing over
                    // the new run.
                    animator.removeAllUpdateListeners();
                    animator.addUpdateListener(anim -> onAnimationUpdate(to, format, newUsage, anim));
                } else {
                    animator = ValueAnimator.ofFloat(from, to);
                    animator.setInterpolator(DEFAULT_INTERPOLATOR);
                    animator.setDuration(1000);
                    animator.addUpdateListener(anim -> onAnimationUpdate(to, format, newUsage, anim));
                }

                animator.start();
            } else {
                if (animator != null) {
                    animator.cancel();
                }
                setUsageText(newUsage);
            }
        } catch (Exception ignore) {
            setUsageText(newUsage);
        }
    }

    // Picks a format matching the number of decimals in the given value.
    public final DecimalFormat decimalFormatFor(String newUsage) {
        try {
            String[] components = normalizeSeparators(newUsage).split("\\.");
            // Example: "12.345" splits into "12" and "345", giving 3 decimals and the
            // three-decimal format; "12" has no dot and gets the integer format.
            int numberOfDecimals = components.length > 1 ? components[1].length() : 0;

            switch (numberOfDecimals) {
                case 0:
                    return NumberFormats.INTEGER_FORMAT;
                case 1:
                    return NumberFormats.ONE_DECIMAL_FORMAT;
                case 2:
                    return NumberFormats.ROUND_UP_DECIMALS_FORMAT;
                default:
                    return NumberFormats.ROUND_UP_DECIMALS3_FORMAT;
            }
        } catch (Exception ignore){
        }

        return NumberFormats.ROUND_UP_DECIMALS_FORMAT;
    }

    public final void onAnimationUpdate(float to, DecimalFormat format, String newUsage, ValueAnimator anim) {
        float value = (Float) anim.getAnimatedValue();
        // Intermediate frames are formatted; the last frame writes the caller's exact string, so
        // the final text equals newUsage rather than a re-formatted value.
        if (value < to) {
            setUsageText(format.format(value));
        } else {
            setUsageText(newUsage);
        }
    }

    // Converts a locale-formatted number into a plain "1234.5" form.
    public final String normalizeSeparators(String value) {
        String groupSep = String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator());
        String decimalSep = String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());

        // Placeholders keep the two replacements from interfering; with grouping '.' and decimal
        // ',', "1.234,5" becomes "1GS234DS5" and then "1234.5".
        return value.replace(groupSep, "GS")
                .replace(decimalSep, "DS")
                .replace("GS", "")
                .replace("DS", ".");
    }
}
