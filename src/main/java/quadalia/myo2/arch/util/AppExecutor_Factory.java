/*
 * Supplies AppExecutor instances for injection; create always returns the one shared factory, yet
 * get, newAppExecutor and provideInstance each construct a new AppExecutor per call.
 */
package quadalia.myo2.arch.util;

import dagger.internal.Factory;

public final class AppExecutor_Factory implements Factory<AppExecutor> {
  private static final AppExecutor_Factory INSTANCE = new AppExecutor_Factory();

  @Override
  public AppExecutor get() {
    return provideInstance();
  }

  public static AppExecutor_Factory create() {
    return INSTANCE;
  }

  public static AppExecutor newAppExecutor() {
    return new AppExecutor();
  }

  public static AppExecutor provideInstance() {
    return new AppExecutor();
  }
}
