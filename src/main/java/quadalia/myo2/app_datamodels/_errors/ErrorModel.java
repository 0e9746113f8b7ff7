package quadalia.myo2.app_datamodels._errors;

import app.errors.MceErrorCode;
import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.errorhandling.ErrorCase;
import quadalia.myo2.errorhandling.ErrorKey;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.SortedMap;
import java.util.TreeMap;

import java9.util.Optional;

/**
 * The {@link ErrorModel} stores error information deserialized from JSON and delivers it for errorhandling.
 */
public class ErrorModel extends Model {

    /**
     * Shared instance with no fields set. Its getters give 0, empty strings and empty maps, and it
     * has no setters, so it keeps that state.
     */
    public static final ErrorModel EMPTY = new ErrorModel();

    @SerializedName("ErrorCode")
    private int errorCode;

    /**
     * A TreeMap keeps the error keys sorted, which getErrors exposes as a SortedMap.
     */
    @SerializedName("errors")
    private TreeMap<String, String> errors;

    @SerializedName("Message")
    private String message;

    /**
     * Deserializes the given JSON String into an {@link ErrorModel} instance.
     * 
     * @param jsonErrorBodyString
     *             {@link String} containing the Json representation of an ErrorModel instance.
     * @return {@link ErrorModel} instance, which contains all data represented by the JSON String
     */
    @NonNull
    public static ErrorModel fromJson(final String jsonErrorBodyString) {
        // Never returns null and never throws. Gson gives null for null or empty input, and any
        // parse failure also falls back to a new empty model.
        try {
            return Optional.ofNullable(GsonFactory.getGson().fromJson(jsonErrorBodyString, ErrorModel.class))
                           .orElseGet(ErrorModel::new);
        } catch (final Exception e) {
            return new ErrorModel();
        }
    }

    /**
     * Delivers the error code of the {@link ErrorModel}.
     * 
     * @return the specified error code of the {@link ErrorModel}.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Delivers the specified {@link ErrorKey} of the transmitted {@link ErrorModel} for a searched {@link ErrorCase}
     * 
     * @param errorCase
     *            the searched {@link ErrorCase}
     * @return the {@link ErrorKey} of a specified {@link ErrorCase}, which is part of the {@link ErrorModel}
     */
    @NonNull
    public ErrorKey getErrorForErrorCase(@NonNull final ErrorCase errorCase) {
        // A missing key passes null to ErrorKey.fromValue, which then decides the result.
        return ErrorKey.fromValue(getErrors().get(errorCase.getKey()));
    }

    /**
     * Delivers message of the {@link ErrorModel}.
     * 
     * @return the message that has been transported through Json, or an empty {@link String}.
     */
    @NonNull
    public String getMessage() {
        return Optional.ofNullable(message)
                       .filter(StringUtils::isNotEmpty)
                       .orElse("");
    }

    /**
     * Delivers {@link SortedMap} of errors of an {@link ErrorModel}.
     * 
     * @return {@link SortedMap} of errors of an {@link ErrorModel}.
     */
    @NonNull
    public SortedMap<String, String> getErrors() {
        // Without errors, a new empty map is returned on each call, so writes to it are not kept.
        return Optional.ofNullable(errors).orElseGet(TreeMap::new);
    }

    /**
     * Delivers the first of multiple messages of the {@link ErrorModel}.
     * 
     * @return first error message of an {@link ErrorModel}.
     */
    @NonNull
    public String getFirstMessage() {
        // The message may hold several parts separated by ';', e.g. "A;B" gives "A". A null
        // message gives "".
        return Optional.ofNullable(message)
                       .map(m -> m.split(";")[0])
                       .orElse("");
    }

    /**
     * Delivers the first of multiple messages of the {@link ErrorModel}.
     * 
     * @return first error message of an {@link ErrorModel}.
     */
    @NonNull
    public MceErrorCode getFirstErrorMessage() {
        // NONE only when no message was sent; an empty message still goes through
        // ErrorMessage.fromValue.
        return message != null ? MceErrorCode.fromValue(getFirstMessage()) : MceErrorCode.NONE;
    }

    /**
     * Checks if the given {@link ErrorCase} is part of a given {@link ErrorModel}.
     *
     * @param errorCase
     *          {@link ErrorCase} to look subsequently for in errorCase map.
     * @return {@code true} if the errors contain a non-empty entry for the given {@link ErrorCase errorCase},<br>
     *          {@code false} otherwise.
     */
    public boolean hasValidErrorForErrorCase(@NonNull final ErrorCase errorCase) {
        // A key that is present with an empty value does not count as a valid error.
        return getErrors().containsKey(errorCase.getKey()) && StringUtils.isNotEmpty(getErrors().get(errorCase.getKey()));
    }
}
