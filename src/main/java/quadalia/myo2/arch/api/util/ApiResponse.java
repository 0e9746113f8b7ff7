/*
 * Response wrapper that carries the payload, HTTP status code, ApiResponseStatus, message, tag,
 * headers and cache timing (maxAge, freshAge, createdTime). The with* and map* methods leave the
 * receiver untouched; each builds a new instance through the nine-argument constructor and
 * replaces one value. The predicate methods group statuses, and hasData, isPending and isUsable
 * also look at whether data is null.
 */
package quadalia.myo2.arch.api.util;

import java.util.List;
import java.util.Map;

import androidx.arch.core.util.Function;

import quadalia.myo2.app_requests._base.ResponseCodes;

public class ApiResponse<T> {
    /**
     * Shared raw-typed instance for generic failures, with null data, code 0 and zero cache times.
     */
    public static final ApiResponse FAILED = new ApiResponse(ApiResponseStatus.FAILED);

    public final long freshAge;
    public final long maxAge;
    public final int httpStatusCode;
    public final long createdTime;
    /**
     * Unlike the other fields, headers is not final. The with* copies pass the same Map object on,
     * so changing it affects every copy.
     */
    public Map headers;
    public final String tag;
    public final String message;
    public final ApiResponseStatus status;
    public final T data;

    /**
     * Use with great care, but for status other than SUCCESS
     */
    public ApiResponse(final ApiResponseStatus status) {
        // Fills in code 0, a null message and zero cache times; the next constructor then adds a
        // null tag and null headers.
        this(null, 0, status, null, 0L, 0L, 0L);
    }

    public ApiResponse(final T data,
                       int httpStatusCode,
                       final ApiResponseStatus status,
                       String message,
                       long maxAge,
                       long freshAge,
                       long createdTime) {
        this(data, null, httpStatusCode, status, message, null, maxAge, freshAge, createdTime);
    }

    public ApiResponse(final T data,
                       String tag,
                       int httpStatusCode,
                       ApiResponseStatus status,
                       String message,
                       Map headers,
                       long maxAge,
                       long freshAge,
                       long createdTime) {
        this.data = data;
        this.tag = tag;
        this.httpStatusCode = httpStatusCode;
        this.status = status;
        this.message = message;
        this.headers = headers;
        this.maxAge = maxAge;
        this.freshAge = freshAge;
        this.createdTime = createdTime;
    }

    public static Object mapIfNotNull(Function mapper, Object o) {
        return o == null ? null : mapper.apply(o);
    }

    /**
     * Copy with a new message; every other field, including the headers Map reference, is kept.
     */
    public ApiResponse<T> withMessage(String message) {
        return new ApiResponse<>(getData(),
                getTag(),
                getHttpStatusCode(),
                getStatus(),
                message,
                getHeaders(),
                getMaxAge(),
                getFreshAge(),
                getCreatedTime());
    }

    public T getData() {
        return data;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Header values are expected to be Lists, and the first element is returned: headers {"ETag":
     * ["a", "b"]} give "a". Null headers, a missing key or an empty list give null, and a value
     * that is not a List throws ClassCastException.
     */
    public String getHeader(String key) {
        if (headers != null) {
            List list = (List) headers.get(key);
            if (list != null && !list.isEmpty()) {
                return (String) list.get(0);
            }
        }
        return null;
    }

    public Map getHeaders() {
        return headers;
    }

    public ApiResponseStatus getStatus() {
        return status;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public long getFreshAge() {
        return freshAge;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getMaxAge() {
        return maxAge;
    }

    public ApiResponseStatus getResultStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCanceled() {
        return status == ApiResponseStatus.CANCELED;
    }

    /**
     * @return {@code true} when the status is {@link ApiResponseStatus#FAILED}, {@link ApiResponseStatus#FAILED_SELF_HANDLED},
     * {@link ApiResponseStatus#RELOGIN_FAILED} or {@link ApiResponseStatus#NETWORK_ERROR}
     */
    public boolean isFailure() {
        // CANCELED, NETWORK_SSL_ERROR and REQUEST_SUBSCRIPTION_DEACTIVATED do not count as
        // failures here.
        return status == ApiResponseStatus.FAILED ||
                status == ApiResponseStatus.FAILED_SELF_HANDLED ||
                status == ApiResponseStatus.RELOGIN_FAILED ||
                status == ApiResponseStatus.NETWORK_ERROR;
    }

    public boolean isPending() {
        // A CACHE response without data still counts as pending; with data it does not.
        return status == ApiResponseStatus.LOADING ||
                status == ApiResponseStatus.NOT_SET ||
                (status == ApiResponseStatus.CACHE && data == null);
    }

    /**
     * Only SUCCESS counts here, while isUsable also accepts CACHE and FALLBACK.
     */
    public boolean hasData() {
        return status == ApiResponseStatus.SUCCESS && data != null;
    }

    public boolean isSelfHandledFailure() {
        return status == ApiResponseStatus.FAILED_SELF_HANDLED;
    }

    public boolean isSelfHandledError() {
        return isSelfHandledFailure();
    }

    public boolean isError() {
        return isFailure();
    }

    public boolean isSuccessful() {
        return status == ApiResponseStatus.SUCCESS;
    }

    public boolean isLoading() {
        return status == ApiResponseStatus.LOADING;
    }

    /**
     * As RequestResult.isRefresh: a server answer with a status from 200 to 205.
     */
    public boolean isRefresh() {
        return httpStatusCode >= ResponseCodes.STATUSCODE_OK && httpStatusCode <= ResponseCodes.STATUSCODE_OK_END;
    }

    public T getBody() {
        return data;
    }

    public int getStatusCode() {
        return httpStatusCode;
    }

    /**
     * Accepts SUCCESS, CACHE or FALLBACK, but only with non-null data. A CACHE response with null
     * data is pending instead, so isUsable and isPending are never both true.
     */
    public boolean isUsable() {
        return (status == ApiResponseStatus.SUCCESS ||
                status == ApiResponseStatus.CACHE ||
                status == ApiResponseStatus.FALLBACK) && data != null;
    }

    /**
     * The mapper runs even when data is null, so it must accept null; mapDataSafely wraps it to
     * skip null data. All other fields are copied unchanged.
     */
    public <R> ApiResponse<R> mapData(Function<T, R> mapper) {
        return new ApiResponse(mapper.apply(getData()),
                getTag(),
                getHttpStatusCode(),
                getStatus(),
                getMessage(),
                getHeaders(),
                getMaxAge(),
                getFreshAge(),
                getCreatedTime());
    }

    /**
     * mapIfNotNull returns null for null data without calling the mapper, so null data stays null.
     */
    public ApiResponse mapDataSafely(Function mapper) {
        return mapData(data -> mapIfNotNull(mapper, data));
    }


    /**
     * Returns a raw ApiResponse, so the compiler does not check the payload type; all other fields
     * are copied.
     */
    public ApiResponse withData(Object data) {
        return new ApiResponse(data,
                getTag(),
                getHttpStatusCode(),
                getStatus(),
                getMessage(),
                getHeaders(),
                getMaxAge(),
                getFreshAge(),
                getCreatedTime());
    }

    /**
     * Only the status changes, so the predicates may answer differently for the same data.
     */
    public ApiResponse<T> withStatus(ApiResponseStatus status) {
        return new ApiResponse<>(getData(),
                getTag(),
                getHttpStatusCode(),
                status,
                getMessage(),
                getHeaders(),
                getMaxAge(),
                getFreshAge(),
                getCreatedTime());
    }

    /**
     * withFreshAge, withCreatedTime and withMaxAge each replace only their own timing value.
     */
    public ApiResponse<T> withFreshAge(long freshAge) {
        return new ApiResponse<>(getData(),
                getTag(),
                getHttpStatusCode(),
                getStatus(),
                getMessage(),
                getHeaders(),
                getMaxAge(),
                freshAge,
                getCreatedTime());
    }

    public ApiResponse<T> withCreatedTime(long createdTime) {
        return new ApiResponse<>(getData(),
                getTag(),
                getHttpStatusCode(),
                getStatus(),
                getMessage(),
                getHeaders(),
                getMaxAge(),
                getFreshAge(),
                createdTime);
    }

    public ApiResponse<T> withMaxAge(long maxAge) {
        return new ApiResponse<>(getData(),
                getTag(),
                getHttpStatusCode(),
                getStatus(),
                getMessage(),
                getHeaders(),
                maxAge,
                getFreshAge(),
                getCreatedTime());
    }
}
