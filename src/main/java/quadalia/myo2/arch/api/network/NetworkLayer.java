package quadalia.myo2.arch.api.network;

/**
 * Common type of the per-call hooks a {@link NetworkBuilder} is built with; each resource casts it
 * back to the layer it runs (get, refresh or create/update/delete).
 */
public interface NetworkLayer {
}
