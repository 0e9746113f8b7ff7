// Stand-in for the unserved Microsoft App Center SDK (com.microsoft.appcenter), written from the calls this app makes.
package com.microsoft.appcenter.utils.async;

/**
 * A result of the SDK that is already known when it is handed out.
 */
public class AppCenterFuture<T> {

    private final T value;

    public AppCenterFuture(T value) {
        this.value = value;
    }

    /** Hands the result to the consumer. */
    public void thenAccept(AppCenterConsumer<T> consumer) {
        consumer.accept(value);
    }
}
