/*
 * Sends login account data in a POST to the account service URL using box version 3, taking the
 * request body from the parameter's data model. Results come back through LiveData as
 * ApiResponse<String>.
 */
package quadalia.myo2.arch.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;

import javax.inject.Inject;

public class PostLoginAccountRepository extends WritableBaseRepository {

    @Inject
    public PostLoginAccountRepository(NetworkBuilderFactory factory) {
        super(factory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter requestParams) {
        // The URL function ignores its parameter, so every post goes to the same endpoint.
        return networkBuilderFactory.createBuilder(LoginAccountData.class)
                .setPostBoxVersion(3)
                .configurePost(parameter -> RequestUrls.getAccountServiceBox7Url(), null, ApiParameter::getDataModel);
    }

    /**
     * Overrides only to delegate unchanged to WritableBaseRepository; the request setup comes from
     * getNetworkBuilder.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter parameter) {
        return super.postData(parameter);
    }
}
