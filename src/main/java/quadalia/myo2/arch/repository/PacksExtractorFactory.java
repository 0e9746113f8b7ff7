/*
 * Injection factory for PacksExtractor: get builds a new extractor on each call around the
 * MySubscriptionRepository its provider returns then. create wraps the provider, while newInstance
 * takes a repository the caller already holds.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import javax.inject.Provider;

public final class PacksExtractorFactory implements Factory<PacksExtractor> {
  public final Provider<MySubscriptionRepository> repositoryProvider;

  public PacksExtractorFactory(Provider<MySubscriptionRepository> provider) {
    this.repositoryProvider = provider;
  }

  public static PacksExtractorFactory create(Provider<MySubscriptionRepository> provider) {
    return new PacksExtractorFactory(provider);
  }

  public static PacksExtractor newInstance(MySubscriptionRepository repository) {
    return new PacksExtractor(repository);
  }

  @Override
  public PacksExtractor get() {
    return newInstance(repositoryProvider.get());
  }
}
