/*
 * Network request typed to EmailSettings, with a fixed URL from Box7. The third mapper passes on
 * the data model held in the ParamSet, so the caller's data model is the only input taken from the
 * params.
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
 * Interactor which should validate E-Mail address and password
 */
public class ValidateCredentialsRequest extends NetworkRepository {

    @Inject
    public ValidateCredentialsRequest(final RequestBuilderFactory builderFactory) {
        super(builderFactory);
    }

    @NonNull
    @Override
    public RequestBuilder getNetworkBuilder(@NonNull final RequestBuilderFactory requestBuilderFactory, final ParamSet params) {
        // Unlike SendEmailRequest, this sets no status mapper, so a 400 response is not rewritten
        // to success.
        return requestBuilderFactory.createForClass(EmailSettings.class)
                .setSuccessMappers(p -> Box7.getValidateCredentialsUrl(), null, p -> p.getDataModel());
    }

    @Override
    public LiveData postData(final ParamSet paramSet) {
        return super.postData(paramSet);
    }
}
