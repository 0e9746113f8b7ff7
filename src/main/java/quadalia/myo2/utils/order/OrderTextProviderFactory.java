/*
 * Dagger-style factory for OrderTextProvider. create stores the CMSResourceHelper provider. Each
 * get() fetches a helper from that provider and hands it to newInstance, which calls the
 * constructor, so every get() builds a new OrderTextProvider.
 */
package quadalia.myo2.utils.order;

import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderTextProviderFactory implements Factory {
  public final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public OrderTextProviderFactory(Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  public static OrderTextProviderFactory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new OrderTextProviderFactory(cmsResourceHelperProvider);
  }

  public static OrderTextProvider newInstance(CMSResourceHelper cmsResourceHelper) {
    return new OrderTextProvider(cmsResourceHelper);
  }

  @Override
  public OrderTextProvider get() {
    return newInstance(cmsResourceHelperProvider.get());
  }
}
