/*
 * Network request typed to EmailSettings with a fixed URL from Box7. It is built the same way as
 * ValidateCredentialsRequest but uses a different endpoint, and the third mapper passes on the
 * ParamSet's data model, the only input it reads from the params.
 */
package app.requests.account;

import account.model.EmailSettings;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;

import javax.inject.Inject;

/**
 *  Interactor which should verify email of the consumer.
 */
public class VerifyEmailRequest extends NetworkRepository {

    @Inject
    public VerifyEmailRequest(final RequestBuilderFactory builderFactory) {
        super(builderFactory);
    }

    @NonNull
    @Override
    public RequestBuilder getNetworkBuilder(@NonNull final RequestBuilderFactory requestBuilderFactory, final ParamSet params) {
        // With no status mapper, a 400 response is not rewritten to success as it is in
        // SendEmailRequest.
        return requestBuilderFactory.createForClass(EmailSettings.class)
                .setSuccessMappers(p -> Box7.getVerifyEmailUrl(), null, p -> p.getDataModel());
    }

    @Override
    public LiveData postData(final ParamSet paramSet) {
        return super.postData(paramSet);
    }

}
