/*
 * Dagger factory that builds a new MultipartBuilder on each get() from the MimeTypeResolver its
 * raw provider supplies. create and newInstance are static shortcuts.
 */
package data;

import quadalia.myo2.arch.services.MimeTypeResolver;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MultipartBuilderFactory implements Factory {
  public final Provider provider;

  public MultipartBuilderFactory(Provider provider) {
    this.provider = provider;
  }

  public static MultipartBuilderFactory create(Provider provider) {
    return new MultipartBuilderFactory(provider);
  }

  public static MultipartBuilder newInstance(MimeTypeResolver service) {
    return new MultipartBuilder(service);
  }

  @Override
  public MultipartBuilder get() {
    return newInstance((MimeTypeResolver)provider.get());
  }
}
