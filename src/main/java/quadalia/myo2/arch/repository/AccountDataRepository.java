/*
 * Supplies the CustomerAccount resource from one fixed account-data URL by handing a configured
 * request builder to the ResourceRepository base class.
 */
package quadalia.myo2.arch.repository;

import analytics2.DurationConstants;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_requests._urls.RequestUrls;

public class AccountDataRepository extends ResourceRepository<CustomerAccount> {
    public AccountDataRepository(RequestBuilderFactory requestFactory) {
        super(requestFactory);
    }

    @NonNull
    @Override
    public RequestBuilder getNetworkBuilder(@NonNull RequestBuilderFactory requestFactory, ParamSet mandatoryParams) {
        // The id lambda ignores its argument, so the id is the same URL whatever params are
        // passed; the two cache durations are the days30 and days1 constants, in that order.
        return requestFactory.createForClass(CustomerAccount.class)
                .setIdFactory((p) -> RequestUrls.getAccountDataUrl())
                .setCacheTimes(DurationConstants.days30, DurationConstants.days1);
    }
}
