/*
 * Immutable holder for an FAQ error entry: its kind, message, optional link text and URL, and
 * icon. Values are set only in the constructor and exposed through getters.
 */
package quadalia.myo2.faq;

import android.graphics.drawable.Drawable;

public class FAQErrorItem {

    private Drawable icon;
    private String errorText;
    private FAQErrorItemType type;
    private String linkText;
    private String linkUrl;

    public FAQErrorItem(FAQErrorItemType type, String errorText, String linkText, String linkUrl, Drawable icon) {
        this.type = type;
        this.errorText = errorText;
        this.linkText = linkText;
        this.linkUrl = linkUrl;
        this.icon = icon;
    }

    public String getErrorText() {
        return errorText;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public FAQErrorItemType getType() {
        return type;
    }

    /**
     * The two kinds of error entry. The type is stored separately from the link fields and read
     * through getType.
     */
    public enum FAQErrorItemType {
        SHOPFINDER,
        ALL_SERVICES
    }
}
