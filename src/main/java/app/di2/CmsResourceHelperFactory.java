package app.di2;

import android.content.Context;

import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class CmsResourceHelperFactory implements T9.e_2 {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public CmsResourceHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the context on every get(), then delegates to provideCmsResourceHelper on the module.
   */
  @Override
  public CMSResourceHelper get() {
    return proxyProvideCmsResourceHelper(module, contextProvider.get());
  }

  public static CmsResourceHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new CmsResourceHelperFactory(module, contextProvider);
  }

  public static CMSResourceHelper proxyProvideCmsResourceHelper(AppModule instance,
      Context context) {
    // The module's result passes through T9.h_2.e before the cast to CMSResourceHelper.
    return (CMSResourceHelper) T9.h_2.e(instance.provideCmsResourceHelper(context));
  }
}
