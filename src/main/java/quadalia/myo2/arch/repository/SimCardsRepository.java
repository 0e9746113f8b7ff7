/*
 * Reads, updates and deletes a subscription's SIM card list through SingletonRepository, with one
 * builder for all of them. setErrorMapper gets a SIMCARD_DELETE URL built from SUBSCRIPTION_ID and
 * ICCID. The cached mappers and the id factory use the SIMCARD URL, and deleteData and putData
 * only forward to the base class.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.SingletonRepository;

import analytics2.DurationConstants;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_requests._urls.RequestUrls;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SimCardsRepository
		extends SingletonRepository<List<SimCard>> 
{
	public SimCardsRepository(RequestBuilderFactory requestBuilderFactory) 
	{
		super(requestBuilderFactory);
	}
	
	@Override
	public LiveData deleteData(ParamSet paramSet) 
	{
		return super.deleteData(paramSet);
	}
	
	@Override
	public RequestBuilder<List<SimCard>> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) 
	{
		// The SIMCARD_URL expression appears twice, in the cached mappers and in the id factory,
		// so change both together. The cached mapper returns getDataList, not getDataModel. The
		// anonymous TypeToken keeps List<SimCard> at runtime, and the cache times are days1_V then
		// hours2_U.
		return requestBuilderFactory.createForToken(new TypeToken<List<SimCard>>()
									{
									})
				.setErrorMapper(
						p -> RequestUrls.getSIMCARD_DELETE_URL(
								((ParamSet) p).getString(ParamKey.SUBSCRIPTION_ID),
								((ParamSet) p).getString(ParamKey.ICCID)))
				.setCachedMappers(
						p -> RequestUrls.getSIMCARD_URL(
								((ParamSet) p).getString(ParamKey.SUBSCRIPTION_ID)),
						null,
						p -> ((ParamSet) p).getDataList())
				.setIdFactory(
						p -> RequestUrls.getSIMCARD_URL(
								((ParamSet) p).getString(ParamKey.SUBSCRIPTION_ID)))
				.setCacheTimes(
						DurationConstants.days1_V, 
						DurationConstants.hours2_U);
	}
	
	@Override
	public LiveData putData(ParamSet paramSet) 
	{
		return super.putData(paramSet);
	}
}
