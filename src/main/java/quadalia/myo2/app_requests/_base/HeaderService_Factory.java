/*
 * Supplies HeaderService instances for dependency injection; get() creates a new service each
 * time, and create() returns one shared factory held by a lazily loaded holder class.
 */
package quadalia.myo2.app_requests._base;

import di.factory.Factory;

public final class HeaderService_Factory implements Factory<HeaderService> {
  @Override
  public HeaderService get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final HeaderService_Factory INSTANCE = new HeaderService_Factory();

    private InstanceHolder() {}
  }

  public static HeaderService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderService newInstance() {
    return new HeaderService();
  }
}
