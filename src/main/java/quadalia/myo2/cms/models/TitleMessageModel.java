/*
 * Holds a title and message from the "title" and "message" keys; the no-arg constructor leaves
 * both null until Gson fills them.
 */
package quadalia.myo2.cms.models;

import com.google.gson.annotations.SerializedName;

public class TitleMessageModel {

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    public TitleMessageModel() {
    }

    /**
     * Returns the raw field, so a caller can get null here.
     */
    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public TitleMessageModel(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
