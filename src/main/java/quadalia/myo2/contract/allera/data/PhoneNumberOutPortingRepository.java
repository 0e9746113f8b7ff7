/*
 * Loads and posts port-out information for a subscription and parses responses into PortOutInfo.
 * The id mapper and the first success mapper both build the same URL from the subscription id. The
 * other two success inputs are an empty map and the parameter set's data model. The same
 * RESPONSE_MAPPER serves as both status and response mapper, so failures that are not pending
 * become FAILED_SELF_HANDLED.
 */
package quadalia.myo2.contract.allera.data;

import app.network.request.RequestBuilder;

import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;

import app.params.ParamSet;

import app.repository.SingletonRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import androidx.arch.core.util.Function;

import java.util.Collections;

public class PhoneNumberOutPortingRepository extends SingletonRepository {
	/**
	 * A failed response whose status is not pending is re-labelled. Pending and successful
	 * responses are returned as they are.
	 */
	public static final Function RESPONSE_MAPPER = input -> {
		ApiResponse<?> responseObject = (ApiResponse<?>) input;
		if(responseObject.isFailure() && !responseObject.isPending()) {
			return responseObject.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
		}
		return responseObject;
	};

	public PhoneNumberOutPortingRepository(RequestBuilderFactory requestBuilderFactory) {
		super(requestBuilderFactory);
	}

	@Override
	public RequestBuilder getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet params) {
		return requestBuilderFactory.createForClass(PortOutInfo.class)
				.setIdFactory(paramSet -> Box7.getPhoneNumberOutPortingUrl(((ParamSet) paramSet).getString(ParamKey.SUBSCRIPTION_ID)))
				.setLoadStrategy(3)
				.setSuccessMappers(paramSet -> Box7.getPhoneNumberOutPortingUrl(((ParamSet) paramSet).getString(ParamKey.SUBSCRIPTION_ID)),
						paramSet -> Collections.emptyMap(),
						paramSet -> ((ParamSet) paramSet).getDataModel())
				.setStatusMapper(RESPONSE_MAPPER)
				.setResponseMapper(RESPONSE_MAPPER)
				;
	}

	/**
	 * Adds no behaviour of its own; it delegates straight to SingletonRepository.postData.
	 */
	@Override
	public LiveData<?> postData(ParamSet params) {
		return super.postData(params);
	}
}
