/*
 * Singleton repository that fetches ContactReasons for one subscription over the network through
 * the shared ReadableBaseRepository read path. The request URL is built from the SUBSCRIPTION_ID
 * parameter, so callers must put that key into the ApiParameter they pass to readData.
 */
package quadalia.myo2.help.zalvara.api;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContactReasonsRepository extends ReadableBaseRepository<ContactReasons> {

    @Inject
    protected ContactReasonsRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter apiParameter) {
        return networkBuilderFactory.createBuilder(ContactReasons.class)
                .setGetInterceptor(contactReasonsApiResponse -> {
                    if (contactReasonsApiResponse.isSuccessful()) {
                        return contactReasonsApiResponse;
                    }
                    return contactReasonsApiResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
                })
                .configureGet(parameter -> RequestUrls.getFrontendCategoriesUrl(parameter.getString(ApiParameterKeys.SUBSCRIPTION_ID)));
    }
}
