/*
 * Dagger factory for TabTextService that holds one provider per constructor argument, CMS helper
 * then pack service. Each get() builds a new service by reading both providers through
 * provideInstance.
 */
package quadalia.myo2.mibevo.details.detailsNg.international.service;

import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabTextService_Factory implements Factory<TabTextService> {
    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    private final Provider<PackService> packServiceProvider;

    public TabTextService_Factory(Provider<CMSResourceHelper> provider, Provider<PackService> provider2) {
        this.cmsResourceHelperProvider = provider;
        this.packServiceProvider = provider2;
    }

    @Override
    public TabTextService get() {
        return provideInstance(this.cmsResourceHelperProvider, this.packServiceProvider);
    }

    public static TabTextService_Factory create(Provider<CMSResourceHelper> provider, Provider<PackService> provider2) {
        return new TabTextService_Factory(provider, provider2);
    }

    /**
     * Builds the service from dependencies the caller already holds, without any provider.
     */
    public static TabTextService newTabTextService(CMSResourceHelper cMSResourceHelper, PackService packService) {
        return new TabTextService(cMSResourceHelper, packService);
    }

    /**
     * Provider order must match the constructor: the CMS helper first, then the pack service.
     */
    public static TabTextService provideInstance(Provider<CMSResourceHelper> provider, Provider<PackService> provider2) {
        return new TabTextService(provider.get(), provider2.get());
    }
}
