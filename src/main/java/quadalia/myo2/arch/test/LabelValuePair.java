/*
 * Immutable pair of styled label and value texts used as rows of a mobile data overview. The
 * String constructor passes both strings through HtmlUtils.toSpanned, which is how markup such as
 * <b> in the sample data reaches the Spanned fields.
 */
package quadalia.myo2.arch.test;

import android.text.Spanned;

import quadalia.myo2.utils.HtmlUtils;

@SuppressWarnings("WeakerAccess")
public class LabelValuePair {

    private final Spanned label;
    private final Spanned value;

    public LabelValuePair(Spanned label, Spanned value) {
        this.label = label;
        this.value = value;
    }

    public Spanned getLabel() {
        return label;
    }

    public Spanned getValue() {
        return value;
    }

    public LabelValuePair(String label, String value) {
        this(HtmlUtils.toSpanned(label), HtmlUtils.toSpanned(value));
    }
}
