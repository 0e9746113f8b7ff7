/*
 * Singleton repository that uploads a SpeedtestResult. It posts to the speedtest results URL with
 * no extra parameters, and the body is the ApiParameter's data model. A post interceptor rewrites
 * each response to SUCCESS status.
 */
package quadalia.myo2.netspeed;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;
import quadalia.myo2.netspeed.model.SpeedtestResult;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SpeedtestResultsRepository extends WritableBaseRepository
{

    @Inject
    protected SpeedtestResultsRepository(NetworkBuilderFactory builderFactory)
    {
        super(builderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter parameters)
    {
        return builderFactory.createBuilder(SpeedtestResult.class)
                .configurePost((v) -> RequestUrls.getSpeedtestResultsUrl(),
                               (v) -> Collections.emptyMap(),
                               ApiParameter::getDataModel)
                .setPostInterceptor((response) -> response.withStatus(ApiResponseStatus.SUCCESS));
    }

    /**
     * Delegates straight to the base class. NetspeedViewModel passes an ApiParameter whose data
     * model is the SpeedtestResult, which getNetworkBuilder turns into the post body.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter dataObjectToPost)
    {
        return super.postData(dataObjectToPost);
    }
}
