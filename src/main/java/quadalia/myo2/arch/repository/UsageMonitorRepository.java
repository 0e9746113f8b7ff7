/*
 * Loads a UsageSubscription from a fixed RequestUrls address through ResourceRepository, with its
 * own cache times and load strategy 3.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.ResourceRepository;
import app.usage3.UsageSubscription;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_requests._urls.RequestUrls;

public class UsageMonitorRepository
		extends ResourceRepository<UsageSubscription>
{
	public UsageMonitorRepository(RequestBuilderFactory requestBuilderFactory) 
	{
		super(requestBuilderFactory);
	}
	
	@Override
	public RequestBuilder<UsageSubscription> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) 
	{
		// The id lambda ignores its ParamSet, so the id does not depend on the parameters passed
		// in. Load strategy 3 is set last, after the cache times.
		return requestBuilderFactory.createForClass(UsageSubscription.class)
				.setIdFactory(
						p -> RequestUrls.getMIBEVO_DATA_URL())
				.setCacheTimes(
						CacheTimes.CACHETIME_MIBEVO_MAX, 
						CacheTimes.CACHETIME_MIBEVO_FRESH)
				.setLoadStrategy(3);
	}
}
