/*
 * Dagger factory that creates ThirdPartyStatusRepository from providers for
 * ThirdPartySettingsRepository and TextAccessor.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyStatusRepository_Factory implements Factory<ThirdPartyStatusRepository> {
  /**
   * Both provider fields are held for the factory's lifetime and read on every get call.
   */
  private final Provider<ThirdPartySettingsRepository> thirdPartySettingsRepositoryProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public ThirdPartyStatusRepository_Factory(
      Provider<ThirdPartySettingsRepository> thirdPartySettingsRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.thirdPartySettingsRepositoryProvider = thirdPartySettingsRepositoryProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public ThirdPartyStatusRepository get() {
    // No caching: every call yields a new repository, so the @Singleton scope on the class has to
    // be honoured by whatever holds this factory.
    return provideInstance(thirdPartySettingsRepositoryProvider, textAccessorProvider);
  }

  public static ThirdPartyStatusRepository_Factory create(
      Provider<ThirdPartySettingsRepository> thirdPartySettingsRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ThirdPartyStatusRepository_Factory(thirdPartySettingsRepositoryProvider, textAccessorProvider);
  }

  public static ThirdPartyStatusRepository provideInstance(
      Provider<ThirdPartySettingsRepository> thirdPartySettingsRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // The settings repository is fetched before the text accessor, with one get per provider per
    // construction.
    return new ThirdPartyStatusRepository(thirdPartySettingsRepositoryProvider.get(), textAccessorProvider.get());
  }

  /**
   * For callers that already hold both dependencies; no provider is involved.
   */
  public static ThirdPartyStatusRepository newThirdPartyStatusRepository(
      ThirdPartySettingsRepository thirdPartySettingsRepository, TextAccessor textAccessor) {
    return new ThirdPartyStatusRepository(thirdPartySettingsRepository, textAccessor);
  }
}
