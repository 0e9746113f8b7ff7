/*
 * A network call whose isEnabled() decides whether it runs.
 */
package app.network.request;

public abstract class RequestPolicy implements app.network.request.NetworkCall {
    public abstract boolean isEnabled();
}
