/*
 * Fetches and posts pre-contractual info for service items through SingletonRepository. Reads and
 * posts both use the same Box7 URL. Reads add a map with key "ids" that holds SERVICE_ITEM_CODES,
 * and posts take the ParamSet's data model from the third mapper slot.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.packs.PreContractualInfoModel;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.SingletonRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.MapTools;

public class PrecontractualInfoRepository
		extends SingletonRepository<PreContractualInfoModel>
{
	public PrecontractualInfoRepository(RequestBuilderFactory requestBuilderFactory) 
	{
		super(requestBuilderFactory);
	}
	
	@Override
	public RequestBuilder<PreContractualInfoModel> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) 
	{
		// SERVICE_ITEM_CODES is read as one string and passed through unchanged as the "ids"
		// value, with no splitting or joining here.
		return requestBuilderFactory.createForClass(PreContractualInfoModel.class)
				.setIdFactories(
						p -> Box7.getEECCPrecontractualInfoUrl(),
						p -> MapTools.mapOf("ids", ((ParamSet) p).getString(ParamKey.SERVICE_ITEM_CODES)))
				.setSuccessMappers(
						p -> Box7.getEECCPrecontractualInfoUrl(),
						null,
						p -> ((ParamSet) p).getDataModel());
	}
	
	/**
	 * Adds nothing to the base postData and only forwards the call.
	 */
	@Override
	public LiveData postData(ParamSet paramSet) 
	{
		return super.postData(paramSet);
	}
}
