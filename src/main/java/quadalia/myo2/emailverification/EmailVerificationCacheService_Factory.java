/*
 * Builds EmailVerificationCacheService from providers of BaseSubSelector, Box7CacheProvider and
 * Gson. get() goes through provideInstance, which resolves the three providers and calls the
 * service constructor.
 */
package quadalia.myo2.emailverification;

import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationCacheService_Factory implements Factory<EmailVerificationCacheService> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<Box7CacheProvider> box7CacheProvider;

  private final Provider<Gson> gsonProvider;

  public EmailVerificationCacheService_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<Box7CacheProvider> box7CacheProvider, Provider<Gson> gsonProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.box7CacheProvider = box7CacheProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Keeps no instance, so each call constructs a new service with fresh get() results.
   */
  @Override
  public EmailVerificationCacheService get() {
    return provideInstance(baseSubSelectorProvider, box7CacheProvider, gsonProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static EmailVerificationCacheService_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<Box7CacheProvider> box7CacheProvider, Provider<Gson> gsonProvider) {
    return new EmailVerificationCacheService_Factory(baseSubSelectorProvider, box7CacheProvider, gsonProvider);
  }

  /**
   * Uses dependencies that are already resolved, so no provider is involved.
   */
  public static EmailVerificationCacheService newEmailVerificationCacheService(
      BaseSubSelector baseSubSelector, Box7CacheProvider box7CacheProvider, Gson gson) {
    return new EmailVerificationCacheService(baseSubSelector, box7CacheProvider, gson);
  }

  /**
   * Arguments are evaluated left to right, so the Gson provider is asked last, and only after the
   * other two returned without throwing.
   */
  public static EmailVerificationCacheService provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<Box7CacheProvider> box7CacheProvider, Provider<Gson> gsonProvider) {
    return new EmailVerificationCacheService(baseSubSelectorProvider.get(), box7CacheProvider.get(), gsonProvider.get());
  }
}
