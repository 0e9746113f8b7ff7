/*
 * Holds an FAQ item reference and its text, filled by Gson from the JSON keys of the same names.
 */
package quadalia.myo2.help.hotline;

import com.google.gson.annotations.SerializedName;

public class CmsFaqLink {

    @SerializedName("faqItem")
    private String faqItem;

    @SerializedName("text")
    private String text;

    public String getFaqItem() {
        return faqItem;
    }

    public String getText() {
        return text;
    }
}
