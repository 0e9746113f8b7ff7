/*
 * Reads and writes the customer's consent settings as a ConsentSettings model through the
 * read-write repository base, which performs the requests. This class only supplies the network
 * builder: persistent caching set from two consent-specific CacheTimes values, plus a GET and a
 * PUT on the same endpoint.
 */
package quadalia.myo2.customer.coms.nativefrontend;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_globals.CacheTimes;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.core.ReadWriteBaseRepository;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentSettings;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope gives one instance per component, so every injection point shares the same
 * repository.
 */
@Singleton
public class ConsentSettingsRepository extends ReadWriteBaseRepository<ConsentSettings> {

    @Inject
    public ConsentSettingsRepository(NetworkBuilderFactory factory) {
        super(factory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory factory, ApiParameter apiParameter) {
        // GET and PUT both target Box7.getConsentSettingsUrl(). The lambda parameter is ignored, so the URL
        // never varies with the ApiParameter. The PUT body is taken from the parameter's data
        // model.
        return factory.createBuilder(ConsentSettings.class)
                .asPersistentCache(CacheTimes.CACHETIME_MAX_CONSENT_SETTINGS, CacheTimes.CACHETIME_FRESH_CONSENT_SETTINGS)
                .configureGet(parameter -> Box7.getConsentSettingsUrl())
                .configurePut(parameter -> Box7.getConsentSettingsUrl(), null,
                        parameter -> ((ApiParameter) parameter).getDataModel());
    }

    /**
     * Delegates unchanged to the base class; the response carries a String body, not
     * ConsentSettings.
     */
    @Override
    public LiveData<ApiResponse<String>> putData(ApiParameter apiParameter) {
        return super.putData(apiParameter);
    }
}
