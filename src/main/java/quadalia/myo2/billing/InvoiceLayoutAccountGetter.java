/*
 * Reduces an account request to its invoice layout and hands it to the subclass through
 * onLayoutLoaded. This happens on both data and failure. invoiceLayout starts as UNKNOWN and is
 * not reset, so a failure or null data reports the value from an earlier response, if there was
 * one.
 */
package quadalia.myo2.billing;

import app.invoice.InvoiceLayout;

import android.content.Context;

import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.account.AccountGetter;

public abstract class InvoiceLayoutAccountGetter extends AccountGetter {

    public InvoiceLayout invoiceLayout = InvoiceLayout.UNKNOWN;

    public InvoiceLayoutAccountGetter(Context context, boolean isHomeCalendar) {
        super(context, isHomeCalendar);
    }

    public abstract void onLayoutLoaded(InvoiceLayout invoiceLayout);

    @Override
    public void onData(CustomerAccount data) {
        if (data != null) {
            invoiceLayout = data.getInvoiceLayout();
        }

        // Called even for null data, so the subclass always receives a layout.
        onLayoutLoaded(invoiceLayout);
    }

    @Override
    public void onFailure(RequestResult failure) {
        onLayoutLoaded(invoiceLayout);
    }
}
