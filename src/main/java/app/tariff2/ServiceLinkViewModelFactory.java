/*
 * Dagger factory that creates a new ServiceLinkViewModel on every get call.
 */
package app.tariff2;

import dagger.internal.Factory;

import quadalia.myo2.contract.external.ServiceLinkHelper;

import javax.inject.Provider;

public final class ServiceLinkViewModelFactory implements Factory {

    public final Provider<ServiceLinkHelper> provider;

    public ServiceLinkViewModelFactory(Provider<ServiceLinkHelper> provider) {
        this.provider = provider;
    }

    public static ServiceLinkViewModelFactory create(Provider<ServiceLinkHelper> provider) {
        return new ServiceLinkViewModelFactory(provider);
    }

    public static ServiceLinkViewModel newInstance(ServiceLinkHelper serviceLinkHelper) {
        return new ServiceLinkViewModel(serviceLinkHelper);
    }

    @Override
    public ServiceLinkViewModel get() {
        // The helper is fetched from the provider at each get, not in the constructor, so each
        // view model receives whatever the provider returns at that moment.
        return newInstance(provider.get());
    }
}
