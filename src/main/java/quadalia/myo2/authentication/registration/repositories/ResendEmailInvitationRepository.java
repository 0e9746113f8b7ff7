/*
 * Asks the server to resend an invitation with a POST whose target depends on the TOKEN_ID in the
 * request parameter. The builder is created from a Gson TypeToken for String rather than from a
 * model class, and the result is handed back as LiveData of ApiResponse<String> through the
 * inherited postData.
 */
package quadalia.myo2.authentication.registration.repositories;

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

public class ResendEmailInvitationRepository extends WritableBaseRepository {


    @Inject
    public ResendEmailInvitationRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(
            NetworkBuilderFactory networkBuilderFactory,
            final ApiParameter apiParameter) {
        // The body is always the literal "{}", whatever the parameters. TOKEN_ID only shapes the
        // target through RequestUrls.getResendInvitationUrl.
        return networkBuilderFactory.createBuilder(TypeToken.get(String.class))
                .configurePost(parameter -> RequestUrls.getResendInvitationUrl(parameter.getString(ApiParameterKeys.TOKEN_ID)),
                        null,
                        parameter -> "{}");
    }

    /**
     * Plain delegation; the caller must set TOKEN_ID in the ApiParameter, since the target is
     * built from it and no other key is read.
     */
    @Override
    public LiveData<ApiResponse<String>> postData(ApiParameter apiParameter) {
        return super.postData(apiParameter);
    }
}
