/*
 * Converts the app's inline text markup into HTML tags, and toSpanned turns that HTML into a
 * Spanned through HtmlUtils; null input gives null from both.
 */
package app.consents;

import android.text.Spanned;

import quadalia.myo2.utils.HtmlUtils;

import java9.util.Optional;

public abstract class MarkupFormatter {

    public static String markup(String text) {
        // Order matters: markdown links are rewritten before the pipe form, and runs of three or
        // more percent signs are removed before hint runs, so only paired %% markers become hints.
        return Optional.ofNullable(text)
                .map(MarkupFormatter::bold)
                .map(MarkupFormatter::lineBreak)
                .map(MarkupFormatter::subscript)
                .map(MarkupFormatter::superscript)
                .map(MarkupFormatter::markdownLink)
                .map(MarkupFormatter::link)
                .map(MarkupFormatter::removeDollarRuns)
                .map(MarkupFormatter::removeTripleRuns)
                .map(MarkupFormatter::hint)
                .orElse(null);
    }

    public static String removeTripleRuns(String text) {
        return text.replaceAll("%{3,}", "");
    }

    public static String removeDollarRuns(String text) {
        return text.replaceAll("\\${2,}", "");
    }

    public static String link(String text) {
        // E.g. [Terms|info] becomes <a href="popup:Terms|info">Terms</a>.
        return text.replaceAll("\\[([^|]+)\\|([^]]+)]", "<a href=\"popup:$1|$2\">$1</a>");
    }

    public static String markdownLink(String text) {
        return text.replaceAll("\\[([^]]+)]\\(([^)]+)\\)", "<a href=\"$2\">$1</a>");
    }

    public static String hint(String text) {
        // The dot does not match line breaks, and the reluctant quantifier stops at the nearest
        // closing %% within 500 characters, e.g. %%a%% and %%b%% gives two hints; bold follows the
        // same rule with **.
        return text.replaceAll("%%(.{0,500}?)%%", "<hint>$1</hint>");
    }

    public static String bold(String text) {
        return text.replaceAll("\\*\\*(.{0,500}?)\\*\\*", "<b>$1</b>");
    }

    public static Spanned toSpanned(String text) {
        return Optional.ofNullable(text)
                .map(MarkupFormatter::markup)
                .map(HtmlUtils::toSpanned)
                .orElse(null);
    }

    public static String subscript(String text) {
        return text.replaceAll("~([^~]*)~", "<sub><small>$1</small></sub>");
    }

    public static String superscript(String text) {
        return text.replaceAll("\\^([^^]*)\\^", "<sup><small>$1</small></sup>");
    }

    public static String lineBreak(String text) {
        return text.replace("\\", "<br />");
    }

}
