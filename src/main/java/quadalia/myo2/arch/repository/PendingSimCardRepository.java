/*
 * Loads pending SIM card data as an untyped Object from a fixed Box7 URL, with load strategy 3 and
 * pending-SIM cache durations. A response mapper can turn one specific 400 response into a
 * success.
 */
package quadalia.myo2.arch.repository;

import app.errors.ErrorResponse;
import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import analytics2.DurationConstants;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import com.google.gson.reflect.TypeToken;

public class PendingSimCardRepository
		extends ResourceRepository<Object>
{
	public PendingSimCardRepository(RequestBuilderFactory requestBuilderFactory) 
	{
		super(requestBuilderFactory);
	}
	
	@Override
	public RequestBuilder<Object> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) 
	{
		// The status test comes first, and && short-circuits, so only 400 bodies are parsed with
		// ErrorResponse.fromJson. The message comparison is an exact equals. Example: a 400 whose
		// first message matches becomes SUCCESS, while a 400 with any other message, or a 500, is
		// returned unchanged.
		return requestBuilderFactory.createForToken(new TypeToken<Object>()
				{
				})
				.setIdFactory(
						p -> Box7.getPendingSimUrl())
				.setLoadStrategy(3)
				// a 400 that only reports a blank birthdate counts as success
				.setResponseMapper(
						(ApiResponse apiResponse) -> apiResponse.getHttpStatusCode() == 400
					     && ErrorResponse.fromJson((String) apiResponse.getData()).getFirstMessage().equals("MISSING_PARAMETER - birthdate:blank")
						? apiResponse.withStatus(ApiResponseStatus.SUCCESS) 
						: apiResponse)
				.setCacheTimes(
						DurationConstants.PENDING_SIM_EXPIRY, 
						DurationConstants.PENDING_SIM_REFRESH);

	}
}
