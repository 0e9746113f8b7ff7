package network;

import okhttp3.Interceptor;

/**
 * Marks an interceptor as the app's own, so a client built for a foreign host (e.g. the SSO
 * authorize redirect) can leave it out.
 */
public interface AppInterceptor extends Interceptor {
}
