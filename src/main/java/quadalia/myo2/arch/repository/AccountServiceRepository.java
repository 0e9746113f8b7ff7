/*
 * Sends login account data to a Box7 endpoint and decodes the reply as LoginAccountData. The base
 * NetworkRepository asks getNetworkBuilder for the request setup, and postData only hands the
 * ParamSet on to the base class.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests.login.data.LoginAccountData;

public class AccountServiceRepository
		extends NetworkRepository<ParamSet, LoginAccountData>
{
	public AccountServiceRepository(RequestBuilderFactory requestBuilderFactory) 
	{
		super(requestBuilderFactory);
	}
	
	@Override
	public RequestBuilder<LoginAccountData> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) 
	{
		// Refresh strategy 3 is passed as is. The URL lambda ignores its argument. The second
		// mapper slot is null, and the third slot casts its argument to ParamSet and returns that
		// set's data model.
		return requestBuilderFactory.createForClass(LoginAccountData.class)
				.setRefreshStrategy(3)
				.setSuccessMappers(
						p -> Box7.getAccountServiceBox7Url(), 
						null,
						p -> ((ParamSet) p).getDataModel());
	}
	
	@Override
	public LiveData postData(ParamSet paramSet) 
	{
		return super.postData(paramSet);
	}
}
