/*
 * Base for a request that runs on a background thread and hands its RequestResult back to the main
 * thread. startAsyncTask chooses between delivering cached data, firing the request, or both. It
 * registers each with the shared BaseRequestMapper and starts work only when the mapper reports no
 * concurrent equivalent. Results reach onAsyncResult and are then given back to the mapper.
 * Subclasses supply doAsyncWith and onAsyncResult and override cache hooks, which by default
 * report no cache. When the context is a BaseNavDrawerActivity, progress is shown there, and
 * progressText also classifies the request as read, write, login or logout.
 */
package quadalia.myo2.app_requests._base;

import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import analytics3.AppLogger;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.NavigationStyle;
import model.Model;

public abstract class BaseAsyncRequest {

    private Context context;
    private String url;
    private String progressTitle;
    private String progressText;
    private boolean withProgress;
    /**
     * Set to true when fireRequestAsync starts; nothing here resets it.
     */
    private boolean fired;
    /**
     * Set by deliverCacheAsync when cached data is being delivered.
     */
    private boolean cacheRequested;
    /**
     * Passed to the activity's showProgress; defaults to true unless the six-argument constructor
     * says otherwise.
     */
    private boolean cancelAllowed = true;
    /**
     * When set, cached data is delivered before the network answer even for shown requests; see
     * startAsyncTask.
     */
    private boolean predeliver = false;

    /**
     * Optional; when set, it overrides the activity's progress style before progress is shown.
     */
    private NavigationStyle progressType;

    private BaseRequestMapper requestMapper = BaseRequestMapper.getInstance();

    public boolean isCacheRequested() {
        return cacheRequested;
    }

    public void setCacheRequested(boolean cacheRequested) {
        this.cacheRequested = cacheRequested;
    }

    public String getRequestType() {
        return "";
    }

    
    public BaseAsyncRequest(Context context, String url, String progressTitle, String progressText, boolean withProgress) {
        this.context = context;
        this.url = url;
        this.progressTitle = progressTitle;
        this.progressText = progressText;
        this.withProgress = withProgress;
    }

    public BaseAsyncRequest(Context context, String url, String progressTitle, String progressText, boolean withProgress, boolean cancelAllowed) {
        this(context, url, progressTitle, progressText, withProgress);
        this.cancelAllowed = cancelAllowed;
    }

    /**
     * Start async task, always firing the request
     *
     */
    public synchronized void startAsyncTask(String... params) {
        startAsyncTask(true, params);
    }

    /**
     * Start async task; without show, fresh cached data is delivered instead of firing the request
     *
     */
    public synchronized void startAsyncTask(boolean show, String... params) {
        // A null or empty URL turns the call into a logged no-op.
        if (url == null || url.isEmpty()) {
            AppLogger.logDebug(getClass().getName() + " - Url not set. Ignoring!");
            return;
        }
        // fire is true whenever show is set or the cache is not fresh. Cache delivery needs a
        // cacheable request with cached data and either (not show and fresh) or predeliver.
        // Examples: show=false with a fresh cache gives cache only; show=true with predeliver
        // gives cache then network; show=true without predeliver gives network only; show=false
        // with a stale cache and no predeliver gives network only.
        boolean fire = show || !isCachedDataFresh();
        if (isCacheableRequest() && hasCachedData() && (!show && isCachedDataFresh() || shouldPredeliver())) {

            ((BaseRequestMapper) requestMapper).addCacheRequest(this, params, context);
            // The request is registered with the mapper first; if an equivalent cache delivery is
            // already pending, this instance starts no delivery of its own.
            if (!requestMapper.hasConcurrentCacheRequested(this))
                deliverCacheAsync();
        }
        if (fire) {
            // Same pattern for the network call: register first, and fire only if no equivalent
            // request is already running.
            requestMapper.addRequest(this, params, context);
            if (!requestMapper.hasConcurrentFired(this)) {
                fireRequestAsync(params);
            }
        }
    }

    //
    // Async Tasks
    //

    private void deliverCacheAsync() {

        // Parses cached data on a new thread and posts the result through a main-looper Handler,
        // so onDeliverCacheResult and onAsyncResult run on the UI thread.
        setCacheRequested(true);

        new Thread(new Runnable() {
            private final Handler resultHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    onDeliverCacheResult((RequestResult) msg.obj);
                }
            };

            private void returnAsyncResult(RequestResult result) {
                try {
                    resultHandler.obtainMessage(0, result).sendToTarget();
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            public void run() {
                // Uses what 8 when predelivering cache that is not fresh, and 2 in every other
                // case.
                int what = shouldPredeliver() && !isCachedDataFresh() ? 8 : 2;

                RequestResult result = new RequestResult(url).setWhat(what).setJson(getCachedData()).setCachedTime(getCachedDataTime());
                returnAsyncResult(parseResult(result));
            }
        }).start();
    }

    private void fireRequestAsync(String... params) {

        // Marks the request as fired, then runs doAsyncWith on a new thread and posts the result
        // to the main looper.
        setFired(true);

        new Thread(new Runnable() {

            private final Handler resultHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    onFireRequestResult((RequestResult) msg.obj);
                }
            };

            private void returnAsyncResult(RequestResult result) {
                try {
                    resultHandler.obtainMessage(0, result).sendToTarget();
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            public void run() {

                RequestResult result;

                if (withProgress)
                    showProgress();

                result = doAsyncWith(getContext(), url, params);
                // Status codes 200 to 205 count as success, and the body is parsed. Otherwise, a
                // request that was not aborted and has cached data falls back to that data, with
                // its time, time to live and refresh time, for example a 404 with cache. Any other
                // result is passed on unparsed.
                if (result.getStatusCode() >= 200 && result.getStatusCode() <= 205) {
                    result.setJsonFromContent();
                    result = parseResult(result);
                } else if (!result.isAborted() && hasCachedData()) {
                    result.setJson(getCachedData()).setCachedTime(getCachedDataTime())
                            .setCacheTimes(getCachedDataTimeToLive(), getCachedDataTimeToRefresh());
                    result = parseResult(result);
                }
                if (withProgress)
                    hideProgress();

                // The result is posted even on failure, so onAsyncResult and the mapper always
                // hear back.
                returnAsyncResult(result);
            }

        }).start();
    }


    //
    //  Progress
    //

    private void hideProgress() {
        // Progress applies only when the context is a BaseNavDrawerActivity; other contexts show
        // none.
        if (context instanceof BaseNavDrawerActivity)
            ((BaseNavDrawerActivity) context).hideProgress();
    }

    private boolean isRead() {
        // A request counts as read when progressText equals the standard data-provider progress
        // text; any other text, including null, counts as write.
        return context.getString(StringResourceIds.DataProvider_Progress_Text).equals(progressText);
    }

    private boolean isWrite() {
        return !isRead();
    }

    //
    //  Results
    //

    private void onDeliverCacheResult(RequestResult result) {
        // Runs on the main thread: this request's own handler first, then the mapper receives the
        // result through removeAndPopulateCacheRequest.
        onAsyncResult(result);
        ((BaseRequestMapper) requestMapper).removeAndPopulateCacheRequest(this, result, context);
    }

    private void onFireRequestResult(RequestResult result) {
        onAsyncResult(result);
        ((BaseRequestMapper) requestMapper).removeAndPopulateRequest(this, result, context);
    }

    private RequestResult parseResult(RequestResult result) {

        // With model caching on, a cached result reuses getCachedModel instead of parsing.
        // Otherwise onParse runs and its model is stored with cacheModel. A parse exception is
        // logged and the unparsed result is returned.
        if (useModelCaching() && result.isCached() && getCachedModel() != null) {
            result.setDataModel(getCachedModel());
        } else {
            try {
                result = onParse(result);
                if (useModelCaching())
                    cacheModel(result.getDataModel());
            } catch (Exception e) {
                AppLogger.logDebugError(getClass().getName() + ": Parse failed!", e);
            }
        }

        return result;
    }

    private void setFired(boolean fired) {
        this.fired = fired;
    }

    private boolean shouldPredeliver() {
        return predeliver;
    }

    private void showProgress() {
        if (context instanceof BaseNavDrawerActivity) {
            if (progressType != null) {
                ((BaseNavDrawerActivity) context).overrideProgressType(this.progressType);
            }
            ((BaseNavDrawerActivity) context).showProgress(progressTitle, progressText, cancelAllowed);
        }
    }

    //
    // Simulate
    //

    private RequestResult simulateResponse() {
        // Builds a result for the URL and lets onSimulateResponse fill it, without contacting the
        // network.
        RequestResult result = new RequestResult(url);
        onSimulateResponse(result);
        return result;
    }

    //
    // Custom Methods
    //

    public void cacheModel(Model model) {
    }

    /**
     * Runs on a worker thread and must return a non-null result, since its status code is read at
     * once.
     */
    public abstract RequestResult doAsyncWith(Context appManager, String url, String... params);

    /**
     * The cache hooks below default to having no cache: null id, data and model, zero times and
     * version, and hasCachedData false.
     */
    public String getCacheId() {
        return null;
    }

    public String getCachedData() {
        return null;
    }

    public long getCachedDataTime() {
        return 0;
    }

    public long getCachedDataTimeToLive() {
        return 0;
    }

    public long getCachedDataTimeToRefresh() {
        return 0;
    }

    public int getCachedDataVersion() {
        return 0;
    }

    public Model getCachedModel() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public Class<? extends Model> getModelClass() {
        return null;
    }

    public String getUrl() {
        // Never returns null; an unset URL reads as an empty string.
        return (url == null) ? "" : url;
    }

    public boolean hasCachedData() {
        return false;
    }

    public abstract void onAsyncResult(RequestResult result);

    public RequestResult onParse(RequestResult result) {
        return result;
    }

    public void onSimulateResponse(RequestResult result) {
    }

    public void setPredeliver(boolean predeliver) {
        this.predeliver = predeliver;
    }

    public void setProgressType(NavigationStyle progressType) {
        this.progressType = progressType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean useModelCaching() {
        return false;
    }

    public boolean isCacheableRequest() {
        // Only Box7ReadRequest instances can take the cache path in startAsyncTask.
        return this instanceof Box7ReadRequest;
    }

    public boolean isCachedDataFresh() {
        return false;
    }

    public boolean isFired() {
        return fired;
    }

    public boolean isReadBox7() {
        return isRead() && this instanceof Box7ReadRequest;
    }

    public boolean isReadCMS() {
        return isRead() && this instanceof CMSReadRequest;
    }

    public boolean isLoginRequest() {
        // Login and logout are told apart only by progress text, and both also require a
        // LoginServiceRequest.
        return context.getResources().getString(StringResourceIds.NewLogin_LoginProgress_Text).equals(progressText) && this instanceof LoginServiceRequest;
    }

    public boolean isLogoutRequest() {
        return context.getResources().getString(StringResourceIds.NewLogin_LogoutProgress_Text).equals(progressText) && this instanceof LoginServiceRequest;
    }

    public boolean isWriteBox7() {
        // Write means the progress text differs from the read text, combined with being a
        // Box7WriteRequest.
        return isWrite() && this instanceof Box7WriteRequest;
    }
}
