/*
 * Builds the request that loads one Subscription, taking its URL from the SUBSCRIPTION_ID
 * parameter.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_requests._urls.RequestUrls;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;
import app.params.ParamSet;

import app.repository.ResourceRepository;

public class SubscriptionBaseRequestBuilder extends ResourceRepository<Subscription> {
  public SubscriptionBaseRequestBuilder(RequestBuilderFactory requestBuilderFactory) {
    super(requestBuilderFactory);
  }

  @Override
  public RequestBuilder<Subscription> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet params) {
    // The id factory reads SUBSCRIPTION_ID from the ParamSet it is given, so each subscription id
    // maps to its own URL. Unlike the other request builders in this package, no cache times or
    // response mapper are set here.
    return requestBuilderFactory.createForClass(Subscription.class).setIdFactory(p -> RequestUrls.getSubscriptionsBaseUrl(((ParamSet) p).getString(ParamKey.SUBSCRIPTION_ID)));
  }
}
