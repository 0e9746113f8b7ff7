package app.di2;

public final class LoggingInterceptorFactory implements T9.e_2 {
  public final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Each get() builds a new Ja.a_2, which is configured with level NONE.
   */
  @Override
  public Ja.a_2 get() {
    return proxyProvideLoggingInterceptor(module);
  }

  public static LoggingInterceptorFactory create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static Ja.a_2 proxyProvideLoggingInterceptor(NetworkModule instance) {
    return (Ja.a_2) T9.h_2.e(instance.createLoggingInterceptorConfig());
  }
}
