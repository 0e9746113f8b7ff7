/*
 * Static setters that each copy one dependency into a public field of the tariff contract status
 * activity and do nothing else. Each setter writes a different field, so they may run in any
 * order. Every setter whose field the activity reads has to run before that read, because nothing
 * here checks or defaults a missing value.
 */
package app.tariff2;

import dialogs.DialogService;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository2;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity;
import quadalia.myo2.utils.CancellationService;

import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import dagger.MembersInjector;

/**
 * Each static method assigns one field on the activity. The method names do not always match the
 * field they write: injectHelper sets cancellationService, and injectViewModelFactory stores a
 * ViewModelFactoryKotlin in viewModelFactory.
 */
public abstract class CurrentTariffContractStatusActivityMembersInjector implements MembersInjector {
  public static void injectExecutor(CurrentTariffContractStatusActivity instance,
      DialogService executor) {
    // The DialogService parameter is named executor but lands in the activity's dialogService
    // field.
    instance.dialogService = executor;
  }

  public static void injectContractInfo(CurrentTariffContractStatusActivity instance,
      SubscriptionManager contractInfo) {
    // The subscription manager goes into subscriptionManager, and a later call simply replaces the
    // earlier value.
    instance.subscriptionManager = contractInfo;
  }

  public static void injectCmsHelper(CurrentTariffContractStatusActivity instance,
      CMSResourceHelper cmsHelper) {
    instance.cmsHelper = cmsHelper;
  }

  public static void injectTracker(CurrentTariffContractStatusActivity instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectContractRepository(CurrentTariffContractStatusActivity instance,
      ReserveCancellationRepository2 contractRepository) {
    // Stores the ReserveCancellationRepository2 in reserveCancellationRepository, not in a field
    // named after the parameter.
    instance.reserveCancellationRepository = contractRepository;
  }

  public static void injectHelper(CurrentTariffContractStatusActivity instance,
      CancellationService helper) {
    instance.cancellationService = helper;
  }

  public static void injectViewModelFactory(CurrentTariffContractStatusActivity instance,
      ViewModelFactoryKotlin viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
