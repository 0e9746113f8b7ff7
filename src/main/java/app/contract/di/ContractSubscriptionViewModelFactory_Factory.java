/*
 * Supplies ContractSubscriptionViewModelFactory objects: get() builds a fresh one on every call,
 * while create() always returns the single instance held by SingletonHolder.
 */
package app.contract.di;

import di.factory.Factory;

public final class ContractSubscriptionViewModelFactory_Factory implements Factory<ContractSubscriptionViewModelFactory> {
  @Override
  public ContractSubscriptionViewModelFactory get() {
    return newFactory();
  }

  public static ContractSubscriptionViewModelFactory_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ContractSubscriptionViewModelFactory newFactory() {
    return new ContractSubscriptionViewModelFactory();
  }

  /**
   * INSTANCE is built on first use of the holder, which Java class initialization does once.
   */
  public abstract static class SingletonHolder {
    public static final ContractSubscriptionViewModelFactory_Factory INSTANCE = new ContractSubscriptionViewModelFactory_Factory();

  }
}
