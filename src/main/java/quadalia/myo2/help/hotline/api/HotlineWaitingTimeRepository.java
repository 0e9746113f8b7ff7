/*
 * Singleton repository that requests the hotline waiting time as a POST for one subscription, with
 * the response read as a plain String. getNetworkBuilder gives the WritableBaseRepository base the
 * URL from Box7, a form parameter map and the request body.
 */
package quadalia.myo2.help.hotline.api;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.MapTools;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;

import com.google.gson.reflect.TypeToken;

import java9.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HotlineWaitingTimeRepository extends WritableBaseRepository<String> {
    @Inject
    public HotlineWaitingTimeRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    @Override
    protected NetworkBuilder<String> getNetworkBuilder(NetworkBuilderFactory factory, ApiParameter apiParameter) {
        // Each lambda casts its argument to ApiParameter, so any other parameter type fails with
        // ClassCastException. The URL uses the subscription id unchanged, while the map
        // substitutes my_subscription_id when it is null.
        return factory.createBuilder(new TypeToken<String>() {})
                .configurePost(requestParameter -> Box7.getHotlineWaitingTimeUrl(((ApiParameter) requestParameter).getString(ApiParameterKeys.SUBSCRIPTION_ID)),
                        requestParameter -> MapTools.of("subscriptionId", Optional.ofNullable(((ApiParameter) requestParameter).getString(ApiParameterKeys.SUBSCRIPTION_ID)).orElse("my_subscription_id")),
                        requestParameter -> ((ApiParameter) requestParameter).getDataModel());
    }

    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter apiSubParameter) {
        return super.postData(apiSubParameter);
    }
}
