/*
 * Dependency-injection factory that builds a new CancellationService on every get call. It takes a
 * CMSResourceHelper and a Gson from its two providers.
 */
package quadalia.myo2.utils;

import quadalia.myo2.cms.CMSResourceHelper;

import com.google.gson.Gson;

import di.factory.Factory;

import javax.inject.Provider;

public final class CmsResourceFactory implements Factory {
  public final Provider helperProvider;

  public final Provider gsonProvider;

  public CmsResourceFactory(Provider helperProvider, Provider gsonProvider) {
    this.helperProvider = helperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static CmsResourceFactory create(Provider helperProvider,
      Provider gsonProvider) {
    return new CmsResourceFactory(helperProvider, gsonProvider);
  }

  public static CancellationService newCmsResources(CMSResourceHelper helper,
      Gson gson) {
    return new CancellationService(helper, gson);
  }

  @Override
  public CancellationService get() {
    // The raw providers are cast here, so a provider of another type fails with ClassCastException
    // at this call.
    return newCmsResources((CMSResourceHelper) helperProvider.get(), (Gson) gsonProvider.get());
  }
}
