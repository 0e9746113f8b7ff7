/*
 * Runs a fragment back stack of call forwarding and mailbox screens and acts as the
 * CallSettingsCommunicator those fragments call back into. onCreate reads the forwarding settings
 * from the intent and pushes the overview fragment. openScreen then swaps fragments by page number
 * and records the page in currentPage, which onSaveClicked later uses to pick the fragment to
 * save. Changes are wrapped in a CallSettingsModel, serialized with the shared Gson and sent by
 * putCallSettings. The mailboxPending and hasUnsavedChanges flags are shared between the fragment
 * callbacks, the request handlers and the back-press logic.
 */
package quadalia.myo2.contract.callSettings;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ResourceIds;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import app.callforwarding.AlwaysForwardingFragment;
import app.callforwarding.CallForwardingFragment;
import app.callforwarding.CallSettingsCommunicator;
import app.callforwarding.CallSettingsOverviewFragment;
import app.callforwarding.ChangeMailboxPinFragment;

import quadalia.myo2.app_datamodels.contract.callSettings.CallSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.MailboxSettingsModel;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import app.json.GsonFactory;

import app.prefs.ResponseCache;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests.sim.PutCallSettingRequest;
import quadalia.myo2.utils.Preconditions;

import com.google.gson.Gson;

/**
 * Hosts the call forwarding and mailbox screens. Every change is sent as a CallSettingsModel
 * JSON through putCallSettings, and a successful save finishes with result 20.
 */
public class ContractCallSettingsActivity extends FragmentBackStackActivity implements CallSettingsCommunicator
{

	/**
	 * Read from the EXTRA_SETTINGS extra in onCreate, handed to every fragment openScreen builds,
	 * and replaced by the server's copy after a successful save.
	 */
	public CallForwardingSettingsModel forwardingSettings;
	/**
	 * Created once in onCreate and used both to serialize outgoing requests and to parse the
	 * response in onSuccess.
	 */
	public Gson gson;
	/**
	 * Set only by setTitle3 and cleared when the mailbox success dialog is built or a save request
	 * fails; onSuccess reads it to decide whether to show that dialog.
	 */
	public boolean mailboxPending;
	/**
	 * Written through setBusy and read by onBackPressed only when exactly two back stack entries
	 * exist.
	 */
	public boolean hasUnsavedChanges;
	public CallSettingsOverviewFragment settingsFragment;
	public AlwaysForwardingFragment forwardingFragment;
	public CallForwardingFragment numberFragment;
	/**
	 * The last page passed to openScreen; onSaveClicked acts only on 4 and 5, so page 6 or 3 makes
	 * Save a no-op.
	 */
	public int currentPage;

	/**
	 * Clearing mailboxPending here means a later successful save takes the normal finish path.
	 * Because the dialog is not cancelable, the user can only leave through OK.
	 */
	public final void buildMailboxSuccessDialog()
	{
		this.mailboxPending = false;

		AlertDialog.Builder dialogBuilder =
				new AlertDialog.Builder(this);

		dialogBuilder.setMessage(getResources().getString(StringResourceIds.Cont_SIM_Call_Settings_Mailbox_Success_Message))
				.setTitle(getString(StringResourceIds.Generic_MsgSuccessTitle))
				.setCancelable(false)
				.setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (d, whichButton) -> this.onMailboxDoneClicked(d, whichButton));

		final AlertDialog dialog = dialogBuilder.create();
		dialog.show();
	}

	/**
	 * The flag is cleared before asking, so after either choice the next back press pops without
	 * the dialog unless setBusy(true) is called again.
	 */
	private void showDiscardChangesDialog()
	{
		this.hasUnsavedChanges = false;

		AlertDialog.Builder dialogBuilder =
				new AlertDialog.Builder(this);

		dialogBuilder.setMessage(getString(StringResourceIds.Cont_SIM_Call_Settings_Change_Redirect_Alert_Message))
				.setTitle(getString(StringResourceIds.Cont_SIM_Call_Settings_Change_Redirect_Alert_Title))
				.setCancelable(false)
				.setPositiveButton(getString(StringResourceIds.Cont_SIM_Call_Settings_Change_Redirect_Alert_Save), (d, whichButton) -> this.onSaveClicked(d, whichButton))
				.setNegativeButton(getString(StringResourceIds.Cont_SIM_Call_Settings_Change_Redirect_Alert_Discard), (d, whichButton) -> this.onDiscardClicked(d, whichButton));

		final AlertDialog dialog = dialogBuilder.create();
		dialog.show();
	}

	/**
	 * Page 3 adds the overview on top, and 5 and 6 replace the container with the number or PIN
	 * fragment. Any other value, 4 included, replaces it with AlwaysForwardingFragment. The number
	 * and always-forwarding fragments are kept for onSaveClicked and onActivityResult, but the PIN
	 * fragment is not. executePendingTransactions runs the commit at once, so the new fragment is
	 * in place when this returns.
	 */
	@Override
	public void openScreen(int page)
	{
		final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		this.currentPage = page;

		switch (page)
		{
			case 3:
				settingsFragment = CallSettingsOverviewFragment.newInstance(this.forwardingSettings);
				ft.add(ResourceIds.fragment_container, settingsFragment, CallSettingsOverviewFragment.TAG);
				break;
			case 5:
				ft.replace(ResourceIds.fragment_container, numberFragment = CallForwardingFragment.newInstance(this.forwardingSettings), CallForwardingFragment.TAG);
				break;
			case 6:
				ft.replace(ResourceIds.fragment_container, ChangeMailboxPinFragment.newInstance(), ChangeMailboxPinFragment.TAG);
				break;
			default:
				ft.replace(ResourceIds.fragment_container, forwardingFragment = AlwaysForwardingFragment.newInstance(this.forwardingSettings), AlwaysForwardingFragment.TAG);
		}

		ft.addToBackStack(null);
		ft.commit();
		getSupportFragmentManager().executePendingTransactions();
	}

	/**
	 * Only the forwarding part of a fresh model is filled before it is serialized and sent.
	 */
	@Override
	public void onForwardingSettingsChanged(CallForwardingSettingsModel settings)
	{
		CallSettingsModel response = new CallSettingsModel();
		response.setCallForwardingSettingsModel(settings);
		putCallSettings(this.gson.toJson(response));

	}

	/**
	 * The flag name differs from the parameter, but the value becomes the unsaved-changes flag
	 * that onBackPressed checks.
	 */
	@Override
	public void setBusy(boolean isBusy)
	{
		this.hasUnsavedChanges = isBusy;
	}

	/**
	 * Sets mailboxPending before sending so that onSuccess shows the mailbox success dialog
	 * instead of finishing directly. The password travels inside a MailboxSettingsModel wrapped in
	 * a CallSettingsModel.
	 */
	@Override
	public void setTitle3(String password)
	{
		this.mailboxPending = true;

		MailboxSettingsModel mailboxForm = new MailboxSettingsModel();
		mailboxForm.setPassword(password);

		CallSettingsModel response = new CallSettingsModel();
		response.setMailboxSettingsModel(mailboxForm);
		putCallSettings(this.gson.toJson(response));
	}

	/**
	 * The result is acted on only when it is RESULT_OK, carries a contact URI and yields a
	 * non-empty number. Codes 2, 12 and 13 go to numberFragment with that same code; for example,
	 * code 12 calls onContactPicked(number, 12). Any other code fills forwardingFragment's number
	 * field.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK)
		{
			Uri contactData = data.getData();
			if (contactData != null)
			{
				String contactNumber = readContactNumber(contactData);
				if (contactNumber != null && !contactNumber.isEmpty())
				{
					switch (requestCode)
					{
						case 2:
							numberFragment.onContactPicked(contactNumber, 2);
							break;
						case 12:
							numberFragment.onContactPicked(contactNumber, 12);
							break;
						case 13:
							numberFragment.onContactPicked(contactNumber, 13);
							break;
						default:
							forwardingFragment.setPhoneNumberText(contactNumber);
					}
				}
			}
		}
	}

	/**
	 * One entry means only the overview added in onCreate is left, so the activity finishes with
	 * result 20 rather than popping to an empty container. Two entries mean one screen sits on the
	 * overview, and unsaved changes there bring up the discard dialog. Deeper stacks pop normally.
	 */
	@Override
	public void onBackPressed()
	{
		hideKeyboard();

		int count = getSupportFragmentManager().getBackStackEntryCount();
		if (count == 1)
		{
			setResult(20);
			finish();
		}
		else if (count == 2)
		{
			if (this.hasUnsavedChanges)
			{
				showDiscardChangesDialog();
			}
			else
			{
				super.onBackPressed();
			}
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTrackScreenname("call_and_mailbox_settings");

		// The string is the value of Context.LAYOUT_INFLATER_SERVICE; the view is inflated without
		// a parent and set as content further down.
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		View view = inflater.inflate(LayoutIds.o2theme_contract_call_settings,
				null);

		setRefreshing(new RefreshMode[] { RefreshMode.REFRESH_BY_DATA });

		this.gson = GsonFactory.createGson();

		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			this.forwardingSettings = ((CallForwardingSettingsModel) extras.get("EXTRA_SETTINGS"));
		}
		// Checks that the settings arrived, since every fragment this activity builds is created
		// from them.
		Preconditions.notNullWithMessage(this.forwardingSettings, "Must have callForwardingSettingsModel!");
		// After recreation the fragment manager has restored the fragments, so the references are
		// looked up again by tag; on a first start all three are null.
		this.settingsFragment = ((CallSettingsOverviewFragment) getSupportFragmentManager().findFragmentByTag(CallSettingsOverviewFragment.TAG));
		this.forwardingFragment = ((AlwaysForwardingFragment) getSupportFragmentManager().findFragmentByTag(AlwaysForwardingFragment.TAG));
		this.numberFragment = ((CallForwardingFragment) getSupportFragmentManager().findFragmentByTag(CallForwardingFragment.TAG));

		setContentView(view);

		this.mailboxPending = false;
		this.hasUnsavedChanges = false;
		// Only a first start pushes the overview, because a recreated activity gets its back stack
		// restored. Adding this entry to the back stack is what makes a count of 1 in
		// onBackPressed mean the overview alone.
		if (savedInstanceState == null)
		{
			final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.add(ResourceIds.fragment_container, CallSettingsOverviewFragment.newInstance(this.forwardingSettings), CallSettingsOverviewFragment.TAG);
			ft.addToBackStack(null);
			ft.commit();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		AnalyticsTracker.getInstance(getActivityContext().getApplicationContext())
				.trackScreenView(getTrackScreenname());
	}

	/**
	 * With page 4, which openScreen shows as AlwaysForwardingFragment through its default branch,
	 * the forwarding fragment applies its settings. Page 5 saves the number fragment. Any other
	 * page does nothing, and the dialog is closed by its own button.
	 */
	public final void onSaveClicked(DialogInterface dialog, int whichButton)
	{
		switch (this.currentPage)
		{
			case 4:
				if (this.forwardingFragment != null)
				{
					this.forwardingFragment.applySettings();
				}
				break;
			case 5:
				if (this.numberFragment != null)
				{
					this.numberFragment.saveSettings();
				}
				break;
		}
	}

	/**
	 * Pops one entry without passing through this class's onBackPressed, which would check the
	 * unsaved-changes flag again.
	 */
	public final void onDiscardClicked(DialogInterface dialog, int whichButton)
	{
		dialog.dismiss();
		superOnBackPressed();
	}

	/**
	 * Reached only from the mailbox success dialog, this ends the screen the same way onSuccess
	 * does for other saves.
	 */
	public final void onMailboxDoneClicked(DialogInterface dialog, int whichButton)
	{
		dialog.dismiss();
		clearFragmentBackStack();
		finish();
	}

	/**
	 * On success the returned forwarding settings replace the local copy, the cached call settings
	 * entry is dropped, and the activity finishes with result 20; after a mailbox change it finishes
	 * when the success dialog's OK is pressed.
	 */
	public void putCallSettings(String jsonString)
	{

		new PutCallSettingRequest(this, true)
		{
			@Override
			public void onFailure(int requestType, final int responseStatusCode, final String message)
			{
				// Every failure clears the mailbox flag, so a later successful forwarding save is
				// not treated as a mailbox change.
				ContractCallSettingsActivity.this.mailboxPending = false;

				// In case of errorcode 400 and title VALIDATION we get something like this:
				// "VALIDATION - phoneNumber:exclusion"

				if (responseStatusCode == 400 && message.contains("VALIDATION - phoneNumber:exclusion"))
				{
					// Only a 400 whose message names the phoneNumber exclusion gets this
					// dismissible inline hint; every other failure goes to the shared handler.
					AlertManager.create(ContractCallSettingsActivity.this)
							.asViewAlert()
							.withAnimations()
							.asLayoutChild()
							.addText(StringResourceIds.Cont_SIM_Call_Settings_Phonenumber_Error)
							.asDismissible()
							.setState(AlertLevel.HINT)
							.show();
				}
				else
					ContractCallSettingsActivity.this.genericRequestFailedHandling(requestType, responseStatusCode, message);
			}

			@Override
			public void onSuccess(final RequestResult result)
			{
				// The body is parsed as a full CallSettingsModel, and only its forwarding part is
				// kept.
				CallSettingsModel response = ContractCallSettingsActivity.this.gson.fromJson(result.getJson(), CallSettingsModel.class);

				ContractCallSettingsActivity.this.forwardingSettings = response.getCallForwardingSettingsModel();

				// drop the cached call settings so they are reloaded
				ResponseCache.getInstance(getContext()).invalidateKey(Box7.getCallSettingsCacheId());
				// The result is set before branching, so both the mailbox path and the direct
				// finish path return 20.
				ContractCallSettingsActivity.this.setResult(20);

				// A mailbox save waits for the dialog's OK before finishing; any other save clears
				// the stack and ends here.
				if (ContractCallSettingsActivity.this.mailboxPending)
				{
					ContractCallSettingsActivity.this.buildMailboxSuccessDialog();
					return;
				}
				ContractCallSettingsActivity.this.clearFragmentBackStack();
				ContractCallSettingsActivity.this.finish();
			}

		}.Execute(jsonString);
	}

	/**
	 * Gives the discard callback a way to reach the inherited back handling, bypassing the
	 * override in this class.
	 */
	private void superOnBackPressed()
	{
		super.onBackPressed();
	}

	/**
	 * Walks each row of the picked contact URI and queries the phone rows of every contact that
	 * has a number. Each row overwrites phoneNum, so the result is the last number seen. It is an
	 * empty string when no number is found or the query returns null.
	 */
	public final String readContactNumber(Uri contactData)
	{
		String phoneNum = "";
		ContentResolver contentResolver = getContentResolver();

		Cursor cursor = contentResolver.query(contactData, null, null, null, null);
		if (cursor != null) try
		{
			while (cursor.moveToNext())
			{
				String contactID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
				String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
				// HAS_PHONE_NUMBER is read as text holding a count; only a value above zero leads
				// to the phone query.
				if (Integer.parseInt(hasPhone) > 0)
				{
					// The contact ID is bound as a selection argument, so only that contact's
					// phone rows come back.
					Cursor phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[] { contactID }, null);
					if (phones != null)
					{
						while (phones.moveToNext())
						{
							// data1 is the column that
							// ContactsContract.CommonDataKinds.Phone.NUMBER names.
							phoneNum = phones.getString(phones.getColumnIndex("data1"));
						}
						phones.close();
					}
				}
			}
		}
		finally
		{
			cursor.close();
		}
		return phoneNum;
	}
}
