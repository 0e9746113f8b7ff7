/*
 * Reads CMS content through CMSRequestProvider and caches it in a ResourceCache with a version.
 * refreshDataIfExpired serves cached data directly until it expires, then fetches. Each fetch
 * sends the cached version. Code 3 refreshes the cache entry's time and serves the cached copy,
 * and code 1 stores the new content. Code -1 falls back to whatever is cached.
 */
package quadalia.myo2.app_requests._base;

import app.resources.StringResourceIds;

import android.content.Context;

import app.prefs.ResourceCache;

public abstract class CMSReadRequest extends BaseAsyncRequest {
    private ResourceCache contentCache;
    private String cacheId;
    private long timeToLive = 0;
    private CMSRequestProvider requestProvider;

    public CMSReadRequest(Context context, String url, String cacheId, long ttl, boolean checkAuth) {
        super(context, url, null, context.getString(StringResourceIds.DataProvider_Progress_Text), checkAuth);
        this.contentCache =ResourceCache.getInstance(context);
        this.cacheId=cacheId;
        this.timeToLive=ttl;
        requestProvider=CMSRequestProvider.getInstance(context);
    }

    /**
     * Extra params are ignored; the cached version for this id is sent along with the URL.
     */
    @Override
    public RequestResult doAsyncWith(final Context context, final String url, final String... params) {
        int version = getCachedDataVersion();
        return requestProvider.getCMSData(context, url, null, version);
    }

    @Override
    public String getCacheId() {
        return cacheId;
    }


    @Override
    public String getCachedData() {
        return contentCache.getData(getCacheId());
    }

    @Override
    public int getCachedDataVersion() {
        return contentCache.getVersion(getCacheId());
    }

    private boolean isCachedDataExpired() {
        return contentCache.isExpired(getCacheId(), timeToLive);
    }

    public abstract void onCancel();

    @Override
    public void onAsyncResult(RequestResult result) {
        switch (result.getWhat()) {
            case -105:
                onCancel();
                break;
            case -111:
            case -110:
            case -109:
                onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
            // Cached data is served under the original code -1 whenever it is not null, even an
            // empty string; only null leads to onFailure.
            case -1:
                String cachedData = getCachedData();
                if (cachedData != null) {
                    onData(result.getWhat(),result.getStatusCode(), cachedData);
                } else {
                    onFailure(result.getWhat(),result.getStatusCode(), result.getContent());
                }
                break;
            // The cache entry is only touched, and onData gets the stored copy rather than the
            // response body.
            case 3:
                if (cacheId != null && !cacheId.isEmpty() && shouldCache(result.getContent())) {
                    contentCache.touch(cacheId);
                }
                onData(result.getWhat(),result.getStatusCode(),getCachedData());
                break;
            // New content is stored with its version only when the id is non-empty and shouldCache
            // allows it.
            case 1:
                if (cacheId != null && !cacheId.isEmpty() && shouldCache(result.getContent())) {
                    contentCache.put(cacheId, result.getContent(), result.getContentVersion());
                }
                onData(result.getWhat(),result.getStatusCode(),result.getContent());
                break;
            default:
                onFailure(result.getWhat(), result.getStatusCode(), result.getContent());
                break;
        }
    }

    public abstract void onData(int what, int statusCode, String mainContent);

    public abstract void onFailure(int what, int statusCode, String mainContent);

    /**
     * While the cache is valid, onData runs at once with code 2 and status 0 and no request is
     * made; otherwise an async fetch starts.
     */
    public void refreshDataIfExpired() {
        if (isCachedDataExpired()) {
            internalApplyRequest();
        } else {
            onData(2, 0, getCachedData());
        }
    }

    public boolean shouldCache(final String mainContent) {
        return true;
    }

    private void internalApplyRequest() {
        startAsyncTask();
    }

}
