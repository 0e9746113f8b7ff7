/*
 * Provides the InvoiceAccount resource from one fixed invoices URL, cached using the invoice max
 * and fresh times from CacheTimes.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_globals.CacheTimes;

import androidx.annotation.NonNull;

import app.invoice.InvoiceAccount;
import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.RequestUrls;

public class InvoicesRepository extends ResourceRepository<InvoiceAccount> {
    public InvoicesRepository(RequestBuilderFactory requestFactory) {
        super(requestFactory);
    }

    @NonNull
    @Override
    public RequestBuilder getNetworkBuilder(@NonNull RequestBuilderFactory requestFactory, ParamSet mandatoryParams) {
        // The id lambda never reads its argument, so the id does not depend on any params.
        return requestFactory.createForClass(InvoiceAccount.class)
                .setIdFactory((p) -> RequestUrls.getINVOICES_URL())
                .setCacheTimes(CacheTimes.CACHETIME_INVOICE_MAX, CacheTimes.CACHETIME_INVOICE_FRESH);
    }
}
