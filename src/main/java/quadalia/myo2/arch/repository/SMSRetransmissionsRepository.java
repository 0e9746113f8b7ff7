/*
 * Sends an SMS retransmission POST whose URL is built from the parameter's SUBSCRIPTION_ID and
 * ORDER_ID and whose body is the parameter's data model, and reads the reply as a String; a post
 * interceptor rewrites the status before postData's caller sees it.
 */
package quadalia.myo2.arch.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.ReadWriteBaseRepository;

import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SMSRetransmissionsRepository extends ReadWriteBaseRepository {

    @Inject
    protected SMSRetransmissionsRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    /**
     * Only status code 400 is rewritten, to FAILED_SELF_HANDLED; any other code, such as 200 or
     * 500, passes through unchanged. The map argument of configurePost is null here.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter parameter) {
        return networkBuilderFactory.createBuilder(TypeToken.get(String.class))
                .configurePost(r -> RequestUrls.getSMS_RETRANSMISSIONS_URL(r.getString(ApiParameterKeys.SUBSCRIPTION_ID),
                        r.getString(ApiParameterKeys.ORDER_ID)), null, ApiParameter::getDataModel)
                .setPostInterceptor(r -> r.getStatusCode() == 400
                        ? r.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED)
                        : r);
    }

    /**
     * Only narrows the return type to a String response; the base class does the posting.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter parameter) {
        return super.postData(parameter);
    }
}
