/*
 * Holds the app-wide services a request needs and creates a fresh RequestBuilder for each response
 * type, so every builder starts from default settings with the same collaborators. Because
 * builders are mutable and their build methods write into them, a new one per request keeps
 * settings from carrying over between calls.
 */
package app.network.request;

import api.ApiRepository;

import app.base.nav.AppExecutors;
import app.navigation.NavigationHelper;

import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.ActivityTracker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class RequestBuilderFactory {

    public final Gson gson;
    public final LiveDataCacheManager cacheManager;
    /**
     * These non-final fields can be swapped after construction; builders created afterwards get
     * the new value, while earlier ones keep the old.
     */
    public AppExecutors appExecutors;
    public final ProgressController progressController;
    public LoginRequestProvider loginProvider;
    public NavigationHelper navigationHelper;
    public ResponseService responseService;
    public ApiRepository networkService;
    public final ActivityTracker serviceContext;

    public RequestBuilderFactory(ApiRepository networkService,
                          Gson gson,
                          LiveDataCacheManager cacheManager,
                          AppExecutors appExecutors,
                          ProgressController progressController,
                          LoginRequestProvider loginProvider,
                          NavigationHelper navigationHelper,
                          ResponseService responseService,
                          ActivityTracker serviceContext) {

        this.networkService = networkService;
        this.gson = gson;
        this.cacheManager = cacheManager;
        this.appExecutors = appExecutors;
        this.progressController = progressController;
        this.loginProvider = loginProvider;
        this.navigationHelper = navigationHelper;
        this.responseService = responseService;
        this.serviceContext = serviceContext;
    }

    /**
     * The raw construction is converted unchecked to RequestBuilder<T>; the TypeToken is kept, so
     * getType returns its full generic type.
     */
    public <T> RequestBuilder<T> createForToken(TypeToken<T> typeToken) {
        return new RequestBuilder(typeToken, this.gson, this.cacheManager, this.progressController, this.appExecutors, this.loginProvider, this.networkService, this.navigationHelper, this.responseService, this.serviceContext);
    }

    /**
     * For plain classes; the builder wraps the class with TypeToken.get.
     */
    public <T> RequestBuilder<T> createForClass(Class<T> type) {
        return new RequestBuilder(type, this.gson, this.cacheManager, this.progressController, this.appExecutors, this.loginProvider, this.networkService, this.navigationHelper, this.responseService, this.serviceContext);
    }
}
