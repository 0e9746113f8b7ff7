/*
 * Supplies an EmailLoginRetailSMSFragment with its two dependencies for Dagger. One Provider is
 * kept per dependency. injectMembers takes a value from each provider and writes it into the
 * fragment through the static helpers, first the FCM setup service and then the build-config
 * accessor.
 */
package quadalia.myo2.deeplink.email_login.retail;

import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.fcm.FcmSetupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailLoginRetailSMSFragment_MembersInjector implements MembersInjector<EmailLoginRetailSMSFragment> {
  private final Provider<FcmSetupService> fcmSetupServiceProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  public EmailLoginRetailSMSFragment_MembersInjector(
      Provider<FcmSetupService> fcmSetupServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    this.fcmSetupServiceProvider = fcmSetupServiceProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
  }

  /**
   * Factory that Dagger calls to build the injector from the two providers.
   */
  public static MembersInjector<EmailLoginRetailSMSFragment> create(
      Provider<FcmSetupService> fcmSetupServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    return new EmailLoginRetailSMSFragment_MembersInjector(fcmSetupServiceProvider, buildConfigAccessorProvider);
  }

  @Override
  public void injectMembers(EmailLoginRetailSMSFragment instance) {
    // Each call asks the provider again, so whether the fragment gets a shared or a new instance
    // depends on the provider's scope.
    injectFcmSetupService(instance, fcmSetupServiceProvider.get());
    injectBuildConfigAccessor(instance, buildConfigAccessorProvider.get());
  }

  public static void injectFcmSetupService(EmailLoginRetailSMSFragment instance,
      FcmSetupService fcmSetupService) {
    // Assigns the field directly, so the fragment field cannot be private and must be reachable
    // from this package.
    instance.fcmSetupService = fcmSetupService;
  }

  public static void injectBuildConfigAccessor(EmailLoginRetailSMSFragment instance,
      BuildConfigAccessor buildConfigAccessor) {
    instance.buildConfigAccessor = buildConfigAccessor;
  }
}
