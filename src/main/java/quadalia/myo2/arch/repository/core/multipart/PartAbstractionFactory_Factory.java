/*
 * Supplies PartAbstractionFactory instances for dependency injection from a held MimeTypeResolver
 * provider. get() delegates to provideInstance, which resolves the provider and builds a new
 * factory on each call. create wraps a provider, and newPartAbstractionFactory takes a resolver
 * that is already resolved. Nothing is cached, so repeated get() calls yield distinct objects.
 */
package quadalia.myo2.arch.repository.core.multipart;

import quadalia.myo2.arch.services.MimeTypeResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartAbstractionFactory_Factory implements Factory<PartAbstractionFactory> {
  private final Provider<MimeTypeResolver> mimeTypeResolverProvider;

  public PartAbstractionFactory_Factory(Provider<MimeTypeResolver> mimeTypeResolverProvider) {
    this.mimeTypeResolverProvider = mimeTypeResolverProvider;
  }

  public static PartAbstractionFactory_Factory create(
      Provider<MimeTypeResolver> mimeTypeResolverProvider) {
    return new PartAbstractionFactory_Factory(mimeTypeResolverProvider);
  }

  public static PartAbstractionFactory newPartAbstractionFactory(MimeTypeResolver mimeTypeResolver) {
    return new PartAbstractionFactory(mimeTypeResolver);
  }

  public static PartAbstractionFactory provideInstance(
      Provider<MimeTypeResolver> mimeTypeResolverProvider) {
    return new PartAbstractionFactory(mimeTypeResolverProvider.get());
  }

  @Override
  public PartAbstractionFactory get() {
    return provideInstance(mimeTypeResolverProvider);
  }
}
