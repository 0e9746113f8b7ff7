/*
 * Copies the AppConfig into the given fragment's appConfig field, as a static Dagger
 * members-injection helper.
 */
package banner;

import dagger.MembersInjector;

import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.banner.more_o2.BannerMo2Fragment;

public abstract class BannerMo2FragmentMembersInjector implements MembersInjector<BannerMo2Fragment> {
    public static void injectService(BannerMo2Fragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
