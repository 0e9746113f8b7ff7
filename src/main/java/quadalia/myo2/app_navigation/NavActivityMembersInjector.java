/*
 * Static helpers that each write one passed dependency into the matching field of a
 * BaseNavActivity: subscription manager, CMS resource helper, login utilities and consent manager.
 * The values are stored exactly as given, with no null check.
 */
package quadalia.myo2.app_navigation;

import dagger.MembersInjector;

import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

public abstract class NavActivityMembersInjector implements MembersInjector {
  public static void injectBaseSubSelector(BaseNavActivity baseNavActivity, SubscriptionManager subscriptionManager) {
    baseNavActivity.baseSubSelector = subscriptionManager;
  }

  public static void injectCmsResourceHelper(BaseNavActivity baseNavActivity, CMSResourceHelper cMSResourceHelper) {
    baseNavActivity.cmsResourceHelper = cMSResourceHelper;
  }

  public static void injectLoginUtils(BaseNavActivity baseNavActivity, LoginUtils loginUtils) {
    baseNavActivity.loginUtils = loginUtils;
  }

  public static void injectUsercentricsService(BaseNavActivity baseNavActivity, ConsentManager consentManager) {
    baseNavActivity.usercentricsService = consentManager;
  }
}
