/*
 * Supplies UsageViewModelFactory objects for dependency injection. It stores six Providers. get
 * resolves each one at call time and passes the results through newInstance into the factory
 * constructor, so every get call builds a new factory. create is a static way to build the
 * provider, and newInstance builds a factory directly from values already at hand.
 */
package quadalia.myo2.mibevo;

import content.ResourceSource;

import di.ProviderFactory;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class UsageViewModelFactoryProvider implements ProviderFactory<UsageViewModelFactory> {
    /**
     * Each Provider is asked for a value on every get call, not once at construction.
     */
    public final Provider<UsageLiveData> upstreamProvider;
    public final Provider<StringResourceFormatter> stringResourceFormatterProvider;
    public final Provider<VolumeFormatter> volumeFormatterProvider;
    public final Provider<DeviceStatusLabels> deviceStatusLabelsProvider;
    public final Provider<CMSResourceHelper> cmsHelperProvider;
    public final Provider<ResourceSource> resourceSourceProvider;

    public UsageViewModelFactoryProvider(
            Provider<UsageLiveData> upstreamProvider,
            Provider<StringResourceFormatter> stringResourceFormatterProvider,
            Provider<VolumeFormatter> volumeFormatterProvider,
            Provider<DeviceStatusLabels> deviceStatusLabelsProvider,
            Provider<CMSResourceHelper> cmsHelperProvider,
            Provider<ResourceSource> resourceSourceProvider
    ) {
        this.upstreamProvider = upstreamProvider;
        this.stringResourceFormatterProvider = stringResourceFormatterProvider;
        this.volumeFormatterProvider = volumeFormatterProvider;
        this.deviceStatusLabelsProvider = deviceStatusLabelsProvider;
        this.cmsHelperProvider = cmsHelperProvider;
        this.resourceSourceProvider = resourceSourceProvider;
    }

    @Override
    public UsageViewModelFactory get() {
        return newInstance(
                this.upstreamProvider.get(),
                this.stringResourceFormatterProvider.get(),
                this.volumeFormatterProvider.get(),
                this.deviceStatusLabelsProvider.get(),
                this.cmsHelperProvider.get(),
                this.resourceSourceProvider.get()
        );
    }

    /**
     * Returns a new provider wrapping the same six Providers, exactly as the constructor does.
     */
    public static UsageViewModelFactoryProvider create(
            Provider<UsageLiveData> upstreamProvider,
            Provider<StringResourceFormatter> stringResourceFormatterProvider,
            Provider<VolumeFormatter> volumeFormatterProvider,
            Provider<DeviceStatusLabels> deviceStatusLabelsProvider,
            Provider<CMSResourceHelper> cmsHelperProvider,
            Provider<ResourceSource> resourceSourceProvider) {
        return new UsageViewModelFactoryProvider(
                upstreamProvider,
                stringResourceFormatterProvider,
                volumeFormatterProvider,
                deviceStatusLabelsProvider,
                cmsHelperProvider,
                resourceSourceProvider
        );
    }

    /**
     * Passes its six arguments in the same order to the factory constructor, without checks or
     * copies.
     */
    public static UsageViewModelFactory newInstance(
            UsageLiveData upstream,
            StringResourceFormatter stringResourceFormatter,
            VolumeFormatter volumeFormatter,
            DeviceStatusLabels deviceStatusLabels,
            CMSResourceHelper cmsHelper,
            ResourceSource resourceSource
    ) {
        return new UsageViewModelFactory(
                upstream,
                stringResourceFormatter,
                volumeFormatter,
                deviceStatusLabels,
                cmsHelper,
                resourceSource
        );
    }

}
