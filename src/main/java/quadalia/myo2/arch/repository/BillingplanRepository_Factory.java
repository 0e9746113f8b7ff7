/*
 * Dagger Factory that builds BillingPlanRepository instances from a Provider of
 * RequestBuilderFactory.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the provider for a RequestBuilderFactory and builds a new repository. Sharing
 * one instance depends on the component's scoping.
 */
public final class BillingplanRepository_Factory implements Factory<BillingPlanRepository> {
  /**
   * Despite its name, this supplies a RequestBuilderFactory from app.network.request, not the
   * NetworkBuilderFactory that AccountRepository and BookPackRepository take.
   */
  private final Provider<RequestBuilderFactory> networkBuilderFactoryProvider;

  public BillingplanRepository_Factory(
      Provider<RequestBuilderFactory> networkBuilderFactoryProvider) {
    this.networkBuilderFactoryProvider = networkBuilderFactoryProvider;
  }

  @Override
  public BillingPlanRepository get() {
    return provideInstance(networkBuilderFactoryProvider);
  }

  public static BillingplanRepository_Factory create(
      Provider<RequestBuilderFactory> networkBuilderFactoryProvider) {
    // Static entry point that wraps the given provider in a new factory.
    return new BillingplanRepository_Factory(networkBuilderFactoryProvider);
  }

  public static BillingPlanRepository newBillingplanRepository(
      RequestBuilderFactory networkBuilderFactory) {
    // Skips the provider and builds from a factory the caller has already resolved.
    return new BillingPlanRepository(networkBuilderFactory);
  }

  public static BillingPlanRepository provideInstance(
      Provider<RequestBuilderFactory> networkBuilderFactoryProvider) {
    // Asks the provider for a RequestBuilderFactory exactly once per repository built here.
    return new BillingPlanRepository(networkBuilderFactoryProvider.get());
  }
}
