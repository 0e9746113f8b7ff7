/*
 * Loads CancellationInfo from a fixed Box7 URL through ResourceRepository.
 */
package quadalia.myo2.arch.repository;

import app.cancellation.CancellationInfo;
import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;

public class ReserveCancellationRepository
		extends ResourceRepository<CancellationInfo>
{ 
	public ReserveCancellationRepository(RequestBuilderFactory requestBuilderFactory) 
	{
		super(requestBuilderFactory);
	}
	
	@Override
	public RequestBuilder<CancellationInfo> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) 
	{
		// No cache times or strategies are set on this builder. The id lambda ignores its
		// ParamSet, and this method's paramSet is not read either.
		return requestBuilderFactory.createForClass(CancellationInfo.class)
				.setIdFactory(
						p -> Box7.getReserveCancellationConfigModelUrl());
	}
}
