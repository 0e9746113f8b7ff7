/*
 * Sends bank data for an account through ReadWriteBaseRepository, with BankDataWrapper as its
 * model type. The network builder is configured for a put only, with the URL built from the
 * account id in the ApiParameter and the body taken from the parameter's data model.
 */
package quadalia.myo2.zalnorix.activation.sepa.api;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.core.ReadWriteBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BankDataRepository extends ReadWriteBaseRepository<BankDataWrapper> {

    @Inject
    public BankDataRepository(NetworkBuilderFactory factory) {
        super(factory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory factory, ApiParameter apiParameter) {
        // The URL lambda reads the string under ACCOUNT_ID from the parameter passed at request
        // time, and ApiParameter::getDataModel supplies the body.
        return factory
                .createBuilder(BankDataWrapper.class)
                .configurePut(apiParam -> RequestUrls.getPutAccountDataUrl(apiParam.getString(ApiParameterKeys.ACCOUNT_ID)),
                        null, ApiParameter::getDataModel);
    }

    /**
     * Only delegates to the base class; the parameter must carry the ACCOUNT_ID string and the
     * data model that getNetworkBuilder reads.
     */
    @Override
    public LiveData<ApiResponse<String>> putData(ApiParameter parameter) {
        return super.putData(parameter);
    }
}
