/*
 * Configures the request to the send-verification-login-email URL on NetworkRepository, keeping
 * postData as inherited. The builder targets EmailSyncRequest, with a fixed URL from resolveUrl
 * and the data model taken from the ParamSet. Its status mapper differs from the sibling requests:
 * only HTTP 400 is rewritten, so a 403 or any other response keeps its original status.
 */
package app.loginemail;

import account2.EmailSyncRequest;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ApiResponse;

public class SendVerificationLoginEmailRequest extends NetworkRepository {

	public SendVerificationLoginEmailRequest(RequestBuilderFactory builderFactory) {
		super(builderFactory);
	}

	@Override
	public LiveData postData(final ParamSet paramSet) {
		return super.postData(paramSet);
	}

	@Override
	public RequestBuilder getNetworkBuilder(final RequestBuilderFactory builder, final ParamSet paramSet) {
		return builder.createForClass(EmailSyncRequest.class)
				.setSuccessMappers(p -> resolveUrl((ParamSet) p), null, p -> extractData((ParamSet) p))
				// accept HTTP 400 as success
				.setStatusMapper(apiResponse -> ((ApiResponse) apiResponse).getHttpStatusCode() == 400 ? ((ApiResponse) apiResponse).withStatus(ApiResponseStatus.SUCCESS) : apiResponse);
	}

	/**
	 * Fixed URL; the parameter set is ignored.
	 */
	private static String resolveUrl(final ParamSet paramSet) {
		return Box7.getSendVerificationLoginEmailUrl();
	}

	/**
	 * Returns the caller's data model unchanged.
	 */
	private static Object extractData(ParamSet params) {
		return params.getDataModel();
	}

}
