/*
 * Shows a single switch for automatic pack-payment top-up, starts it from a cached top-up settings
 * response, and sends a change request when it is turned on or a delete request when it is turned
 * off. The view is built in onCreateView, which loads the cached settings into packConfig and
 * binds the switch. bindSwitchState is called again on resume, cancel and failure, so the switch
 * always returns to what packConfig says. A successful request updates packConfig and shows a
 * dialog whose OK button asks the host activity, which must implement BalanceCountersView, to
 * refresh.
 */
package quadalia.myo2.recharge;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import analytics2.AnalyticsTracker;
import app.prefs.ResponseCache;
import app.support.JsonUtils;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.recharge.TopupConfigChangeRequest;
import quadalia.myo2.app_requests.recharge.TopupConfigDeleteRequest;
import quadalia.myo2.balancecounters.BalanceCountersView;

import topup.PackPaymentTopup;
import topup.TopupSettings;

import org.json.JSONObject;

import subclasses.ExtSwitch;

public class AutoRechargeSetupPackFragment extends BaseNavFragment
{
	public View rootView;
	public ExtSwitch packSwitch;
	public PackPaymentTopup packConfig;
	public BalanceCountersView balanceListener;
	public boolean modified;

	public void hidePack()
	{
		rootView.setVisibility(View.GONE);
	}

	public void showPack()
	{
		rootView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

		try
		{
			// The host activity must implement BalanceCountersView; otherwise attaching rethrows a
			// ClassCastException whose message includes the activity's toString.
			balanceListener = (BalanceCountersView) activity;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(activity.toString() + " must implement IBalanceReloadListener");
		}
	}

	@Override
	public void onDetach()
	{
		super.onDetach();

		// Cleared so that dialog OK handlers firing after detach skip the refresh, since both
		// check for null.
		balanceListener = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setPendingTitle("recharge_pack_automatic");

		modified = false;
		if (savedInstanceState != null)
		{
			// Restores the flag written in onSaveInstanceState; a fresh creation keeps false.
			modified = savedInstanceState.getBoolean("modified");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(LayoutIds.o2theme_recharge_setup_pack, container, false);
		// The root stays gone while the cached config is read and the switch bound, and becomes
		// visible just before it is returned.
		rootView.setVisibility(View.GONE);

		loadPackConfig();

		initSwitch();

		rootView.setVisibility(View.VISIBLE);

		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		outState.putBoolean("modified", modified);

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Rebinding on every resume makes the switch match packConfig, which request callbacks may
		// have replaced while the fragment was in the background.
		bindSwitchState();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	private void loadPackConfig()
	{
		// Reads the raw top-up settings from the response cache; when nothing is cached the switch
		// ends up unchecked.
		final String settingsString = ResponseCache.getInstance(getActivity()).getData(RequestUrls.getTopUpConfigCacheId());

		// Reset first so a config from an earlier view creation cannot survive a cache miss or
		// settings without a pack payment.
		packConfig = null;
		if (settingsString != null)
		{
			TopupSettings settings = new TopupSettings();
			settings.parseSettings(settingsString);
			if (settings.getPackPayment() != null)
			{
				packConfig = settings.getPackPayment();
			}
		}
	}

	private void initSwitch()
	{
		packSwitch = (ExtSwitch) rootView.findViewById(ResourceIds.switch_pack);
		bindSwitchState();
	}

	private void bindSwitchState()
	{
		// The listener is removed before setChecked and restored afterwards, so syncing the UI
		// never fires onSwitchChanged. For example, an active packConfig checks the switch without
		// sending a change request.
		packSwitch.setOnCheckedChangeListener(null);

		if (packConfig != null)
		{
			packSwitch.setChecked(packConfig.isActive());
		}
		else
		{
			packSwitch.setChecked(false);
		}

		packSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(buttonView, isChecked));
	}

	public final void onSwitchChanged(CompoundButton buttonView, boolean isChecked)
	{
		// The new checked state picks the request: checked sends a change, unchecked sends a
		// delete.
		if (isChecked)
		{
			// activate immediately
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "recharge_bankaccount_pack_update");
			submitChangeRequest();
		}
		else
		{
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "recharge_bankaccount_pack_deactivate");
			submitDeleteRequest();
		}
	}

	public boolean isModified()
	{
		return modified;
	}

	private void submitChangeRequest()
	{
		// The request body comes from the static builder on PackPaymentTopup, not from the current
		// packConfig.
		final String packPaymentJson = PackPaymentTopup.buildPackPaymentJson();

		TopupConfigChangeRequest changeRequest = new TopupConfigChangeRequest(getActivity(), true)
		{
			@Override
			public void onCancel()
			{
				// packConfig is unchanged on cancel, so rebinding flips the switch back to its
				// state before the tap.
				bindSwitchState();
			}

			@Override
			public void onFailure(int statusCode, int errorCode, String errorMessage)
			{
				// Error code 0 shows a connection failure, 510 shows maintenance with the server
				// message, and -10 calls isLoggedIn. Only the remaining codes are tracked as
				// failures and shown in the error dialog.
				if (errorCode == 0)
				{
					showConnectionFailed();
				}
				else if (errorCode == 510)
				{
					showMaintenance(errorMessage);
				}
				else if (errorCode == -10)
				{
					isLoggedIn();
				}
				else
				{
					// tracking for failed submit
					trackFailure(errorCode, errorMessage, PackAction.Change);
					showErrorDialog(errorCode, errorMessage);
				}

				// Runs for every failure branch. If packConfig was null, a user who turned the
				// switch on sees it off again.
				bindSwitchState();
			}

			@Override
			public void onSuccess(RequestResult result)
			{
				// tracking for successful submit
				trackSuccess(PackAction.Change);
				// A fresh object with only active set to true replaces the config, so later
				// rebinds show the switch on.
				packConfig = new PackPaymentTopup();
				packConfig.active = true;
				showSuccessDialog(PackAction.Change);
			}
		};
		changeRequest.Execute(packPaymentJson);
	}

	private void submitDeleteRequest()
	{
		TopupConfigDeleteRequest deleteRequest = new TopupConfigDeleteRequest(getActivity(), true)
		{
			@Override
			public void onCancel()
			{
				bindSwitchState();
			}

			@Override
			public void onFailure(int statusCode, int errorCode, String errorMessage)
			{
				if (errorCode == 0)
				{
					showConnectionFailed();
				}
				else if (errorCode == 510)
				{
					showMaintenance(errorMessage);
				}
				else if (errorCode == -10)
				{
					isLoggedIn();
				}
				else
				{
					// tracking for failed submit
					trackFailure(errorCode, errorMessage, PackAction.Delete);
					showErrorDialog(errorCode, errorMessage);
				}

				bindSwitchState();
			}

			@Override
			public void onSuccess(RequestResult result)
			{
				// tracking for successful submit
				trackSuccess(PackAction.Delete);
				// A null config makes later rebinds show the switch off.
				packConfig = null;
				showSuccessDialog(PackAction.Delete);
			}
		};
		deleteRequest.Execute("PACK_PAYMENT");
	}

	private void showErrorDialog(int errorCode, String errorPayload)
	{
		String errorText = null;
		// The server message code is taken from the payload's JSON Message field.
		final String errorMessage = parseErrorMessage(errorPayload);

		if (errorMessage != null)
		{
			errorText = getErrorText(errorMessage);
		}

		// getErrorText always returns text, so this fallback runs only when no Message could be
		// read. A code of 500 appends "\n(500)" to the generic text, while codes below 400 add no
		// number.
		if (errorText == null)
		{
			errorText = getResources().getString(StringResourceIds.DataProvider_MsgWriteDataFailed);
			if (errorCode >= 400)
			{
				errorText += "\n(" + String.valueOf(errorCode) + ")";
			}
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// The dialog cannot be dismissed without OK, and OK always goes through onErrorDialogOk.
		builder.setMessage(errorText).setTitle(getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle)).setCancelable(false).setPositiveButton(getResources().getString(StringResourceIds.Generic_MsgButtonOK), this::onErrorDialogOk);
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	private String getErrorText(String errorMessageCode)
	{
		String errorText = null;

		// Each known server code maps to its own string, and any other code falls through to the
		// generic "recharge not possible" string.
		if (errorMessageCode.equals("MCE_MSISDN_NOT_ACTIVE"))
		{
			errorText = getString(StringResourceIds.Recharge_Alert_MsIsdnNotActive);
		}
		else if (errorMessageCode.equals("MCE_PREPAID_INVALID_RECHARGE_DAY"))
		{
			errorText = getString(StringResourceIds.Recharge_Alert_RechargeDayInvalid);
		}
		else if (errorMessageCode.equals("MCE_PREPAID_INVALID_RECHARGE_AMOUNT"))
		{
			errorText = getString(StringResourceIds.Recharge_Alert_RechargeAmountInvalid);
		}
		else if (errorMessageCode.equals("MCE_PREPAID_INVALID_THRESHOLD_AMOUNT"))
		{
			errorText = getString(StringResourceIds.Recharge_Alert_ThresholdAmountInvalid);
		}
		else if (errorMessageCode.equals("MCE_PREPAID_RECHARGE_OPTION_ACTIVATION_NOT_ALLOWED"))
		{
			errorText = getString(StringResourceIds.Recharge_Alert_ActivationNotAllowed);
		}
		else
		{
			errorText = getString(StringResourceIds.Recharge_Alert_RechargeNotPossible);
		}

		return errorText;
	}

	private String parseErrorMessage(String errorPayload)
	{
		String result = null;
		// When parsing yields no object, the result stays null and callers use their fallback
		// text.
		final JSONObject jobj = JsonUtils.parseJsonObject(errorPayload);
		if (jobj != null)
		{
			result = JsonUtils.getStringOrNull(jobj, "Message");
		}
		return result;
	}

	public final void onErrorDialogOk(DialogInterface dialog, int which)
	{
		// listener informs the parent about the change
		if (balanceListener != null)
		{
			// Refresh runs only while the fragment is still attached to its host.
			balanceListener.refresh();
		}
	}

	public final void showSuccessDialog(PackAction packAction)
	{
		String successTitle = "";

		// The Unknown action gets a fixed literal message instead of a string resource.
		if (packAction == PackAction.Delete)
		{
			successTitle = getString(StringResourceIds.Recharge_Alert_PackDeleteSuccessText);
		}
		else if (packAction == PackAction.Change)
		{
			successTitle = getString(StringResourceIds.Recharge_Alert_PackSetupSuccessText);
		}
		else
		{
			successTitle = "Die Änderung wurde erfolgreich durchgeführt";
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(successTitle).setTitle(getString(StringResourceIds.Recharge_Alert_PackSetupSuccessTitle)).setCancelable(false).setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), this::onSuccessDialogOk);
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	public final void onSuccessDialogOk(DialogInterface dialog, int which)
	{
		// listener informs the parent about the change
		if (balanceListener != null)
		{
			balanceListener.refresh();
		}
	}

	/**
	 * Selects the success message and analytics event names. Unknown gets the fallback message and
	 * is never tracked.
	 */
	public enum PackAction
	{
		Unknown, Change, Delete
	}

	/************************ TRACKING *******************************************************/

	public final void trackFailure(int errorCode, String errorPayload, PackAction packAction)
	{
		// Builds the parenthesised tracking detail from the server Message when it is non-empty,
		// otherwise from the code. For example, code 422 with no Message gives "(422)".
		String infoMessage = parseErrorMessage(errorPayload);
		if (infoMessage != null && infoMessage.length() > 0)
		{
			infoMessage = "(" + infoMessage + ")";
		}
		else
		{
			infoMessage = "(" + String.valueOf(errorCode) + ")";
		}

		// Only Change and Delete send an event; Unknown tracks nothing.
		if (packAction == PackAction.Change)
		{
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEventWithInfo(getTrackingScreenName(), "topup_monthly_update_failed", infoMessage);
		}
		else if (packAction == PackAction.Delete)
		{
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEventWithInfo(getTrackingScreenName(), "topup_monthly_delete_failed", infoMessage);
		}
	}

	public final void trackSuccess(PackAction packAction)
	{
		// Change and Delete each send their own success event with no extra info; Unknown sends
		// none.
		if (packAction == PackAction.Change)
		{
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "topup_monthly_update_success");
		}
		else if (packAction == PackAction.Delete)
		{
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "topup_monthly_delete_success");
		}
	}

}
