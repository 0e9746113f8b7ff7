/*
 * Reads the callback engine's frontend categories for one customer into a CategoryList. The
 * customer id picks both the URL and the cache id at construction, so cached results are kept
 * apart per customer. Execute passes only the live-data flag, and doAsyncWith issues the GET for
 * the URL it receives.
 */
package quadalia.myo2.app_requests.callback_engine;

import app.callback2.CategoryList;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class GetFrontendCategoriesRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public GetFrontendCategoriesRequest(Context context, String customerId, boolean showProgress) {
        // Cache and refresh times come from CacheTimes, unlike the time slot and request
        // list reads, which pass zero.
        super(context, Box7.getCallbackEngineFrontendCategoriesUrl(customerId), Box7.getCallbackEngineFrontendCategoriesCacheId(customerId),
                CacheTimes.CACHETIME_CALLBACK_ENGINE_CATEGORIES_MAX, CacheTimes.CACHETIME_CALLBACK_ENGINE_CATEGORIES_FRESH, CategoryList.class, showProgress);
        // Kept for each later doAsyncWith.
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(boolean forceLiveData) {
        // No params are needed, because the customer id is already part of the URL.
        applyRequest(forceLiveData);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params) {
        // params are ignored.
        return mRequestProvider.getBox7Data(context, url, true, null);
    }
}
