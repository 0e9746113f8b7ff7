/*
 * Supplies BarredServiceCountRepository instances for dependency injection. It holds one Provider
 * per constructor argument. Each get() asks the settings Provider first and then the formatter
 * Provider, and builds a new repository from the two values. newInstance serves callers that
 * already hold both objects.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.StringResourceFormatter;

import di.factory.Factory;

import javax.inject.Provider;

public final class BarredServiceCountRepositoryFactory implements Factory<BarredServiceCountRepository> 
{
    /**
     * Its value becomes the first constructor argument, which the repository passes to its
     * MappingDataSource base as the source.
     */
    public final Provider<ThirdPartySettingsRepository> thirdPartySettingsRepositoryProvider;
    public final Provider<StringResourceFormatter> stringResourceFormatterProvider;
    
    public BarredServiceCountRepositoryFactory(Provider<ThirdPartySettingsRepository> provider, Provider<StringResourceFormatter> provider2) 
    {
        this.thirdPartySettingsRepositoryProvider = provider;
        this.stringResourceFormatterProvider = provider2;
    }

    public static BarredServiceCountRepositoryFactory create(Provider<ThirdPartySettingsRepository> provider, Provider<StringResourceFormatter> provider2) 
    {
        return new BarredServiceCountRepositoryFactory(provider, provider2);
    }

    public static BarredServiceCountRepository newInstance(ThirdPartySettingsRepository thirdPartySettingsRepository, StringResourceFormatter stringResourceFormatter)
    {
        return new BarredServiceCountRepository(thirdPartySettingsRepository, stringResourceFormatter);
    }

    @Override // javax.inject.Provider
    public BarredServiceCountRepository get() 
    {
        return newInstance(thirdPartySettingsRepositoryProvider.get(), stringResourceFormatterProvider.get());
    }
}
