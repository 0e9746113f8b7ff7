/*
 * Shows the account's bank data (IBAN, BIC and bank name) as one link whose title depends on the
 * account type, and opens the bank-data editor when tapped. setCustomer stores the customer and
 * immediately runs updateBankDataLink. That method reads the account and navigation data to decide
 * whether the link is read-only. It hides the whole view when there is no account or no bank data.
 * The click handler tracks the tap and starts the edit activity for BANK_DATA.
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

import analytics2.AnalyticsTracker;

import app.subscription.model.ManagementAction;

import quadalia.myo2.app_datamodels.customer.BankData;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import quadalia.myo2.customer.edit_modules.CustomerEditType;

import velsalix.ExtTextLink;

public class BillBankDataFragment extends BaseNavFragment {

	public View rootView;

	public Customer customer;
	
	private void updateBankDataLink() {
		CustomerAccount account = customer.getAccount();
		if ( account != null ) {
			boolean isLocked = getNavData().isUserBlocked() || account.hasOneForbiddenUseCase(ManagementAction.ACCOUNT_UPDATE_BANK_ACCOUNT, ManagementAction.ACCOUNT_UPDATE_DATA);
			boolean isNoChangePossible = (customer.isNotEditable() && account.hasStateISOrFR()) || getNavData().isEditRestricted();
			// A third read-only reason, kept apart from the lock: hasOneForbiddenUseCase over
			// ACCOUNT_REGISTER_FOR_DIRECT_DEBIT and ACCOUNT_UPDATE_DATA; all three flags are
			// combined when the link is made read-only.
			boolean isProtected = account.hasOneForbiddenUseCase(ManagementAction.ACCOUNT_REGISTER_FOR_DIRECT_DEBIT, ManagementAction.ACCOUNT_UPDATE_DATA);
			
			ExtTextLink bankDataLink = (ExtTextLink) rootView.findViewById(ResourceIds.invoice_entry);
			if (bankDataLink != null) {
				bankDataLink.setMetaVisible(true);
				bankDataLink.setStatusVisible(false);
				switch (account.getAccountType()) {
				case POSTPAID_STANDARD:
					bankDataLink.setLinkText(getString(StringResourceIds.CustData_GroupTitleBillingBankData));
					break;
					
				case PREPAID:
					bankDataLink.setLinkText(getString(StringResourceIds.CustData_GroupTitleBankDataCharge));
					break;

				case MYHANDY:
					bankDataLink.setLinkText(getString(StringResourceIds.CustData_GroupTitleMyHandyBankData));
					break;
				// Other account types keep whatever link text the layout already holds.
				default:
					break;
				}

				// Stays null, and is handed to setMetaText as null, when the customer has no bank
				// data or the account returns no BankData object.
				String bankDataText = null;
				if (customer.hasBankData()) {
					BankData bankData = account.getBankData();
					if (bankData != null) {
						bankDataText = bankData.getIban() + "\n" + bankData.getBic() + "\n" + bankData.getBankName();
					}
				} else {
					// Hides the whole fragment, yet the link below is still configured and given
					// its click listener.
					rootView.setVisibility(View.GONE);
				}

				bankDataLink.setMetaText(bankDataText);
				bankDataLink.setOnClickListener(this::onBankDataClicked);
				bankDataLink.setReadOnly(isLocked || isNoChangePossible || isProtected ? true : false);
			}
			
		} else {
			// Hide complete fragment if customer account not available
			rootView.setVisibility(View.GONE);
		}
	}

	public final void onBankDataClicked(View v) {
		openBankDataEdit();
	}

	public void openBankDataEdit() {
		// track page
		String screen;
		// The tracked screen name reflects whether bank data exists, so creating and changing are
		// reported separately.
		if (customer.hasBankData()) {
			screen = "customerdata_change_billbank_edit";
		} else {
			screen = "customerdata_create_billbank_edit";
		}
		AnalyticsTracker
				.getInstance(getHostActivity())
				.trackStandardClick(getTrackingScreenName(), screen);

		Intent cdIntent = CDEditActivity.createIntent(getHostActivity(), CustomerEditType.BANK_DATA, customer);
		startActivity(cdIntent);
	}

	/**
	 * The customer must not be null and onCreateView must already have run, because the update
	 * dereferences both customer and rootView without checks.
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
		updateBankDataLink();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutIds.o2theme_custdata_banking, null);
		return rootView;
	}

}
