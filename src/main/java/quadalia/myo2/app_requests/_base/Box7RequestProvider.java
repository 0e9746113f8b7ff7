/*
 * Singleton gateway for authenticated HTTP calls, built on the BaseRequestProvider held by the
 * application component. Every public method follows the same steps. It checks connectivity and
 * optionally runs an auto-relogin, returning the relogin result when its code is not 1. It then
 * performs the request and returns code -105 as-is. Otherwise it validates the result with
 * checkRequestResult and sets code 1. Any exception, including the IOException thrown when offline
 * or when validation fails, is turned into a failure code by doDefaultFailureMapping before the
 * event is tracked and the result returned.
 */
package quadalia.myo2.app_requests._base;

import data.BodyPart;

import android.content.Context;

import quadalia.myo2.O2Application;

import java.io.IOException;
import java.util.List;

import analytics3.AppLogger;

import app.support.AppInfo;

public class Box7RequestProvider {

    /**
     * Receives upload progress as a percentage from 0 to 100.
     */
    public interface ProgressCallback{
       public void progress(float percent);
    }

    private static Box7RequestProvider mInstance = null;

    private final BaseRequestProvider baseRequestProvider;
    private final Context context;

    /**
     * The application context must be an O2Application, or the cast throws. Only the application
     * context is kept, so the singleton holds no activity.
     */
    private Box7RequestProvider(Context context) {
        O2Application application = (O2Application) context.getApplicationContext();
        baseRequestProvider = application.getComponent().getBaseRequestProvider();
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; contexts passed on
     * later calls are ignored.
     */
    public static synchronized Box7RequestProvider getInstance(final Context context) {
        if (mInstance == null) {
            mInstance = new Box7RequestProvider(context);
        }
        return mInstance;
    }

    /**
     * Offline always overrides the code with -111. When online, status 401 or 403 gives -40, and
     * any other status keeps the current code, with 0 turned into -1. Example: online, status 500,
     * code 0 gives -1.
     */
    private void doDefaultFailureMapping(RequestResult r) {
        if (!AppInfo.isOnline(context)) {
            r.setWhat(-111);
        } else {
            if (r.getStatusCode() == 403 || r.getStatusCode() == 401) {
                r.setWhat(-40);
            }
        }
        if (r.getWhat() == 0) {
            r.setWhat(-1);
        }
    }


    public RequestResult getBox7Data(Context callingContext, String requestId, boolean checkAuth, String url) {

        RequestResult result = new RequestResult(requestId);
        try {
            // Thrown on purpose so that the catch block maps the fresh result to -111.
            if (!AppInfo.isOnline(context)) {
                throw new IOException();
            }
            if (checkAuth) {
                // A failed relogin returns early, so no tracking event is sent for it.
                result = LoginRequestProvider.getInstance(context).doAutoRelogin();
                if (result.getWhat() != 1) {
                    return result;
                }
            }
            // Replaces the relogin result so that, if the HTTP call below throws, mapping and
            // tracking act on a fresh result instead.
            result = new RequestResult(requestId);
            result = baseRequestProvider.httpGetRequest(callingContext, requestId, url);
            // A result with code -105 skips validation and is returned before tracking.
            if (result.getWhat() == -105) {
                return result;
            }
            // Validation failure goes through the catch block, so the mapping sees this response's
            // status code and can turn 401/403 into -40.
            if (!baseRequestProvider.checkRequestResult(result)) {
                throw new IOException();
            } else {
                result.setWhat(1);
            }
        } catch (Exception e) {
            doDefaultFailureMapping(result);
        }
        // Tracked for both successes and mapped failures.
        AppLogger.trackEvent(callingContext, "GET", result.getContent(), result.getHeaders(), result.getUrl(), result.getStatusCode(), true, false, false);
        return result;
    }

    /**
     * Same flow as getBox7Data, but asks the base provider for a versioned GET with versionCode.
     */
    public RequestResult getVersionedBox7Data(Context callingContext, String requestId, boolean checkAuth, String url, int versionCode) {


        RequestResult result = new RequestResult(requestId);
        try {
            if (!AppInfo.isOnline(context)) {
                throw new IOException();
            }
            if (checkAuth) {
                result = LoginRequestProvider.getInstance(context).doAutoRelogin();
                if (result.getWhat() != 1) {
                    return result;
                }
            }
            result = new RequestResult(requestId);
            result = baseRequestProvider.httpVersionedGetRequest(callingContext, requestId, url, versionCode);
            if (result.getWhat() == -105) {
                return result;
            }
            if (!baseRequestProvider.checkRequestResult(result)) {
                throw new IOException();
            } else {
                result.setWhat(1);
            }
        } catch (Exception e) {
            doDefaultFailureMapping(result);
        }
        AppLogger.trackEvent(callingContext, "GET", result.getContent(), result.getHeaders(), result.getUrl(), result.getStatusCode(), true, false, false);
        return result;
    }

    /**
     * Same flow, sending jsonData with PUT.
     */
    public RequestResult putBox7Data(Context callingContext, String requestId, String url, boolean checkAuth, String jsonData) {

        RequestResult result = new RequestResult(requestId);
        try {
            if (!AppInfo.isOnline(context)) {
                throw new IOException();
            }
            if (checkAuth) {
                result = LoginRequestProvider.getInstance(context).doAutoRelogin();
                if (result.getWhat() != 1) {
                    return result;
                }
            }
            result = new RequestResult(requestId);
            result = baseRequestProvider.httpPutRequest(callingContext, requestId, url, jsonData);
            if (result.getWhat() == -105) {
                return result;
            }
            if (!baseRequestProvider.checkRequestResult(result)) {
                throw new IOException();
            } else {
                result.setWhat(1);
            }
        } catch (Exception e) {
            doDefaultFailureMapping(result);
        }
        AppLogger.trackEvent(callingContext, "PUT", result.getContent(), result.getHeaders(), result.getUrl(), result.getStatusCode(), true, false, false);
        return result;
    }

    /**
     * Same flow, sending jsonData with POST.
     */
    public RequestResult postBox7Data(Context callingContext, String requestId, String url, boolean checkAuth, String jsonData) {

        RequestResult result = new RequestResult(requestId);
        try {
            if (!AppInfo.isOnline(context)) {
                throw new IOException();
            }
            if (checkAuth) {
                result = LoginRequestProvider.getInstance(context).doAutoRelogin();
                if (result.getWhat() != 1) {
                    return result;
                }
            }
            result = new RequestResult(requestId);
            result = baseRequestProvider.httpPostRequest(callingContext, requestId, url, jsonData);
            if (result.getWhat() == -105) {
                return result;
            }
            if (!baseRequestProvider.checkRequestResult(result)) {
                throw new IOException();
            } else {
                result.setWhat(1);
            }
        } catch (Exception e) {
            doDefaultFailureMapping(result);
        }
        AppLogger.trackEvent(callingContext, "POST", result.getContent(), result.getHeaders(), result.getUrl(), result.getStatusCode(), true, false, false);
        return result;
    }

    /**
     * Same flow for a DELETE request.
     */
    public RequestResult deleteBox7Data(Context callingContext, String requestId, boolean checkAuth, String url) {
        RequestResult result = new RequestResult(requestId);
        try {
            if (!AppInfo.isOnline(context)) {
                throw new IOException();
            }
            if (checkAuth) {
                result = LoginRequestProvider.getInstance(context).doAutoRelogin();
                if (result.getWhat() != 1) {
                    return result;
                }
            }
            result = new RequestResult(requestId);
            result = baseRequestProvider.httpDeleteRequest(callingContext, requestId, url);
            if (result.getWhat() == -105) {
                return result;
            }
            if (!baseRequestProvider.checkRequestResult(result)) {
                throw new IOException();
            } else {
                result.setWhat(1);
            }
        } catch (Exception e) {
            doDefaultFailureMapping(result);
        }
        AppLogger.trackEvent(callingContext, "DELETE", result.getContent(), result.getHeaders(), result.getUrl(), result.getStatusCode(), true, false, false);
        return result;
    }


    /**
     * Same flow for a multipart POST; cancelInterface is passed through to the base provider.
     */
    public RequestResult postMultiPartData(Context callingContext, String requestId, List<BodyPart> parts, boolean checkAuth, String url, BaseCancelListener cancelInterface, ProgressCallback progressCallback) {
        RequestResult result = new RequestResult(requestId);
        try {
            if (!AppInfo.isOnline(context)) {
                throw new IOException();
            }
            if (checkAuth) {
                result = LoginRequestProvider.getInstance(context).doAutoRelogin();
                if (result.getWhat() != 1) {
                    return result;
                }
            }
            result = new RequestResult(requestId);
            result = baseRequestProvider.postMultipartRequest(callingContext, requestId, parts, url, cancelInterface, (p, total) -> {
                // Converts bytes sent into a percentage. Example: 250 of 1000 gives 25.0. Float
                // division means a total of 0 yields NaN or Infinity rather than an exception.
                progressCallback.progress((float)p/(float)total*100);
            });

            if (result.getWhat() == -105) {
                return result;
            }
            if (!baseRequestProvider.checkRequestResult(result)) {
                throw new IOException();
            } else {
                result.setWhat(1);
            }
        } catch (Exception e) {
            doDefaultFailureMapping(result);
        }
        AppLogger.trackEvent(callingContext, "POST", result.getContent(), result.getHeaders(), result.getUrl(), result.getStatusCode(), true, false, false);
        return result;
    }


}
