package app.di2;

import com.google.gson.Gson;

public final class GsonFactory implements T9.e_2 {
  public final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Calls createGson() again on every get(), because no instance is kept here.
    return proxyProvideGson(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static Gson proxyProvideGson(AppModule instance) {
    return (Gson) T9.h_2.e(instance.provideGson());
  }
}
