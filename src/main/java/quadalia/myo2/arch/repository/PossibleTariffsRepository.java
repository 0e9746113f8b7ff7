/*
 * Loads the list of tariffs that can be switched to, from a fixed RequestUrls address, with tariff
 * cache times. The id lambda ignores its ParamSet.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_datamodels.tariffs.PossibleTariff;
import quadalia.myo2.app_requests._urls.RequestUrls;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PossibleTariffsRepository
		extends ResourceRepository<List<PossibleTariff>>
{
	public PossibleTariffsRepository(RequestBuilderFactory requestBuilderFactory)
	{
		super(requestBuilderFactory);
	}
	
	@Override
	public RequestBuilder<List<PossibleTariff>> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet)
	{
		// The empty anonymous TypeToken subclass keeps the List<PossibleTariff> type argument at
		// runtime, which a class literal cannot express, so Gson can see the element type.
		return requestBuilderFactory.createForToken(new TypeToken<List<PossibleTariff>>()
				{
				})
				.setIdFactory(
						p -> RequestUrls.getPOSSIBLE_TARIFFS_DATA_URL())
				.setCacheTimes(
						CacheTimes.CACHETIME_TARIFF_MAX,
						CacheTimes.CACHETIME_TARIFF_FRESH);
	}
}
