package app.tariff2;

import analytics2.AnalyticsTracker;

import app.factory.Preferences;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment;

/**
 * Parameter names differ from the fields they set: navigator goes to contractManager and
 * tariffSource goes to tracker.
 */
public abstract class CurrentTariffSummaryFragmentInjector implements R9.a_2 {
    public static void injectNavigator(CurrentTariffSummaryFragment instance, SubscriptionManager navigator) {
        instance.contractManager = navigator;
    }

    public static void injectTariffSource(CurrentTariffSummaryFragment instance, AnalyticsTracker tariffSource) {
        instance.tracker = tariffSource;
    }

    public static void injectViewModelFactory(CurrentTariffSummaryFragment instance, Preferences viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
