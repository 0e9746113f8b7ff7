/*
 * Supplies PerformanceMonitoringInterceptor objects through the Factory interface: create returns
 * one shared factory held in a holder class that is initialised on first use, and each get call
 * builds a new interceptor, which takes no dependencies.
 */
package quadalia.myo2.splunk;

import di.factory.Factory;

public final class PerformanceMonitoringInterceptor_Factory implements Factory<PerformanceMonitoringInterceptor> {
  @Override
  public PerformanceMonitoringInterceptor get() {
    return newInstance();
  }

  public static PerformanceMonitoringInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerformanceMonitoringInterceptor newInstance() {
    return new PerformanceMonitoringInterceptor();
  }

  public static final class InstanceHolder {
    private static final PerformanceMonitoringInterceptor_Factory INSTANCE = new PerformanceMonitoringInterceptor_Factory();

    private InstanceHolder() {}
  }
}
