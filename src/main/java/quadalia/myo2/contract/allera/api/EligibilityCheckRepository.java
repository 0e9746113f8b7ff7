/*
 * Builds the network request that checks a number's eligibility for a subscription and parses the
 * body into EligibilityCheckResult. The URL is built from the subscription id and MSISDN in the
 * parameter set. Responses that are not usable have their status changed to FAILED_SELF_HANDLED
 * before they reach callers.
 */
package quadalia.myo2.contract.allera.api;

import app.network.request.RequestBuilder;

import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;

import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import com.google.gson.reflect.TypeToken;

public class EligibilityCheckRepository extends ResourceRepository {
	public EligibilityCheckRepository(RequestBuilderFactory requestBuilderFactory) {
		super(requestBuilderFactory);
	}

	@Override
	public RequestBuilder getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet params) {
		// The anonymous TypeToken subclass keeps the target type at runtime, so Gson deserialises
		// the body as EligibilityCheckResult.
		return requestBuilderFactory.createForToken(new TypeToken<EligibilityCheckResult>() {})
				.setIdFactory(paramSet -> Box7.getMobilePrideLinEligibiltyCheckUrl(paramSet.getString(ParamKey.SUBSCRIPTION_ID), paramSet.getString(ParamKey.MSISDN)))
				.setResponseMapper(input -> {
					ApiResponse<?> responseObject = (ApiResponse<?>) input;
					// An unusable response is returned with status FAILED_SELF_HANDLED in place of
					// its own status. A usable response passes through unchanged.
					if(!responseObject.isUsable()) {
						return responseObject.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
					} else {
						return responseObject;
					}
				});
	}
}
