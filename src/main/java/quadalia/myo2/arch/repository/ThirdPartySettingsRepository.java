/*
 * Loads one subscription's third-party service settings as ThirdPartyService, keyed by a Box7 URL
 * built from SUBSCRIPTION_ID, with third-party cache times. BarredServiceCountRepository takes
 * this repository as its mapping source.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyService;
import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_requests._urls.Box7;

public class ThirdPartySettingsRepository
		extends ResourceRepository<ThirdPartyService>
{
	public ThirdPartySettingsRepository(RequestBuilderFactory requestBuilderFactory) 
	{
		super(requestBuilderFactory);
	}
	
	@Override
	public RequestBuilder<ThirdPartyService> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) 
	{
		// Each id comes from the ParamSet handed to the lambda, and the method's own paramSet
		// argument is not read.
		return requestBuilderFactory.createForClass(ThirdPartyService.class)
				.setIdFactory(
						p -> Box7.getThirdPartySettingsUrl(p.getString(ParamKey.SUBSCRIPTION_ID)))
				.setCacheTimes(
						CacheTimes.CACHETIME_THIRD_PARTY_SETTINGS_MAX, 
						CacheTimes.CACHETIME_THIRD_PARTY_SETTINGS_FRESH);
	}
}
