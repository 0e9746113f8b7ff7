/*
 * Supplies the HttpLoggingInterceptor that createHttpClient registers as a network interceptor;
 * the instance comes from NetworkModule.createLoggingInterceptorConfig with no other inputs.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory {
  public final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Each get() builds a new HttpLoggingInterceptor, which is configured with level NONE.
   */
  @Override
  public HttpLoggingInterceptor get() {
    return proxyProvideLoggingInterceptor(module);
  }

  public static LoggingInterceptorFactory create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideLoggingInterceptor(NetworkModule instance) {
    // To change the level, change createLoggingInterceptorConfig; this method passes the object
    // through unchanged.
    return (HttpLoggingInterceptor) Preconditions.checkNotNullFromProvides(instance.createLoggingInterceptorConfig());
  }
}
