/*
 * Builds CustomerCACSHelper instances for dependency injection through its no-argument
 * constructor. The factory has no dependencies, so one shared static instance serves every create
 * call, while each get still returns a new helper.
 */
package quadalia.myo2.utils;

import dagger.internal.Factory;

public final class CustomerCACSHelper_Factory implements Factory<CustomerCACSHelper> {
  private static final CustomerCACSHelper_Factory INSTANCE = new CustomerCACSHelper_Factory();

  @Override
  public CustomerCACSHelper get() {
    // No caching: each call returns a new helper, which still needs initialiseCustomerData before
    // it does anything.
    return provideInstance();
  }

  public static CustomerCACSHelper_Factory create() {
    return INSTANCE;
  }

  public static CustomerCACSHelper provideInstance() {
    return new CustomerCACSHelper();
  }

  public static CustomerCACSHelper newCustomerCACSHelper() {
    return new CustomerCACSHelper();
  }
}
