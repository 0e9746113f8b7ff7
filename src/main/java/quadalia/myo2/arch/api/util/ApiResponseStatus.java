/*
 * States an ApiResponse can hold; its isFailure, isPending and isUsable methods group them.
 */
package quadalia.myo2.arch.api.util;

public enum ApiResponseStatus {
    SUCCESS,
    FAILED,
    NOT_SET,
    CANCELED,
    CACHE,
    LOADING,
    RELOGIN_FAILED,
    NETWORK_ERROR,
    NETWORK_SSL_ERROR,
    FALLBACK,
    REQUEST_SUBSCRIPTION_DEACTIVATED,
    FAILED_SELF_HANDLED
}
