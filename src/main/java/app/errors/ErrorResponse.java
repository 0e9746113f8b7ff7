package app.errors;

import app.json.GsonFactory;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java9.util.Optional;

import model.Model;

import validation.FormField;
import validation.ValidationError;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * This is a wrapper class for error response which uses different fields like "Message", "ErrorCode" and "errors"
 */
public class ErrorResponse extends Model {
    public static final ErrorResponse EMPTY = new ErrorResponse();

    /**
     * JSON keys are case-sensitive: "Message" and "ErrorCode" are capitalised, "errors" is not.
     */
    @SerializedName("Message")
    private String message;
    @SerializedName("ErrorCode")
    private int errorCode;
    @SerializedName("errors")
    private TreeMap<String, String> errors;

    public static ErrorResponse fromJson(String errorJson) {
        try {
            // Gson returns null for empty JSON and throws on malformed JSON. Both cases yield an
            // empty instance, so this never returns null.
            return Optional.ofNullable(GsonFactory.createGson().fromJson(errorJson, ErrorResponse.class)) //
                    .orElseGet(ErrorResponse::new);
        } catch (Exception e) {
            return new ErrorResponse();
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @param field, an instance of {@link FormField}, which helps in matching the key for the current error code
     * @return {@link ValidationError} which wraps the current error message
     */
    public ValidationError getErrorForErrorCase(FormField field) {
        // A key that is absent passes null to ValidationError.fromValue.
        final String error = getErrors().get(field.getKey());
        return ValidationError.fromValue(error);
    }

    public SortedMap<String, String> getErrors() {
        if (errors != null) {
            return errors;
        }
        // Returns a fresh empty map each call when none was parsed, so entries put into it are not
        // kept.
        return new TreeMap<>();
    }

    public MceErrorCode getFirstErrorMessage() {
        // Only the text before the first ";" is looked up. For example,
        // "MCE_PACK_NOT_ACTIVE;detail" gives MCE_PACK_NOT_ACTIVE.
        return message == null ? MceErrorCode.NONE : MceErrorCode.fromValue(getFirstMessage());
    }

    public String getFirstMessage() {
        String ret = "";
        if (message != null) {
            // Never returns null. An empty message, or one starting with ";", gives "".
            ret = message.split(";")[0];
        }
        return ret;
    }

    public String getMessage() {
        String ret = "";
        // Never returns null; an absent message gives "".
        if ((message != null) && StringUtils.isNotEmpty(message)) {
            ret = message;
        }
        return ret;
    }

    /**
     * @param field, an instance of {@link FormField}, which helps in matching the key for the current error code
     * @return {@code true} if we have an error message available for the given {@link FormField}, otherwise {@code false}
     */
    public boolean hasValidErrorForErrorCase(FormField field) {
        // True only when the key is present and its value is non-empty.
        return getErrors().containsKey(field.getKey()) && StringUtils.isNotEmpty(getErrors().get(field.getKey()));
    }
}
