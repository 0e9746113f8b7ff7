/*
 * Dagger members injector for ContractDSLFragment. It stores one provider and, in injectMembers,
 * writes the fragment's packDeeplinkService field from it.
 */
package quadalia.myo2.contract;

import quadalia.myo2.deeplink.PackDeeplinkService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractDSLFragment_MembersInjector implements MembersInjector<ContractDSLFragment> {
  private final Provider<PackDeeplinkService> packDeeplinkServiceProvider;

  public ContractDSLFragment_MembersInjector(
      Provider<PackDeeplinkService> packDeeplinkServiceProvider) {
    this.packDeeplinkServiceProvider = packDeeplinkServiceProvider;
  }

  public static MembersInjector<ContractDSLFragment> create(
      Provider<PackDeeplinkService> packDeeplinkServiceProvider) {
    return new ContractDSLFragment_MembersInjector(packDeeplinkServiceProvider);
  }

  @Override
  public void injectMembers(ContractDSLFragment instance) {
    injectPackDeeplinkService(instance, packDeeplinkServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Because the method
   * is static, callers can inject a value without a provider, and there is no null check.
   */
  public static void injectPackDeeplinkService(ContractDSLFragment instance,
      PackDeeplinkService packDeeplinkService) {
    instance.packDeeplinkService = packDeeplinkService;
  }
}
