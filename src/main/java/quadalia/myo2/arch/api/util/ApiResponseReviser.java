/*
 * Null-safe static checks on an ApiResponse: each returns false for null and otherwise delegates
 * to the response's isUsable, isFailure or isSelfHandledFailure.
 */
package quadalia.myo2.arch.api.util;

public class ApiResponseReviser {
    private ApiResponseReviser() {
    }

    public static boolean isSuccessWithData(ApiResponse apiResponse) {
        return apiResponse != null && apiResponse.isUsable() && apiResponse.getData() != null;
    }

    public static boolean isFailure(ApiResponse apiResponse) {
        return apiResponse != null && apiResponse.isFailure();
    }

    public static boolean isSelfHandledFailure(ApiResponse apiResponse) {
        return apiResponse != null && apiResponse.isSelfHandledFailure();
    }
}
