/*
 * Gson model of one feedback type. The three accessors only return what deserialisation filled in,
 * and nothing in the class sets the fields itself.
 */
package quadalia.myo2.help.feedback;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * One feedback type offered on the message page, read from the CMS list "feedbackTypes".
 */
public class FeedbackType extends Model {

    /**
     * Gson maps the JSON "id" string to the constant with the same name, and a string that matches
     * none gives a null id.
     */
    public enum FeedbackOptionKind {
        PROBLEM,
        IN_GENERAL,
        IMPROVEMENT
    }

    @SerializedName("id")
    private FeedbackOptionKind id;

    @SerializedName("frontEndName")
    private String frontEndName;

    @SerializedName("requireAdditionalDetails")
    private boolean requireAdditionalDetails;

    public FeedbackOptionKind getId() {
        return id;
    }

    public String getFrontEndName() {
        return frontEndName;
    }

    public boolean isRequireAdditionalDetails() {
        return requireAdditionalDetails;
    }
}
