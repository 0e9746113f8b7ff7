/*
 * Obtains a CMSResourceHelper on each get() by reading a Context from its provider and passing it
 * to AppModule.provideCmsResourceHelper, which returns CMSResourceHelper.getInstance for that
 * Context. The static create and proxy methods let callers run the same steps without holding a
 * factory.
 */
package app.di2;

import android.content.Context;

import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmsResourceHelperFactory implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public CmsResourceHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CMSResourceHelper get() {
    // The Context is fetched from the provider on every call and is never kept in this factory.
    return proxyProvideCmsResourceHelper(module, contextProvider.get());
  }

  public static CmsResourceHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new CmsResourceHelperFactory(module, contextProvider);
  }

  public static CMSResourceHelper proxyProvideCmsResourceHelper(AppModule instance,
      Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before the cast to CMSResourceHelper.
    return (CMSResourceHelper) Preconditions.checkNotNullFromProvides(instance.provideCmsResourceHelper(context));
  }
}
