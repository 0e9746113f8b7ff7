/*
 * Supplies BackNavigationService for Dagger. create always returns the one shared factory, while
 * get, provideInstance and newBackNavigationService each build a new service on every call.
 */
package quadalia.myo2.arch.util;

import dagger.internal.Factory;

public final class BackNavigationService_Factory implements Factory<BackNavigationService> {
  /**
   * Eagerly built singleton; the factory has no state, so sharing it is enough.
   */
  private static final BackNavigationService_Factory INSTANCE = new BackNavigationService_Factory();

  public static BackNavigationService_Factory create() {
    return INSTANCE;
  }

  public static BackNavigationService newBackNavigationService() {
    return new BackNavigationService();
  }

  public static BackNavigationService provideInstance() {
    return new BackNavigationService();
  }

  @Override
  public BackNavigationService get() {
    return provideInstance();
  }
}
