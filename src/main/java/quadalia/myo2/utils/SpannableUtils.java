package quadalia.myo2.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds texts of which one range is drawn in a given color.
 */
public class SpannableUtils {

    /**
     * Colors the characters from start (inclusive) to end (exclusive) of text; the rest keeps the
     * view's text color.
     */
    public CharSequence createColoredSpannableString(String text, int color, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
