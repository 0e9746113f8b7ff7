/*
 * Shows a customer's billing address as one tappable link and opens the address editor when it is
 * tapped. The host passes a Customer to setCustomer, which runs updateVisibility. That method
 * derives lock and edit-restriction flags from the account and navigation data. It then hides the
 * whole view for MYHANDY accounts and prepaid customers, fills the link for postpaid ones, and
 * otherwise keeps the view visible with its billing-data block hidden. Tapping the link runs
 * openBillingAddressEdit, which logs a click and starts the edit activity with the current
 * customer. onCreateView must have run first, because every step writes to rootView.
 */
package quadalia.myo2.billing;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import analytics2.AnalyticsTracker;

import app.subscription.model.ManagementAction;

import quadalia.myo2.app_datamodels.customer.AccountType;
import quadalia.myo2.app_datamodels.customer.BillMediaType;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import quadalia.myo2.customer.edit_modules.CustomerEditType;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtTextLink;

public class BillAddressFragment extends BaseNavFragment {

    /**
     * Inflated layout, assigned only in onCreateView; every visibility change in this class goes
     * through it.
     */
    public View rootView;

    public Customer customer;

    private void updateVisibility() {
        // Both flags stay false when the customer has no account, so the link is then editable and
        // the MYHANDY check is skipped.
        boolean isLocked = false;
        boolean isNoChangePossible = false;

        CustomerAccount account = customer.getAccount();
        if ( account != null ) {
            isLocked = getNavData().isUserBlocked() || account.hasForbiddenUseCase(ManagementAction.ACCOUNT_UPDATE_DATA);
            // Edits are blocked either by a non-editable customer whose account hasStateISOrFR, or
            // by an edit restriction in the navigation data.
            isNoChangePossible = (customer.isNotEditable() && account.hasStateISOrFR()) || getNavData().isEditRestricted();
            // MYHANDY wins over the postpaid and prepaid checks below, since it returns before
            // they run.
            if (account.getAccountType() == AccountType.MYHANDY ) {
                rootView.setVisibility(View.GONE);
                return;
            }
        }

        if (customer.isPostpaid()) {
            updateBillingAddressLink(isLocked, isNoChangePossible);
        } else if (customer.isPrepaid()) {
            rootView.setVisibility(View.GONE);
            return;
        } else {
            // For a customer that is neither postpaid nor prepaid, the view stays visible, its
            // billingDataLL block is hidden, and the address link is not filled.
            rootView.setVisibility(View.VISIBLE);

            LinearLayout billingDataLL = (LinearLayout) rootView.findViewById(ResourceIds.billingDataLL);
            if (billingDataLL != null) {
                billingDataLL.setVisibility(View.GONE);
            }
        }
    }

    public final void updateBillingAddressLink(boolean isLocked, boolean isNoChangePossible) {
        rootView.setVisibility(View.VISIBLE);
        ExtTextLink billingAddressLink = (ExtTextLink) rootView.findViewById(ResourceIds.invoice_address_entry);
        if (billingAddressLink != null) {
            billingAddressLink.setLinkText(getString(StringResourceIds.CustData_ItemTitleBillingAddress));
            billingAddressLink.setMetaVisible(true);
            billingAddressLink.setStatusVisible(false);
            billingAddressLink.setOnClickListener(this::onAddressClicked);
            // Parts are joined with newlines. With a company name and additional info set, the
            // text has six lines: company, name, street and number, additional info, zip and city,
            // country. Without both it has four.
            String metaText = "";
            if (customer.hasBillingAddress()) {
                if (StringUtils.isNotEmpty(customer.getBillingCompanyName())) {
                    metaText += customer.getBillingCompanyName() + "\n";
                }
                metaText += customer.getCustomerName() + "\n";
                metaText += customer.getBillingStreetAndHouseNumber();
                if (customer.hasBillingAdditionalContactAddressInfo()){
                    metaText += "\n" + customer.getBillingAdditionalInfo();
                }
                metaText += "\n" + customer.getBillingZipAndCity() + "\n" + customer.getBillingCountry();
            } else {
                metaText += getResources().getString(StringResourceIds.CustData_ItemTitleBillingAddressNotSetCreate);
            }
            billingAddressLink.setMetaText(metaText);
            // Read-only when either the lock flag or the no-change flag is set.
            billingAddressLink.setReadOnly(isLocked || isNoChangePossible ? true : false);
        }
    }

    public final void onAddressClicked(View v) {
        openBillingAddressEdit();
    }

    /**
     * Does nothing when the customer has no account. Otherwise it tracks the click under a create
     * or change screen name, chosen by the account's hasBillingAddress, and then opens the editor.
     */
    public void openBillingAddressEdit() {
        CustomerAccount customerAccount = customer.getAccount();
        if ( customerAccount != null ) {
            BillMediaType billMediaType = customerAccount.getBillMediaType();
            // track page

            String screen;
            if (customerAccount.hasBillingAddress()) {
                screen = "customerdata_change_billaddress_edit";
            } else {
                screen = "customerdata_create_billaddress_edit";
            }

            AnalyticsTracker
                    .getInstance(getHostActivity())
                    .trackStandardClick(getTrackingScreenName(), screen);

            CustomerEditType type;
            // Every media type other than INTERNET, including null, opens the billing-advise
            // editor instead of the address editor.
            if (billMediaType != BillMediaType.INTERNET) {
                type = CustomerEditType.BILLING_ADVISE;
            } else {
                type = CustomerEditType.BILLING_ADDRESS;
            }
            Intent cdIntent = CDEditActivity.createIntent(getHostActivity(), type, customer);
            startActivity(cdIntent);
        }
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
        // A null customer is stored but skips the update, leaving the view as it was.
        if (this.customer != null ) {
            updateVisibility();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned view.
        rootView = inflater.inflate(LayoutIds.o2theme_custdata_billing_address, null);
        return rootView;
    }

}
