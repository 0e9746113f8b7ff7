/*
 * Decides whether email verification applies to the current subscription. Postpaid subscriptions
 * qualify unless the build is the business flavor, and prepaid ones only when the
 * EMAIL_VERIFICATION_PREPAID feature flag is on.
 */
package quadalia.myo2.emailverification;

import quadalia.myo2.app_globals.features.Feature;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.BuildConfigAccessor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailVerificationFeature {

  private final BaseSubSelector baseSubSelector;
  private final FeatureManager featureManager;
  private final BuildConfigAccessor buildConfigAccessor;

  @Inject
  public EmailVerificationFeature(BaseSubSelector baseSubSelector, FeatureManager featureManager,
      BuildConfigAccessor buildConfigAccessor) {
    this.baseSubSelector = baseSubSelector;
    this.featureManager = featureManager;
    this.buildConfigAccessor = buildConfigAccessor;
  }

  /**
   * && binds tighter than ||, so this reads as (postpaid and not business flavor) or (prepaid and
   * flag on); a postpaid subscription in the business flavor yields false unless the prepaid
   * branch also holds.
   */
  public boolean isEnabled() {
    return baseSubSelector.isCurrentSubscriptionPostpaid() && !buildConfigAccessor.isFlavorO2Business() ||
        baseSubSelector.isCurrentSubscriptionPrepaid() &&
            featureManager.isFeatureEnabled(Feature.EMAIL_VERIFICATION_PREPAID);
  }
}
