/*
 * Hosts three billing pages (latest invoices, annual overview, settings) behind a segmented radio
 * group and switches between them. The screen listener built in createFragment binds the fragments
 * and views. registerDataModelListener then sets up a provider for the invoice and customer
 * accounts; each arriving model is stored and setupTabs reruns. setupTabs picks the title, hides
 * tabs the data rules out, and shows the checked page through selectPage, or closes the activity
 * for unsupported customers. A page can be requested through the EXTRA_PAGE intent extra, both on
 * resume and on a new intent.
 */
package quadalia.myo2.billing;

import app.base.nav.ArchActivity2;
import app.invoice.InvoiceAccount;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import app.subscription.model.ManagementAction;
import app.viewmodel.AbstractViewModel;
import app.viewmodel.ViewModelBase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import model.RequestModel;

import subclasses.ExtSegmentedGroup;

/**
 * Billing Activity with a segmented control button switching between three pages:
 * * last bills
 * * annual overview
 * * settings
 *
 */
public class BillingActivity extends ArchActivity2 {

	/**
	 * Page fragments looked up by id in setupScreen. Showing a page calls removeFragment on the
	 * two other pages and removeSelf on the chosen one.
	 */
	public CurrentBillsFragment currentBillsFragment;
	public BillsAnnualOverviewFragment annualOverviewFragment;
	public BillsSettingsFragment settingsFragment;

	public TextView accountNumberView;

	public ExtSegmentedGroup segmentedGroup;

	public AppSettings prefs;

	/**
	 * Latest models from dataProvider, null until the first result for each arrives;
	 * hideUnavailableTabs and updateAccountNumberVisibility both check for null.
	 */
	public InvoiceAccount invoiceOverview;
	public CustomerAccount account;

	public RDMProvider dataProvider;

	/**
	 * Checking a button fires the group's checked-change listener, which shows that page through
	 * selectPage; unknown page values are ignored.
	 */
	public final void checkForSelectPageIntent(Intent intent) {
		if (intent != null && intent.hasExtra("EXTRA_PAGE")) {
			String page = intent.getStringExtra("EXTRA_PAGE");
			if ("EXTRA_BILLS_LAST_INVOICES".equals(page)) {
				segmentedGroup.check(ResourceIds.billingLastInvoicesRB);
			} else if ("EXTRA_BILLS_OVERVIEW".equals(page)) {
				segmentedGroup.check(ResourceIds.billingYearOverviewRB);
			} else if ("EXTRA_BILLS_SETTINGS".equals(page)) {
				segmentedGroup.check(ResourceIds.billingSettingsRB);
			}
			// Removing the extra stops loginAndSelectPage, which rereads getIntent on every
			// resume, from forcing the same page again.
			intent.removeExtra("EXTRA_PAGE");
		}
	}

	public final void clearCachedData() {
		// Only delete cached data if they exist
		if (prefs.containsValue(FieldDefinitions.field5201)) {
			prefs.removeValue(FieldDefinitions.field5201);
		}
		if (prefs.containsValue(FieldDefinitions.field5200)) {
			prefs.removeValue(FieldDefinitions.field5200);
		}
	}

	public final void registerDataModelListener() {
		List<RequestModel> models = new ArrayList<RequestModel>();

		// invoice account overview
		models.add(new InvoiceAccount().setPredeliver(true));
		// The customer account is marked only manually refreshable, while the invoice account is
		// marked predeliver.
		models.add(new CustomerAccount().setOnlyManualRefreshable(true));

		dataProvider = new RDMProvider(this) {
			@Override
			public void onData(RDMResult data) {
				// Results can arrive in either order and more than once, so setupTabs runs for
				// each usable model and must cope with the other model still being null.
				if (data.isFor(InvoiceAccount.class)) {
					if (data.getDataModel() != null) {
						invoiceOverview = (InvoiceAccount) data.getDataModel();
						setupTabs();
					}
					// Checked independently of the model: a failed result goes to the generic
					// failure handling even when a model was also delivered.
					if (data.isFailed()) {
						BillingActivity.this.genericRequestFailedHandling(data.getRequestResult());
					}
				}
				if (data.isFor(CustomerAccount.class) && data.getDataModel() != null) {
					account = (CustomerAccount) data.getDataModel();
					setupTabs();
				}
			}
		}.registerModels(models);
	}

	@Override
	public void onUpdateData(boolean isActive) {
		super.onUpdateData(isActive);
		if (isPostpaidMobile() || isPostpaidDSL()) {
			dataProvider.requestModels(isActive, isManualRefresh());
			if (isActive) {
				clearCachedData();
			}
		} else if (isPostpaidJalveNix()) {
			setupTabs();
		}
	}

	/**
	 * Select invoice page based on the check ID
	 * @param checkedRadioButtonId The ResourceId of the page to select
	 */
	private void selectPage(int checkedRadioButtonId) {
		// The account number is shown for the two invoice pages and hidden for settings; an id
		// matching no tab does nothing.
		if (checkedRadioButtonId == ResourceIds.billingLastInvoicesRB) {
			updateAccountNumberVisibility(true);
			showLastInvoices();
		} else if (checkedRadioButtonId == ResourceIds.billingYearOverviewRB) {
			updateAccountNumberVisibility(true);
			showAnnualOverview();
		} else if (checkedRadioButtonId == ResourceIds.billingSettingsRB) {
			updateAccountNumberVisibility(false);
			showSettings();
		}
	}

	public final void showLastInvoices() {
		annualOverviewFragment.removeFragment();
		settingsFragment.removeFragment();
		currentBillsFragment.removeSelf();
	}

	public final void showAnnualOverview() {
		settingsFragment.removeFragment();
		currentBillsFragment.removeFragment();

		// The annual overview's selection change count is reset to zero each time it is opened,
		// before removeSelf.
		annualOverviewFragment.setSelectionChangeCount(0);
		annualOverviewFragment.removeSelf();
	}

	public final void showSettings() {
		currentBillsFragment.removeFragment();
		annualOverviewFragment.removeFragment();
		settingsFragment.removeSelf();
	}

	/**
	 * Runs after each data result and from onUpdateData for JalveNix. Customers that are neither
	 * postpaid mobile, DSL nor JalveNix close the activity.
	 */
	public final void setupTabs() {
		if (!isPostpaidMobile() && !isPostpaidDSL()) {
			if (isPostpaidJalveNix()) {
				setTitle(getString(StringResourceIds.Nav_MenuItem_AnualOverview));
				segmentedGroup.setVisibility(View.GONE);
				// JalveNix shows only the annual overview with the selector hidden. selectPage is
				// called explicitly because check fires the listener only when the checked id
				// changes.
				segmentedGroup.check(ResourceIds.billingYearOverviewRB);
				selectPage(segmentedGroup.getCheckedRadioButtonId());
			} else {
				finish();
			}
		} else {
			setTitle(getString(StringResourceIds.Nav_MenuItem_Invoices));
			hideUnavailableTabs();
			selectPage(segmentedGroup.getCheckedRadioButtonId());
		}
	}

	/**
	 * Checks if tabs should be shown. If they shouldn't they will be hidden.
	 * If at most one tab remains visible the segmented group will be hidden as well
	 */
	public final void hideUnavailableTabs() {
		// The settings check must stay first, since it assigns 2 instead of decrementing. Example:
		// settings forbidden gives 2, then no active invoices or no years decrements to 1. The
		// group hides when countVisibleTabs reports one or fewer; otherwise its weight sum is set
		// to the count.
		int tabCount = 3; // Number of tabs initially, equals highest number of tabs possible for ratio weight of
						  // segmented group
		if (account != null && account.hasForbiddenUseCase(ManagementAction.ACCOUNT_SHOW_DATA)) {
			View bsTabBtn = segmentedGroup.findViewById(ResourceIds.billingSettingsRB);
			bsTabBtn.setVisibility(View.GONE);
			tabCount = 2;
		}
		if (invoiceOverview != null && (!invoiceOverview.hasActiveInvoices() || invoiceOverview.getAllYears().isEmpty())) {
			View bsTabBtn = segmentedGroup.findViewById(ResourceIds.billingYearOverviewRB);
			bsTabBtn.setVisibility(View.GONE);
			--tabCount;
		}
		if (segmentedGroup.countVisibleTabs() <= 1) {
			segmentedGroup.setVisibility(View.GONE);
		} else {
			segmentedGroup.setWeightSum(tabCount);
			segmentedGroup.setVisibility(View.VISIBLE);
		}
	}

	public final void updateAccountNumberVisibility(boolean visible) {
		// Shown only when requested and the account has a non-empty number, which is formatted
		// into billing_account_number_text.
		if (visible && account != null && StringUtils.isNotEmpty(account.getAccountNo())) {
			accountNumberView.setText(getString(StringResourceIds.billing_account_number_text, account.getAccountNo()));
			accountNumberView.setVisibility(View.VISIBLE);
		} else {
			accountNumberView.setVisibility(View.GONE);
		}
	}

	@Override
	public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
		return builder.layout(LayoutIds.o2theme_billing)
				.buildFragment(new ScreenListener() {
					@Override
					public void onBindingCreated(ViewModelBase vm, ViewDataBinding vdb, Bundle savedInstanceState) {
						setupScreen((AbstractViewModel)vm, vdb, savedInstanceState);
					}

					@Override
					public void onNewIntent(Intent intent) {
						super.onNewIntent(intent);
						// A new intent delivered to the running screen can switch the page through
						// its EXTRA_PAGE extra.
						checkForSelectPageIntent(intent);
					}

					@Override
					public void onBindingResumed(ViewModelBase vm, ViewDataBinding vdb, Bundle savedInstanceState) {
						loginAndSelectPage((AbstractViewModel)vm, vdb, savedInstanceState);
					}

					/**
					 * Binds the page fragments, the segmented group and the account number view.
					 */
					public void setupScreen(AbstractViewModel vm, ViewDataBinding vdb, Bundle savedInstanceState) {
						super.onBindingCreated(vm, vdb, savedInstanceState);

						// The fields used by setupTabs and clearCachedData are assigned here,
						// before the data provider is registered at the end.
						prefs = AppSettings.getInstance(BillingActivity.this);

						View rootView = vdb.getRoot();

						currentBillsFragment = (CurrentBillsFragment) getFragment(ResourceIds.currentBillsFragment);
						annualOverviewFragment = (BillsAnnualOverviewFragment) getFragment(ResourceIds.billsAnnualOverviewFragment);
						settingsFragment = (BillsSettingsFragment) getFragment(ResourceIds.billsSettingsFragment);

						segmentedGroup = (ExtSegmentedGroup)rootView.findViewById(ResourceIds.billingSegmentedGroup);
						// Every check change, whether from the user or from code, is routed to
						// selectPage.
						segmentedGroup.setOnCheckedChangeListener((segmentedGroup, checkedRadioButtonId) -> onPageChecked(segmentedGroup, checkedRadioButtonId));

						accountNumberView = (TextView)rootView.findViewById(ResourceIds.billingSettingsAccountNr);

						registerDataModelListener();
					}

					public final void onPageChecked(RadioGroup segmentedGroup, int checkedRadioButtonId) {
						selectPage(checkedRadioButtonId);
					}

					/**
					 * Checks the login and selects the page requested by the start intent.
					 */
					public void loginAndSelectPage(AbstractViewModel vm, ViewDataBinding vdb, Bundle savedInstanceState) {
						super.onBindingResumed(vm, vdb, savedInstanceState);

						// The login check runs before the requested page is selected.
						checkLogin();
						checkForSelectPageIntent(getIntent());
					}
				});
	}

}
