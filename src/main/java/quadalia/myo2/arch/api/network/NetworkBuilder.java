/*
 * Collects, through chained calls, everything a network resource needs: per-verb URL, query, body
 * and response-intercept functions, login flags, box versions, progress params and optional cache
 * ages, plus the services handed in at construction. A NetworkBuilderFactory creates each instance
 * with its target type. Callers chain configure*, set* and requiresLogin* calls, then call
 * buildGet, buildRefresh or buildCud, which records the layer and passes this builder to the new
 * resource. Resources read the settings back through the getters. buildGet and buildRefresh apply
 * the GET URL function, so configureGet must be called before either of them.
 */
package quadalia.myo2.arch.api.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;

import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.ApiController;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.CacheParams;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.AppExecutor;
import quadalia.myo2.arch.util.FunctionUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

/**
 * The NetworkBuilder class fluently creates network resource objects.
 */
@SuppressWarnings("UnusedReturnValue")
public class NetworkBuilder<T> {
    /**
     * Shared by every builder. It yields an empty, unmodifiable map for any parameter and is used
     * when no query function is given, or when null is passed to a three-argument configure
     * method.
     */
    private static final Function<ApiParameter, Map<String, String>> EMPTY_QUERIES = p -> Collections.emptyMap();
    /**
     * Returns a null body for every parameter. It is the fallback body for POST, PUT and DELETE
     * when none is supplied.
     */
    private static final Function<ApiParameter, Object> EMPTY_BODY = p -> null;

    // Required services
    @NonNull
    private final Gson gson;
    /**
     * Like gson above, the final services are set once in the constructor and handed out through
     * getters for the resources to use.
     */
    @NonNull
    private final LiveDataCacheManager cacheManager;
    @NonNull
    private final ProgressController progressController;
    @NonNull
    private final AppExecutor appExecutor;

    /**
     * These are not final, but nothing in this class assigns them after the constructor.
     */
    private LoginRequestProvider loginRequestProvider;
    private NavigationService navigationService;
    private ResponseService responseService;
    private ApiController controller;
    private ActivityContextProvider contextProvider;

    // Default properties for ProgressController usage
    private ProgressParams loadProgressParams;
    /**
     * Sending starts at LAYER_WRITE and loading at DEFAULT. Either can be set to null through its
     * setter, which is why both getters are nullable.
     */
    private ProgressParams sendProgressParams;
    // The BoxVersion for GET requests
    private int getBoxVersion;
    // The BoxVersion for POST requests
    private int postBoxVersion;
    // The BoxVersion for PUT requests
    private int putBoxVersion;
    // The BoxVersion for DELETE requests
    private int deleteBoxVersion;
    // The type this object creates
    private TypeToken<?> typeToken;

    /**
     * Java defaults leave all four login flags false until the matching requiresLoginFor* call.
     */
    private boolean requiresLoginForGet;
    private boolean requiresLoginForPost;
    private boolean requiresLoginForPut;
    private boolean requiresLoginForDelete;

    // The URL function providers
    private Function<ApiParameter, String> getUrlFunction;
    /**
     * Each URL function stays null until a configure overload for its verb runs.
     */
    private Function<ApiParameter, String> postUrlFunction;
    private Function<ApiParameter, String> putUrlFunction;
    private Function<ApiParameter, String> deleteUrlFunction;

    /**
     * Each query function maps the request parameter to key/value pairs. For POST, PUT and DELETE,
     * the configure overloads never store null here.
     */
    private Function<ApiParameter, Map<String, String>> getQueryFunction;
    private Function<ApiParameter, Map<String, String>> postQueryFunction;
    private Function<ApiParameter, Map<String, String>> putQueryFunction;
    private Function<ApiParameter, Map<String, String>> deleteQueryFunction;

    /**
     * GET has no body function, while the other verbs fall back to EMPTY_BODY.
     */
    private Function<ApiParameter, Object> postBodyFunction;
    private Function<ApiParameter, Object> putBodyFunction;
    private Function<ApiParameter, Object> deleteBodyFunction;

    /**
     * Each interceptor receives the raw string response and returns the response to use in its
     * place. The constructor sets all four to identity, so responses are unchanged until a setter
     * replaces one.
     */
    private Function<ApiResponse<String>, ApiResponse<String>> getInterceptFunction;
    private Function<ApiResponse<String>, ApiResponse<String>> postInterceptFunction;
    private Function<ApiResponse<String>, ApiResponse<String>> putInterceptFunction;
    private Function<ApiResponse<String>, ApiResponse<String>> deleteInterceptFunction;

    // The cache params if configured
    private long maxAge;
    /**
     * Both ages stay 0 unless asPersistentCache runs. A 0 in either one turns caching off in
     * buildGet and buildRefresh.
     */
    private long freshAge;
    /**
     * Null until buildGet or buildRefresh finds both ages non-zero. Once set, it stays on this
     * builder for any later build call.
     */
    private CacheParams cacheParams;

    // Reference to the network layer
    private NetworkLayer networkLayer;

    /**
     * Only the two package constructors reach this one, and they assign typeToken after it
     * returns. The defaults are set first, then the services are stored.
     */
    private NetworkBuilder(@NonNull final Gson gson, @NonNull final LiveDataCacheManager cacheManager, @NonNull final ProgressController progressController, @NonNull final AppExecutor appExecutor, @NonNull final LoginRequestProvider loginRequestProvider, @NonNull final ApiController controller, @NonNull final NavigationService navigationService, @NonNull final ResponseService responseService, @NonNull final ActivityContextProvider contextProvider) {
        // Initialize services and default params
        this.loadProgressParams = ProgressParams.DEFAULT;
        this.sendProgressParams = ProgressParams.LAYER_WRITE;

        // Every verb starts at box version 2 until its own setter changes it.
        this.getBoxVersion = 2;
        this.postBoxVersion = 2;
        this.putBoxVersion = 2;
        this.deleteBoxVersion = 2;

        // Identity passes each response through untouched until a set*Interceptor call replaces
        // it.
        this.getInterceptFunction = FunctionUtil.identity();
        this.postInterceptFunction = FunctionUtil.identity();
        this.putInterceptFunction = FunctionUtil.identity();
        this.deleteInterceptFunction = FunctionUtil.identity();

        this.gson = gson;
        this.cacheManager = cacheManager;
        this.progressController = progressController;
        this.appExecutor = appExecutor;
        this.loginRequestProvider = loginRequestProvider;
        this.navigationService = navigationService;
        this.responseService = responseService;
        this.controller = controller;
        this.contextProvider = contextProvider;
    }

    /**
     * Only records the two ages; the CacheParams object is built later, in buildGet or
     * buildRefresh. Example: asPersistentCache(0, 60) leaves caching off, because maxAge is 0.
     */
    @NonNull
    public NetworkBuilder<T> asPersistentCache(long maxCacheAge, long intervalBeforeRefresh) {
        this.maxAge = maxCacheAge;
        this.freshAge = intervalBeforeRefresh;

        return this;
    }

    /**
     * Configures this builder to build an object for an appropriate CreateUpdateDeleteLayer.
     * <p>
     * When calling configuration methods of this builder, provide this objects type via a
     * NetworkBuilderFactory instance
     *
     * @param appParameter The request parameter
     * @param layer        The layer
     * @return The prepared resource
     */
    public NetworkCudResource buildCud(@NonNull final ApiParameter appParameter, @NonNull final NetworkCudLayer layer) {
        // Set layer and return the built object
        this.networkLayer = layer;
        // Applies no URL function and does not touch cacheParams, so it works without configureGet
        // and leaves any earlier cacheParams in place.
        return new NetworkCudResource(appParameter, this);
    }

    /**
     * Configures this builder to build an object for an appropriate GetLayer.
     * <p>
     * When calling configuration methods of this builder, provide this objects type via a
     * NetworkBuilderFactory instance
     *
     * @param appParameter The request parameter
     * @param layer        The layer
     * @param <ApiType>    The data model type
     * @return The prepared resource
     */
    public <ApiType> NetworkGetResource<ApiType> buildGet(@NonNull final ApiParameter appParameter, @NonNull final NetworkGetLayer<ApiType> layer) {
        // Set layer and return the built object
        this.networkLayer = layer;
        // getUrlFunction is still null here unless configureGet has run, so that call is a
        // precondition of this method.
        final String url = this.getUrlFunction.apply(appParameter);

        // Cache requested?
        if (this.maxAge != 0L && this.freshAge != 0L) {
            // Example: with maxAge 3600 and freshAge 300, a parameter resolving to URL u gives
            // CacheParams(RequestUrls.makeId(u), 3600, 300). With either age at 0, this branch is
            // skipped.
            this.cacheParams = new CacheParams(RequestUrls.makeId(url), this.maxAge, this.freshAge);
        }

        // Build resource
        return new NetworkGetResource<>(appParameter, this);
    }

    /**
     * Follows the same steps as buildGet, but stores a NetworkRefreshLayer and returns a
     * NetworkRefreshResource.
     */
    public NetworkRefreshResource buildRefresh(@NonNull final ApiParameter appParameter, @NonNull final NetworkRefreshLayer refreshLayer) {
        // Set layer and return the built object
        this.networkLayer = refreshLayer;
        final String url = this.getUrlFunction.apply(appParameter);

        // Cache requested?
        if (this.maxAge != 0L && this.freshAge != 0L) {
            // The same rule as buildGet applies: both ages must be non-zero for the GET URL to
            // become a cache id.
            this.cacheParams = new CacheParams(RequestUrls.makeId(url), this.maxAge, this.freshAge);
        }

        // Build resource
        return new NetworkRefreshResource(appParameter, this);
    }

    /**
     * Shorthand for a DELETE with no query parameters and no body.
     */
    public NetworkBuilder<T> configureDelete(@NonNull final Function<ApiParameter, String> url) {
        return this.configureDelete(url, EMPTY_QUERIES, EMPTY_BODY);
    }

    /**
     * Shorthand for a GET with no query parameters.
     */
    public NetworkBuilder<T> configureGet(@NonNull final Function<ApiParameter, String> url) {
        return this.configureGet(url, EMPTY_QUERIES);
    }

    public NetworkBuilder<T> configurePost(@NonNull final Function<ApiParameter, String> url) {
        return this.configurePost(url, EMPTY_QUERIES, EMPTY_BODY);
    }

    public NetworkBuilder<T> configurePut(@NonNull final Function<ApiParameter, String> url) {
        return this.configurePut(url, EMPTY_QUERIES, EMPTY_BODY);
    }

    /**
     * @return The App-Executor instance
     */
    @NonNull
    AppExecutor getAppExecutor() {
        return this.appExecutor;
    }

    /**
     * @return The cache-manager instance
     */
    @NonNull
    LiveDataCacheManager getCacheManager() {
        return this.cacheManager;
    }

    /**
     * @return The cache params if set
     */
    @Nullable
    CacheParams getCacheParams() {
        return this.cacheParams;
    }

    @NonNull
    public ActivityContextProvider getContextProvider() {
        return contextProvider;
    }

    /**
     * @return The apiController instance
     */
    @NonNull
    ApiController getController() {
        return this.controller;
    }

    /**
     * Null until a configureDelete overload runs; afterwards it is never null.
     */
    public Function<ApiParameter, Object> getDeleteBodyFunction() {
        return deleteBodyFunction;
    }

    /**
     * Returns 2 unless setDeleteBoxVersion changed it.
     */
    public int getDeleteBoxVersion() {
        return this.deleteBoxVersion;
    }

    public Function<ApiResponse<String>, ApiResponse<String>> getDeleteInterceptFunction() {
        return deleteInterceptFunction;
    }

    public Function<ApiParameter, Map<String, String>> getDeleteQueryFunction() {
        return deleteQueryFunction;
    }

    /**
     * Null until a configureDelete overload runs.
     */
    public Function<ApiParameter, String> getDeleteUrlFunction() {
        return deleteUrlFunction;
    }

    public int getGetBoxVersion() {
        return this.getBoxVersion;
    }

    public Function<ApiResponse<String>, ApiResponse<String>> getGetInterceptFunction() {
        return getInterceptFunction;
    }

    public Function<ApiParameter, Map<String, String>> getGetQueryFunction() {
        return getQueryFunction;
    }

    /**
     * buildGet and buildRefresh also read this to derive the cache id.
     */
    public Function<ApiParameter, String> getGetUrlFunction() {
        return getUrlFunction;
    }

    /**
     * @return The gson instance
     */
    @NonNull
    Gson getGson() {
        return this.gson;
    }

    /**
     * @return The params for loading
     */
    @Nullable
    public ProgressParams getLoadProgressParams() {
        // May be null if setLoadProgressParams(null) was called.
        return this.loadProgressParams;
    }

    /**
     * @return The LoginRequestProvider instance
     */
    @NonNull
    LoginRequestProvider getLoginRequestProvider() {
        return this.loginRequestProvider;
    }

    /**
     * @return The NavigationService instance
     */
    @NonNull
    NavigationService getNavigationService() {
        return this.navigationService;
    }

    /**
     * @return The network layer implementation
     */
    @NonNull
    NetworkLayer getNetworkLayer() {
        // Holds the layer from the most recent build call, and is null before any build call.
        return this.networkLayer;
    }

    /**
     * Null until a configurePost overload runs; afterwards it is never null.
     */
    public Function<ApiParameter, Object> getPostBodyFunction() {
        return postBodyFunction;
    }

    public int getPostBoxVersion() {
        return this.postBoxVersion;
    }

    public Function<ApiResponse<String>, ApiResponse<String>> getPostInterceptFunction() {
        return postInterceptFunction;
    }

    public Function<ApiParameter, Map<String, String>> getPostQueryFunction() {
        return postQueryFunction;
    }

    public Function<ApiParameter, String> getPostUrlFunction() {
        return postUrlFunction;
    }

    /**
     * @return The progress controller instance
     */
    @NonNull
    ProgressController getProgressController() {
        return this.progressController;
    }

    /**
     * Null until a configurePut overload runs; afterwards it is never null.
     */
    public Function<ApiParameter, Object> getPutBodyFunction() {
        return putBodyFunction;
    }

    public int getPutBoxVersion() {
        return this.putBoxVersion;
    }

    public Function<ApiResponse<String>, ApiResponse<String>> getPutInterceptFunction() {
        return putInterceptFunction;
    }

    public Function<ApiParameter, Map<String, String>> getPutQueryFunction() {
        return putQueryFunction;
    }

    public Function<ApiParameter, String> getPutUrlFunction() {
        return putUrlFunction;
    }

    @NonNull
    ResponseService getResponseService() {
        return this.responseService;
    }

    /**
     * @return The params for sending
     */
    @Nullable
    public ProgressParams getSendProgressParams() {
        // May be null if setSendProgressParams(null) was called.
        return this.sendProgressParams;
    }

    /**
     * @return The type of this request
     */
    @NonNull
    Type getType() {
        // Both package constructors set typeToken, so a builder made through them always has a
        // type here.
        return this.typeToken.getType();
    }

    public boolean isRequiresLoginForDelete() {
        return requiresLoginForDelete;
    }

    public boolean isRequiresLoginForGet() {
        return requiresLoginForGet;
    }

    public boolean isRequiresLoginForPost() {
        return requiresLoginForPost;
    }

    public boolean isRequiresLoginForPut() {
        return requiresLoginForPut;
    }

    /**
     * Like the other requiresLoginFor* setters, this returns this for chaining and only stores the
     * flag for the resource to read.
     */
    public NetworkBuilder<T> requiresLoginForDelete(boolean requiresLoginForDelete) {
        this.requiresLoginForDelete = requiresLoginForDelete;
        return this;
    }

    public NetworkBuilder<T> requiresLoginForGet(boolean requiresLoginForGet) {
        this.requiresLoginForGet = requiresLoginForGet;
        return this;
    }

    public NetworkBuilder<T> requiresLoginForPost(boolean requiresLoginForPost) {
        this.requiresLoginForPost = requiresLoginForPost;
        return this;
    }

    public NetworkBuilder<T> requiresLoginForPut(boolean requiresLoginForPut) {
        this.requiresLoginForPut = requiresLoginForPut;
        return this;
    }

    /**
     * Accepts any int without a range check, as the other box version setters do.
     */
    public NetworkBuilder<T> setDeleteBoxVersion(int deleteBoxVersion) {
        this.deleteBoxVersion = deleteBoxVersion;
        return this;
    }

    /**
     * Replaces the identity default for DELETE responses; nothing here checks the argument for
     * null.
     */
    public NetworkBuilder<T> setDeleteInterceptor(@NonNull final Function<ApiResponse<String>, ApiResponse<String>> interceptFunction) {
        this.deleteInterceptFunction = interceptFunction;
        return this;
    }

    public NetworkBuilder<T> setGetBoxVersion(int getBoxVersion) {
        this.getBoxVersion = getBoxVersion;
        return this;
    }

    public NetworkBuilder<T> setGetInterceptor(@NonNull Function<ApiResponse<String>, ApiResponse<String>> interceptFunction) {
        this.getInterceptFunction = interceptFunction;
        return this;
    }

    /**
     * Null is stored as given and returned as-is by getLoadProgressParams.
     */
    public NetworkBuilder<T> setLoadProgressParams(@Nullable final ProgressParams params) {
        this.loadProgressParams = params;
        return this;
    }

    public NetworkBuilder<T> setPostBoxVersion(int postBoxVersion) {
        this.postBoxVersion = postBoxVersion;
        return this;
    }

    public NetworkBuilder<T> setPostInterceptor(@NonNull Function<ApiResponse<String>, ApiResponse<String>> interceptFunction) {
        this.postInterceptFunction = interceptFunction;
        return this;
    }

    public NetworkBuilder<T> setPutBoxVersion(int putBoxVersion) {
        this.putBoxVersion = putBoxVersion;
        return this;
    }

    public NetworkBuilder<T> setPutInterceptor(@NonNull Function<ApiResponse<String>, ApiResponse<String>> interceptFunction) {
        this.putInterceptFunction = interceptFunction;
        return this;
    }

    public NetworkBuilder<T> setSendProgressParams(@Nullable final ProgressParams params) {
        this.sendProgressParams = params;
        return this;
    }

    /**
     * Delegates with EMPTY_BODY; the three-argument overload turns a null query into
     * EMPTY_QUERIES.
     */
    public NetworkBuilder<T> configureDelete(@NonNull final Function<ApiParameter, String> url, @Nullable final Function<ApiParameter, Map<String, String>> query) {
        return this.configureDelete(url, query, EMPTY_BODY);
    }

    /**
     * Unlike the POST, PUT and DELETE overloads, this stores the query function exactly as given,
     * so passing null leaves getGetQueryFunction returning null.
     */
    public NetworkBuilder<T> configureGet(@NonNull final Function<ApiParameter, String> url, @Nullable final Function<ApiParameter, Map<String, String>> query) {
        this.getUrlFunction = url;
        this.getQueryFunction = query;
        return this;
    }

    public NetworkBuilder<T> configurePost(@NonNull final Function<ApiParameter, String> url, @Nullable final Function<ApiParameter, Map<String, String>> query) {
        return this.configurePost(url, query, EMPTY_BODY);
    }

    public NetworkBuilder<T> configurePut(@NonNull final Function<ApiParameter, String> url, @Nullable final Function<ApiParameter, Map<String, String>> query) {
        return this.configurePut(url, query, EMPTY_BODY);
    }

    /**
     * The URL function is stored as given, while a null query or body becomes the shared default.
     * Example: configureDelete(u, null, null) stores u, EMPTY_QUERIES and EMPTY_BODY.
     */
    public NetworkBuilder<T> configureDelete(@NonNull final Function<ApiParameter, String> url, @Nullable final Function<ApiParameter, Map<String, String>> query, @Nullable final Function<ApiParameter, Object> body) {
        this.deleteUrlFunction = url;
        this.deleteQueryFunction = query != null ? query : EMPTY_QUERIES;
        this.deleteBodyFunction = body != null ? body : EMPTY_BODY;
        return this;
    }

    /**
     * Handles null the same way as configureDelete.
     */
    public NetworkBuilder<T> configurePost(@NonNull final Function<ApiParameter, String> url, @Nullable final Function<ApiParameter, Map<String, String>> query, @Nullable final Function<ApiParameter, Object> body) {
        this.postUrlFunction = url;
        this.postQueryFunction = query != null ? query : EMPTY_QUERIES;
        this.postBodyFunction = body != null ? body : EMPTY_BODY;
        return this;
    }

    /**
     * Handles null the same way as configureDelete.
     */
    public NetworkBuilder<T> configurePut(@NonNull final Function<ApiParameter, String> url, @Nullable final Function<ApiParameter, Map<String, String>> query, @Nullable final Function<ApiParameter, Object> body) {
        this.putUrlFunction = url;
        this.putQueryFunction = query != null ? query : EMPTY_QUERIES;
        this.putBodyFunction = body != null ? body : EMPTY_BODY;
        return this;
    }

    /*
     * Default-scope constructors
     */
    NetworkBuilder(final Class<?> c, @NonNull final Gson gson, @NonNull final LiveDataCacheManager cacheManager, @NonNull final ProgressController progressController, @NonNull final AppExecutor appExecutor, @NonNull final LoginRequestProvider loginRequestProvider, @NonNull final ApiController controller, @NonNull final NavigationService navigationService, @NonNull final ResponseService responseService, @NonNull final ActivityContextProvider contextProvider) {
        // TypeToken.get(c) yields a token whose getType() is the class itself, with no generic
        // arguments.
        this(gson, cacheManager, progressController, appExecutor, loginRequestProvider, controller, navigationService, responseService, contextProvider);
        this.typeToken = TypeToken.get(c);
    }

    /**
     * Takes a ready TypeToken, so generic targets whose type arguments a Class cannot carry keep
     * their full type for Gson.
     */
    NetworkBuilder(final TypeToken<?> typeToken, @NonNull final Gson gson, @NonNull final LiveDataCacheManager cacheManager, @NonNull final ProgressController progressController, @NonNull final AppExecutor appExecutor, @NonNull final LoginRequestProvider loginRequestProvider, @NonNull final ApiController controller, @NonNull final NavigationService navigationService, @NonNull final ResponseService responseService, @NonNull final ActivityContextProvider contextProvider) {
        this(gson, cacheManager, progressController, appExecutor, loginRequestProvider, controller, navigationService, responseService, contextProvider);
        this.typeToken = typeToken;
    }
}
