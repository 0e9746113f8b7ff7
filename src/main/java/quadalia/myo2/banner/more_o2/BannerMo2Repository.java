/*
 * Singleton repository that reads the banner model through the shared readable base repository,
 * configuring a GET to the banner data URL backed by a persistent cache.
 */
package quadalia.myo2.banner.more_o2;

import quadalia.myo2.app_globals.CacheTimes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;
import quadalia.myo2.banner.more_o2.model.BannerMo2Model;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BannerMo2Repository extends ReadableBaseRepository<BannerMo2Model>
{
	@Inject
	protected BannerMo2Repository(NetworkBuilderFactory networkBuilderFactory)
	{
		super(networkBuilderFactory);
	}

	@Override
	protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter apiParameter)
	{
		// The parameter is ignored when building the URL; the maximum and fresh banner cache times
		// are passed in that order.
		return networkBuilderFactory.createBuilder(BannerMo2Model.class)
				.configureGet(parameter -> RequestUrls.getBannerMo2DataUrl())
				.asPersistentCache(CacheTimes.CACHETIME_BANNER_MO2_MAX, CacheTimes.CACHETIME_BANNER_MO2_FRESH);
	}
}
