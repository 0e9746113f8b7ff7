/*
 * Dagger factory for OrderConfirmationHelper around a CMSResourceHelper provider; get delegates to
 * provideInstance, which calls the provider and constructs a new helper each time, while
 * newOrderConfirmationHelper takes a ready CMS helper directly.
 */
package quadalia.myo2.utils.order;

import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmationHelper_Factory implements Factory<OrderConfirmationHelper> {
  private final Provider<CMSResourceHelper> cmsProvider;

  public OrderConfirmationHelper_Factory(Provider<CMSResourceHelper> cmsProvider) {
    this.cmsProvider = cmsProvider;
  }

  @Override
  public OrderConfirmationHelper get() {
    return provideInstance(cmsProvider);
  }

  public static OrderConfirmationHelper_Factory create(Provider<CMSResourceHelper> cmsProvider) {
    return new OrderConfirmationHelper_Factory(cmsProvider);
  }

  /**
   * No instance is kept here, so each get yields a distinct helper.
   */
  public static OrderConfirmationHelper provideInstance(Provider<CMSResourceHelper> cmsProvider) {
    return new OrderConfirmationHelper(cmsProvider.get());
  }

  public static OrderConfirmationHelper newOrderConfirmationHelper(CMSResourceHelper cms) {
    return new OrderConfirmationHelper(cms);
  }
}
