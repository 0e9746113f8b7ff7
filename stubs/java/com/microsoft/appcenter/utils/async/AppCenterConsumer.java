// Stand-in for the unserved Microsoft App Center SDK (com.microsoft.appcenter), written from the calls this app makes.
package com.microsoft.appcenter.utils.async;

/**
 * Receives the result of an AppCenterFuture.
 */
public interface AppCenterConsumer<T> {
    void accept(T value);
}
