/*
 * Singleton repository that sends a hotline confirmation as a POST for one subscription, with the
 * response read as a plain String. getNetworkBuilder describes the request to the
 * WritableBaseRepository base: its URL, a form parameter map and the body, all taken from the
 * ApiParameter.
 */
package quadalia.myo2.help.hotline.api;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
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
public class HotlineConfirmationRepository extends WritableBaseRepository<String> {
    @Inject
    public HotlineConfirmationRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    @Override
    protected NetworkBuilder<String> getNetworkBuilder(NetworkBuilderFactory factory, ApiParameter apiParameter) {
        // The anonymous TypeToken subclass keeps the String type at runtime. The URL takes the
        // subscription id as-is, while the parameter map falls back to the literal
        // my_subscription_id when that id is null; the body is the parameter's data model.
        return factory.createBuilder(new TypeToken<String>() {
        })
                .configurePost(requestParameter -> RequestUrls.getHotlineConfirmationUrl(requestParameter.getString(ApiParameterKeys.SUBSCRIPTION_ID)),
                        requestParameter -> MapTools.of("subscriptionId", Optional.ofNullable(requestParameter.getString(ApiParameterKeys.SUBSCRIPTION_ID)).orElse("my_subscription_id")),
                        ApiParameter::getDataModel);
    }

    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter apiSubParameter) {
        return super.postData(apiSubParameter);
    }
}
