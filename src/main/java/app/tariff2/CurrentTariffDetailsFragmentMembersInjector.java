/*
 * Static setters that place each injected dependency into a public field of the current tariff
 * details fragment, one field per call, with no checks or defaults. Field names rarely match the
 * method or parameter names. When changing a field of the fragment, find its setter by the
 * assignment target rather than by the method name.
 */
package app.tariff2;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment;

import com.google.gson.Gson;

import analytics2.AnalyticsTracker;

import app.feature.FeatureManager;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import dagger.MembersInjector;

/**
 * Each static method assigns one field on the fragment. The method names often differ from the
 * fields: injectSettings sets featureToggles, injectDataSource sets tariffRepository, and
 * injectNavigator stores a ViewModelFactoryKotlin in viewModelFactory.
 */
public abstract class CurrentTariffDetailsFragmentMembersInjector implements MembersInjector {
  public static void injectContractInfo(CurrentTariffDetailsFragment instance,
      SubscriptionManager contractInfo) {
    // The contractInfo parameter is stored in contractManager.
    instance.contractManager = contractInfo;
  }

  public static void injectCmsHelper(CurrentTariffDetailsFragment instance,
      CMSResourceHelper cmsHelper) {
    // Writes the CMS helper to cmsResourceHelper.
    instance.cmsResourceHelper = cmsHelper;
  }

  public static void injectSettings(CurrentTariffDetailsFragment instance,
      FeatureManager settings) {
    instance.featureToggles = settings;
  }

  public static void injectTracker(CurrentTariffDetailsFragment instance,
      AnalyticsTracker analytics) {
    // The tracker lands in the analytics field.
    instance.analytics = analytics;
  }

  public static void injectGson(CurrentTariffDetailsFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectRepository(CurrentTariffDetailsFragment instance,
      ReserveCancellationRepository contractRepository) {
    // The ReserveCancellationRepository, not the numbered variant the activity receives, goes into
    // contractRepository.
    instance.contractRepository = contractRepository;
  }

  public static void injectDataSource(CurrentTariffDetailsFragment instance,
      ContractActionPolicy contractActionPolicy) {
    // Writes the ContractActionPolicy into contractActionPolicy and touches no other field.
    instance.contractActionPolicy = contractActionPolicy;
  }

  public static void injectNavigator(CurrentTariffDetailsFragment instance,
      ViewModelFactoryKotlin viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
