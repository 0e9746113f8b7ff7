/*
 * Progress-dialog cancel listener. If a call is attached, it cancels that call on a background
 * thread; otherwise it runs the overridable onCancel hook. In both cases it shows a job-cancelled
 * toast. Calls are wrapped in Cancelable, so an OkHttp Call or any other cancellable job can be
 * attached.
 */
package quadalia.myo2.app_requests._base;

import app.resources.StringResourceIds;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import okhttp3.Call;

import analytics3.AppLogger;

public class BaseCancelListener implements DialogInterface.OnCancelListener {

    private Cancelable call;
    private Context mContext;

    public BaseCancelListener(Context context) {
        mContext = context;
    }

    public boolean isCanceled() {
        // False when no call is attached.
        return call != null && call.isCanceled();
    }

    @Override
    public void onCancel(DialogInterface arg0) {

        // The attached call is cancelled off the UI thread, and an exception during cancel is only
        // logged.
        if (call != null) {
        	new Thread(new Runnable() {
                public void run() {
                    cancelCallSafely();
                }
            }).start();
        } else {
            onCancel();
        }
        Toast.makeText(mContext, mContext.getResources().getString(StringResourceIds.DataProvider_MsgJobCanceled), Toast.LENGTH_SHORT).show();
    }

    public void onCancel() {
    }

    private void cancelCallSafely() {
        try {
            call.cancel();
        } catch (Exception e) { AppLogger.logDebugError(e.getMessage(), e); }
    }

    public void setCall(Cancelable call) {
        this.call = call;
    }

    /**
     * Adapts an OkHttp Call to Cancelable; it must be attached before the dialog is cancelled for
     * the call to be stopped.
     */
    public void setCall(final Call call) {
        setCall(new Cancelable() {
            @Override
            public void cancel() {
                call.cancel();
            }

            @Override
            public boolean isCanceled() {
                return call.isCanceled();
            }
        });
    }

    public interface Cancelable {

        void cancel();

        boolean isCanceled();

    }

}
