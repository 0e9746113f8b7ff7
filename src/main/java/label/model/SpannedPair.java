/*
 * Immutable pair of Spanned texts. The String constructor converts each half through
 * HtmlUtils.toSpanned and then delegates to the Spanned constructor.
 */
package label.model;

import android.text.Spanned;

import quadalia.myo2.utils.HtmlUtils;

public class SpannedPair {
    private final Spanned first;
    private final Spanned second;

    public SpannedPair(Spanned first, Spanned second) {
        this.first = first;
        this.second = second;
    }

    public SpannedPair(String first, String second) {
        this(HtmlUtils.toSpanned(first), HtmlUtils.toSpanned(second));
    }

    public Spanned getFirst() {
        return this.first;
    }

    public Spanned getSecond() {
        return this.second;
    }
}
