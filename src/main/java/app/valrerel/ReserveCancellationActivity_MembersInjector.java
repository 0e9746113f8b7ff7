package app.valrerel;

import dagger.MembersInjector;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.utils.CancellationService;

import app.tariff2.ContractDetailsViewModel;

/**
 * Method names match the fragment injectors, but the activity's fields are named differently.
 * injectSubscriptionManager sets subscriptionManager, injectCancellationService sets cancellationService, and contractProvider goes to
 * tariffStatus. It takes ReserveCancellationRepository, not ReserveCancellationRepository2.
 */
public abstract class ReserveCancellationActivity_MembersInjector implements MembersInjector {
  public static void injectSubscriptionManager(ReserveCancellationActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectRepository(ReserveCancellationActivity instance,
      ReserveCancellationRepository repository) {
    instance.repository = repository;
  }

  public static void injectCancellationService(ReserveCancellationActivity instance,
      CancellationService cancellationService) {
    instance.cancellationService = cancellationService;
  }

  public static void injectContractProvider(ReserveCancellationActivity instance,
      ContractDetailsViewModel contractProvider) {
    instance.tariffStatus = contractProvider;
  }
}
