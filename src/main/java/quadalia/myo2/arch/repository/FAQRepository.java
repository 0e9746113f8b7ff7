/*
 * Loads the FAQ for one subscription, keeps it in a persistent cache with separate maximum and
 * fresh times, and reclassifies failures. The network builder is assembled per request parameter.
 * The injected contextProvider decides whether a loading layer is shown.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_datamodels.faq.FAQResponseModel;
import quadalia.myo2.app_globals.CacheTimes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.login.LoginActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FAQRepository extends ReadableBaseRepository<FAQResponseModel>
{
    /**
     * Set by field injection only after the constructor has returned (see FAQRepository_Factory),
     * so it is null inside the constructor.
     */
    @Inject
    ActivityContextProvider contextProvider;
    @Inject
    public FAQRepository(NetworkBuilderFactory builderFactory)
    {
        super(builderFactory);
    }

    /**
     * The key argument is not read here; the URL lambda reads SUBSCRIPTION_ID from the parameters
     * it is given when the request is built.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter key)
    {
        // The interceptor passes successful responses unchanged and turns every unsuccessful one
        // into FAILED_SELF_HANDLED, so callers see that status instead of the raw failure.
        NetworkBuilder builder = builderFactory.createBuilder(FAQResponseModel.class)
                .configureGet(params -> RequestUrls.getDynamicFaqUrl(params.getString(ApiParameterKeys.SUBSCRIPTION_ID)))
                .asPersistentCache(CacheTimes.CACHETIME_DYNAMIC_FAQ_MAX, CacheTimes.CACHETIME_DYNAMIC_FAQ_FRESH)
                .setGetInterceptor(response -> response.isSuccessful() ? response : response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED));
        // show the loading layer while on the login screen
        if (contextProvider.getContext() instanceof LoginActivity) {
            builder.setLoadProgressParams(ProgressParams.LAYER);
        }
        // In any other context the builder is returned without progress parameters being set here.
        return builder;
    }
}
