/*
 * Loads the customer's consent groups as a ConsentGroupList through a request builder and keeps
 * them in the repository base class; the consent settings view model reads them through readData
 * and refresh.
 */
package app.consents;

import analytics2.DurationConstants;

import androidx.lifecycle.LiveData;

import app.consent4.ConsentGroupList;
import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.SingletonRepository;

import quadalia.myo2.app_requests._urls.Box7;

public class ConsentSettingsSource extends SingletonRepository {
    public ConsentSettingsSource(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    private static String consentSettingsUrl(ParamSet extra) {
        return Box7.getConsentSettingsUrl();
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory requestBuilderFactory, ParamSet params) {
        // Cache times are given as days1 and hours4_u, and both the id factory and the cached
        // mapper return the consent-settings URL from Box7 whatever ParamSet they receive, so the
        // data model comes only from getDataModel.
        return requestBuilderFactory.createForClass(ConsentGroupList.class)
                .setCacheTimes(DurationConstants.days1, DurationConstants.hours4_u)
                .setIdFactory(params1 -> consentSettingsUrl((ParamSet) params1))
                .setCachedMappers(params1 -> Box7.getConsentSettingsUrl(),
                        null, ParamSet::getDataModel);
    }

    @Override
    public LiveData putData(ParamSet extra) {
        return super.putData(extra);
    }
}
