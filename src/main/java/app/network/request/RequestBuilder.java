/*
 * Mutable, chainable holder for everything a request needs: shared services passed in at
 * construction, the response type, mapper functions, progress and cache settings, and strategy
 * codes. Callers adjust it through setters that return this, then call one of three build methods.
 * Each build method stores the given call description as callFactory, optionally computes
 * CacheParams, and hands the builder itself to LiveRequest, CachedLiveRequest or LiveNetworkCall,
 * which read their configuration back through the getters. Because build methods write into the
 * builder, its state after a build reflects the latest one.
 */
package app.network.request;

import app.base.nav.AppExecutors;
import app.base.nav.LiveDataMediators;
import app.navigation.NavigationHelper;
import app.params.ParamSet;

import api.ApiRepository;

import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.CacheParams;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.ActivityTracker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import androidx.arch.core.util.Function;

public class RequestBuilder<T> {

    /**
     * Shared defaults for optional mapper slots: emptyMapMapper yields an empty map for any
     * ParamSet and nullMapper yields null.
     */
    public static final Function emptyMapMapper;
    public static final Function nullMapper;

    static {
        emptyMapMapper = input -> emptyMap((ParamSet) input);
        nullMapper = input -> nullValue((ParamSet) input);
    }

    public final Gson gson;
    /**
     * Both factories are applied to the ParamSet only when a paged or cached call is built with
     * non-zero cache times; neither has a default, so setIdFactory or setIdFactories must run
     * before such a build.
     */
    public Function paramsFactory;
    public Function idFactory;
    public final AppExecutors appExecutors;
    public final LiveDataCacheManager cacheManager;
    public final ProgressController progressController;
    /**
     * Stays null when the first constructor is used, in which case getType throws
     * NullPointerException.
     */
    public TypeToken typeToken;
    /**
     * LiveNetworkCall reads loadingParams for its progress display, not progressParams.
     */
    public ProgressParams progressParams;
    public ProgressParams loadingParams;
    public boolean cacheEnabled;
    /**
     * CacheParams are built only when cacheTtl and cacheMaxAge are both non-zero; both start at 0.
     */
    public long cacheTtl;
    public long cacheMaxAge;
    public boolean progressEnabled;
    public boolean loginRequired;
    public boolean retryEnabled;
    public LoginRequestProvider loginProvider;
    public NavigationHelper navigationHelper;
    public ResponseService responseService;
    public ApiRepository networkService;
    public ActivityTracker serviceContext;
    public Function responseMapper;
    public Function statusMapper;
    public Function headerMapper;
    public Function errorMapper;
    public Function errorFallbackMapper;
    public Function errorFinishMapper;
    public Function successMapper;
    public Function successFallbackMapper;
    public Function failureMapper;
    public Function cachedMapper;
    public Function cachedFallbackMapper;
    public Function cachedFailureMapper;
    public Function lastMapper;
    public CacheParams cacheParams;
    /**
     * Strategy codes, all 2 by default; only the load and refresh strategies have setters in this
     * class.
     */
    public int loadStrategy;
    public int refreshStrategy;
    public int cacheStrategy;
    public int prefetchStrategy;
    public Map extras;
    /**
     * Overwritten by each build method before the request object is constructed from this builder.
     */
    public NetworkCall callFactory;

    public RequestBuilder(Gson gson,
                   LiveDataCacheManager cacheManager,
                   ProgressController progressController,
                   AppExecutors appExecutors,
                   LoginRequestProvider loginProvider,
                   ApiRepository networkService,
                   NavigationHelper navigationHelper,
                   ResponseService responseService,
                   ActivityTracker serviceContext) {

        // Progress, cache, login and retry flags all start true, every strategy starts at 2, and
        // the response, status, header and last mappers start as the identity from
        // LiveDataMediators; the error, success and cached mappers stay null until their setters
        // run.
        this.progressParams = ProgressParams.DEFAULT;
        this.loadingParams = ProgressParams.LAYER_WRITE;
        this.cacheEnabled = true;
        this.progressEnabled = true;
        this.loginRequired = true;
        this.retryEnabled = true;
        this.loadStrategy = 2;
        this.refreshStrategy = 2;
        this.cacheStrategy = 2;
        this.prefetchStrategy = 2;
        this.responseMapper = LiveDataMediators.getIdentity();
        this.statusMapper = LiveDataMediators.getIdentity();
        this.headerMapper = LiveDataMediators.getIdentity();
        this.lastMapper = LiveDataMediators.getIdentity();
        this.gson = gson;
        this.cacheManager = cacheManager;
        this.progressController = progressController;
        this.appExecutors = appExecutors;
        this.loginProvider = loginProvider;
        this.navigationHelper = navigationHelper;
        this.responseService = responseService;
        this.networkService = networkService;
        this.serviceContext = serviceContext;
    }

    public RequestBuilder(Class type,
                   Gson gson,
                   LiveDataCacheManager cacheManager,
                   ProgressController progressController,
                   AppExecutors appExecutors,
                   LoginRequestProvider loginProvider,
                   ApiRepository networkService,
                   NavigationHelper navigationHelper,
                   ResponseService responseService,
                   ActivityTracker serviceContext) {
        this(gson, cacheManager, progressController, appExecutors, loginProvider, networkService, navigationHelper, responseService, serviceContext);
        // TypeToken.get wraps the raw class, so getType returns that class; generic types need the
        // TypeToken constructor.
        this.typeToken = TypeToken.get(type);
    }

    public RequestBuilder(TypeToken typeToken,
                   Gson gson,
                   LiveDataCacheManager cacheManager,
                   ProgressController progressController,
                   AppExecutors appExecutors,
                   LoginRequestProvider loginProvider,
                   ApiRepository networkService,
                   NavigationHelper navigationHelper,
                   ResponseService responseService,
                   ActivityTracker serviceContext) {

        this(gson, cacheManager, progressController, appExecutors, loginProvider, networkService, navigationHelper, responseService, serviceContext);
        this.typeToken = typeToken;
    }

    /**
     * These mapper setters store the function as given with no null check, so passing null
     * replaces the identity default.
     */
    public RequestBuilder<T> setResponseMapper(Function<? extends ApiResponse, ?> responseMapper) {
        this.responseMapper = responseMapper;
        return this;
    }

    public RequestBuilder<T> setStatusMapper(Function<? extends ApiResponse, ?> statusMapper) {
        this.statusMapper = statusMapper;
        return this;
    }

    public RequestBuilder<T> setHeaderMapper(Function<? extends ApiResponse, ?> headerMapper) {
        this.headerMapper = headerMapper;
        return this;
    }

    public RequestBuilder<T> setErrorMapper(Function<? super ParamSet, ?> errorMapper) {
        // Pairs the given mapper with emptyMapMapper as fallback and nullMapper as finisher.
        return this.setErrorMappers(errorMapper, emptyMapMapper, nullMapper);
    }

    public RequestBuilder<T> setErrorMappers(Function<? super ParamSet, ?> errorMapper, Function<? super ParamSet, ?> errorFallback, Function<? super ParamSet, ?> errorFinish) {
        this.errorMapper = errorMapper;
        // A null fallback or finisher is replaced by the shared defaults, but errorMapper itself
        // is stored as given, even if null.
        this.errorFallbackMapper = errorFallback == null ? emptyMapMapper : errorFallback;
        this.errorFinishMapper = errorFinish == null ? nullMapper : errorFinish;
        return this;
    }

    /**
     * Same substitution rule: a null fallback becomes emptyMapMapper and a null failure mapper
     * becomes nullMapper.
     */
    public RequestBuilder<T> setSuccessMappers(Function<ParamSet, ?> successMapper, Function<ParamSet, ?> successFallback, Function<ParamSet, ?> failureMapper) {
        this.successMapper = successMapper;
        this.successFallbackMapper = successFallback == null ? emptyMapMapper : successFallback;
        this.failureMapper = failureMapper == null ? nullMapper : failureMapper;
        return this;
    }

    /**
     * Same substitution rule for the cached mappers.
     */
    public RequestBuilder<T> setCachedMappers(Function<? super ParamSet, ?> cachedMapper, Function<? super ParamSet, ?> cachedFallback, Function<? super ParamSet, ?> cachedFailure) {
        this.cachedMapper = cachedMapper;
        this.cachedFallbackMapper = cachedFallback == null ? emptyMapMapper : cachedFallback;
        this.cachedFailureMapper = cachedFailure == null ? nullMapper : cachedFailure;
        return this;
    }

    public RequestBuilder<T> setLoadStrategy(int launchStrategy) {
        this.loadStrategy = launchStrategy;
        return this;
    }

    /**
     * Example: setCacheTimes(60000, 0) leads no build method to create CacheParams, because
     * cacheMaxAge is 0.
     */
    public RequestBuilder<T> setCacheTimes(long cacheTtl, long cacheMaxAge) {
        this.cacheTtl = cacheTtl;
        this.cacheMaxAge = cacheMaxAge;
        return this;
    }

    /**
     * Keeps the caller's map by reference.
     */
    public RequestBuilder<T> setExtras(Map extras) {
        this.extras = extras;
        return this;
    }

    public Gson getGson() {
        return this.gson;
    }

    public Type getType() {
        return this.typeToken.getType();
    }

    public LoginRequestProvider getLoginProvider() {
        return this.loginProvider;
    }

    public Function getParamsFactory() {
        return this.paramsFactory;
    }

    public Function getIdFactory() {
        return this.idFactory;
    }

    public AppExecutors getAppExecutors() {
        return this.appExecutors;
    }

    public LiveDataCacheManager getCacheManager() {
        return this.cacheManager;
    }

    public CacheParams getCacheParams() {
        return this.cacheParams;
    }

    public ResponseService getResponseService() {
        return this.responseService;
    }

    public ApiRepository getNetworkService() {
        return this.networkService;
    }

    public ActivityTracker getServiceContext() {
        return this.serviceContext;
    }

    public Function getResponseMapper() {
        return this.responseMapper;
    }

    public Function getStatusMapper() {
        return this.statusMapper;
    }

    public Function getHeaderMapper() {
        return this.headerMapper;
    }

    public Function getErrorMapper() {
        return this.errorMapper;
    }

    public Function getErrorFallbackMapper() {
        return this.errorFallbackMapper;
    }

    public Function getErrorFinishMapper() {
        return this.errorFinishMapper;
    }

    public Function getSuccessMapper() {
        return this.successMapper;
    }

    public Function getSuccessFallbackMapper() {
        return this.successFallbackMapper;
    }

    public Function getFailureMapper() {
        return this.failureMapper;
    }

    public Function getCachedFailureMapper() {
        return this.cachedFailureMapper;
    }

    public Function getCachedMapper() {
        return this.cachedMapper;
    }

    public int getPrefetchStrategy() {
        return this.prefetchStrategy;
    }

    public Function getCachedFallbackMapper() {
        return this.cachedFallbackMapper;
    }

    public Function getLastMapper() {
        return this.lastMapper;
    }

    public ProgressController getProgressController() {
        return this.progressController;
    }

    public ProgressParams getProgressParams() {
        return this.progressParams;
    }

    public ProgressParams getLoadingParams() {
        return this.loadingParams;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    public boolean isProgressEnabled() {
        return this.progressEnabled;
    }

    public boolean isLoginRequired() {
        return this.loginRequired;
    }

    public boolean isRetryEnabled() {
        return this.retryEnabled;
    }

    public int getLoadStrategy() {
        return this.loadStrategy;
    }

    public int getRefreshStrategy() {
        return this.refreshStrategy;
    }

    public int getCacheStrategy() {
        return this.cacheStrategy;
    }

    public Map getExtras() {
        return this.extras;
    }

    public NetworkCall getCallFactory() {
        return this.callFactory;
    }

    public RequestBuilder<T> setRefreshStrategy(int refreshStrategy) {
        this.refreshStrategy = refreshStrategy;
        return this;
    }

    /**
     * A null loadingParams set through setLoadingParams makes LiveNetworkCall skip showing and
     * hiding progress.
     */
    public RequestBuilder<T> setProgressParams(ProgressParams progressParams) {
        this.progressParams = progressParams;
        return this;
    }

    public RequestBuilder<T> setLoadingParams(ProgressParams loadingParams) {
        this.loadingParams = loadingParams;
        return this;
    }


    public RequestBuilder<T> setIdFactory(Function<ParamSet, ?> idFactory) {
        // Makes the cache input depend on the id alone, since the params factory then always
        // yields an empty map.
        return this.setIdFactories(idFactory, emptyMapMapper);
    }

    public RequestBuilder<T> setIdFactories(Function<ParamSet, ?> idFactory, Function<ParamSet, ?> paramsFactory) {
        this.idFactory = idFactory;
        this.paramsFactory = paramsFactory;
        return this;
    }

    public LiveRequest buildPagedCall(ParamSet paramSet, RequestPolicy pagingCall) {
        this.callFactory = pagingCall;
        // With both times non-zero, the id and params factories are applied to the ParamSet, cast
        // to String and Map, and combined by Box7.makeId into the first CacheParams argument; with
        // either time at 0, cacheParams keeps whatever an earlier build stored, or null.
        if (this.cacheTtl != 0L && this.cacheMaxAge != 0L) {
            String id = (String)this.idFactory.apply(paramSet);
            Map params = (Map)this.paramsFactory.apply(paramSet);
            this.cacheParams = new CacheParams(Box7.makeId(id, params), this.cacheTtl, this.cacheMaxAge);
        }

        return new LiveRequest(paramSet, this);
    }

    public CachedLiveRequest buildCachedCall(ParamSet paramSet, SimpleCallConfig cachedCall) {
        this.callFactory = cachedCall;
        // Same CacheParams rule as buildPagedCall.
        if (this.cacheTtl != 0L && this.cacheMaxAge != 0L) {
            String id = (String)this.idFactory.apply(paramSet);
            Map params = (Map)this.paramsFactory.apply(paramSet);
            this.cacheParams = new CacheParams(Box7.makeId(id, params), this.cacheTtl, this.cacheMaxAge);
        }

        return new CachedLiveRequest(paramSet, this);
    }

    /**
     * Unlike the other build methods, this one computes no CacheParams; the cache keys come from
     * the CallConfig instead.
     */
    public LiveNetworkCall buildCall(ParamSet paramSet, CallConfig configuredCall) {
        // LiveNetworkCall's constructor casts getCallFactory to CallConfig, so this assignment
        // must come first.
        this.callFactory = configuredCall;
        return new LiveNetworkCall(paramSet, this);
    }

    /**
     * Back emptyMapMapper and nullMapper, both ignoring the ParamSet; Collections.emptyMap returns
     * an immutable map.
     */
    public static Map emptyMap(ParamSet paramSet) {
        return Collections.emptyMap();
    }

    public static Object nullValue(ParamSet paramSet) {
        return null;
    }
}
