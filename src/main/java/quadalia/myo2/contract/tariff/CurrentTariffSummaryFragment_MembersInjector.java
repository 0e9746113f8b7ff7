/*
 * Dagger members injector that fills three fields of CurrentTariffSummaryFragment: a
 * BaseSubSelector, a Kotlin view-model factory and an analytics tracker. The providers are
 * captured once at construction. injectMembers pulls one value from each provider and hands it to
 * the matching static inject method. Those static methods can also be called on their own when a
 * caller already has the values.
 */
package quadalia.myo2.contract.tariff;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the fragment's fields directly, so contractManager, viewModelFactory and tracker must stay
 * non-private and reachable from this package.
 */
public final class CurrentTariffSummaryFragment_MembersInjector implements MembersInjector<CurrentTariffSummaryFragment> {
    private final Provider<BaseSubSelector> baseSubSelectorProvider;
    private final Provider<ViewModelFactoryKotlin> viewModelFactoryProvider;
    private final Provider<AnalyticsTracker> trackerProvider;

    public CurrentTariffSummaryFragment_MembersInjector(
            Provider<BaseSubSelector> baseSubSelectorProvider,
            Provider<ViewModelFactoryKotlin> viewModelFactoryProvider,
            Provider<AnalyticsTracker> trackerProvider) {
        this.baseSubSelectorProvider = baseSubSelectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * The fields stay null until this runs after the fragment is constructed. Each call fetches
     * fresh values from each provider.
     */
    @Override
    public void injectMembers(CurrentTariffSummaryFragment instance) {
        // The calls run in the order selector, factory, tracker, and none of them reads another
        // field, so the order matters only if a provider's get() has side effects of its own.
        injectBaseSubSelector(instance, baseSubSelectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectTracker(instance, trackerProvider.get());
    }

    public static MembersInjector<CurrentTariffSummaryFragment> create(
            Provider<BaseSubSelector> baseSubSelectorProvider,
            Provider<ViewModelFactoryKotlin> viewModelFactoryProvider,
            Provider<AnalyticsTracker> trackerProvider) {
        return new CurrentTariffSummaryFragment_MembersInjector(baseSubSelectorProvider, viewModelFactoryProvider, trackerProvider);
    }

    public static void injectBaseSubSelector(CurrentTariffSummaryFragment instance,
                                             BaseSubSelector baseSubSelector) {
        // The BaseSubSelector lands in the fragment field named contractManager, so renaming that
        // field, or giving it a type that a BaseSubSelector cannot be assigned to, breaks this
        // assignment.
        instance.contractManager = baseSubSelector;
    }

    public static void injectViewModelFactory(CurrentTariffSummaryFragment instance,
                                              ViewModelFactoryKotlin viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectTracker(CurrentTariffSummaryFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
