/*
 * Network request whose URL is built on each call from the TOKEN_ID param and whose response is
 * typed as a plain String. It reads nothing else from the params.
 */
package app.requests.account;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;

import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;

public class ResendInvitationRequest extends NetworkRepository {

    @Inject
    public ResendInvitationRequest(final RequestBuilderFactory builderFactory) {
        super(builderFactory);
    }

    @NonNull
    @Override
    public RequestBuilder getNetworkBuilder(@NonNull final RequestBuilderFactory requestBuilderFactory, final ParamSet params) {
        // The third mapper always yields the fixed string "{}" instead of anything from the
        // params, so the token is the only input this request reads.
        return requestBuilderFactory.createForToken(TypeToken.get(String.class))
                .setSuccessMappers(p -> Box7.getResendInvitationUrl(p.getString(ParamKey.TOKEN_ID)), null, p -> "{}");
    }

    @Override
    public LiveData postData(final ParamSet paramSet) {
        return super.postData(paramSet);
    }

}
