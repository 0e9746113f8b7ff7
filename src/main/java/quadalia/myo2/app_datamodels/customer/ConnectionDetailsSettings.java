/*
 * Gson-mapped switch and invoice layout for connection details; a missing layout reads as
 * InvoiceLayout.UNKNOWN, and a missing enabled flag stays false, the primitive default.
 */
package quadalia.myo2.app_datamodels.customer;

import app.invoice.InvoiceLayout;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ConnectionDetailsSettings extends Model {

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("invoiceLayout")
    private InvoiceLayout invoiceLayout;

    public InvoiceLayout getInvoiceLayout() {
        return this.invoiceLayout != null ? this.invoiceLayout : InvoiceLayout.UNKNOWN;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

}
