/*
 * Fills EVNEnableFragment's cmsResourceHelper through Dagger's MembersInjector contract. create
 * wraps the provider, and each injectMembers call gets one object from it and assigns it through
 * the static setter below.
 */
package quadalia.myo2.billing.evn_settings;

import quadalia.myo2.cms.CMSResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EVNEnableFragment_MembersInjector implements MembersInjector<EVNEnableFragment> {
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public EVNEnableFragment_MembersInjector(Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  public static MembersInjector<EVNEnableFragment> create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new EVNEnableFragment_MembersInjector(cmsResourceHelperProvider);
  }

  @Override
  public void injectMembers(EVNEnableFragment instance) {
    injectCmsResourceHelper(instance, cmsResourceHelperProvider.get());
  }

  /**
   * Writes the protected field directly, which is allowed because this class is in the fragment's
   * package.
   */
  public static void injectCmsResourceHelper(EVNEnableFragment instance,
      CMSResourceHelper cmsResourceHelper) {
    instance.cmsResourceHelper = cmsResourceHelper;
  }
}
