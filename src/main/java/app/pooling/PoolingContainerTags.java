package app.pooling;

/**
 * Resource ids of the pooling container view tags.
 */
public abstract class PoolingContainerTags {
    /**
     * These are non-final statics, so they are not compile-time constants and cannot be switch
     * case labels.
     */
    public static int is_pooling_container_tag = R.id.is_pooling_container_tag;
    public static int pooling_container_listener_holder_tag = R.id.pooling_container_listener_holder_tag;
}
