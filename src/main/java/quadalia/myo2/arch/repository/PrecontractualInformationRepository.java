/*
 * Reads and writes precontractual information against one URL. A GET builds its request from a
 * one-entry map whose key "ids" holds the parameter's SERVICE_ITEM_CODES string, and its builder
 * is typed as PreContractualInfoModel. A POST to the same URL sends the parameter's data model.
 * The class is @Singleton.
 */
package quadalia.myo2.arch.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.MapTools;
import quadalia.myo2.arch.repository.core.ReadWriteBaseRepository;
import quadalia.myo2.product.model.PreContractualInfoModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrecontractualInformationRepository extends ReadWriteBaseRepository<PreContractualInfoModel> {
    @Inject
    public PrecontractualInformationRepository(NetworkBuilderFactory factory) {
        super(factory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter requestParams) {
        return networkBuilderFactory.createBuilder(PreContractualInfoModel.class)
                .configureGet(
                        apiParameter -> RequestUrls.getEECCPrecontractualInfoUrl(),
                        apiParameter -> {
                            // The codes are passed as the single string stored under
                            // SERVICE_ITEM_CODES; nothing here splits, joins or checks it.
                            return MapTools.of(
                                    "ids",
                                    apiParameter.getString(ApiParameterKeys.SERVICE_ITEM_CODES)
                            );
                        }
                )
                .configurePost(apiParameter -> RequestUrls.getEECCPrecontractualInfoUrl(), null, ApiParameter::getDataModel);
    }

    /**
     * Delegates unchanged to ReadWriteBaseRepository; the post uses the configurePost set up
     * above.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter parameter) {
        return super.postData(parameter);
    }
}
