/*
 * Reads the time slots for one category into a TimeSlotList. The category id fixes the URL at
 * construction. Execute passes only the live-data flag, and doAsyncWith issues the GET with no
 * params.
 */
package quadalia.myo2.app_requests.callback_engine;

import app.callback2.TimeSlotList;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;

public abstract class GetTimeSlotsRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public GetTimeSlotsRequest(Context context, boolean showProgress, String categoryId) {
        // The cache id is null and both times are 0L, the same as the callback request list read.
        super(context, Box7.getCallbackEngineTimeSlotsUrl(categoryId), null, 0L, 0L, TimeSlotList.class, showProgress);
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public void Execute(boolean forceLiveData) {
        // A new instance is needed for another category, because the URL cannot change.
        applyRequest(forceLiveData);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params) {
        // params are ignored.
        return mRequestProvider.getBox7Data(context, url, true, null);
    }
}
