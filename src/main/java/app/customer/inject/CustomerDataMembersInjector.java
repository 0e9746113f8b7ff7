/*
 * Static setters that write dependencies directly into public fields of a
 * CustomerDataMainActivity, one field per method. Each call only assigns, so a repeated call keeps
 * the last value, and a null argument is stored as given.
 */
package app.customer.inject;

import dagger.MembersInjector;
import app.verification2.EmailVerificationEligibility;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.CustomerFeatureFilter;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.customer.coms.microfrontend.ComsMicroFrontendService;

public abstract class CustomerDataMembersInjector implements MembersInjector {
  /**
   * Writes the consentManager field from the ComsMicroFrontendService argument.
   */
  public static void injectPreferences(CustomerDataMainActivity instance, ComsMicroFrontendService comsMicroFrontendService) {
    instance.consentManager = comsMicroFrontendService;
  }

  /**
   * Only the activity's subscriptionManager field is written here.
   */
  public static void injectAppNavigator(CustomerDataMainActivity instance, SubscriptionManager shManager) {
    instance.subscriptionManager = shManager;
  }

  public static void injectAppService(CustomerDataMainActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Sets verificationEligibility.
   */
  public static void injectVerificationEligibility(CustomerDataMainActivity instance,
      EmailVerificationEligibility verificationEligibility) {
    instance.verificationEligibility = verificationEligibility;
  }

  /**
   * The parameter named customerService is stored in featureFilter.
   */
  public static void injectCustomerService(CustomerDataMainActivity instance,
      CustomerFeatureFilter customerService) {
    instance.featureFilter = customerService;
  }
}
