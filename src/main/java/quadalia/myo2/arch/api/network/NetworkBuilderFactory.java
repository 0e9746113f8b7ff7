/*
 * Holds one set of injected services and forwards them to each NetworkBuilder it creates. Each
 * createBuilder call returns a new builder, so chained settings stay separate per builder while
 * the service instances are shared. The TypeToken overload accepts any type, and the Class
 * overload only Model subclasses.
 */
package quadalia.myo2.arch.api.network;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.arch.api.ApiController;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.AppExecutor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;

/**
 * This class generates NetworkBuilder instances and passes the injected
 * services on to them.
 */
public class NetworkBuilderFactory {
    // Required services
    @NonNull
    private final Gson gson;
    @NonNull
    private final LiveDataCacheManager cacheManager;
    @NonNull
    private final ProgressController progressController;
    @NonNull
    private final AppExecutor appExecutor;
    @NonNull
    private final ActivityContextProvider contextProvider;

    /**
     * Not final, but assigned only in the constructor.
     */
    private LoginRequestProvider loginRequestProvider;
    private NavigationService navigationService;
    private ResponseService responseService;
    private ApiController apiController;

    /**
     * Dagger calls this through NetworkBuilderFactory_Factory. The argument order here differs
     * from NetworkBuilder's constructors, so values are reordered when they are forwarded.
     */
    @Inject
    NetworkBuilderFactory(@NonNull final ApiController apiController, @NonNull final Gson gson, @NonNull final LiveDataCacheManager cacheManager, @NonNull final AppExecutor appExecutor, @NonNull final ProgressController progressController, @NonNull final LoginRequestProvider loginRequestProvider, @NonNull final NavigationService navigationService, @NonNull final ResponseService responseService, @NonNull final ActivityContextProvider contextProvider) {
        this.apiController = apiController;
        this.gson = gson;
        this.cacheManager = cacheManager;
        this.appExecutor = appExecutor;
        this.progressController = progressController;
        this.loginRequestProvider = loginRequestProvider;
        this.navigationService = navigationService;
        this.responseService = responseService;
        this.contextProvider = contextProvider;
    }

    public <T> NetworkBuilder<T> createBuilder(@NonNull final TypeToken<T> t) {
        // Forwards the token and every stored service. The builder's constructor expects the
        // controller after the login provider, not first as in this class.
        return new NetworkBuilder(t, this.gson, this.cacheManager, this.progressController, this.appExecutor, this.loginRequestProvider, this.apiController, this.navigationService, this.responseService, this.contextProvider);
    }

    /**
     * Restricted to Model subclasses; the class is wrapped into a raw TypeToken by the
     * builder.
     */
    public <T extends Model> NetworkBuilder<T> createBuilder(@NonNull final Class<T> clazz) {
        // The builder's Class constructor wraps the class with TypeToken.get, so its type carries
        // no generic arguments.
        return new NetworkBuilder(clazz, this.gson, this.cacheManager, this.progressController, this.appExecutor, this.loginRequestProvider, this.apiController, this.navigationService, this.responseService, this.contextProvider);
    }
}
