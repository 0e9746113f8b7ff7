/*
 * Sends a consent revoke request as an HTTP PUT. getNetworkBuilder sets up a builder typed to
 * ConsentRevoke whose URL comes from Box7 and whose body is the parameter's data model. putData
 * hands the write to WritableBaseRepository and returns its LiveData string response.
 */
package quadalia.myo2.customer.coms.nativefrontend;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentRevoke;

import javax.inject.Inject;

public class ConsentsRevokeRepository extends WritableBaseRepository {

    @Inject
    public ConsentsRevokeRepository(NetworkBuilderFactory factory) {
        super(factory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter parameter) {
        // The URL lambda ignores its argument, so every request goes to the same address. Only the
        // body changes, because it comes from the parameter's data model.
        return networkBuilderFactory.createBuilder(ConsentRevoke.class)
                .configurePut(parameter1 -> Box7.getConsentsRevokeUrl(), null, ApiParameter::getDataModel);
    }

    @Override
    public LiveData<ApiResponse<String>> putData(ApiParameter parameter) {
        // The result is the inherited LiveData, passed through unchanged.
        return super.putData(parameter);
    }
}
