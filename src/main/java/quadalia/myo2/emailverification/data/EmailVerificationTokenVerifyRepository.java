/*
 * Posts an EmailTokenModel body through the shared writable repository base class, to the URL that
 * RequestUrls.getUpdateEmailVerificationForVerificationEventByToken builds. Callers reach the
 * request through postData.
 */
package quadalia.myo2.emailverification.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.WritableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailVerificationTokenVerifyRepository extends WritableBaseRepository {

    @Inject
    protected EmailVerificationTokenVerifyRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    @Override
    protected @NonNull NetworkBuilder getNetworkBuilder(@NonNull NetworkBuilderFactory networkBuilderFactory, @NonNull ApiParameter apiParameter) {
        // The URL helper is given the CUSTOMER_ID string from the ApiParameter, so an id of "42"
        // yields the helper's URL for "42". The body is whatever getDataModel returns. Error
        // responses become FAILED_SELF_HANDLED, and all others pass through as they are.
        return networkBuilderFactory.createBuilder(EmailTokenModel.class)
                .configurePost(parameter -> RequestUrls.getUpdateEmailVerificationForVerificationEventByToken(parameter.getString(ApiParameterKeys.CUSTOMER_ID)),
                        null,
                        ApiParameter::getDataModel)
                .setPostInterceptor(response -> response.isError() ? response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED) : response);
    }

    /**
     * Only forwards to the base postData, leaving the parameter and the returned LiveData
     * unchanged.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(@NonNull ApiParameter parameter) {
        return super.postData(parameter);
    }

}
