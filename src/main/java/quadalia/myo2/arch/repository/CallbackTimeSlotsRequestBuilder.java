/*
 * Builds the network request that loads a TimeSlotList for one callback category, as the
 * ResourceRepository override getNetworkBuilder. The URL comes from the CATEGORY_ID parameter, and
 * the cache lifetimes come from the callback-engine category constants. A response mapper changes
 * the status of any response that is not usable.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_globals.CacheTimes;

import app.callback2.TimeSlotList;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;
import app.params.ParamSet;

import app.repository.ResourceRepository;

public class CallbackTimeSlotsRequestBuilder extends ResourceRepository<TimeSlotList> {
    public CallbackTimeSlotsRequestBuilder(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    /**
     * A usable response is returned as it is; any other is returned through withStatus with
     * FAILED_SELF_HANDLED in place of its own status.
     */
    private static ApiResponse<String> failIfUnsuccessful(ApiResponse<String> response) {
        return response.isUsable() ? response : response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
    }

    @Override
    public RequestBuilder<TimeSlotList> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) {
        return requestBuilderFactory.createForClass(TimeSlotList.class)
                .setIdFactory(params -> Box7.getCallbackEngineTimeSlotsUrl(((ParamSet) params).getString(ParamKey.CATEGORY_ID)))
                .setCacheTimes(CacheTimes.CACHETIME_CALLBACK_ENGINE_CATEGORIES_MAX, CacheTimes.CACHETIME_CALLBACK_ENGINE_CATEGORIES_FRESH)
                .setResponseMapper(response -> CallbackTimeSlotsRequestBuilder.failIfUnsuccessful((ApiResponse) response));
    }
}
