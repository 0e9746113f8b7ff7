/*
 * Builds the network request used to save an account's bank data, typed to BankDataPayload; the
 * URL comes from the ACCOUNT_ID parameter. Construction and putData defer to SingletonRepository.
 */
package app.accountdata;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.SingletonRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;

public class AccountDataRepository extends SingletonRepository {

    public AccountDataRepository(
            final RequestBuilderFactory requestBuilderFactory
    ) {
        super(requestBuilderFactory);
    }

    /**
     * Reads ACCOUNT_ID as a string and passes it to RequestUrls to form the PUT address.
     */
    private static String buildPutAccountUrl(ParamSet params) {
        return RequestUrls.getPutAccountDataUrl(params.getString(ParamKey.ACCOUNT_ID));
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet params) {

        // Each mapper casts its argument to ParamSet, so any other type throws ClassCastException.
        // The middle mapper is null, and the last one returns the ParamSet's data model.
        return requestBuilderFactory.createForClass(BankDataPayload.class)
                .setCachedMappers(
                        newP -> buildPutAccountUrl((ParamSet) newP),
                        null,
                        oldP -> ((ParamSet) oldP).getDataModel()
                );
    }

    @Override
    public LiveData putData(ParamSet params) {
        return super.putData(params);
    }
}
