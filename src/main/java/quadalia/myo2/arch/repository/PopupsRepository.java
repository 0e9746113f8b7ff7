/*
 * Loads the popup list from a fixed URL, with a set load strategy. A progress layer is used when
 * the current screen is LoginActivity.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_globals.CacheTimes;

import app.alerts.model.PopupList;

import app.network.request.RequestBuilder;

import app.network.request.RequestBuilderFactory;

import app.params.ParamSet;

import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.login.LoginActivity;

public class PopupsRepository extends ResourceRepository {

    /**
     * Injected after construction and needed before getNetworkBuilder runs, which dereferences it.
     */
    public ActivityTracker activityProvider;

    public PopupsRepository(RequestBuilderFactory builderFactory) {
        super(builderFactory);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet unusedParams) {
        // Both cache-time arguments use the fresh value. The URL ignores the params, so every
        // request uses the same address.
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) (factory.createForClass(PopupList.class))
                .setIdFactory((unusedParamsWithSubId) -> Box7.getPopupsDataUrl()))
                .setCacheTimes(CacheTimes.CACHETIME_POPUPS_FRESH, CacheTimes.CACHETIME_POPUPS_FRESH))
                .setLoadStrategy(5);
        // The progress layer is added only when LoginActivity is the current screen.
        if (activityProvider.getCurrentContext() instanceof LoginActivity) {
            builder.setProgressParams(ProgressParams.LAYER);
        }
        return builder;
    }

}
