/*
 * Dagger MembersInjector for SplashActivity that fills its DeepLinkMain and FcmManagementService
 * fields from two providers. injectMembers fetches each value at call time, DeepLinkMain first,
 * and assigns it through the static inject methods, which can also be called on their own.
 */
package quadalia.myo2;

import quadalia.myo2.deeplink.DeepLinkMain;
import quadalia.myo2.fcm.FcmManagementService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DeepLinkMain> deepLinkMainProvider;

  private final Provider<FcmManagementService> fcmManagementServiceProvider;

  public SplashActivity_MembersInjector(Provider<DeepLinkMain> deepLinkMainProvider,
      Provider<FcmManagementService> fcmManagementServiceProvider) {
    this.deepLinkMainProvider = deepLinkMainProvider;
    this.fcmManagementServiceProvider = fcmManagementServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DeepLinkMain> deepLinkMainProvider,
      Provider<FcmManagementService> fcmManagementServiceProvider) {
    return new SplashActivity_MembersInjector(deepLinkMainProvider, fcmManagementServiceProvider);
  }

  public static void injectDeepLinkMain(SplashActivity instance, DeepLinkMain deepLinkMain) {
    instance.deepLinkMain = deepLinkMain;
  }

  public static void injectFcmManagementService(SplashActivity instance,
      FcmManagementService fcmManagementService) {
    instance.fcmManagementService = fcmManagementService;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each injection calls get() anew; if the first provider throws, neither field is set.
    injectDeepLinkMain(instance, deepLinkMainProvider.get());
    injectFcmManagementService(instance, fcmManagementServiceProvider.get());
  }
}
