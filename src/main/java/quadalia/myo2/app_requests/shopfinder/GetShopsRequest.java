/*
 * Builds a read request for the shops near a given latitude and longitude, fetches them through
 * the shared Box7RequestProvider and parses the reply as Shops. Subclasses supply the result
 * callbacks, and callers start the fetch with Execute.
 */
package quadalia.myo2.app_requests.shopfinder;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import quadalia.myo2.app_datamodels.shopFinder.Shops;

public abstract class GetShopsRequest extends Box7ReadRequest {
    private Box7RequestProvider mRequestProvider;

    /**
     * Creates a request for the shops around the given position.
     */
    public GetShopsRequest(final Context context, final boolean showProgress,
            final double latitude, final double longitude) {

        // The position goes into the URL, and no cache id and zero for both durations are passed,
        // while the SIM reads pass duration constants here.
        super(context,
                Box7.getShopFinderUrl(latitude, longitude),
                null, 0L, 0L, Shops.class, showProgress);

        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(final boolean refresh) {
        applyRequest(refresh);
    }

    @Override
    public RequestResult doAsyncWith(final Context context, final String requestURL, final String... params) {
        // params is not used; only requestURL is fetched.
        return mRequestProvider.getBox7Data(context, requestURL, true, null);
    }
}
