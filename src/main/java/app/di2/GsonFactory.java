/*
 * Returns a Gson from AppModule.provideGson, which calls the GsonFactory in app.json; no provider
 * is needed because that method takes no arguments.
 */
package app.di2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory {
  public final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static Gson proxyProvideGson(AppModule instance) {
    return (Gson) Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
