package quadalia.myo2.app_requests._base;

import di.factory.Factory;

/**
 * Supplies CurrentCallProvider instances for dependency injection; get() builds a new provider
 * each time, while create() returns one shared factory.
 */
public final class CurrentCallProvider_Factory implements Factory<CurrentCallProvider> {
  @Override
  public CurrentCallProvider get() {
    return newInstance();
  }

  /**
   * The holder class is loaded on first access, so the shared factory is created lazily without
   * locking.
   */
  public static final class InstanceHolder {
    private static final CurrentCallProvider_Factory INSTANCE = new CurrentCallProvider_Factory();

    private InstanceHolder() {}
  }

  public static CurrentCallProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentCallProvider newInstance() {
    return new CurrentCallProvider();
  }
}
