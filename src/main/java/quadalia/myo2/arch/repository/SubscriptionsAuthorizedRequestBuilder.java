/*
 * Builds the request that loads the SubscriptionAccount for authorized subscriptions from one
 * fixed URL, using the subscription cache times.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_globals.CacheTimes;

import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_requests._urls.RequestUrls;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamSet;

import app.repository.ResourceRepository;

public class SubscriptionsAuthorizedRequestBuilder extends ResourceRepository<SubscriptionAccount> {
    public SubscriptionsAuthorizedRequestBuilder(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    /**
     * The id factory ignores both paramSet and its own params, so every call resolves to the same
     * URL and therefore the same resource id.
     */
    @Override
    public RequestBuilder<SubscriptionAccount> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet) {
        // Cache and refresh times come from CacheTimes; change them there, not here.
        return requestBuilderFactory.createForClass(SubscriptionAccount.class)
                .setIdFactory(params -> RequestUrls.getSubscriptionsAuthorizedDataUrl())
                .setCacheTimes(CacheTimes.CACHETIME_SUBSCRIPTION_MAX, CacheTimes.CACHETIME_SUBSCRIPTION_FRESH);
    }
}
