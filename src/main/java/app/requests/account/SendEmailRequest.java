/*
 * Network request typed to EmailSettings, with a fixed URL from Box7, and the third mapper
 * supplies the ParamSet's data model. Its status mapper turns an HTTP 400 response into SUCCESS,
 * so callers watching the result cannot tell a 400 from a real success. Every other response
 * passes through unchanged.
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
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ApiResponse;

import java.net.HttpURLConnection;

import javax.inject.Inject;

/**
 * Interactor which should send KD email to the consumer.
 */
public class SendEmailRequest extends NetworkRepository {

    @Inject
    public SendEmailRequest(final RequestBuilderFactory builderFactory) {
        super(builderFactory);
    }

    @NonNull
    @Override
    public RequestBuilder getNetworkBuilder(@NonNull final RequestBuilderFactory requestBuilderFactory, final ParamSet params) {
        return requestBuilderFactory.createForClass(EmailSettings.class)
                .setSuccessMappers(p -> Box7.getSendEmailUrl(), null, p -> ((ParamSet) p).getDataModel())
                //a 400 response is changed to success
                .setStatusMapper(response -> ((ApiResponse) response).getHttpStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST ? ((ApiResponse) response).withStatus(ApiResponseStatus.SUCCESS) : response);
    }

    @Override
    public LiveData postData(final ParamSet paramSet) {
        return super.postData(paramSet);
    }

}
