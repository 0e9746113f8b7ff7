/*
 * Builds the network request that loads OrderDetails for one subscription. getNetworkBuilder
 * registers the two static helpers as id factories, so the URL and the force parameter are both
 * derived from the same ParamSet and the same UDO_FLOW flag each time a request is built.
 */
package quadalia.myo2.udp.adddevice.repository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.order.OrderDetails;

import app.params.ParamKey;
import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.MapTools;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class OrderInfoRepository extends ResourceRepository<OrderDetails>
{
  public OrderInfoRepository(RequestBuilderFactory requestBuilderFactory)
  {
    super(requestBuilderFactory);
  }

  @Override
  public RequestBuilder getNetworkBuilder(RequestBuilderFactory rbf, ParamSet params)
  {
    // The empty anonymous TypeToken subclass keeps the generic type OrderDetails available at
    // runtime for Gson to deserialize into.
    return rbf.createForToken(new TypeToken<OrderDetails>()
                              {
                              })
        .setIdFactories(OrderInfoRepository::orderUrl, OrderInfoRepository::forceParams)
        .setLoadStrategy(3);
  }

  private static String orderUrl(ParamSet params)
  {
    // Both branches use SUBSCRIPTION_ID. For example, UDO_FLOW true gives the UDO orders-info URL
    // together with force=true from forceParams, and false gives the plain orders URL with
    // force=false.
    if (params.getBoolean(ParamKey.UDO_FLOW))
      return Box7.getOrdersInfoUdoUrl(params.getString(ParamKey.SUBSCRIPTION_ID));
    else
      return Box7.getOrderOrdersInfoUrl(params.getString(ParamKey.SUBSCRIPTION_ID));
  }

  private static Map forceParams(ParamSet params)
  {
    if (params.getBoolean(ParamKey.UDO_FLOW))
      return MapTools.mapOf("force", "true");
    else
      return MapTools.mapOf("force", "false");
  }
}
