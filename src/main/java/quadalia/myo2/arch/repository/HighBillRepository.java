/*
 * Loads the high-bill BillingEvent for one subscription through ResourceRepository.
 * getNetworkBuilder derives each request id from SUBSCRIPTION_ID and sets bill-specific cache
 * times, and nothing else is overridden.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_globals.CacheTimes;

import billing.BillingEvent;

import quadalia.myo2.app_requests._urls.RequestUrls;

public class HighBillRepository extends ResourceRepository<BillingEvent>
{
    public HighBillRepository(RequestBuilderFactory requestBuilderFactory)
    {
        super(requestBuilderFactory);
    }

    @Override
    public RequestBuilder<BillingEvent> getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet paramSet)
    {
        // The id is the URL that gethighbillDataUrl returns for the lambda's ParamSet. The
        // method's own paramSet argument is unused. Cache times go in as maximum first, then
        // fresh.
        return (requestBuilderFactory.createForClass(BillingEvent.class))
                .setIdFactory((x) ->
                		{
                        	String subsId = x.getString(ParamKey.SUBSCRIPTION_ID);
                        	return RequestUrls.gethighbillDataUrl(subsId);
                		})
                .setCacheTimes(CacheTimes.CACHETIME_BILL_MAX, CacheTimes.CACHETIME_BILL_FRESH);
    }
}
