/*
 * Builds the request that loads OrderEntries from a single orders URL, with load strategy 3 and
 * the order-info cache times, and maps each response before use.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import app.errors.ErrorResponse;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.orders.model.OrderEntries;

import app.params.ParamSet;

import app.repository.ResourceRepository;

public class OrdersRequestBuilder extends ResourceRepository<OrderEntries> {
    public OrdersRequestBuilder(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    /**
     * The 400 check comes first, so the body is parsed as an ErrorResponse only for 400s. For
     * example, a 400 whose first message is exactly "MISSING_PARAMETER - birthdate:blank" becomes
     * SUCCESS, while a 400 with another message, or a 500, passes through unchanged.
     */
    private static ApiResponse<String> treatMissingBirthdateAsSuccess(ApiResponse<String> response) {
        return response.getHttpStatusCode() == 400 && ErrorResponse.fromJson(response.getData()).getFirstMessage().equals("MISSING_PARAMETER - birthdate:blank") ? response.withStatus(ApiResponseStatus.SUCCESS) : response;
    }

    @Override
    public RequestBuilder<OrderEntries> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) {
        // The id factory ignores its params, so every ParamSet maps to the same orders URL.
        return requestBuilderFactory.createForClass(OrderEntries.class).setIdFactory(params -> Box7.getOrdersUrl())
                .setLoadStrategy(3)
                .setResponseMapper(response -> OrdersRequestBuilder.treatMissingBirthdateAsSuccess((ApiResponse) response))
                .setCacheTimes(CacheTimes.CACHETIME_ORDER_INFOS_MAX, CacheTimes.CACHETIME_ORDER_INFOS_FRESH);
    }
}
