package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the contextProvider field of PopupsRepository.
 */
public final class PopupsRepository_MembersInjector implements MembersInjector<PopupsRepository> {
  private final Provider<ActivityContextProvider> contextProvider;

  public PopupsRepository_MembersInjector(Provider<ActivityContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PopupsRepository> create(
      Provider<ActivityContextProvider> contextProvider) {
    return new PopupsRepository_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PopupsRepository instance) {
    injectContextProvider(instance, contextProvider.get());
  }

  /**
   * Writes the protected field directly, which Java allows because this class is in the same
   * package.
   */
  public static void injectContextProvider(PopupsRepository instance,
      ActivityContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }
}
