/*
 * Base class for write calls with a LAYER progress style. It dispatches result codes the same way
 * as validation requests, but onSuccess receives the whole RequestResult. The super call uses the
 * six-argument constructor with a trailing false.
 */
package quadalia.myo2.app_requests._base;

import app.resources.StringResourceIds;

import android.content.Context;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.NavigationStyle;

public abstract class Box7WriteRequest extends BaseAsyncRequest {

    public Box7WriteRequest(Context context, String url, boolean checkAuth) {
        super(context, url, null, context.getString(StringResourceIds.DataProvider_Progress_TextWrite), checkAuth, false);
        setProgressType(NavigationStyle.LAYER);
    }

    @Override
    public void onAsyncResult(RequestResult result) {
        switch (result.getWhat()) {
            case -105:
                onCancel();
                break;
            // Each of these five codes calls onFailure with its own code, just as the default
            // branch would.
            case -1:
                onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
            case -10:
                onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
            case -40:
                onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
            case -110:
                onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
            case -111:
                onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
            case 1:
                onSuccess(result);
                break;
            // Outside a BaseNavDrawerActivity, -101 and the -100 below become onFailure with code
            // -10.
            case -101:
                if (getContext() instanceof BaseNavDrawerActivity) {
                    ((BaseNavDrawerActivity) getContext()).signalAppStoredCredentialsWrong();
                } else {
                    onFailure(-10, result.getStatusCode(), result.getContent());
                }
                break;
            case -100:
                if (getContext() instanceof BaseNavDrawerActivity) {
                    ((BaseNavDrawerActivity) getContext()).signalAppLogout();
                } else {
                    onFailure(-10, result.getStatusCode(), result.getContent());
                }
                break;
            default:
                onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
        }
    }

    public abstract void onFailure(int what, int statusCode, String mainContent);

    public abstract void onSuccess(RequestResult result);

    public void onCancel() {
    }

    /**
     * Parameters go straight to startAsyncTask.
     */
    public void applyRequest(String... params) {
        startAsyncTask(params);
    }

}
