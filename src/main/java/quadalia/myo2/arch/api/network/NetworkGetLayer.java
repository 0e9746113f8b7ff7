package quadalia.myo2.arch.api.network;

/**
 * Hooks of a GET resource: whether a fetch may start, and whether the cached data needs one.
 */
public interface NetworkGetLayer<ApiType> extends NetworkLayer {

    boolean allowFetch();

    boolean shouldFetch(ApiType data);
}
