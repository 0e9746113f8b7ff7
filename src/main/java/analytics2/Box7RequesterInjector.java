/*
 * Static setters that each store one dependency into the matching public field of a Box7Requester.
 * Each takes the target instance and the value and assigns it directly, with no null check and no
 * return value.
 */
package analytics2;

import dagger.MembersInjector;

import app.prefs.ResponseCache;

import quadalia.myo2.app_requests._base.BaseRequestProvider;
import quadalia.myo2.arch.api.util.ConnectionService;

public abstract class Box7RequesterInjector implements MembersInjector<Box7Requester> {

    public static void injectRequestProvider(Box7Requester instance, BaseRequestProvider requestProvider) {
        instance.requestProvider = requestProvider;
    }

    public static void injectConnectionService(Box7Requester instance, ConnectionService connectionService) {
        instance.connectionService = connectionService;
    }

    public static void injectResponseCache(Box7Requester instance, ResponseCache responseCache) {
        instance.responseCache = responseCache;
    }
}
