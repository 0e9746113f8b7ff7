/*
 * Loads customer data for a subscription, with customer cache times and a fixed load strategy.
 * Each usable customer response also resets the cached "DeactivatedIccids" list to an empty list.
 * A progress layer is used when the current screen is LoginActivity.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_globals.CacheTimes;

import app.network.request.RequestBuilder;

import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;

import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.login.LoginActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

public class CustomerRepository extends ResourceRepository {

    public final LiveDataCacheManager cacheManager;
    /**
     * Must be set before getNetworkBuilder runs, which dereferences it.
     */
    public ActivityTracker activityTracker;

    public CustomerRepository(RequestBuilderFactory factory, LiveDataCacheManager cacheManager) {
        super(factory);
        this.cacheManager = cacheManager;
    }

    /**
     * Only usable responses reset the cache entry. The customer response itself is returned
     * unchanged in both cases.
     */
    private ApiResponse cacheDeactivatedIccids(ApiResponse response) {
        if (response.isUsable()) {
            // The subclass keeps List<String> past type erasure, so the cache gets the full
            // element type.
            Type listType = new CustomerRepository$1(this).getType();
            // The new cached value wraps an empty LinkedList, so readers of DeactivatedIccids see
            // no entries after each successful customer load.
            cacheManager.updateWithoutParams("DeactivatedIccids", new ApiResponse(new LinkedList(), 0, null, null, 0L, 0L, 0L), listType);
        }
        return response;
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory unusedFactory, ParamSet paramSet) {
        // The URL is built from the subscription id in the params passed when the request runs.
        RequestBuilder builder = (RequestBuilder) (unusedFactory.createForClass(Customer.class))
                .setIdFactory((unusedParamSet) -> RequestUrls.getCustomerDataUrl(((ParamSet) unusedParamSet).getString(ParamKey.SUBSCRIPTION_ID)))
                .setResponseMapper((response) -> cacheDeactivatedIccids((ApiResponse) response))
                .setCacheTimes(CacheTimes.CACHETIME_CUSTOMER_MAX, CacheTimes.CACHETIME_CUSTOMER_FRESH)
                .setLoadStrategy(8);
        // The full-screen progress layer is used only during login; other screens keep the
        // builder's default.
        if (activityTracker.getCurrentContext() instanceof LoginActivity) {
            builder.setProgressParams(ProgressParams.LAYER);
        }
        return builder;
    }

}
