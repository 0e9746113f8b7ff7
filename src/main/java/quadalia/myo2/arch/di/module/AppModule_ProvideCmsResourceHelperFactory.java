/*
 * Produces a CMSResourceHelper for Dagger from AppModule.provideCmsResourceHelper, supplying it a
 * Context obtained from the injected provider. Construction only captures the two dependencies;
 * the Context lookup and the module call happen together on every get() or provideInstance call.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCmsResourceHelperFactory
    implements Factory<CMSResourceHelper> {
  private final AppModule module;

  /**
   * Queried once per request and never cached by this class.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCmsResourceHelperFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CMSResourceHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideCmsResourceHelperFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideCmsResourceHelperFactory(module, contextProvider);
  }

  public static CMSResourceHelper provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return Preconditions.<CMSResourceHelper>checkNotNull(
        module.provideCmsResourceHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lets callers that already hold a Context skip the provider lookup while keeping the same
   * non-null guarantee as provideInstance.
   */
  public static CMSResourceHelper proxyProvideCmsResourceHelper(
      AppModule instance, Context context) {
    return Preconditions.<CMSResourceHelper>checkNotNull(
        instance.provideCmsResourceHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
