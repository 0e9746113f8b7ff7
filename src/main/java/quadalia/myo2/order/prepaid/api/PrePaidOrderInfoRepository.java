/*
 * Network repository that loads a PrePaidOrderResponse for one subscription, keyed by a ParamSet.
 */
package quadalia.myo2.order.prepaid.api;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;
import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;

import com.google.gson.reflect.TypeToken;

public class PrePaidOrderInfoRepository extends ResourceRepository<ParamSet> {

  public PrePaidOrderInfoRepository(RequestBuilderFactory networkBuilder) {
    super(networkBuilder);
  }

  @Override
  public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet identifiable) {
    // The TypeToken tells the builder to parse the body as PrePaidOrderResponse. The URL comes
    // from the SUBSCRIPTION_ID entry of the ParamSet, so callers must put that key in it.
    return factory
            .createForToken(new TypeToken<PrePaidOrderResponse>() {
            })
            .setIdFactory(ids -> Box7.getOrderOrdersInfoUrl(ids.getString(ParamKey.SUBSCRIPTION_ID)));
  }
}
