package quadalia.myo2.arch.api.network;

/**
 * Hook of a refresh resource: whether the refresh may start.
 */
public interface NetworkRefreshLayer extends NetworkLayer {

    boolean allowFetch();
}
