/*
 * Returns CMS content for a URL, turning every outcome into a numeric status on a RequestResult.
 * One shared instance, created on the first getInstance call, keeps the application context and
 * the BaseRequestProvider taken from the app component. getCMSData checks connectivity, delegates
 * the fetch, then either marks success, passes certain statuses through unchanged, or throws so
 * that doDefaultFailureMapping sets a failure code.
 */
package quadalia.myo2.app_requests._base;

import android.content.Context;

import app.support.AppInfo;
import quadalia.myo2.O2Application;

import java.io.IOException;

public class CMSRequestProvider {
    private static CMSRequestProvider mInstance;
    private final BaseRequestProvider baseRequestProvider;
    private Context context;

    private CMSRequestProvider(final Context context) {
        this.baseRequestProvider = ((O2Application) context.getApplicationContext()).getComponent().getBaseRequestProvider();
        this.context = context.getApplicationContext();
    }

    /**
     * Being offline takes precedence and gives -111; any other failure that left the status at 0
     * becomes -1, and a non-zero status set earlier is kept.
     */
    private void doDefaultFailureMapping(Exception e, RequestResult requestResult) {
        if (!AppInfo.isOnline(context)) {
            requestResult.setWhat(-111);
        }

        if (requestResult.getWhat() == 0) {
            requestResult.setWhat(-1);
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls ignore
     * their context argument.
     */
    public static synchronized CMSRequestProvider getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CMSRequestProvider(context);
        }
        return mInstance;
    }

    /**
     * The caller's context is passed to the fetch, but the online check uses the stored
     * application context.
     */
    public RequestResult getCMSData(Context context, String url, String uid, int version) {
        RequestResult requestResult = new RequestResult(url);
        try {
            if (AppInfo.isOnline(this.context)) {
                // From here on, requestResult is the provider's object, so failure mapping writes
                // onto the fetched result rather than the fresh one.
                requestResult = this.baseRequestProvider.getCMSRequest(context, url, uid, version);
                // A -105 result goes back without being checked or mapped.
                if (requestResult.getWhat() == -105) {
                    return requestResult;
                }
                if (this.baseRequestProvider.checkRequestResult(requestResult)) {
                    requestResult.setWhat(1);
                } else if (requestResult.getWhat() != 3) {
                    throw new IOException();
                }
            } else {
                // Offline example: the fresh result is caught here and mapped to -111.
                throw new IOException();
            }
        } catch (Exception e) {
            doDefaultFailureMapping(e, requestResult);
        }
        return requestResult;
    }
}
