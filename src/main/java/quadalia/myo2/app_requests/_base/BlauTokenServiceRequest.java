/*
 * Base for requests run through BaseAsyncRequest that route each finished RequestResult to a
 * success, failure or cancel callback by its what code.
 */
package quadalia.myo2.app_requests._base;

import android.content.Context;

public abstract class BlauTokenServiceRequest extends BaseAsyncRequest {
    public BlauTokenServiceRequest(Context context, String requestUrl, boolean resultIsPDF, String loginName) {
        // The arguments are reordered for the super constructor, with null in its third position
        // and resultIsPDF last.
        super(context, requestUrl, null, loginName, resultIsPDF);
    }

    @Override
    public void onAsyncResult(RequestResult result) {
        // -105 is the code defaultExceptionHandling sets for a cancelled call. 21, 31, 200, 0 and
        // 1 count as success, and every other code, including the network error codes, goes to
        // onFailure.
        switch (result.getWhat()) {
            case -105:
                this.onCancel();
                break;
            case 21:
            case 31:
            case 200:
            case 0:
            case 1:
                this.onSuccess(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
            default:
                this.onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
        }
    }

    public void applyRequest(String... params) {
        this.startAsyncTask(params);
    }

    public abstract void onSuccess(int what, int statusCode, String httpContent);
    public abstract void onFailure(int what, int statusCode, String httpContent);
    public abstract void onCancel();
}
