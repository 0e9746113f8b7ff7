/*
 * Sends delete, post and put requests through a network builder chosen by the subclass. Each write
 * method builds an anonymous NetworkCudLayer that takes that verb's login flag, query map, body,
 * interceptor, URL and box version from the builder and finally calls the matching ApiController
 * method. handleCudCall passes the layer and the parameter to the builder's buildCud and executes
 * the result. The three layers differ only in which builder getters and which controller method
 * they use, and every result is a LiveData of a string response.
 */
package quadalia.myo2.arch.repository.core;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.ApiController;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.network.NetworkCudLayer;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;

import java.util.Map;

/**
 * Purpose: A base repository for all repositories which support write request operations.
 * The CUD-api.
 * Procedure: The base repository for repositories which only needs to support POST,
 * PUT and DELETE operations.
 */
public abstract class WritableBaseRepository<T> extends WritableRepository {
    /**
     * Kept so that every write can ask the subclass for a builder with the same factory.
     */
    private final NetworkBuilderFactory builderFactory;
    

    protected WritableBaseRepository(NetworkBuilderFactory builderFactory) {
        this.builderFactory = builderFactory;
    }


    /**
     * Called anew for each request with its parameter, so a subclass may pick a different builder
     * per parameter; ReadWriteBaseRepository also uses it for reads and refreshes.
     */
    protected abstract NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter parameter);
    

    /**
     * Unlike the read path, execute is called here with no callback or cache flag, so writes do
     * not touch the refreshing flag used by ReadWriteBaseRepository.
     */
    private LiveData<ApiResponse<String>> handleCudCall(NetworkCudLayer layer, ApiParameter parameter) {
        return getNetworkBuilder(builderFactory, parameter).buildCud(parameter, layer).execute();
    }
    

    @Override
    protected LiveData<ApiResponse<String>> deleteData(ApiParameter parameter) {
        // Every method in this layer reads only the builder's delete settings, so post or put
        // settings have no effect on a delete.
        return handleCudCall(new NetworkCudLayer() {
            @Override
            public boolean isRequiringLogin(NetworkBuilder builder) {
                return builder.isRequiresLoginForDelete();
            }
            

            @Override
            public Map<String, String> getQueryMap(ApiParameter parameter, NetworkBuilder builder) {
                // The builder's query function is applied to the request parameter and its result
                // is cast to a string map, so that function must produce one.
                return (Map<String, String>) builder.getDeleteQueryFunction().apply(parameter);
            }
            

            @Override
            public Object getRaw(ApiParameter parameter, NetworkBuilder builder) {
                // The body is whatever object the builder's delete body function returns for this
                // parameter.
                return builder.getDeleteBodyFunction().apply(parameter);
            }
            

            @Override
            public Function<ApiResponse<String>, ApiResponse<String>> getInterceptor(NetworkBuilder builder) {
                // The interceptor maps one string response to another, giving the builder a hook
                // on the delete result.
                return builder.getDeleteInterceptFunction();
            }
            

            @Override
            public String getUrl(ApiParameter parameter, NetworkBuilder builder) {
                // The URL is derived from the parameter by the builder's function and cast to
                // String.
                return (String) builder.getDeleteUrlFunction().apply(parameter);
            }
            

            @Override
            public int getBoxVersion(NetworkBuilder builder) {
                // The box version is a fixed builder setting and does not depend on the parameter.
                return builder.getDeleteBoxVersion();
            }
            

            @NonNull
            @Override
            public LiveData<ApiResponse<String>> createCall(ApiController controller, String url, Map<String, String> queryMap, Object body, int boxVersion) {
                // The values given here are passed to controller.delete in the same order, and the
                // LiveData it returns becomes the result of deleteData.
                return controller.delete(url, queryMap, body, boxVersion);
            }
        },
        parameter);
    }
    

    @Override
    protected LiveData<ApiResponse<String>> postData(ApiParameter parameter) {
        // Same shape as the delete layer but wired to the post getters and controller.post; a
        // change to one layer usually needs the same change in the other two.
        return handleCudCall(new NetworkCudLayer() {
            @Override
            public boolean isRequiringLogin(NetworkBuilder builder) {
                return builder.isRequiresLoginForPost();
            }
            

            @Override
            public Map<String, String> getQueryMap(ApiParameter parameter, NetworkBuilder builder) {
                return (Map<String, String>) builder.getPostQueryFunction().apply(parameter);
            }
            

            @Override
            public Object getRaw(ApiParameter parameter, NetworkBuilder builder) {
                return builder.getPostBodyFunction().apply(parameter);
            }
            

            @Override
            public Function<ApiResponse<String>, ApiResponse<String>> getInterceptor(NetworkBuilder builder) {
                return builder.getPostInterceptFunction();
            }
            

            @Override
            public String getUrl(ApiParameter parameter, NetworkBuilder builder) {
                return (String) builder.getPostUrlFunction().apply(parameter);
            }
            

            @Override
            public int getBoxVersion(NetworkBuilder builder) {
                return builder.getPostBoxVersion();
            }
            

            @NonNull
            @Override
            public LiveData<ApiResponse<String>> createCall(ApiController controller, String url, Map<String, String> queryMap, Object body, int boxVersion) {
                return controller.post(url, queryMap, body, boxVersion);
            }
        },
        parameter);
    }
    

    @Override
    protected LiveData<ApiResponse<String>> putData(ApiParameter parameter) {
        // Same shape again, using the put getters and controller.put, so a put is configured
        // separately from post and delete.
        return handleCudCall(new NetworkCudLayer() {
            @Override
            public boolean isRequiringLogin(NetworkBuilder builder) {
                return builder.isRequiresLoginForPut();
            }
            

            @Override
            public Map<String, String> getQueryMap(ApiParameter parameter, NetworkBuilder builder) {
                return (Map<String, String>) builder.getPutQueryFunction().apply(parameter);
            }
            

            @Override
            public Object getRaw(ApiParameter parameter, NetworkBuilder builder) {
                return builder.getPutBodyFunction().apply(parameter);
            }
            

            @Override
            public Function<ApiResponse<String>, ApiResponse<String>> getInterceptor(NetworkBuilder builder) {
                return builder.getPutInterceptFunction();
            }
            

            @Override
            public String getUrl(ApiParameter parameter, NetworkBuilder builder) {
                return (String) builder.getPutUrlFunction().apply(parameter);
            }
            

            @Override
            public int getBoxVersion(NetworkBuilder builder) {
                return builder.getPutBoxVersion();
            }
            

            @NonNull
            @Override
            public LiveData<ApiResponse<String>> createCall(ApiController controller, String url, Map<String, String> queryMap, Object body, int boxVersion) {
                return controller.put(url, queryMap, body, boxVersion);
            }
        },
        parameter);
    }
}
