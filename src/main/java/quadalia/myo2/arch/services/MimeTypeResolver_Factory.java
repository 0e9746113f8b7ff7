/*
 * Dependency-free Dagger factory for MimeTypeResolver: create always hands out the same static
 * factory, while get and provideInstance each construct a fresh resolver.
 */
package quadalia.myo2.arch.services;

import dagger.internal.Factory;

public final class MimeTypeResolver_Factory implements Factory<MimeTypeResolver> {
  private static final MimeTypeResolver_Factory INSTANCE = new MimeTypeResolver_Factory();

  @Override
  public MimeTypeResolver get() {
    return provideInstance();
  }

  public static MimeTypeResolver_Factory create() {
    return INSTANCE;
  }

  public static MimeTypeResolver newMimeTypeResolver() {
    return new MimeTypeResolver();
  }

  public static MimeTypeResolver provideInstance() {
    return new MimeTypeResolver();
  }
}
