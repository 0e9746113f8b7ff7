/*
 * Provides a BaseSubSelector by feeding a Context from the injected provider into
 * AppModule.provideBaseSubSelector, with a null check on the result. create and the constructor
 * only store the module and provider; no work happens until get() or a static method runs.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import quadalia.myo2.app_navigation.BaseSubSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBaseSubSelectorFactory implements Factory<BaseSubSelector> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBaseSubSelectorFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseSubSelector get() {
    // Each call asks the Context provider again and invokes the module method again, so repeated
    // calls may return distinct objects unless the module itself reuses one.
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideBaseSubSelectorFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideBaseSubSelectorFactory(module, contextProvider);
  }

  public static BaseSubSelector provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return Preconditions.<BaseSubSelector>checkNotNull(
        module.provideBaseSubSelector(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseSubSelector proxyProvideBaseSubSelector(AppModule instance, Context context) {
    return Preconditions.<BaseSubSelector>checkNotNull(
        instance.provideBaseSubSelector(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
