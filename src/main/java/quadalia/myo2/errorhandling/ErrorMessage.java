package quadalia.myo2.errorhandling;

import androidx.annotation.NonNull;

/**
 * The error that ErrorMessageAccessor reads from a failed response: its case, its key and the text
 * to show.
 */
public class ErrorMessage {
    @NonNull
    private final ErrorCase errorCase;
    @NonNull
    private final ErrorKey errorKey;
    private final String message;

    public ErrorMessage(@NonNull final ErrorCase errorCase, @NonNull final ErrorKey errorKey, final String message) {
        this.errorCase = errorCase;
        this.errorKey = errorKey;
        this.message = message;
    }

    @NonNull
    public ErrorCase getErrorCase() {
        return errorCase;
    }

    @NonNull
    public ErrorKey getErrorKey() {
        return errorKey;
    }

    public String getMessage() {
        return message;
    }
}
