/*
 * Posts an order and returns the server response as a String, wrapped in ApiResponse LiveData. The
 * request and response handling come from WritableBaseRepository; this class only sets up the
 * builder.
 */
package quadalia.myo2.udp.adddevice.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;

import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;

public class OrderModelRepository extends WritableBaseRepository<String>
{

    /**
     * The package-private constructor is meant for Dagger injection through
     * OrderModelRepository_Factory.
     */
    @Inject
    OrderModelRepository(NetworkBuilderFactory factory)
    {
        super(factory);
    }

    @Override
    protected NetworkBuilder<String> getNetworkBuilder(NetworkBuilderFactory factory, ApiParameter apiParameter)
    {
        // The URL is built for each request from the SUBSCRIPTION_ID parameter, and the body comes
        // from the parameter's data model. A post with no subscription id therefore reaches
        // getPostOrderUrl with whatever getString returns for a missing key.
        return factory.createBuilder(TypeToken.get(String.class))
                .configurePost(parameter -> RequestUrls.getPostOrderUrl(parameter.getString(ApiParameterKeys.SUBSCRIPTION_ID)),
                        null, ApiParameter::getDataModel);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter apiParameter)
    {
        return super.postData(apiParameter);
    }
}
