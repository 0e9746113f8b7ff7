/*
 * Hosts a single customer-data edit form chosen by an edit type. onCreate reads the type, the
 * customer and the flags from saved state or, when there is none, from the launching intent, then
 * attaches the matching fragment and sets the title. For a prepaid customer without bank data, it
 * first starts another instance of itself to check the contact address and builds the bank form
 * once that returns 1 or 2. Back presses ask before discarding changes. On resume, the email type
 * leaves for email verification and other types run the login and reauth checks.
 */
package quadalia.myo2.customer.edit_modules;

import app.bank.form.BankAccountEditFragment;
import app.bank.form.BillNotificationFragment;
import app.bank.form.BillTypeEditFragment;
import app.bank.form.CustomerEditFragment;
import app.bank.form.EmailEditFragment;
import app.bank.form.PhoneEditFragment;
import app.navigation.IntentFactory;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.login.ReauthActivity;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.utils.StringUtils;

public class CDEditActivity extends FragmentBackStackActivity
{
	/**
	 * Keys for state kept only within this screen, beside the intent extras; each constant's name
	 * is its bundle key.
	 */
	public enum StateKey
	{
		STATE_DATA_CHANGED, STATE_ADDRESS_VALIDATED;
	}

	public CustomerEditType editType;

	public Customer customerData;
	public boolean takeContactAddress;
	public boolean ensureValidContactAddress;
	public boolean defaultActive;
	public boolean obdaVik;
	/**
	 * Set through setDataChanged; when true, back asks before leaving, and the value is passed on
	 * to the reauth screen.
	 */
	public boolean dataChanged;

	/**
	 * Set once the address check returns 1 or 2 and saved with the state, so a recreated screen
	 * goes straight to the bank form in initLayout.
	 */
	public boolean addressValidated;

	/**
	 * True when onCreate received a saved bundle; initLayout then skips starting the address check
	 * a second time.
	 */
	private boolean stateRestored;

	/**
	 * Fragment that back handling works with; it stays null for CONTACT_EMAIL, for unhandled types
	 * and while the address check is open, so back then falls to the base class.
	 */
	public CustomerEditFragment currentFragment;

	public TextView accountNumberText;

	/**
	 * A cancelled reauth closes the screen. A required one starts ReauthActivity with request code
	 * 1001, passing the title, dataChanged and obdaVik, and onActivityResult reads the outcome.
	 */
	public final void checkReauth()
	{
		ReauthData reauthData = ReauthData.getInstance(this);

		if (reauthData.isReauthCanceled())
		{
			finish();
		}
		else if (reauthData.isMDCReauthRequired())
		{
			// Reauth triggerd
			Intent reauth = new Intent(getApplicationContext(), ReauthActivity.class);
			reauth.putExtra("title", getTitle());
			reauth.putExtra("datachanged", dataChanged);
			reauth.putExtra("obdaVik", obdaVik);
			startActivityForResult(reauth, 1001);
		}
	}

	private void initLayout()
	{
		// Needs accountNumberText, so onCreate must have found the view before calling initLayout.
		updateAccountNumberText();

		// A null editType, for instance from an intent without the extra, throws
		// NullPointerException at this switch.
		switch (editType)
		{
			case CONTACT_PHONE_NUMBER:
			{
				setTitle(getString(StringResourceIds.CDEdit_PhoneTitle));
				currentFragment = (CustomerEditFragment) attachFragment("edit_phone_frag",
						PhoneEditFragment.class, ResourceIds.editmodule_container);
				break;
			}

			case BILLING_ADDRESS:
			{
				setTitle(getString(StringResourceIds.CDEdit_BillAddressTitle));
				currentFragment = (CustomerEditFragment) attachFragment("edit_billaddress_frag",
						AddressEditFragment.class, ResourceIds.editmodule_container);
				break;
			}

			case CONTACT_ADDRESS:
			{
				// The check title is used when this instance was started as the address check for
				// a bank-data entry.
				if (isEnsureValidContactAddress())
					setTitle(getString(StringResourceIds.CDEdit_ContactAddressCheckTitle));
				else
					setTitle(getString(StringResourceIds.CDEdit_ContactAddressTitle));

				currentFragment = (CustomerEditFragment) attachFragment("edit_contactaddress_frag",
						AddressEditFragment.class, ResourceIds.editmodule_container);
				break;
			}

			case BILLING_TYPE:
			{
				setTitle(getString(StringResourceIds.CDEdit_BillTypeTitle));
				currentFragment = (CustomerEditFragment) attachFragment("edit_billtype_frag",
						BillTypeEditFragment.class, ResourceIds.editmodule_container);
				break;
			}

			case BILLING_NOTIFICATION:
			{
				setTitle(getString(StringResourceIds.CDEdit_BillNotificationTitle));
				currentFragment = (CustomerEditFragment) attachFragment("edit_billnotification_frag",
						BillNotificationFragment.class, ResourceIds.editmodule_container);
				break;
			}

			case BILLING_ADVISE:
			{
				setTitle(getString(StringResourceIds.CDEdit_BillAdviseTitle));
				currentFragment = (CustomerEditFragment) attachFragment("edit_billadvise_frag",
						BillingAdviseFragment.class, ResourceIds.editmodule_container);
				break;
			}

			case CONTACT_EMAIL:
			{
				// Attaches nothing; onResume sends the user to email verification for this type.
				break;
			}

			case CONTACT_EMAIL_MIGRATED:
			{
				setTitle(getString(StringResourceIds.CDEdit_EmailTitle));
				currentFragment = (CustomerEditFragment) attachFragment("edit_email_frag",
						EmailEditFragment.class, ResourceIds.editmodule_container);
				break;
			}

			case BANK_DATA:
			{
				// Three outcomes: existing bank data gets the edit form; no bank data with a
				// prepaid customer whose address is not yet validated starts the check; any other
				// customer without bank data gets the create form.
				if (!getCustomerData().hasBankData())
				{
					if (getCustomerData().isPrepaid() && !addressValidated)
					{
						// prepaid customer needs a valid address, prior creating a bank data entry
						setTitle(getString(StringResourceIds.CDEdit_ContactAddressCheckTitle));

						// The check is this same activity, started for CONTACT_ADDRESS with the
						// ensure-valid flag, so it shows the check title itself.
						Intent intent = CDEditActivity.createIntent(CDEditActivity.this.getActivityContext(),
								CustomerEditType.CONTACT_ADDRESS, getCustomerData(),
								CustomerEditType.ExtraFlag.EXTRAS_FLAG_ENSURE_VALID_CONTACTADDRESS);

						// A recreated screen gets the result of the check that is already open.
						if (!stateRestored)
							startActivityForResult(intent, 1002);
					}
					else
					{
						setTitle(getString(StringResourceIds.CDEdit_BankCreateTitle));

						currentFragment = (CustomerEditFragment) attachFragment("edit_bank_frag",
								BankAccountEditFragment.class, ResourceIds.editmodule_container);
					}
				}
				else
				{
					setTitle(getString(StringResourceIds.CDEdit_BankTitle));

					currentFragment = (CustomerEditFragment) attachFragment("edit_bank_frag",
							BankAccountEditFragment.class, ResourceIds.editmodule_container);
				}

				break;
			}

			default:
			{
				// Any type not handled above shows a dialog whose OK button closes the screen.
				showNotImplementedDialog();
			}
		}
	}

	public final void showNotImplementedDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Not cancelable, so the only way out of the dialog is OK, which finishes the activity.
		AlertDialog alertDialog = builder.setMessage("Edit Module not implemented.")
				.setTitle(getString(StringResourceIds.Generic_MsgTitleHint))
				.setCancelable(false)
				.setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, which) -> {
					onNotImplementedDialogOk(dialog, which);
				}).create();

		alertDialog.show();
	}

	public final void onNotImplementedDialogOk(DialogInterface d, int which)
	{
		finish();
	}

	public final void loadStateFromIntent(Intent intent)
	{
		// A null intent leaves every field at its default.
		if (intent != null)
		{
			loadState(intent.getExtras());
		}
	}

	/**
	 * Returns true for any non-null bundle, even one without these keys; missing booleans read as
	 * false and missing serializables as null.
	 */
	public final boolean loadState(Bundle bundle)
	{
		if (bundle != null)
		{
			editType = (CustomerEditType) bundle.getSerializable(CustomerEditType.ExtraKey.EXTRAS_EDITTYPE.name());
			customerData = (Customer) bundle.getSerializable(CustomerEditType.ExtraKey.EXTRAS_EDITDATA.name());

			takeContactAddress = bundle.getBoolean(CustomerEditType.ExtraFlag.EXTRAS_FLAG_TAKE_CONTACTADDRESS.name());
			ensureValidContactAddress = bundle.getBoolean(CustomerEditType.ExtraFlag.EXTRAS_FLAG_ENSURE_VALID_CONTACTADDRESS.name());
			defaultActive = bundle.getBoolean(CustomerEditType.ExtraFlag.EXTRAS_FLAG_DEFAULTACTIVE.name());
			obdaVik = bundle.getBoolean(CustomerEditType.ExtraFlag.EXTRAS_FLAG_OBDAVIK.name());
			// createIntent writes only the edit type, the customer and the ExtraFlag keys, so on a
			// first start from it both state values read false.
			dataChanged = bundle.getBoolean(StateKey.STATE_DATA_CHANGED.name());

			addressValidated = bundle.getBoolean(StateKey.STATE_ADDRESS_VALIDATED.name());

			return true;
		}

		return false;
	}

	/**
	 * Writes exactly the keys loadState reads, so a recreated screen gets back the same type,
	 * customer, flags and state.
	 */
	public final void saveState(Bundle bundle)
	{
		bundle.putSerializable(CustomerEditType.ExtraKey.EXTRAS_EDITTYPE.name(), editType);
		bundle.putSerializable(CustomerEditType.ExtraKey.EXTRAS_EDITDATA.name(), customerData);
		bundle.putBoolean(CustomerEditType.ExtraFlag.EXTRAS_FLAG_TAKE_CONTACTADDRESS.name(), takeContactAddress);
		bundle.putBoolean(CustomerEditType.ExtraFlag.EXTRAS_FLAG_ENSURE_VALID_CONTACTADDRESS.name(), ensureValidContactAddress);
		bundle.putBoolean(CustomerEditType.ExtraFlag.EXTRAS_FLAG_DEFAULTACTIVE.name(), defaultActive);
		bundle.putBoolean(CustomerEditType.ExtraFlag.EXTRAS_FLAG_OBDAVIK.name(), obdaVik);
		bundle.putBoolean(StateKey.STATE_DATA_CHANGED.name(), dataChanged);

		bundle.putBoolean(StateKey.STATE_ADDRESS_VALIDATED.name(), addressValidated);
	}

	@Override
	public void onSaveInstanceState(Bundle bundle)
	{
		saveState(bundle);

		super.onSaveInstanceState(bundle);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Saved state takes priority; the intent is read only when there is no saved bundle, that
		// is, on the first creation.
		stateRestored = loadState(savedInstanceState);
		if (!stateRestored)
			loadStateFromIntent(getIntent());

		View contentView = LayoutInflater.from(this).inflate(LayoutIds.o2theme_cdedit, null);

		accountNumberText = (TextView) contentView.findViewById(ResourceIds.edit_account_nr);

		setContentView(contentView);

		// Runs last because it needs the loaded fields and accountNumberText.
		initLayout();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// CONTACT_EMAIL leaves through openHomeScreen on every resume; the other types run the
		// reauth check only when checkLogin returns true.
		if (getEditType() == CustomerEditType.CONTACT_EMAIL)
		{
			openHomeScreen();
		}
		else if (checkLogin())
		{
			checkReauth();
		}
	}

	// Same dialog as askForDiscard(), with the message and both button texts given by the caller.
	public final void askForDiscard(String message, String positiveText, String negativeText)
	{
		// The positive button finishes the screen; the negative button has no listener and only
		// dismisses the dialog.
		new androidx.appcompat.app.AlertDialog.Builder(this)
				.setTitle(StringResourceIds.Generic_AskDiscardTitle)
				.setMessage(message)
				.setPositiveButton(positiveText, (dialog, which) -> finish())
				.setNegativeButton(negativeText, null)
				.show();
	}

	public final void openHomeScreen()
	{
		// Opens the email-verification screen through navigationService.
		navigationService.open(IntentFactory.openEmailVerificationFromCustomerData(0));
	}

	@Override
	public void onBackPressed()
	{
		// Without a fragment, back goes to the base class. If the fragment allows back, unsaved
		// changes bring up a discard dialog and no changes finish at once. If it does not allow
		// back, its onSaveComplete runs instead.
		if (currentFragment != null)
		{
			if (currentFragment.isBackEnabled())
			{
				if (dataChanged)
				{
					if (currentFragment instanceof BankAccountEditFragment)
					{
						// The bank form asks with the prepaid leave message and the refusal and no
						// button texts.
						askForDiscard(getString(StringResourceIds.CDEdit_BankMsgAskLeavePrepaid), getString(StringResourceIds.Generic_MsgButtonRefusal),
								getString(StringResourceIds.Generic_MsgButtonNo));
					}
					else
					{
						askForDiscard();
					}
				}
				else
				{
					finish();
				}
			}
			else
			{
				currentFragment.onSaveComplete();
			}
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		// Request 1001 is reauth and 1002 the address check; a 1001 result closes the screen only
		// when reauth was cancelled, and otherwise onResume runs the checks again.
		if ((requestCode == 1001) && ReauthData.getInstance(getActivityContext()).isReauthCanceled())
		{
			finish();
		}
		else if (requestCode == 1002)
		{
			// Results 1 and 2 both count as a validated address; any other result, including a
			// cancel (0), closes this screen as well.
			if ((resultCode == 1) || (resultCode == 2))
			{
				// Set before the form is attached, so a later recreation rebuilds the bank form in
				// initLayout instead of starting the check again.
				addressValidated = true;

				setTitle(getString(StringResourceIds.CDEdit_BankCreateTitle));

				currentFragment = (CustomerEditFragment) attachFragment("edit_bank_frag",
						BankAccountEditFragment.class, ResourceIds.editmodule_container, true);
			}
			else
			{
				finish();
			}
		}
	}

	/**
	 * Each flag given is stored as true under its own name; flags not passed are left out and read
	 * as false by loadState. Example: passing EXTRAS_FLAG_ENSURE_VALID_CONTACTADDRESS makes
	 * ensureValidContactAddress true in the started screen. A null flag array adds no flags.
	 */
	public static Intent createIntent(Context context, CustomerEditType editType, Customer customData,
			CustomerEditType.ExtraFlag... extraFlag)
	{
		Intent intent = new Intent(context, CDEditActivity.class);
		intent.putExtra(CustomerEditType.ExtraKey.EXTRAS_EDITTYPE.name(), editType);
		intent.putExtra(CustomerEditType.ExtraKey.EXTRAS_EDITDATA.name(), customData);

		if (extraFlag != null)
		{
			for (CustomerEditType.ExtraFlag flag : extraFlag)
			{
				intent.putExtra(flag.name(), true);
			}
		}

		return intent;
	}

	public boolean isDefaultActive()
	{
		return defaultActive;
	}

	public CustomerEditType getEditType()
	{
		return editType;
	}

	public boolean isEnsureValidContactAddress()
	{
		return ensureValidContactAddress;
	}

	public boolean isObdaVik()
	{
		return obdaVik;
	}

	public boolean isTakeContactAddress()
	{
		return takeContactAddress;
	}

	public Customer getCustomerData()
	{
		return customerData;
	}

	/**
	 * Drives the discard prompt on back and is kept across recreation by saveState.
	 */
	public void setDataChanged(boolean dataChanged)
	{
		this.dataChanged = dataChanged;
	}

	/**
	 * Shows the account-number line only for BANK_DATA, BILLING_ADDRESS and BILLING_NOTIFICATION,
	 * and only when the customer has an account with a number that StringUtils.isNotEmpty accepts.
	 * Every other case hides the view with GONE, so it takes no space. Example: BILLING_TYPE
	 * always hides it.
	 */
	public final void updateAccountNumberText() {
		if (editType != null && (editType.equals(CustomerEditType.BANK_DATA) || editType.equals(CustomerEditType.BILLING_ADDRESS) || editType.equals(CustomerEditType.BILLING_NOTIFICATION))) {
			if (customerData != null && customerData.getAccount() != null && StringUtils.isNotEmpty(customerData.getAccount().getAccountNo())) {
				accountNumberText.setText(getString(StringResourceIds.billing_account_number_text, customerData.getAccount().getAccountNo()));
				accountNumberText.setVisibility(View.VISIBLE);
			} else {
				accountNumberText.setVisibility(View.GONE);
			}
		} else {
			accountNumberText.setVisibility(View.GONE);
		}
	}
}
