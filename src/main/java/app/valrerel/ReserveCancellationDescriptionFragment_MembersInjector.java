/*
 * Injects the description fragment's subscription manager, repository and cancellation service
 * through three static setters.
 */
package app.valrerel;

import dagger.MembersInjector;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.utils.CancellationService;

/**
 * Plain field assignment, as in the other injectors.
 */
public abstract class ReserveCancellationDescriptionFragment_MembersInjector implements MembersInjector {
  /**
   * Each setter takes the target instance first and the dependency second.
   */
  public static void injectSubscriptionManager(ReserveCancellationDescriptionFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectRepository(ReserveCancellationDescriptionFragment instance,
      ReserveCancellationRepository repository) {
    instance.repository = repository;
  }

  /**
   * The CancellationService goes into the field named sessionHelper.
   */
  public static void injectSessionHelper(ReserveCancellationDescriptionFragment instance,
      CancellationService sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
