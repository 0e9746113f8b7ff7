/*
 * Dagger factory that builds TextAccessor either from a Provider of Context (get, provideInstance)
 * or from a ready Context (newTextAccessor). It keeps no instance, so each get constructs a new
 * TextAccessor.
 */
package quadalia.myo2.arch.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextAccessor_Factory implements Factory<TextAccessor> {
  private final Provider<Context> contextProvider;

  public TextAccessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextAccessor get() {
    return provideInstance(contextProvider);
  }

  public static TextAccessor_Factory create(Provider<Context> contextProvider) {
    return new TextAccessor_Factory(contextProvider);
  }

  public static TextAccessor newTextAccessor(Context context) {
    return new TextAccessor(context);
  }

  public static TextAccessor provideInstance(Provider<Context> contextProvider) {
    // The Context is pulled from the provider at each call, not once when the factory is created.
    return new TextAccessor(contextProvider.get());
  }
}
