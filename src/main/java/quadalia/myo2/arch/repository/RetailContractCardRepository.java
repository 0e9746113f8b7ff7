/*
 * Provides the HotlineShops resource from one fixed retail-contract-card URL, cached with the
 * days30 and days1 constants in that order.
 */
package quadalia.myo2.arch.repository;

import analytics2.DurationConstants;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.RequestUrls;

import email.HotlineShops;

public class RetailContractCardRepository extends ResourceRepository<HotlineShops> {
    public RetailContractCardRepository(RequestBuilderFactory requestFactory) {
        super(requestFactory);
    }

    @NonNull
    @Override
    public RequestBuilder getNetworkBuilder(@NonNull RequestBuilderFactory requestFactory, ParamSet mandatoryParams) {
        // The id lambda ignores its argument, so the same URL is used whatever params are passed.
        return requestFactory.createForClass(HotlineShops.class)
                .setIdFactory((p) -> RequestUrls.getRetailContractCard())
                .setCacheTimes(DurationConstants.days30, DurationConstants.days1);
    }
}
