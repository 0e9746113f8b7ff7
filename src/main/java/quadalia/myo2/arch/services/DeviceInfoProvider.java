/*
 * Factory that creates a new DeviceInfo on each get(), taking the StringResourceFormatter from the
 * injected Provider at call time; create and newDeviceInfo build the factory or the object
 * directly.
 */
package quadalia.myo2.arch.services;

import di.factory.Factory;

import javax.inject.Provider;

public final class DeviceInfoProvider implements Factory {
    public final Provider<StringResourceFormatter> stringResolverProvider;

    public DeviceInfoProvider(Provider<StringResourceFormatter> provider) {
        this.stringResolverProvider = provider;
    }

    public static DeviceInfoProvider create(Provider<StringResourceFormatter> provider) {
        return new DeviceInfoProvider(provider);
    }

    public static DeviceInfo newDeviceInfo(StringResourceFormatter stringResourceFormatter) {
        return new DeviceInfo(stringResourceFormatter);
    }

    @Override
    public DeviceInfo get() {
        return newDeviceInfo(this.stringResolverProvider.get());
    }
}
