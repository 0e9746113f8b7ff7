/*
 * Static helpers that inject the confirmation fragment's three dependencies by assigning each
 * argument directly to its public field. taskRunner receives the DialogService that gates dialing.
 */
package app.valrerel;

import dagger.MembersInjector;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository2;

import dialogs.DialogService;

public abstract class ReserveCancellationConfirmationFragment_MembersInjector implements MembersInjector {
  public static void injectTaskRunner(ReserveCancellationConfirmationFragment instance,
      DialogService taskRunner) {
    instance.taskRunner = taskRunner;
  }

  public static void injectSubscriptionManager(ReserveCancellationConfirmationFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  /**
   * Receives ReserveCancellationRepository2, the type the fragment posts the reservation through.
   */
  public static void injectRepository(ReserveCancellationConfirmationFragment instance,
      ReserveCancellationRepository2 repository) {
    instance.repository = repository;
  }
}
