/*
 * Static Dagger member-injection helpers for CurrentTariffSummaryFragment; each writes one
 * dependency straight into a public field of the given fragment and returns nothing.
 */
package app.tariff2;

import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment;
import dagger.MembersInjector;

public abstract class CurrentTariffSummaryFragmentInjector implements MembersInjector {
    /**
     * Parameter names differ from the fields set: navigator goes into contractManager and
     * tariffSource into tracker; calling a method again overwrites the field.
     */
    public static void injectNavigator(CurrentTariffSummaryFragment instance, SubscriptionManager navigator) {
        instance.contractManager = navigator;
    }

    public static void injectTariffSource(CurrentTariffSummaryFragment instance, AnalyticsTracker tariffSource) {
        instance.tracker = tariffSource;
    }

    public static void injectViewModelFactory(CurrentTariffSummaryFragment instance, ViewModelFactoryKotlin viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
