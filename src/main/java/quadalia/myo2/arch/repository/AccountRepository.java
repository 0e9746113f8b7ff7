/*
 * Read-only repository for the account entry. The base class receives the NetworkBuilderFactory
 * and calls getNetworkBuilder to learn how to fetch. This class only supplies the request
 * description: a GET to the account data URL whose result is kept in a persistent cache.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_datamodels.customer.AccountsEntry;
import quadalia.myo2.app_globals.CacheTimes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked singleton so the injector can share one instance; the actual sharing depends on how the
 * component scopes it.
 */
@Singleton
public class AccountRepository extends ReadableBaseRepository<AccountsEntry>
{
   @Inject
   public AccountRepository(NetworkBuilderFactory networkBuilderFactory)
   {
      super(networkBuilderFactory);
   }

   @Override
   protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter parameter)
   {
      // The ApiParameter is not used, so the URL is the same on every call. Caching is bounded by
      // the account max and fresh cache times.
      return networkBuilderFactory.createBuilder(AccountsEntry.class)
         .configureGet(p -> RequestUrls.getAccountDataUrl())
         .asPersistentCache(CacheTimes.CACHETIME_ACCOUNT_MAX, CacheTimes.CACHETIME_ACCOUNT_FRESH);
   }
}
