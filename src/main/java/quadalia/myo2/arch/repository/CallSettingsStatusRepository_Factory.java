/*
 * Dagger Factory for CallSettingsStatusRepository that resolves both of its dependencies, the
 * parent CallSettingsRepository and a TextAccessor, and builds the repository from them.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallSettingsStatusRepository_Factory implements Factory<CallSettingsStatusRepository> {
  /**
   * Each get() resolves the parent repository through this provider, so whether status
   * repositories share one parent depends on its scoping.
   */
  private final Provider<CallSettingsRepository> parentRepositoryProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public CallSettingsStatusRepository_Factory(
      Provider<CallSettingsRepository> parentRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public CallSettingsStatusRepository get() {
    // Creates a new status repository on every call.
    return provideInstance(parentRepositoryProvider, textAccessorProvider);
  }

  public static CallSettingsStatusRepository_Factory create(
      Provider<CallSettingsRepository> parentRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Binds both providers into a new factory.
    return new CallSettingsStatusRepository_Factory(parentRepositoryProvider, textAccessorProvider);
  }

  public static CallSettingsStatusRepository newCallSettingsStatusRepository(
      CallSettingsRepository parentRepository, TextAccessor textAccessor) {
    // For callers holding resolved dependencies; argument order matches the constructor, parent
    // first.
    return new CallSettingsStatusRepository(parentRepository, textAccessor);
  }

  public static CallSettingsStatusRepository provideInstance(
      Provider<CallSettingsRepository> parentRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Both providers are queried once per instance, parent repository before text accessor.
    return new CallSettingsStatusRepository(parentRepositoryProvider.get(), textAccessorProvider.get());
  }
}
