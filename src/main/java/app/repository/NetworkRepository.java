/*
 * Issues delete, post and put requests. Each verb passes a CallConfig to fetchData, which asks the
 * subclass for a RequestBuilder, builds a call with the params and config, and executes it. The
 * three configs differ in which builder flags, numbers and mapper functions they report, and in
 * which ApiRepository method creates the LiveData. All three use the builder's extras as headers.
 */
package app.repository;

import api.ApiRepository;

import app.network.request.CallConfig;
import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.util.ApiResponse;

import java.util.Map;

import androidx.arch.core.util.Function;

public abstract class NetworkRepository<P, R> extends BaseDataProvider {

    /**
     * Handed to getNetworkBuilder on every call; it is the only field this class declares.
     */
    private final RequestBuilderFactory builderFactory;

    public NetworkRepository(RequestBuilderFactory builderFactory) {
        this.builderFactory = builderFactory;
    }

    /**
     * Called anew for every request, so a subclass may return a builder that depends on the
     * params.
     */
    public abstract RequestBuilder getNetworkBuilder(RequestBuilderFactory builderFactory, ParamSet paramSet);

    private LiveData fetchData(CallConfig config, ParamSet paramSet) {
        // Nothing is kept between requests: each call to this method asks for a builder, builds a
        // call and executes it.
        return getNetworkBuilder(builderFactory,paramSet).buildCall(paramSet, config).execute();
    }

    public LiveData<ApiResponse<String>> deleteData(final ParamSet paramSet) {
        // Delete reads the login flag from the builder's retry setting and the retry limit from
        // its prefetch strategy. It reads the cache keys, body and URL from its error-fallback,
        // error-finish and error mappers, applied to the params.
        return fetchData(new CallConfig() {

            @Override
            public boolean isLoginRequiredFor(RequestBuilder builder) {
                return builder.isRetryEnabled();
            }

            @Override
            public int getRetryLimit(RequestBuilder builder) {
                return builder.getPrefetchStrategy();
            }

            public Map getHeaders(RequestBuilder builder) {
                return builder.getExtras();
            }

            public Function getMapper(RequestBuilder builder) {
                return builder.getLastMapper();
            }

            public Map getCacheKeys(ParamSet params, RequestBuilder builder) {
                // The mapper's result is cast, so it must produce a Map (or null) or this throws
                // ClassCastException. The URL mappers likewise must yield a String.
                return (Map)builder.getErrorFallbackMapper().apply(params);
            }

            public Object getRequestBody(ParamSet params, RequestBuilder builder) {
                return builder.getErrorFinishMapper().apply(params);
            }

            public String getUrl(ParamSet params, RequestBuilder builder) {
                return (String)builder.getErrorMapper().apply(params);
            }

            @Override
            public LiveData createLiveData(ApiRepository apiRepository, String url, Map headers, Object body, int errorStatus, Map cacheKeys) {
                return apiRepository.delete2(url, headers, body, errorStatus, cacheKeys);
            }
        }, paramSet);
    }

    /**
     * Returns a raw LiveData, unlike the other two verbs, which declare
     * LiveData<ApiResponse<String>>.
     */
    public LiveData postData(final ParamSet paramSet) {
        // Post uses the builder's progress flag for login, its refresh strategy as retry limit and
        // its status mapper. It takes cache keys, body and URL from its success-fallback, failure
        // and success mappers.
        return fetchData(new CallConfig() {

            @Override
            public boolean isLoginRequiredFor(RequestBuilder builder) {
                return builder.isProgressEnabled();
            }

            @Override
            public int getRetryLimit(RequestBuilder builder) {
                return builder.getRefreshStrategy();
            }

            public Map getHeaders(RequestBuilder builder) {
                return builder.getExtras();
            }

            public Function getMapper(RequestBuilder builder) {
                return builder.getStatusMapper();
            }

            public Map getCacheKeys(ParamSet params, RequestBuilder builder) {
                return (Map)builder.getSuccessFallbackMapper().apply(params);
            }

            public Object getRequestBody(ParamSet params, RequestBuilder builder) {
                return builder.getFailureMapper().apply(params);
            }

            public String getUrl(ParamSet params, RequestBuilder builder) {
                return (String)builder.getSuccessMapper().apply(params);
            }

            @Override
            public LiveData createLiveData(ApiRepository apiRepository, String url, Map headers, Object body, int errorStatus, Map cacheKeys) {
                return apiRepository.post2(url, headers, body, errorStatus, cacheKeys);
            }
        }, paramSet);
    }

    public LiveData<ApiResponse<String>> putData(final ParamSet paramSet) {
        // Put uses the builder's login flag and cache strategy and its header mapper. It takes
        // cache keys, body and URL from the cached-fallback, cached-failure and cached mappers.
        return fetchData(new CallConfig() {

            @Override
            public boolean isLoginRequiredFor(RequestBuilder builder) {
                return builder.isLoginRequired();
            }

            @Override
            public int getRetryLimit(RequestBuilder builder) {
                return builder.getCacheStrategy();
            }

            public Map getHeaders(RequestBuilder builder) {
                return builder.getExtras();
            }

            public Function getMapper(RequestBuilder builder) {
                return builder.getHeaderMapper();
            }

            public Map getCacheKeys(ParamSet params, RequestBuilder builder) {
                return (Map)builder.getCachedFallbackMapper().apply(params);
            }

            public Object getRequestBody(ParamSet params, RequestBuilder builder) {
                return builder.getCachedFailureMapper().apply(params);
            }

            public String getUrl(ParamSet params, RequestBuilder builder) {
                return (String)builder.getCachedMapper().apply(params);
            }

            @Override
            public LiveData createLiveData(ApiRepository apiRepository, String url, Map headers, Object body, int errorStatus, Map cacheKeys) {
                return apiRepository.put2(url, headers, body, errorStatus, cacheKeys);
            }

        }, paramSet);
    }
}
