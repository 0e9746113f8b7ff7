/*
 * Dagger MembersInjector for AccountInfoService. It holds one Provider per @Inject field, and
 * injectMembers takes a value from each and writes it directly into the package-visible field.
 * Each static inject method sets exactly one field with no checks, and no step depends on another.
 */
package quadalia.myo2.app_globals;

import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_requests._base.BaseRequestProvider;
import quadalia.myo2.arch.api.util.ConnectionService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountInfoService_MembersInjector implements MembersInjector<AccountInfoService> {
  private final Provider<Box7CacheProvider> mContentCacheProvider;

  private final Provider<ConnectionService> connectionServiceProvider;

  private final Provider<BaseRequestProvider> baseRequestProvider;

  public AccountInfoService_MembersInjector(Provider<Box7CacheProvider> mContentCacheProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<BaseRequestProvider> baseRequestProvider) {
    this.mContentCacheProvider = mContentCacheProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.baseRequestProvider = baseRequestProvider;
  }

  public static MembersInjector<AccountInfoService> create(
      Provider<Box7CacheProvider> mContentCacheProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<BaseRequestProvider> baseRequestProvider) {
    return new AccountInfoService_MembersInjector(mContentCacheProvider, connectionServiceProvider, baseRequestProvider);
  }

  // Calls get() on each Provider once per injection, so each instance receives whatever object its
  // Provider returns at that moment.
  @Override
  public void injectMembers(AccountInfoService instance) {
    injectMContentCache(instance, mContentCacheProvider.get());
    injectConnectionService(instance, connectionServiceProvider.get());
    injectBaseRequestProvider(instance, baseRequestProvider.get());
  }

  // Static, so a single field can be set from within the package without a Provider or a full
  // injector.
  public static void injectMContentCache(AccountInfoService instance,
      Box7CacheProvider mContentCache) {
    instance.mContentCache = mContentCache;
  }

  public static void injectConnectionService(AccountInfoService instance,
      ConnectionService connectionService) {
    instance.connectionService = connectionService;
  }

  public static void injectBaseRequestProvider(AccountInfoService instance,
      BaseRequestProvider baseRequestProvider) {
    instance.baseRequestProvider = baseRequestProvider;
  }
}
