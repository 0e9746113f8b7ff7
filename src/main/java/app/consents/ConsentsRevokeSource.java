/*
 * Builds requests for the consents revoke URL with a builder typed to ConsentFilter, taking the
 * data model from each ParamSet through getDataModel; putData hands its params straight to
 * NetworkRepository. Unlike ConsentSettingsSource, it sets no cache times or id factory.
 */
package app.consents;

import androidx.lifecycle.LiveData;

import app.consent4.ConsentFilter;
import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import quadalia.myo2.app_requests._urls.Box7;

public class ConsentsRevokeSource extends NetworkRepository {
    public ConsentsRevokeSource(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    private static String revokeUrl(ParamSet extra) {
        return Box7.getConsentsRevokeUrl();
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet params) {
        return requestBuilderFactory.createForClass(ConsentFilter.class)
                .setCachedMappers(params2 -> revokeUrl((ParamSet) params2), null, ParamSet::getDataModel);
    }

    @Override
    public LiveData putData(ParamSet extra) {
        return super.putData(extra);
    }
}
