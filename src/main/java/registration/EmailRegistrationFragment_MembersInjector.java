/*
 * Static setters that write the CMS helper and navigation helper into EmailRegistrationFragment's
 * public fields, which its forgotten-password dialog reads when the link button is tapped.
 */
package registration;

import app.navigation.NavigationHelper;

import quadalia.myo2.cms.CMSResourceHelper;

import dagger.MembersInjector;

public abstract class EmailRegistrationFragment_MembersInjector implements MembersInjector {
  public static void injectCmsResourceHelper(EmailRegistrationFragment instance,
      CMSResourceHelper cmsResourceHelper) {
    instance.cmsResourceHelper = cmsResourceHelper;
  }

  public static void injectNavigator(EmailRegistrationFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigator = navigationHelper;
  }
}
