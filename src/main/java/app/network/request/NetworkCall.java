package app.network.request;

/**
 * Common type of the calls a RequestBuilder stores as its call factory (RequestPolicy,
 * SimpleCallConfig, CallConfig); each request casts it back to the kind it runs.
 */
public interface NetworkCall {
}
