/*
 * Holds a header and body text that Gson reads from the "header" and "text" keys, or that callers
 * pass to the constructor.
 */
package quadalia.myo2.cms.models;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class HeaderTextModel {

    @SerializedName("header")
    private String header;

    @SerializedName("text")
    private String text;

    public HeaderTextModel (String header, String text) {
        this.header = header;
        this.text = text;
    }

    @NonNull
    public String getHeader() {
        return StringUtils.nullToEmpty(header);
    }

    @NonNull
    public String getText() {
        return StringUtils.nullToEmpty(text);
    }
}
