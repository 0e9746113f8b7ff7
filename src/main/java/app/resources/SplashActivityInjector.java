/*
 * Assigns the given DeepLinkRouter to the SplashActivity's router field; the class is abstract and
 * only offers this static method.
 */
package app.resources;

import app.deeplink.DeepLinkRouter;
import quadalia.myo2.SplashActivity;
import dagger.MembersInjector;

public abstract class SplashActivityInjector implements MembersInjector<SplashActivity> {
    public static void inject(SplashActivity splashActivity, DeepLinkRouter deepLinkRouter) {
        splashActivity.router = deepLinkRouter;
    }
}
