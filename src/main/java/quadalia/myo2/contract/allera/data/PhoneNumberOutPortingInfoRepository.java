/*
 * Requests porting-fee information for a subscription and parses it into PortingFeeInfo, building
 * the URL from the subscription id in the parameter set. The public RESPONSE_MAPPER changes the
 * status of failed responses that are not pending to FAILED_SELF_HANDLED. Pending and successful
 * responses pass through unchanged.
 */
package quadalia.myo2.contract.allera.data;

import app.network.request.RequestBuilder;

import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;

import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import androidx.arch.core.util.Function;

public class PhoneNumberOutPortingInfoRepository extends ResourceRepository {
	public static final Function RESPONSE_MAPPER = input -> {
		ApiResponse<?> responseObject = (ApiResponse<?>) input;
		// Pending responses are excluded, so a request still in flight keeps its status even when
		// isFailure also reports true.
		if(responseObject.isFailure() && !responseObject.isPending()) {
			return responseObject.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
		}
		return responseObject;
	};

	public PhoneNumberOutPortingInfoRepository(RequestBuilderFactory requestBuilderFactory) {
		super(requestBuilderFactory);
	}

	@Override
	public RequestBuilder getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet params) {
		return requestBuilderFactory.createForClass(PortingFeeInfo.class)
				.setIdFactory(paramSet -> Box7.getPhoneNumberOutPortingInfoUrl(paramSet.getString(ParamKey.SUBSCRIPTION_ID)))
				.setLoadStrategy(2)
				.setResponseMapper(RESPONSE_MAPPER)
				;
	}
}
