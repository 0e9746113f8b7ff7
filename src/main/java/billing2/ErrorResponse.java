/*
 * Holds the error code and message read from JSON through Gson field names; getMessage returns an
 * empty string in place of a null or empty message, and an absent code reads as 0.
 */
package billing2;

import model.Model;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse extends Model {

    @SerializedName("ErrorCode")
    private int ErrorCode;

    @SerializedName("Message")
    private String Message;

    /**
     * @return The ErrorCode
     */
    public int getErrorCode() {
        return ErrorCode;
    }

    /**
     * @return The Message
     */
    public String getMessage() {

        if (StringUtils.isNotEmpty(Message)) {
            return Message;
        } else {
            return "";
        }

    }


}
