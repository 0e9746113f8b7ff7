/*
 * Base for login-related async requests: it starts the async task with the LAYER progress style.
 * When a result arrives, it sorts the code into cancel (-105), success (1, 5, 21, 31) or failure,
 * and passes the code, HTTP status and body to the subclass callbacks.
 */
package quadalia.myo2.app_requests._base;

import android.content.Context;

import quadalia.myo2.app_navigation.NavigationStyle;

public abstract class LoginServiceRequest extends BaseAsyncRequest {

    public LoginServiceRequest(Context context, String url, boolean useCache, String content) {
        super(context, url, null, content, useCache);
        setProgressType(NavigationStyle.LAYER);
    }

    public void applyRequest(String... params) {
        startAsyncTask(params);
    }

    @Override
    public void onAsyncResult(RequestResult result) {
        // The listed negative codes only fall through to default; other codes such as -22, -110 or
        // 23 also reach onFailure.
        switch (result.getWhat()) {
            case -105:
                onCancel();
                break;

            case 1:
            case 5:
            case 21:        // LoginHandover
            case 31:
                onSuccess(result.getWhat(), result.getStatusCode(), result.getContent());
                break;

            case -1:
            case -2:
            case -3:
            case -4:
            case -5:
            case -6:
            case -10:
            case -11:
            case -12:
            case -13:
            case -14:
            case -15:
            case -16:
            default:
                onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
        }
    }

    /**
     * Empty by default, so a cancel is silent unless a subclass overrides it.
     */
    public void onCancel() {
        // may be overwritten
    }

    public abstract void onFailure(int requestType, int statusCode, String content);

    public abstract void onSuccess(int requestType, int statusCode, String content);

}
