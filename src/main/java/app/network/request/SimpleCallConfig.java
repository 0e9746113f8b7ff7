/*
 * NetworkCall variant adding refresh-decision and expiry checks for cached data.
 */
package app.network.request;

public abstract class SimpleCallConfig implements NetworkCall {
    public SimpleCallConfig() {
    }

    public abstract boolean shouldRefresh(Object cachedObject);

    public abstract boolean isExpired();
}
