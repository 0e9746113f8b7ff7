/*
 * Repository that registers a device for push notifications with a POST and removes a registration
 * with a DELETE, both against the push-notification setup URL. getNetworkBuilder configures the
 * two requests and their progress display from the parameter it receives. postData and deleteData
 * only pass through to the inherited implementations.
 */
package quadalia.myo2.fcm.api;

import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.NavigationStyle;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.repository.core.ReadWriteBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushNotificatonSetupRepository extends ReadWriteBaseRepository<PushNotificationsSetupModel> {

    @Inject
    public PushNotificatonSetupRepository(NetworkBuilderFactory builderFactory) {
        super(builderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder( NetworkBuilderFactory builderFactory, ApiParameter parameter) {
        return builderFactory
                .createBuilder(PushNotificationsSetupModel.class)
                .configurePost(
                        inputParameter -> RequestUrls.getPushNotificationSetupUrl(),
                        null,
                        ApiParameter::getDataModel)
                .configureDelete(inputParameter -> RequestUrls.getPushNotificationSetupUrl() + "/" + inputParameter.getString(ApiParameterKeys.TOKEN_ID))
                .setSendProgressParams(
                        new ProgressParams(
                                R.string.DataProvider_Progress_Title,
                                R.string.DataProvider_Progress_FCM,
                                parameter.getBoolean(ApiParameterKeys.HANDLE_SILENT) ? NavigationStyle.SILENT : NavigationStyle.LAYER
                        )
                );
    }

    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter parameter) {
        return super.postData(parameter);
    }

    @Override
    public LiveData<ApiResponse<String>> deleteData(ApiParameter parameter) {
        return super.deleteData(parameter);
    }
}
