/*
 * Posts a tariff change request to the change-tariff URL, sending the parameter's data model as
 * the body, and returns the result as LiveData of ApiResponse<String>. The class is @Singleton and
 * has a protected constructor, so instances come from injection or from same-package code.
 */
package quadalia.myo2.arch.repository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;

import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrePaidChangeTariffRepository extends WritableBaseRepository {
    @Inject
    protected PrePaidChangeTariffRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter writeParameter) {
        // The builder is typed by a Gson TypeToken for String, and the URL function ignores its
        // argument.
        return networkBuilderFactory.createBuilder(TypeToken.get(String.class))
                .configurePost(apiParameter -> RequestUrls.getPOST_CHANGETARIFF_DATA_URL(), null, apiParameter -> apiParameter.getDataModel());
    }

    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter parameter) {
        return super.postData(parameter);
    }
}
