/*
 * Fetches the order list with a GET request using box version 3, and keeps it in a persistent
 * cache bounded by the order-info maximum and freshness times. Its error interceptor turns one
 * specific 400 reply into success, so callers get a normal result in that case.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_datamodels.activationorder.OrderListModel;
import quadalia.myo2.app_globals.CacheTimes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrderListRepository extends ReadableBaseRepository<OrderListModel> {
    @Inject
    protected OrderListRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter requestParams) {
        return networkBuilderFactory.createBuilder(OrderListModel.class)
                .configureGet(parameter -> RequestUrls.getOrdersUrl())
                .setGetBoxVersion(3)
                .setGetInterceptor(errorResponse -> {
                    // Only status 400 is inspected; a 404 or 500, for example, is returned
                    // unchanged.
                    if(errorResponse.getStatusCode()==400) {
                        // The body is parsed as an ErrorModel, and only an exact match of its
                        // first message flips the status to SUCCESS; a 400 with any other message
                        // stays an error.
                        return ErrorModel.fromJson(errorResponse.getBody()).getFirstMessage().equals("MISSING_PARAMETER - birthdate:blank")
                                ? errorResponse.withStatus(ApiResponseStatus.SUCCESS)
                                : errorResponse;
                    } else {
                        return errorResponse;
                    }
                })
                .asPersistentCache(CacheTimes.CACHETIME_ORDER_INFOS_MAX, CacheTimes.CACHETIME_ORDER_INFOS_FRESH);
    }
}
