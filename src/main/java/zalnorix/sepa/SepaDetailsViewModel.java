/*
 * Prepares the display data of the SEPA details screen. The constructor joins the company address
 * from a CMS JSON array. onLoad reads a Customer from the arguments and fills the label-value
 * detail rows, the footer text and the mandate id LiveData. Bank data rows come first, followed by
 * one address and zip pair taken from the billing address or, failing that, from the contact
 * address.
 */
package zalnorix.sepa;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.app_datamodels.customer.BankData;
import quadalia.myo2.app_datamodels.customer.ContactAddress;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.PostalAddress;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ActivationInfo;
import analytics3.AppLogger;
import date.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;

public class SepaDetailsViewModel extends ViewModelBase {
    /**
     * Null until buildAddress reads a non-null JSON array, and getAddress returns it as it is.
     */
    public String companyAddress;
    public final MutableLiveData<String> mandateIdLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> footerLiveData = new MutableLiveData<>();
    /**
     * Rows are only appended, in the order addCustomerDetails adds them, and nothing here clears
     * the list.
     */
    public LinkedList<ActivationInfo> detailRows = new LinkedList<>();
    public final StringResourceFormatter resources;

    public SepaDetailsViewModel(CMSResourceHelper cmsResourceHelper, StringResourceFormatter resources) {
        this.resources = resources;
        // Runs during construction, so the address is ready before onLoad and does not depend on
        // the arguments.
        buildAddress(cmsResourceHelper);
    }

    @Override
    public void onLoad(Bundle args) {
        super.onLoad(args);
        if(args == null)
            return;
        // build sepa details
        if (args.getSerializable("customer_data") instanceof Customer) {
            Customer customerData =
                    (Customer) args.getSerializable("customer_data");
            // The footer and the mandate id need bank data, so they stay unset when the account
            // has none, while address rows can still be added.
            if (customerData != null && customerData.hasAccount()) {
                addCustomerDetails(customerData);
                if(customerData.getAccount().hasBankData()) {
                    setFooter(customerData.getAccount().getBankData());
                    mandateIdLiveData.setValue(customerData.getAccount().getBankData().getFrontendSepaMandateId());
                }
            }
        }
    }

    public final void addDetailRow(int labelResourceId, String value)
    {
        detailRows.add(new ActivationInfo(resources.formatString(labelResourceId), value));
    }

    public final void buildAddress(CMSResourceHelper cmsResourceHelper) {
        JSONArray addressSegments = cmsResourceHelper.getJsonArray("telefonica_complete_address");
        StringBuilder address = new StringBuilder("");
        if(addressSegments == null)
            return;
        try {
            // Segments are joined with a newline between them but not after the last one: for
            // three segments a, b and c, i runs 0, 1, 2 and newlines follow only i = 0 and i = 1,
            // which gives a, newline, b, newline, c.
            for (int i = 0; i < addressSegments.length(); i++) {
                address.append(addressSegments.getString(i));
                if(i < addressSegments.length() - 1)
                    address.append("\n");
            }
        } catch (JSONException e) {
            // On a JSON error the loop stops, and companyAddress still gets the segments that were
            // appended before the failure.
            AppLogger.logVerbose("buildCompanyAddress Json Exception, can be ignored");
        }
        companyAddress = address.toString();
    }

    public final void addCustomerDetails(Customer customer) {
        if(customer.getAccount().hasBankData()) {
            BankData bankData = customer.getAccount().getBankData();
            addDetailRow(StringResourceIds.zalnoRix_sepa_details_accountHolder_label, bankData.getAccountHolderName());
            addDetailRow(StringResourceIds.zalnoRix_sepa_details_bankName_label, bankData.getBankName());
            addDetailRow(StringResourceIds.zalnoRix_sepa_details_iban_label, bankData.getSplittedIban());
        }

        // Billing address is preferred, the contact address is the fallback
        if (customer.getAccount().hasBillingAddress()) {
            PostalAddress billingAddress = customer.getAccount().getBillingAddress();
            addDetailRow(StringResourceIds.zalnoRix_sepa_details_address_label,
                    billingAddress.getStreetWithHouseNumber());
            addDetailRow(StringResourceIds.zalnoRix_sepa_details_zip_label,
                    billingAddress.getZipWithCity());
        } else if (customer.hasContactAddress()) {
            ContactAddress contactAddress = customer.getContactAddress();
            addDetailRow(StringResourceIds.zalnoRix_sepa_details_address_label,
                    contactAddress.getStreetWithHouseNumber());
            addDetailRow(StringResourceIds.zalnoRix_sepa_details_zip_label,
                    contactAddress.getZipWithCity());
        }
    }

    public final void setFooter(BankData bankData) {
        // The date is written as a two-digit day, a two-digit month and a four-digit year
        // separated by dots, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String now = sdf.format(DateTimeUtils.currentDate());
        // The footer resource receives two format arguments in this order: the formatted current
        // date, then the account holder name.
        footerLiveData.setValue(
                resources.formatString(
                        StringResourceIds.zalnoRix_sepa_details_footer,
                        now,
                        bankData.getAccountHolderName()
        ));
    }

    public String getAddress() {
        return companyAddress;
    }

    public LinkedList<ActivationInfo> getDetailRows() {
        return detailRows;
    }

    public MutableLiveData<String> getMandateIdLiveData() {
        return mandateIdLiveData;
    }

    public MutableLiveData<String> getFooterLiveData() {
        return footerLiveData;
    }
}
