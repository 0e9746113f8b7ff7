/*
 * Fills two fields on an existing TPPacksFragment instance instead of constructing it.
 * injectMembers resolves both providers and assigns the precontractual information repository
 * first, then the alert service.
 */
package quadalia.myo2.product.tariffpacks;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.arch.repository.PrecontractualInformationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TPPacksFragment_MembersInjector implements MembersInjector<TPPacksFragment> {
  private final Provider<PrecontractualInformationRepository> precontractualInformationRepositoryProvider;

  private final Provider<AlertService> alertServiceProvider;

  public TPPacksFragment_MembersInjector(
      Provider<PrecontractualInformationRepository> precontractualInformationRepositoryProvider,
      Provider<AlertService> alertServiceProvider) {
    this.precontractualInformationRepositoryProvider = precontractualInformationRepositoryProvider;
    this.alertServiceProvider = alertServiceProvider;
  }

  public static MembersInjector<TPPacksFragment> create(
      Provider<PrecontractualInformationRepository> precontractualInformationRepositoryProvider,
      Provider<AlertService> alertServiceProvider) {
    return new TPPacksFragment_MembersInjector(precontractualInformationRepositoryProvider, alertServiceProvider);
  }

  /**
   * Assigns the field directly, so alertService must be non-private and reachable from this
   * package. It also lets a caller set just this one dependency.
   */
  public static void injectAlertService(TPPacksFragment instance, AlertService alertService) {
    instance.alertService = alertService;
  }

  public static void injectPrecontractualInformationRepository(TPPacksFragment instance,
      PrecontractualInformationRepository precontractualInformationRepository) {
    instance.precontractualInformationRepository = precontractualInformationRepository;
  }

  @Override
  public void injectMembers(TPPacksFragment instance) {
    injectPrecontractualInformationRepository(instance, precontractualInformationRepositoryProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
  }
}
