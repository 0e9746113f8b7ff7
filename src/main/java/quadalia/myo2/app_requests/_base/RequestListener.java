/*
 * Callbacks for a request's cancel, failure or success, each receiving the URL.
 */
package quadalia.myo2.app_requests._base;

public interface RequestListener {
    void onRequestCancel(String url);
    void onRequestFailure(int what, int statusCode , String errMsg, String url);
    void onRequestSuccess(int what, int statusCode, Object data, String url);
}
