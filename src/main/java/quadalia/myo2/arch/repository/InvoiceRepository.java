/*
 * Reads invoice account data from one fixed invoices URL and keeps it in a persistent cache with
 * separate maximum and fresh times. All loading logic comes from ReadableBaseRepository.
 */
package quadalia.myo2.arch.repository;

import app.invoice.InvoiceAccount;
import quadalia.myo2.app_globals.CacheTimes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InvoiceRepository extends ReadableBaseRepository<InvoiceAccount>
{
    @Inject
    public InvoiceRepository(NetworkBuilderFactory builderFactory)
    {
        super(builderFactory);
    }

    /**
     * Neither the key nor the lambda argument is used, so every request goes to the same URL
     * regardless of parameters. Only GET is configured.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter key)
    {
        return builderFactory.createBuilder(InvoiceAccount.class)
                .configureGet(p -> RequestUrls.getINVOICES_URL())
                .asPersistentCache(CacheTimes.CACHETIME_INVOICE_MAX, CacheTimes.CACHETIME_INVOICE_FRESH);
    }
}
