/*
 * Reads hotline information from Box7 through the shared Box7RequestProvider and types the
 * response as HotlineInfo, cached under the hotline cache id. Execute forwards the forced flag to
 * the inherited applyRequest, and doAsyncWith performs the fetch. Being abstract, the class is
 * used through subclasses.
 */
package quadalia.myo2.app_requests.help;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

import email.HotlineInfo;

import quadalia.myo2.app_globals.CacheTimes;

public abstract class GetService_Hotline_InfoRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public GetService_Hotline_InfoRequest(Context context, boolean showMessages) {
        super(context, Box7.getHotlineUrl(), Box7.getHotlineCacheId(),
                CacheTimes.CACHETIME_HOTLINE_MAX, CacheTimes.CACHETIME_HOTLINE_FRESH, HotlineInfo.class, showMessages);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    /**
     * The forced flag is passed unchanged to applyRequest.
     */
    public void Execute(boolean forced) {
        applyRequest(forced);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String restEndpoint, String... writeData) {
        // writeData is ignored; only the endpoint and fixed true and null arguments reach the
        // provider.
        return mRequestProvider.getBox7Data(context, restEndpoint, true, null);
    }
}
