/*
 * Static text helpers shared by the condition, price and volume classes that extend this one; each
 * forwards its argument to HtmlUtils or StringUtils.
 */
package app.talrovik;

import android.text.Spanned;

import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

public abstract class ConditionsBase {

    public static Spanned toHtml(final String text) {
        return HtmlUtils.toSpanned(text);
    }

    public static boolean isNotBlank(final CharSequence text) {
        return StringUtils.isNotEmpty(text);
    }

    public static String sanitize(final String text) {
        return StringUtils.nullToEmpty(text);
    }
}
