/*
 * Dagger Factory for BookPackRepository that resolves a NetworkBuilderFactory from its Provider
 * and builds a repository with it.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPackRepository_Factory implements Factory<BookPackRepository> {
  private final Provider<NetworkBuilderFactory> networkBuilderFactoryProvider;

  public BookPackRepository_Factory(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    this.networkBuilderFactoryProvider = networkBuilderFactoryProvider;
  }

  @Override
  public BookPackRepository get() {
    // Delegates to provideInstance, so every get() returns a new repository.
    return provideInstance(networkBuilderFactoryProvider);
  }

  public static BookPackRepository_Factory create(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    // Wraps the provider in a new factory instance.
    return new BookPackRepository_Factory(networkBuilderFactoryProvider);
  }

  public static BookPackRepository newBookPackRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    // Can reach the protected constructor only because both classes share the repository package.
    return new BookPackRepository(networkBuilderFactory);
  }

  public static BookPackRepository provideInstance(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    // One provider lookup per repository created.
    return new BookPackRepository(networkBuilderFactoryProvider.get());
  }
}
