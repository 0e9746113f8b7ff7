/*
 * Converts a small inline markup used in consent texts into HTML. parse runs a fixed chain of
 * regex rewrites over the string, and parseSpanned feeds that HTML to Html.fromHtml. A null input
 * yields null from both entry points.
 */
package quadalia.myo2.customer.coms.nativefrontend;

import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java9.util.Optional;

public class ConsentMarkupParser {

    private ConsentMarkupParser() {
        // hide constructor
    }

    /**
     * removes any $ sequences of length >= 2
     */
    @NonNull
    private static String removeDollarSigns(@NonNull String value) {
        return value.replaceAll("\\${2,}", "");
    }

    /**
     * removes any % sequences of length >= 3
     */
    @NonNull
    private static String removePercentSigns(@NonNull String value) {
        return value.replaceAll("%{3,}", "");
    }

    @Nullable
    public static String parse(@Nullable String value) {
        // Order matters here. Links in the form [text](target) are rewritten before lightboxes, so
        // the link pair is consumed first. Runs of three or more percent signs are stripped before
        // %%...%% pairs become hint tags, so %%%x%%% loses both runs and ends up as plain x.
        return Optional.ofNullable(value)
                .map(ConsentMarkupParser::parseBoldText)
                .map(ConsentMarkupParser::parseLineBreaks)
                .map(ConsentMarkupParser::parseSubScript)
                .map(ConsentMarkupParser::parseSuperScript)
                .map(ConsentMarkupParser::parseLinks)
                .map(ConsentMarkupParser::parseLightboxes)
                .map(ConsentMarkupParser::removeDollarSigns)
                .map(ConsentMarkupParser::removePercentSigns)
                .map(ConsentMarkupParser::parseHintboxes)
                .orElse(null);
    }

    @Nullable
    public static Spanned parseSpanned(@Nullable String value) {
        return Optional.ofNullable(value)
                .map(ConsentMarkupParser::parse)
                .map(Html::fromHtml)
                .orElse(null);
    }

    @NonNull
    private static String parseBoldText(@NonNull String value) {
        // Non-greedy, so **a** and **b** becomes two separate bold spans rather than one.
        return value.replaceAll("\\*\\*(.*?)\\*\\*", "<b>$1</b>");
    }

    @NonNull
    private static String parseHintboxes(@NonNull String value) {
        return value.replaceAll("%%(.*?)%%", "<hint>$1</hint>");
    }

    @NonNull
    private static String parseLightboxes(@NonNull String value) {
        // [Terms|T1] becomes a link to popup:Terms|T1 labelled Terms; the label cannot contain a
        // pipe.
        return value.replaceAll("\\[([^|]+)\\|([^\\]]+)\\]", "<a href=\"popup:$1|$2\">$1</a>");
    }

    @NonNull
    private static String parseLineBreaks(@NonNull String value) {
        // This is a literal replace, not a regex: each single backslash character becomes a line
        // break tag.
        return value.replace("\\", "<br />");
    }

    @NonNull
    private static String parseLinks(@NonNull String value) {
        return value.replaceAll("\\[([^]]+)]\\(([^)]+)\\)", "<a href=\"$2\">$1</a>");
    }

    @NonNull
    private static String parseSubScript(@NonNull String value) {
        // The content excludes tildes, so ~a~b~ converts only ~a~ and leaves b~ as it is.
        return value.replaceAll("~([^~]*)~", "<sub><small>$1</small></sub>");
    }

    @NonNull
    private static String parseSuperScript(@NonNull String value) {
        return value.replaceAll("\\^([^^]*)\\^", "<sup><small>$1</small></sup>");
    }
}
