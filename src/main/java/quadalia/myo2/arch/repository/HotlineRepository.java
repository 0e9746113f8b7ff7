/*
 * Loads HotlineInfo for a subscription through ResourceRepository, using hotline cache times. The
 * builder gets two id factories. One builds the Box7 hotline URL from SUBSCRIPTION_ID, and the
 * other builds a one-entry map keyed "subscriptionId".
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.MapTools;

import email.HotlineInfo;

import java9.util.Optional;

public class HotlineRepository
		extends ResourceRepository<HotlineInfo>
{ 
	public HotlineRepository(RequestBuilderFactory requestBuilderFactory)
	{
		super(requestBuilderFactory);
	}
	
	@Override
	public RequestBuilder<HotlineInfo> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) 
	{
		// The URL lambda passes SUBSCRIPTION_ID on as is, with no fallback. Only the map applies
		// Optional.ofNullable. Example: if getString returns null, the map is
		// {subscriptionId=my_subscription_id}, and with "42" it is {subscriptionId=42}.
		RequestBuilder<HotlineInfo> builder = 
				requestBuilderFactory.createForClass(HotlineInfo.class)
				.setIdFactories(
						p -> Box7.getHotlineUrl(p.getString(ParamKey.SUBSCRIPTION_ID)),
						// falls back to a fixed id when no subscription id is set
						p -> MapTools.mapOf("subscriptionId", (String) Optional.ofNullable(
								p.getString(ParamKey.SUBSCRIPTION_ID)).orElse("my_subscription_id")))
				.setCacheTimes(
						CacheTimes.CACHETIME_HOTLINE_MAX, 
						CacheTimes.CACHETIME_HOTLINE_FRESH);
		
		return builder;
	}
}
