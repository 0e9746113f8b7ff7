/*
 * Sets the three injected fields of ReserveCancellationFinishFragment from javax.inject providers:
 * AlertService, BaseSubSelector and ReserveCancellationRepository. The constructor or create keeps
 * the providers. injectMembers resolves each one with get() and assigns it through the matching
 * static setter, which writes the fragment's field directly.
 */
package quadalia.myo2.contract.cancellation;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveCancellationFinishFragment_MembersInjector implements MembersInjector<ReserveCancellationFinishFragment> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ReserveCancellationRepository> reserveCancellationRepositoryProvider;

  private final Provider<AlertService> alertServiceProvider;

  public ReserveCancellationFinishFragment_MembersInjector(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ReserveCancellationRepository> reserveCancellationRepositoryProvider,
      Provider<AlertService> alertServiceProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.reserveCancellationRepositoryProvider = reserveCancellationRepositoryProvider;
    this.alertServiceProvider = alertServiceProvider;
  }

  public static MembersInjector<ReserveCancellationFinishFragment> create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ReserveCancellationRepository> reserveCancellationRepositoryProvider,
      Provider<AlertService> alertServiceProvider) {
    return new ReserveCancellationFinishFragment_MembersInjector(baseSubSelectorProvider, reserveCancellationRepositoryProvider, alertServiceProvider);
  }

  /**
   * Writes straight into the fragment's protected field, which is reachable because both classes
   * share a package.
   */
  public static void injectAlertService(ReserveCancellationFinishFragment instance,
      AlertService alertService) {
    instance.alertService = alertService;
  }

  public static void injectBaseSubSelector(ReserveCancellationFinishFragment instance,
      BaseSubSelector baseSubSelector) {
    instance.baseSubSelector = baseSubSelector;
  }

  public static void injectReserveCancellationRepository(ReserveCancellationFinishFragment instance,
      ReserveCancellationRepository reserveCancellationRepository) {
    instance.reserveCancellationRepository = reserveCancellationRepository;
  }

  /**
   * The fragment needs all three fields set before it uses them: createApiParameter reads
   * baseSubSelector, sendCancellation the repository and doCall the AlertService. If a provider
   * throws here, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ReserveCancellationFinishFragment instance) {
    injectBaseSubSelector(instance, baseSubSelectorProvider.get());
    injectReserveCancellationRepository(instance, reserveCancellationRepositoryProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
  }
}
