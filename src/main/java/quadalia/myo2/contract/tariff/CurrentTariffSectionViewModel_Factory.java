/*
 * Dagger factory that builds CurrentTariffSectionViewModel, whose only dependency is a
 * ServiceLinkHelper. get() delegates to provideInstance, which pulls a helper from the stored
 * provider at that moment, so each get() call constructs a new view model.
 * newCurrentTariffSectionViewModel serves callers that already hold a helper, and create() only
 * wraps the provider in a factory.
 */
package quadalia.myo2.contract.tariff;

import quadalia.myo2.contract.external.ServiceLinkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentTariffSectionViewModel_Factory implements Factory<CurrentTariffSectionViewModel> {
    private final Provider<ServiceLinkHelper> serviceLinkHelperProvider;

    public CurrentTariffSectionViewModel_Factory(Provider<ServiceLinkHelper> serviceLinkHelperProvider) {
        this.serviceLinkHelperProvider = serviceLinkHelperProvider;
    }

    @Override
    public CurrentTariffSectionViewModel get() {
        return provideInstance(serviceLinkHelperProvider);
    }

    public static CurrentTariffSectionViewModel_Factory create(
            Provider<ServiceLinkHelper> serviceLinkHelperProvider) {
        return new CurrentTariffSectionViewModel_Factory(serviceLinkHelperProvider);
    }

    public static CurrentTariffSectionViewModel newCurrentTariffSectionViewModel(
            ServiceLinkHelper serviceLinkHelper) {
        return new CurrentTariffSectionViewModel(serviceLinkHelper);
    }

    public static CurrentTariffSectionViewModel provideInstance(
            Provider<ServiceLinkHelper> serviceLinkHelperProvider) {
        return new CurrentTariffSectionViewModel(serviceLinkHelperProvider.get());
    }
}
