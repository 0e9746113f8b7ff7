/*
 * Dagger member-injection setters for the two SubscriptionPackRepository fields that its
 * constructor leaves unset, cmsResourceHelper and featureSwitches. Both must be set before
 * getRoamingDetailsHeader runs.
 */
package app.subscription.packs;

import dagger.MembersInjector;

import app.feature.FeatureManager;

import quadalia.myo2.cms.CMSResourceHelper;

public abstract class SubscriptionPackRepositoryInjector implements MembersInjector<SubscriptionPackRepository> {
  public static void setCmsResourceHelper(final SubscriptionPackRepository instance, CMSResourceHelper cmsResourceHelper) {
    instance.cmsResourceHelper = cmsResourceHelper;
  }

  public static void setFeatureSwitches(final SubscriptionPackRepository instance, FeatureManager featureSwitches) {
    instance.featureSwitches = featureSwitches;
  }
}
