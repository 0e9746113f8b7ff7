/*
 * Base class for validation calls that show a LAYER progress style. It reduces a RequestResult to
 * code, status and content for onSuccess and onFailure. Logout and wrong-credential codes go to
 * the hosting BaseNavDrawerActivity. When error simulation is switched on, a hook sees each result
 * before dispatch.
 */
package quadalia.myo2.app_requests._base;

import app.resources.StringResourceIds;

import android.content.Context;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.NavigationStyle;

public abstract class Box7ValidationRequest extends BaseAsyncRequest {

    public Box7ValidationRequest(Context context, String url, boolean checkAuth) {
        super(context, url, null, context.getString(StringResourceIds.DataProvider_Progress_TextValidate), checkAuth);
        setProgressType(NavigationStyle.LAYER);
    }

    private boolean mErrorSimulation = false;

    /**
     * The simulation hook runs first, so an override can change the result before the switch reads
     * its code.
     */
    @Override
    public void onAsyncResult(RequestResult result) {
        if (mErrorSimulation) {
            onErrorSimulation(result);
        }
        switch (result.getWhat()) {
            case -105:
                onCancel();
                break;
            case -1:
            case -10:
            case -111:
            case -110:
            case -40:
                onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
            case 1:
                onSuccess(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
            // Outside a BaseNavDrawerActivity, -101 and -100 are reported as failures with code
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
            // Unlisted codes also reach onFailure with their own code, so the explicit failure
            // cases behave the same as the default.
            default:
                onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
        }
    }

    public void onErrorSimulation(RequestResult result) {

    }

    public void onCancel() {

    }

    public abstract void onFailure(int what, int statusCode, String mainContent);

    public abstract void onSuccess(int what, int statusCode, String mainContent);

    private void internalApplyRequest(String... params) {
        startAsyncTask(params);
    }

    public void applyRequest(String... params) {
        internalApplyRequest(params);
    }

    public void setErrorSimulation(boolean mErrorSimulation) {
        this.mErrorSimulation = mErrorSimulation;
    }
}
