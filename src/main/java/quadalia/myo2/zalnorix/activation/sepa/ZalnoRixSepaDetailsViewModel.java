/*
 * Turns a Customer from the arguments into the content of the SEPA details screen: label and value
 * rows, a footer with the current date and the account holder, and the creditor identifier from
 * the bank data. The constructor builds the postal address text once from a CMS array. processInit
 * fills the rest only when the customer has an account, and the footer and creditor identifier
 * also require bank data.
 */
package quadalia.myo2.zalnorix.activation.sepa;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.customer.BankData;
import quadalia.myo2.app_datamodels.customer.PostalAddress;
import quadalia.myo2.app_datamodels.customer.ContactAddress;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.SimpleTwoStringContainer;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.date.DateUtil;

import java.text.SimpleDateFormat;
import java.util.LinkedList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

public class ZalnoRixSepaDetailsViewModel extends ViewModelBase {

    private final TextAccessor textAccessor;
    private final MutableLiveData<String> creditorIdentifier = new MutableLiveData<>();
    private final MutableLiveData<String> footer = new MutableLiveData<>();
    /**
     * A plain list rather than LiveData, so the view must read it after processInit has filled it.
     * Rows keep their insertion order.
     */
    private LinkedList<SimpleTwoStringContainer> billingInfo = new LinkedList<>();
    /**
     * Stays null when the CMS array is absent.
     */
    private String address;


    @Inject
    public ZalnoRixSepaDetailsViewModel(CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor) {
        this.textAccessor = textAccessor;
        buildTefAddress(cmsResourceHelper);
    }

    private void addEntryToBillingInfo(@StringRes int labelId, String value) {
        // Labels are resolved to text when the row is added and paired with the value as given.
        billingInfo.add(new SimpleTwoStringContainer(textAccessor.getText(labelId), value));
    }

    private void buildTefAddress(@NonNull CMSResourceHelper cmsResourceHelper) {
        JSONArray addresses = cmsResourceHelper.getCMSArray("telefonica_complete_address");
        // Lines are joined with newlines and no trailing one, so the three entries "A", "B", "C"
        // give "A\nB\nC", and an empty array gives an empty string.
        StringBuilder sb = new StringBuilder("");
        if (addresses == null) {
            return;
        }
        try {
            for (int i = 0; i < addresses.length(); i++) {
                sb.append(addresses.getString(i));
                if (i < addresses.length() - 1) {
                    sb.append("\n");
                }
            }
        } catch (JSONException e) {
            // Lines appended before the failing index are kept, and the address below is still set
            // to that partial text.
            L.d("buildTefAddress Json Exception, can be ignored");
        }
        this.address = sb.toString();

    }

    private void fillBillingInfo(@NonNull Customer customerData) {

        // Adds up to five rows in a fixed order. Holder, bank name and IBAN come first when bank
        // data exists. Street and zip/city follow, taken from the billing address, or from the
        // contact address only when there is no billing address.
        if (customerData.getAccount().hasBankData()) {
            BankData bankData = customerData.getAccount().getBankData();
            addEntryToBillingInfo(R.string.zalnoRix_sepa_details_accountHolder_label, bankData.getAccountHolderName());
            addEntryToBillingInfo(R.string.zalnoRix_sepa_details_bankName_label, bankData.getBankName());
            addEntryToBillingInfo(R.string.zalnoRix_sepa_details_iban_label, bankData.getSplittedIban());
        }

        if (customerData.getAccount().hasBillingAddress()) {
            PostalAddress billingAddress = customerData.getAccount().getBillingAddress();
            addEntryToBillingInfo(R.string.zalnoRix_sepa_details_address_label, billingAddress.getStreetWithHouseNumber());
            addEntryToBillingInfo(R.string.zalnoRix_sepa_details_zip_label, billingAddress.getZipWithCity());
        } else if (customerData.hasContactAddress()) {
            ContactAddress contactAddress = customerData.getContactAddress();
            addEntryToBillingInfo(R.string.zalnoRix_sepa_details_address_label, contactAddress.getStreetWithHouseNumber());
            addEntryToBillingInfo(R.string.zalnoRix_sepa_details_zip_label, contactAddress.getZipWithCity());
        }
    }

    private void fillFooter(@NonNull BankData bankData) {
        // Day and month have two digits and the year has four, separated by dots, taken from
        // DateUtil.getNow at the moment processInit runs.
        String date = new SimpleDateFormat("dd.MM.yyyy").format(DateUtil.getNow());

        footer.setValue(textAccessor.getText(R.string.zalnoRix_sepa_details_footer, date, bankData.getAccountHolderName()));
    }

    public String getAddress() {
        return address;
    }

    public LinkedList<SimpleTwoStringContainer> getBillingInfo() {
        return billingInfo;
    }

    public MutableLiveData<String> getCreditorIdentifier() {
        return creditorIdentifier;
    }

    public MutableLiveData<String> getFooter() {
        return footer;
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);
        // instanceof is false for a missing key, so a bundle without a Customer leaves every field
        // empty.
        if (arguments != null && arguments.getSerializable("customer_data") instanceof Customer) {
            Customer customerData = (Customer) arguments.getSerializable("customer_data");
            if (customerData != null && customerData.hasAccount()) {
                fillBillingInfo(customerData);
                if (customerData.getAccount().hasBankData()) {
                    fillFooter(customerData.getAccount().getBankData());
                    // The creditor identifier and footer are set only when bank data exists.
                    // Otherwise both keep their null initial value, while the address rows may
                    // still be filled.
                    creditorIdentifier.setValue(customerData.getAccount().getBankData().getFrontendSepaMandateId());
                }
            }
        }
    }
}
