/*
 * Holds one feedback banner setup that Gson fills from the JSON keys header, text, campaignStart,
 * campaignEnd and imageUrlAndroid. The class has no setters or constructor logic, so values come
 * only from deserialization and are read through the getters.
 */
package quadalia.myo2.help.feedback.entry;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class FeedbackBannerConfiguration {

    @SerializedName("header")
    private String header;

    @SerializedName("text")
    private String text;

    @SerializedName("campaignStart")
    private Date campaignStart;

    @SerializedName("campaignEnd")
    private Date campaignEnd;

    /**
     * The JSON key keeps its Android suffix while the Java field drops it, so renaming the field
     * is harmless but changing the annotation value breaks the mapping.
     */
    @SerializedName("imageUrlAndroid")
    private String imageUrl;

    public Date getCampaignEnd() {
        return campaignEnd;
    }

    public Date getCampaignStart() {
        return campaignStart;
    }

    public String getHeader() {
        return header;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }
}
