/*
 * Turns HTML strings into styled text for TextViews, using Html.fromHtml with flag 0 (legacy
 * mode).
 */
package quadalia.myo2.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public abstract class HtmlUtils {
    public static Spanned toSpanned(String html) {
        // Null or empty input returns null rather than an empty Spanned.
        if (StringUtils.isEmpty(html)) {
            return null;
        }
        return Html.fromHtml(stripEmptyTags(html), 0);
    }

    /**
     * The whole text in bold, e.g. for a dialog button label.
     */
    public static Spanned makeStringBold(String text) {
        // The text is escaped first, so any markup in it shows literally.
        return Html.fromHtml("<b>" + TextUtils.htmlEncode(text == null ? "" : text) + "</b>", 0);
    }

    public static String stripEmptyTags(String html) {
        // Removes pairs of empty tags with the same name, such as "<p></p>". "<b> </b>" stays
        // because it has content.
        return html.replaceAll("<(\\w*)></\\1>", "");
    }

    public static void setHtmlText(String content, TextView target) {
        // The movement method is needed for links in the text to respond to taps.
        target.setMovementMethod(LinkMovementMethod.getInstance());
        target.setText(Html.fromHtml(content, 0));
    }
}
