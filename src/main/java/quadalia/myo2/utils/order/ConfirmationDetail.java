/*
 * Holds one confirmation item as an immutable set of drawable resource id, title and text, fixed
 * by the constructors and read through getters.
 */
package quadalia.myo2.utils.order;

import androidx.annotation.DrawableRes;

/*
 * this class wraps the details for a confirmation item page
 * */
public class ConfirmationDetail {

    @DrawableRes
    private final int drawableRes;
    private final String title;
    private final String text;

    /**
     * Without a title argument the title becomes an empty string rather than null.
     */
    public ConfirmationDetail(@DrawableRes int drawableRes, String text) {
        this.drawableRes = drawableRes;
        this.title = "";
        this.text = text;
    }

    public ConfirmationDetail(@DrawableRes int drawableRes, String title, String text) {
        this.drawableRes = drawableRes;
        this.title = title;
        this.text = text;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }
}
