/*
 * Sets the single injected field of a CurrentTariffSectionFragment, its TariffInfoFeatureManager,
 * from a Dagger provider. create and the constructor both keep that provider, and injectMembers
 * asks it for a value each time a fragment is injected.
 */
package quadalia.myo2.contract.tariff;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentTariffSectionFragment_MembersInjector implements MembersInjector<CurrentTariffSectionFragment> {
  private final Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider;

  public CurrentTariffSectionFragment_MembersInjector(
      Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider) {
    this.tariffInfoFeatureManagerProvider = tariffInfoFeatureManagerProvider;
  }

  public static MembersInjector<CurrentTariffSectionFragment> create(
      Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider) {
    return new CurrentTariffSectionFragment_MembersInjector(tariffInfoFeatureManagerProvider);
  }

  @Override
  public void injectMembers(CurrentTariffSectionFragment instance) {
    // This has to run before updateData is used, since the fragment's visibility and price rules
    // read this manager.
    injectTariffInfoFeatureManager(instance, tariffInfoFeatureManagerProvider.get());
  }

  public static void injectTariffInfoFeatureManager(
      CurrentTariffSectionFragment instance,
      TariffInfoFeatureManager tariffInfoFeatureManager) {
    instance.tariffInfoFeatureManager = tariffInfoFeatureManager;
  }
}
