/*
 * Groups pending requests by url, in one map for network calls and one for cache reads, so that
 * one fired request can hand its result to every other request waiting on the same url. Callers
 * register a request with addRequest or addCacheRequest, ask hasConcurrentFired or
 * hasConcurrentCacheRequested whether a request for that url is already under way, and finish with
 * a removeAndPopulate method. Both maps are static and guarded by the singleton's monitor.
 */
package quadalia.myo2.app_requests._base;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import java9.util.stream.StreamSupport;
import java9.util.Lists;

import androidx.collection.ArrayMap;

public class BaseRequestMapper {

    /**
     * Created lazily on the first getInstance call; the synchronized getter stops two threads from
     * each building one.
     */
    private static BaseRequestMapper instance;
    /**
     * Network requests still registered for each url, in the order they were added.
     */
    private static final ArrayMap<String, Vector<BaseAsyncRequest>> requestMap = new ArrayMap<>();
    /**
     * Cache lookups for each url, kept apart so their "started" flag (isCacheRequested) is never
     * mixed with isFired.
     */
    private static final ArrayMap<String, Vector<BaseAsyncRequest>> cacheRequestMap = new ArrayMap<>();

    public synchronized static BaseRequestMapper getInstance() {
        if (instance == null) {
            instance = new BaseRequestMapper();
        }
        return instance;
    }

    /**
     * The first request for a url creates its list; later ones are appended, and adding the same
     * object twice stores it twice.
     */
    private synchronized void addResquest(BaseAsyncRequest baseAsyncRequest, boolean isCache) {
        ArrayMap<String, Vector<BaseAsyncRequest>> map = isCache ? cacheRequestMap : requestMap;
        String url = baseAsyncRequest.getUrl();

        if (!map.containsKey(url)) {
            map.put(url, new Vector<>(Lists.of(baseAsyncRequest)));
        } else {
            Vector<BaseAsyncRequest> baseAsyncRequests = map.get(url);
            if (baseAsyncRequests != null) {
                baseAsyncRequests.add(baseAsyncRequest);
            }
        }
    }

    private synchronized void removeAndPopulateRequest(final BaseAsyncRequest baseAsyncRequest, RequestResult result, boolean isCache) {
        ArrayMap<String, Vector<BaseAsyncRequest>> map;
        boolean hasFired;
        if (isCache) {
            map = cacheRequestMap;
            hasFired = baseAsyncRequest.isCacheRequested();
        } else {
            map = requestMap;
            hasFired = baseAsyncRequest.isFired();
        }
        // A request that never fired delivers nothing and leaves the url's list in place for the
        // request that did fire.
        if (!hasFired) {
            return;
        }

        final String url = baseAsyncRequest.getUrl();
        if (map.containsKey(url)) {
            Vector<BaseAsyncRequest> baseAsyncRequests = map.get(url);
            if (baseAsyncRequests != null) {
                // Deliver the result to the waiting requests for the same url that were not fired themselves
                StreamSupport.stream(new ArrayList<>(baseAsyncRequests))
                        .filter(req -> isCache ? !req.isCacheRequested() : !req.isFired())
                        .forEach(r -> r.onAsyncResult(result));
            }
            // Drops the whole entry, the fired request included, so the next request for this url
            // starts a fresh group.
            map.remove(url);
        }
    }

    /**
     * True when any request registered for the url has already started, which can include the
     * request passed in.
     */
    private boolean hasConcurrentRequested(BaseAsyncRequest baseAsyncRequest, boolean isCache) {
        ArrayMap<String, Vector<BaseAsyncRequest>> map = isCache ? cacheRequestMap : requestMap;
        synchronized (this) {
            String url = baseAsyncRequest.getUrl();
            if (map.containsKey(url)) {
                Vector<BaseAsyncRequest> baseAsyncRequests = map.get(url);
                if (baseAsyncRequests != null) {
                    return StreamSupport.stream(baseAsyncRequests).filter(req -> isCache ? req.isCacheRequested() : req.isFired()).findFirst().isPresent();
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * The string array and context are not used here; cache requests are not logged.
     */
    public synchronized void addCacheRequest(BaseAsyncRequest baseAsyncRequest, String[] arrayOfString, Context context) {
        addResquest(baseAsyncRequest, true);
    }

    /**
     * Every non-login request is logged with its parameters and url before it is registered.
     */
    public synchronized void addRequest(BaseAsyncRequest baseAsyncRequest, String[] arrayOfString, Context context) {
        if (!baseAsyncRequest.isLoginRequest()) {
            analytics3.AppLogger.trackEvent(context, baseAsyncRequest.getRequestType(), Arrays.toString(arrayOfString), null, baseAsyncRequest.getUrl(), null, true, false, false);
        }
        addResquest(baseAsyncRequest, false);
    }

    public synchronized boolean hasConcurrentCacheRequested(BaseAsyncRequest baseAsyncRequest) {
        return hasConcurrentRequested(baseAsyncRequest, true);
    }

    public synchronized boolean hasConcurrentFired(BaseAsyncRequest baseAsyncRequest) {
        return hasConcurrentRequested(baseAsyncRequest, false);
    }

    /**
     * Logs the cached response with a status code of -1.
     */
    public synchronized void removeAndPopulateCacheRequest(BaseAsyncRequest baseAsyncRequest, RequestResult requestResult, Context context) {
        analytics3.AppLogger.trackEvent(context
                , baseAsyncRequest.getRequestType()
                , requestResult.getJson()
                , requestResult.getHeaders()
                , baseAsyncRequest.getUrl()
                , -1
                , true
                , true
                , false);
        removeAndPopulateRequest(baseAsyncRequest, requestResult, true);
    }

    /**
     * Logs the network response with its real status code, then delivers it to the waiting
     * requests.
     */
    public synchronized void removeAndPopulateRequest(BaseAsyncRequest baseAsyncRequest, RequestResult requestResult, Context context) {
        analytics3.AppLogger.trackEvent(context
                , baseAsyncRequest.getRequestType()
                , requestResult.getJson()
                , requestResult.getHeaders()
                , baseAsyncRequest.getUrl()
                , requestResult.getStatusCode()
                , true
                , false
                , false);
        removeAndPopulateRequest(baseAsyncRequest, requestResult, false);
    }
}
