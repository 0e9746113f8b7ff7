/*
 * Posts high-bill feedback and reads the reply as a String. The URL is built for each request from
 * the SUBSCRIPTION_ID in the ParamSet. The third mapper slot supplies that set's data model, and
 * postData forwards unchanged to the base class.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;

import com.google.gson.reflect.TypeToken;

public class HighBillFeedbackRepository
		extends NetworkRepository<ParamSet, String>
{
	public HighBillFeedbackRepository(RequestBuilderFactory requestBuilderFactory) 
	{
		super(requestBuilderFactory);
	}
	
	@Override
	public RequestBuilder<String> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) 
	{
		// The subscription id comes from the ParamSet handed to the lambda, not from this method's
		// paramSet argument, which is never read.
		return requestBuilderFactory.createForToken(TypeToken.get(String.class))
				.setSuccessMappers(
						p -> RequestUrls.getHighBillFeedBackUrl(
								((ParamSet) p).getString(ParamKey.SUBSCRIPTION_ID)),
						null,
						p -> ((ParamSet) p).getDataModel());
	}
	
	@Override
	public LiveData postData(ParamSet paramSet) 
	{
		return super.postData(paramSet);
	}
}
