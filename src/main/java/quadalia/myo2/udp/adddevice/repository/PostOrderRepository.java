/*
 * Posts an order for a subscription and reads the response as a String. The URL is built from
 * SUBSCRIPTION_ID, and the ParamSet's data model is mapped in as the request data through
 * setSuccessMappers.
 */
package quadalia.myo2.udp.adddevice.repository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;
import app.params.ParamSet;

import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;

import com.google.gson.reflect.TypeToken;

public class PostOrderRepository extends NetworkRepository
{
  public PostOrderRepository(RequestBuilderFactory requestBuilderFactory)
  {
    super(requestBuilderFactory);
  }

  @Override
  public RequestBuilder getNetworkBuilder(RequestBuilderFactory rbf, ParamSet params)
  {
    return rbf.createForToken(TypeToken.get(String.class))
        .setSuccessMappers(PostOrderRepository::postOrderUrl, null, ParamSet::getDataModel);
  }

  private static String postOrderUrl(ParamSet params)
  {
    // Only SUBSCRIPTION_ID shapes the URL; unlike the order-info request, there is no flow flag
    // here.
    return Box7.getPostOrderUrl(params.getString(ParamKey.SUBSCRIPTION_ID));
  }

  @Override
  public LiveData postData(ParamSet params)
  {
    // Delegates straight to NetworkRepository, so callers get whatever LiveData the base class
    // produces for these params.
    return super.postData(params);
  }
}
