/*
 * Static setters that inject the finish fragment's eight dependencies, each assigning its argument
 * straight to the public field of the same name. Together they supply the repository for the
 * reservation request, the subscription manager and the dialog service that gates dialing. They
 * also supply the navigator for teaser links, the contract view model, and the remaining service,
 * feature manager and factory.
 */
package app.valrerel;

import dagger.MembersInjector;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository2;
import quadalia.myo2.utils.CancellationService;

import app.feature.FeatureManager;
import app.navigation.NavigationHelper;
import app.tariff2.ContractDetailsViewModel;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import dialogs.DialogService;

public abstract class ReserveCancellationFinishFragment_MembersInjector implements MembersInjector {
  /**
   * The order of these calls does not matter, since each one writes a different field.
   */
  public static void injectDialogService(ReserveCancellationFinishFragment instance,
      DialogService dialogService) {
    instance.dialogService = dialogService;
  }

  public static void injectSubscriptionManager(ReserveCancellationFinishFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectFeatureManager(ReserveCancellationFinishFragment instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectWebNavigator(ReserveCancellationFinishFragment instance,
      NavigationHelper webNavigator) {
    instance.webNavigator = webNavigator;
  }

  /**
   * Takes ReserveCancellationRepository2, matching the fragment's field type.
   */
  public static void injectRepository(ReserveCancellationFinishFragment instance,
      ReserveCancellationRepository2 repository) {
    instance.repository = repository;
  }

  public static void injectCancellationService(ReserveCancellationFinishFragment instance,
      CancellationService cancellationService) {
    instance.cancellationService = cancellationService;
  }

  /**
   * The contract view model set here feeds bindFinishedView through its live data.
   */
  public static void injectContractProvider(ReserveCancellationFinishFragment instance,
      ContractDetailsViewModel contractProvider) {
    instance.contractProvider = contractProvider;
  }

  public static void injectViewModelFactory(ReserveCancellationFinishFragment instance, ViewModelFactoryKotlin viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
