/*
 * Configures the request to the verify-login-email URL on NetworkRepository, with the inherited
 * postData used unchanged. getNetworkBuilder creates a builder for EmailTokenRequest, fills its
 * URL from resolveUrl and its data from the ParamSet's data model, and adds a status mapper. Only
 * responses carrying HTTP 400 or 403 get a new SUCCESS status; every other response object is
 * returned as it came.
 */
package app.loginemail;

import account2.EmailTokenRequest;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ApiResponse;

public class VerifyLoginEmailRequest extends NetworkRepository {

	public VerifyLoginEmailRequest(RequestBuilderFactory builderFactory) {
		super(builderFactory);
	}

	@Override
	public LiveData postData(final ParamSet paramSet) {
		return super.postData(paramSet);
	}

	@Override
	public RequestBuilder getNetworkBuilder(final RequestBuilderFactory builder, final ParamSet paramSet) {
		return builder.createForClass(EmailTokenRequest.class)
				.setSuccessMappers(p -> resolveUrl((ParamSet) p), null, p -> extractData((ParamSet) p))
				// accept HTTP 400 and 403 as success
				.setStatusMapper(apiResponse -> (((ApiResponse) apiResponse).getHttpStatusCode() == 400 || ((ApiResponse) apiResponse).getHttpStatusCode() == 403) ? ((ApiResponse) apiResponse).withStatus(ApiResponseStatus.SUCCESS) : apiResponse);
	}

	/**
	 * Same URL on every call; the parameter set is not consulted.
	 */
	private static String resolveUrl(final ParamSet paramSet) {
		return Box7.getVerifyLoginEmailUrl();
	}

	/**
	 * Passes through the data model the caller stored in the parameters.
	 */
	private static Object extractData(ParamSet params) {
		return params.getDataModel();
	}

}
