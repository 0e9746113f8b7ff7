/*
 * Carries the fields of an error reply body, which Gson fills from the JSON keys named in each
 * annotation, and renders them as one line through toString.
 */
package quadalia.myo2.lisa.api.model.response;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ErrorResponse
{
    @SerializedName("className")
    private String className;

    @SerializedName("code")
    private int code;

    /**
     * Values are typed as Object because Gson maps nested JSON here to maps, lists, strings,
     * numbers or booleans.
     */
    @SerializedName("errors")
    private Map<String, Object> errors;

    @SerializedName("message")
    private String message;

    @SerializedName("name")
    private String name;

    public String getClassName()
    {
        return className;
    }

    public int getCode()
    {
        return code;
    }

    public Map<String, Object> getErrors()
    {
        return errors;
    }

    public String getMessage()
    {
        return message;
    }

    public String getName()
    {
        return name;
    }

    @NonNull
    @Override
    public String toString()
    {
        // A missing string or map field prints as the text null, while a missing code prints as 0
        // because it is a primitive int.
        return String.format(
                "ErrorResponse {message='%s', className='%s', errors=%s, code=%d, name='%s' }",
                message,
                className,
                errors,
                code,
                name
        );
    }
}
