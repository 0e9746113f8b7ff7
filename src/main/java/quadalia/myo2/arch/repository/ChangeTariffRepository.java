/*
 * Posts a tariff change and reads the reply as a plain String. The builder uses a fixed
 * RequestUrls address, a null second mapper slot and the ParamSet's data model in the third slot.
 * postData forwards unchanged to the base class.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;

import com.google.gson.reflect.TypeToken;

public class ChangeTariffRepository
		extends NetworkRepository<ParamSet, String>
{
	public ChangeTariffRepository(RequestBuilderFactory requestBuilderFactory) 
	{
		super(requestBuilderFactory);
	}
	
	@Override
	public RequestBuilder<String> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) 
	{
		// The URL lambda ignores its argument, and the method's own paramSet parameter is not read
		// anywhere in this builder.
		return requestBuilderFactory.createForToken(TypeToken.get(String.class))
				.setSuccessMappers(
						p -> RequestUrls.getPOST_CHANGETARIFF_DATA_URL(), 
						null, 
						p -> ((ParamSet) p).getDataModel());
	}

	@Override
	public LiveData postData(ParamSet paramSet) 
	{
		return super.postData(paramSet);
	}
}
