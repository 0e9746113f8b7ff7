/*
 * Writes the ActivityContextProvider into an already built FAQRepository's contextProvider field,
 * either from a stored provider or from a value given directly.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQRepository_MembersInjector implements MembersInjector<FAQRepository> {
  private final Provider<ActivityContextProvider> contextProvider;

  public FAQRepository_MembersInjector(Provider<ActivityContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FAQRepository> create(
      Provider<ActivityContextProvider> contextProvider) {
    return new FAQRepository_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FAQRepository instance) {
    // Reads the provider on every call rather than caching one value.
    injectContextProvider(instance, contextProvider.get());
  }

  public static void injectContextProvider(FAQRepository instance,
      ActivityContextProvider contextProvider) {
    // A direct field write, so FAQRepository.contextProvider has to stay non-private and in this
    // package.
    instance.contextProvider = contextProvider;
  }
}
