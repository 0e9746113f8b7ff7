/*
 * Supplies balance info through the ResourceRepository base as a single injected instance.
 * getNetworkBuilder configures a builder for BalanceInfo and passes it the same two
 * DurationConstants values that PrePaidBalanceCountersRequest uses.
 */
package quadalia.myo2.app_requests.balancecounters;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamSet;

import app.repository.ResourceRepository;

import analytics2.DurationConstants;

import app.model.balance.BalanceInfo;

import quadalia.myo2.app_requests._urls.RequestUrls;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrePaidBalanceCountersRepository extends ResourceRepository {

    @Inject
    public PrePaidBalanceCountersRepository(RequestBuilderFactory networkRequestBuilderFactory) {
        super(networkRequestBuilderFactory);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory networkRequestBuilderFactory, ParamSet paramSet) {
        // The id factory ignores its params, so every ParamSet yields the balance counters URL as
        // its id.
        return networkRequestBuilderFactory.createForClass(BalanceInfo.class)
                .setIdFactory(params -> RequestUrls.getBalanceCountersDataUrl())
                .setCacheTimes(DurationConstants.days1_y, DurationConstants.minutes30_x);
    }

}
