/*
 * Builds the network request for consent configurations, parsed as a map of strings. A feature
 * flag is read on each call and picks how the request URL is made. With the flag on, the URL can
 * carry the CONSENT_CONFIRMATION value from the params given to getNetworkBuilder; with it off,
 * the plain URL is used. Both paths relabel failed responses as FAILED_SELF_HANDLED.
 * featureManager is set from outside after construction by the members injector.
 */
package quadalia.myo2.customer.coms.microfrontend.box7;

import app.feature.FeatureFlag;
import app.feature.FeatureManager;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamKey;
import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ConsentsConfigurationsRepository extends ResourceRepository {

    /**
     * Not set by the constructor: it stays null until injectFeatureManager runs, and
     * getNetworkBuilder throws NullPointerException before then.
     */
    public FeatureManager featureManager;

    public ConsentsConfigurationsRepository(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    /**
     * featureManager must be injected before this runs, because the feature flag is read on every
     * call.
     */
    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory builderFactory, ParamSet params) {
        // failed responses are marked as handled by this screen
        if (featureManager.isEnabled(FeatureFlag.MA_3659_NEWS_BANNER_IMPLEMENTATION)) {
            // The lambda captures getNetworkBuilder's params, so the confirmation value comes from
            // them and not from the id factory's own params.
            return builderFactory.createForToken(new TypeToken<Map<String, String>>() {})
                    .setIdFactory(idParams -> resolveConsentUrl(params, idParams))
                    .setResponseMapper(input -> input.isFailure() ?
                            input.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED) : input);
        } else {
            // With the flag off, the URL never depends on any params.
            return builderFactory.createForToken(new TypeToken<Map<String, String>>() {})
                    .setIdFactory(idParams -> consentConfigurationsUrl(idParams))
                    .setResponseMapper(input -> input.isFailure() ?
                            input.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED): input );
        }
    }
    /**
     * Returns the consent-configurations URL built with the CONSENT_CONFIRMATION value when params
     * holds one; a null params, or one without that value, gives the URL without it.
     */
    public static String resolveConsentUrl(ParamSet params, ParamSet params1) {
        String resolvedUrl;
        if (params != null && params.getString(ParamKey.CONSENT_CONFIRMATION) != null) {
            resolvedUrl = Box7.getConsentConfigurations(params.getString(ParamKey.CONSENT_CONFIRMATION));
        } else {
            resolvedUrl = Box7.getConsentConfigurations();
        }
        return resolvedUrl;
    }

    private static String consentConfigurationsUrl(ParamSet params) {
        return Box7.getConsentConfigurations();
    }
}
