/*
 * Repository that unregisters a push token with a DELETE whose URL is built from the TOKEN_ID
 * entry of the caller's ApiParameter. The base class takes its request setup from
 * getNetworkBuilder, and deleteData only passes through to the inherited delete.
 */
package quadalia.myo2.fcm.api;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;

import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushNotificatonManagementRepository extends WritableBaseRepository {

    @Inject
    public PushNotificatonManagementRepository(NetworkBuilderFactory builderFactory) {
        super(builderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter parameter) {
        // Uses the fixed SILENT progress settings for every delete, unlike the setup repository,
        // which chooses per call.
        final ProgressParams progressParams = ProgressParams.SILENT;

        // The response is typed as a plain String, only DELETE is configured, and that delete does
        // not require a login.
        return builderFactory
                .createBuilder(TypeToken.get(String.class))
                .configureDelete(inputParameter -> RequestUrls.getPushNotificationManagementUrl(((ApiParameter) inputParameter).getString(ApiParameterKeys.TOKEN_ID)), null)
                .setSendProgressParams(progressParams)
                .requiresLoginForDelete(false);
    }

    @Override
    public LiveData<ApiResponse<String>> deleteData(ApiParameter parameter) {
        return super.deleteData(parameter);
    }
}
