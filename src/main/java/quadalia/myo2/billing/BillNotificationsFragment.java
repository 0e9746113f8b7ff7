/*
 * Shows how bills are delivered and, for online bills, the bill, e-mail and SMS notification
 * entries, each as a link into the customer-data editor. setCustomer runs updateNotificationLinks
 * for a non-null customer. That method hides the whole view when the account is missing, is
 * MYHANDY, or the customer is not postpaid, and otherwise fills the four links according to the
 * bill media type. INTERNET delivery shows the notification links and disables the delivery link;
 * any other type shows only an editable delivery link. Business logins, locks and edit
 * restrictions are applied afterwards and narrow what the user can change.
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

import analytics3.AppLogger;

import app.subscription.model.ManagementAction;

import quadalia.myo2.app_datamodels.customer.AccountType;
import quadalia.myo2.app_datamodels.customer.BillMediaType;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import quadalia.myo2.customer.edit_modules.CustomerEditType;
import quadalia.myo2.login.LoginData;

import velsalix.ExtTextLink;

import javax.inject.Inject;

public class BillNotificationsFragment extends BaseNavFragment {

	public View rootView;

	public Customer customer;

	/**
	 * Injected; only its prod-mode flag is read, to decide whether a locked user still sees the
	 * post delivery link.
	 */
	@Inject
	public AppConfig appConfig;
	
	@Inject
	public AnalyticsTracker tracker;

	private void updateNotificationLinks() {
		CustomerAccount account = customer.getAccount();
		if ( account != null ) {
			boolean isLocked = getNavData().isUserBlocked() || account.hasForbiddenUseCase(ManagementAction.ACCOUNT_UPDATE_DATA);
			boolean isNoChangePossible = (customer.isNotEditable() && customer.getAccount().hasStateISOrFR()) || getNavData().isEditRestricted();

			if (account.getAccountType() == AccountType.MYHANDY) {
				rootView.setVisibility(View.GONE);
				return;
			}

			if (!customer.isPostpaid()) {
				rootView.setVisibility(View.GONE);
				return;
			}

			ExtTextLink deliveryNotificationLink = (ExtTextLink) rootView.findViewById(ResourceIds.delivery_notification_entry);
			ExtTextLink billNotificationLink = (ExtTextLink) rootView.findViewById(ResourceIds.bill_notification_entry);
			ExtTextLink emailNotificationLink = (ExtTextLink) rootView.findViewById(ResourceIds.email_notification_entry);
			ExtTextLink smsNotificationLink = (ExtTextLink) rootView.findViewById(ResourceIds.sms_notification_entry);
			// All four links must be found; if any is missing, nothing is configured and the view
			// keeps its layout defaults.
			if ( deliveryNotificationLink != null && emailNotificationLink != null &&
					billNotificationLink != null && smsNotificationLink != null ) {

				if ( customer.hasBillingMediaType()) {
					BillMediaType type = customer.getAccount().getBillMediaType();
					deliveryNotificationLink.setLinkText(getString(StringResourceIds.CustData_ItemTitleBillingDelivery));
					deliveryNotificationLink.setMetaVisible(true);
					deliveryNotificationLink.setStatusVisible(false);

					String metaLinkNotificationText;
					// In this branch the delivery link is disabled and gets no click listener. Its
					// text is the online-delivery label when a billing e-mail exists, else
					// Generic_NotProvided.
					if ( type == BillMediaType.INTERNET ) {
						metaLinkNotificationText = customer.hasBillingEmail() ?
								getString(StringResourceIds.CustData_ItemTitleBillingDeliveryInternet)
								:
								getString(StringResourceIds.Generic_NotProvided);
						deliveryNotificationLink.setMetaText(metaLinkNotificationText);
						deliveryNotificationLink.setLinkEnabled(false);

						billNotificationLink.setMetaVisible(false);
						billNotificationLink.setStatusVisible(false);
						billNotificationLink.setLinkText(getString(StringResourceIds.CustData_ItemTitleBillingNotification));
						billNotificationLink.setOnClickListener(this::openBillNotificationEdit);

						// e-mail address
						metaLinkNotificationText = getString(StringResourceIds.CustData_ItemTitleNotificationByEMail);
						emailNotificationLink.setLinkText(metaLinkNotificationText);
						emailNotificationLink.setMetaVisible(true);
						emailNotificationLink.setStatusVisible(false);
						// The account's billing e-mail is shown when the customer has one,
						// otherwise Generic_NotProvided. The setMetaText call after this if/else
						// sets the final text.
						if ( customer.hasBillingEmail() ) {
							metaLinkNotificationText = account.getBillingEmail();
							emailNotificationLink.setMetaText(account.getBillingEmail());
						} else {
							metaLinkNotificationText = getString(StringResourceIds.Generic_NotProvided);
						}

						emailNotificationLink.setMetaText(metaLinkNotificationText);
						emailNotificationLink.setOnClickListener(this::openEmailNotificationEdit);

						// sms number
						metaLinkNotificationText = getString(StringResourceIds.CustData_ItemTitleNotificationBySMS);
						smsNotificationLink.setLinkText(metaLinkNotificationText);
						smsNotificationLink.setMetaVisible(true);
						smsNotificationLink.setStatusVisible(false);
						// The number without country code is shown only when the customer exists,
						// reports an SMS number, and returns a non-null one; any failed check
						// yields Generic_NotProvided.
						metaLinkNotificationText = (customer != null && customer.hasBillingSmsNumber() && customer.getBillingSmsNumber() != null) ?
								customer.getBillingSmsNumber().getNumberWithoutCountryCode()
								:
								getString(StringResourceIds.Generic_NotProvided);
						smsNotificationLink.setMetaText(metaLinkNotificationText);
						smsNotificationLink.setOnClickListener(this::openSmsNotificationEdit);
					} else {
						// Post delivery: only the delivery link remains, and it is the one that
						// opens the BILLING_TYPE editor.
						deliveryNotificationLink.setMetaText(getString(StringResourceIds.CustData_ItemTitleBillingDeliveryPost));
						deliveryNotificationLink.setLinkEnabled(true);

						deliveryNotificationLink.setOnClickListener(this::openDeliveryEdit);
						emailNotificationLink.setVisibility(View.GONE);
						billNotificationLink.setVisibility(View.GONE);
						smsNotificationLink.setVisibility(View.GONE);

						// A locked user in prod mode loses the delivery link entirely; in every
						// other case the link stays and an info line is logged.
						if (isLocked && appConfig.isProdMode()) {
							deliveryNotificationLink.setVisibility(View.GONE);
						} else {
							AppLogger.logInfo("In Production, delivery node will be hidden because user has forbidden use case \"" + ManagementAction.ACCOUNT_UPDATE_DATA.name() + "\"");
						}
					}

					// forbid editing if business login
					if ( LoginData.getInstance(getHostActivity()).isLoginBusiness() ) {
						deliveryNotificationLink.setDisabled(getHostActivity());
					}

					// Runs last, so it overrides both branches: the delivery link becomes
					// read-only and the three notification links are hidden, even for INTERNET
					// delivery.
					if ( isLocked || isNoChangePossible ) {
						deliveryNotificationLink.setReadOnly(true);
						billNotificationLink.setVisibility(View.GONE);
						emailNotificationLink.setVisibility(View.GONE);
						smsNotificationLink.setVisibility(View.GONE);
					}
				} else {
					// Without a media type only the delivery and e-mail links are hidden; the bill
					// and SMS links keep their layout state.
					deliveryNotificationLink.setVisibility(View.GONE);
					emailNotificationLink.setVisibility(View.GONE);
				}
			}
		} else {
			// Hide complete fragment if customer account not available
			rootView.setVisibility(View.GONE);
		}
	}

	/**
	 * The bill, e-mail and SMS links all open the same BILLING_NOTIFICATION editor with the
	 * current customer.
	 */
	public final void openBillNotificationEdit(View v) {
		Intent cdIntent = CDEditActivity.createIntent(getHostActivity(), CustomerEditType.BILLING_NOTIFICATION, customer);
		startActivity(cdIntent);
	}

	public final void openEmailNotificationEdit(View v) {
		Intent cdIntent = CDEditActivity.createIntent(getHostActivity(), CustomerEditType.BILLING_NOTIFICATION, customer);
		startActivity(cdIntent);
	}

	public final void openSmsNotificationEdit(View v) {
		Intent cdIntent = CDEditActivity.createIntent(getHostActivity(), CustomerEditType.BILLING_NOTIFICATION, customer);
		startActivity(cdIntent);
	}

	/**
	 * Only the post-delivery link uses this handler, which opens the BILLING_TYPE editor.
	 */
	public final void openDeliveryEdit(View v) {
		Intent cdIntent = CDEditActivity.createIntent(getHostActivity(), CustomerEditType.BILLING_TYPE, customer);
		startActivity(cdIntent);
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
		// A null customer is stored but leaves the view unchanged.
		if ( this.customer != null ) {
			updateNotificationLinks();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutIds.o2theme_custdata_billing_notification, null);
		return rootView;
	}

}
