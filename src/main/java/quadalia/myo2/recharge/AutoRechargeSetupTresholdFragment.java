/*
 * Shows and edits the threshold-based automatic top-up: the user picks a top-up amount and a
 * balance threshold from the config's allowed lists with arrow buttons, and a switch chooses
 * whether to save or delete the setting. onCreateView loads the threshold config from the response
 * cache, binds the views, and then mirrors the config into the two labels and the switch. The
 * selected list positions live only in the labels' tags, which the arrow handlers, the change
 * request and the saved instance state all read back. The userModified flag gates the change
 * button and the dimming of the selection area. Server outcomes end in a dialog and an analytics
 * event.
 */
package quadalia.myo2.recharge;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.prefs.ResponseCache;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.support.JsonUtils;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.recharge.TopupConfigChangeRequest;
import quadalia.myo2.app_requests.recharge.TopupConfigDeleteRequest;
import quadalia.myo2.balancecounters.BalanceCountersView;

import velsalix.ArrowCounterView;

import java.text.MessageFormat;

import org.json.JSONObject;

import subclasses.ExtSwitch;

import topup.Money;
import topup.MoneyList;
import topup.ThresholdTopup;
import topup.TopupSettings;

public class AutoRechargeSetupTresholdFragment extends BaseNavFragment
{
	/**
	 * Chooses which success text, failure event and success event apply; UNKNOWN matches neither
	 * branch in those methods.
	 */
	public enum ChangeKind{ UNKNOWN, CHANGE, DELETE }
	/**
	 * Null when the cache holds no top-up settings or they have no threshold part. It is then
	 * treated as inactive and the sync methods select nothing.
	 */
	public ThresholdTopup rechargeConfig; 
	public ExtSwitch thresholdSwitch;
	public TextView currentValueLabel;
	public TextView thresholdLabel;
	/**
	 * The hosting activity, cast in onAttach and cleared in onDetach; dialog OK handlers refresh
	 * it only while it is set.
	 */
	public BalanceCountersView balanceListener;
	public Button changeButton;
	public View rootView;
	/**
	 * Set on the first user change and restored from saved state; it enables the change button and
	 * lifts the dimming in updateControls.
	 */
	public boolean userModified;
    /**
     * Dimmed to 0.3 alpha while the config is inactive and nothing has been changed.
     */
    public LinearLayout selectionLayout;
    public ArrowCounterView valueLeftArrow;
    public ArrowCounterView valueRightArrow;
    public ArrowCounterView thresholdLeftArrow;
    public ArrowCounterView thresholdRightArrow;
	

    private boolean hasThresholdConfig() {
		return rechargeConfig != null; 
	}
	
	public boolean isUserModified() {
		return userModified;
	}
	
	private void setArrowsEnabled(boolean enabled)
    {
    	valueRightArrow.setEnabled(enabled);
    	valueLeftArrow.setEnabled(enabled);    
	    thresholdRightArrow.setEnabled(enabled);
	    thresholdLeftArrow.setEnabled(enabled);
    }
	
	private boolean isConfigActive()
	{
		return rechargeConfig != null ? rechargeConfig.isActive() : false;
	}
	
	/**
	 * Mirrors the config's amount into currentValueLabel. Example: allowed [10, 15, 20] and amount
	 * 15 give index 1 and the label "15 €". A zero amount that is not in the list is reset, and
	 * the default amount's position is used. Without any allowed list, a non-zero amount becomes a
	 * one-entry list, so it is selected at position 0.
	 */
	private void syncValueIndex()
	{
		if (!hasThresholdConfig())
			return;
		int index = -1; 
		if (rechargeConfig.getAmountsAllowed() != null)
		{
			if (!rechargeConfig.getAmountsAllowed().isEmpty())
			{
				index = rechargeConfig.getAmount() != null ? rechargeConfig.getAmountsAllowed().getIndexOf(rechargeConfig.getAmount()) : -1;
				if (index > -1)
				{
					selectValue(index, false);
				}	
				else
				{
					if (rechargeConfig.getAmount() != null)
					{
						// if there is a charge summ but it is not in the list of currencies, let's ignore the config and go back to the default
						if (rechargeConfig.getAmount().isZero()) 
						{
							rechargeConfig.getAmount().reset();
							index = rechargeConfig.getDefaultAmount() != null ? rechargeConfig.getAmountsAllowed().getIndexOf(rechargeConfig.getDefaultAmount()) : -1;
						}
						else 
						{
							index = rechargeConfig.getAmountsAllowed().getIndexOf(rechargeConfig.getAmount()); 
						}
					}
					else // take the default value
					{
						index = rechargeConfig.getDefaultAmount() != null ? rechargeConfig.getAmountsAllowed().getIndexOf(rechargeConfig.getDefaultAmount()) : -1;
					}
					
					selectValue(index, false);
				}
			}
			else
			{
				if (rechargeConfig.getAmount() != null)
				{
					index = !rechargeConfig.getAmount().isZero() ? rechargeConfig.getAmountsAllowed().getIndexOf(rechargeConfig.getAmount()) : -1;
					selectValue(index, false);
				}
			}
		}
		else
		{				
			if (rechargeConfig.getAmount() != null)  
			{
				if (!rechargeConfig.getAmount().isZero())
				{
					// The amount becomes the only allowed value, so the right arrow cannot move
					// past it.
					rechargeConfig.setAmountsAllowed(new MoneyList());
					rechargeConfig.getAmountsAllowed().add(rechargeConfig.getAmount());
				
					index = rechargeConfig.getAmountsAllowed().getIndexOf(rechargeConfig.getAmount());
				}
				else
					index = -1;
				
				selectValue(index, false);
			}
		}
	}
	
	/**
	 * bindSwitch runs last so the switch ends at the config's active state, even if a select call
	 * above had forced it on.
	 */
	private void refreshSelections()
	{
		syncThresholdIndex();
		syncValueIndex();
		bindSwitch();
	}
	
	/**
	 * Parses the cached settings JSON, keeping only the threshold part. The null reset first means
	 * a cache miss leaves no stale config from an earlier view.
	 */
	private void loadConfig()
	{
		ResponseCache cache = ResponseCache.getInstance(getActivity());
		String data = cache.getData(RequestUrls.getTopUpConfigCacheId());

		rechargeConfig = null;
		if (data != null)
		{
			TopupSettings settings = new TopupSettings();
			settings.parseSettings(data);
		
			if (settings.getThreshold() != null)
				rechargeConfig = settings.getThreshold(); 
		}
	}	
	
	/**
	 * The listener is detached while setChecked runs, so mirroring the config does not count as a
	 * user change. It is reattached afterwards.
	 */
	private void bindSwitch()
	{
		thresholdSwitch.setOnCheckedChangeListener(null);
		
		if (hasThresholdConfig())
			thresholdSwitch.setChecked(rechargeConfig.isActive());
		else
			thresholdSwitch.setChecked(false);
	
		thresholdSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchCheckedChanged(buttonView, isChecked));
	}

	/**
	 * Shows the allowed amount at index in the label and stores index in the tag; -1 clears the
	 * text. If the config is inactive, it turns the switch on quietly. Only user-started calls
	 * (uiUpdate true) mark the screen modified, and only the first one refreshes the controls.
	 */
	private void selectValue(int index, boolean uiUpdate)
	{
    	if (index > -1)
    	{
    		currentValueLabel.setText(MessageFormat.format("{0} €", Money.toWholeString(rechargeConfig.getAmountsAllowed().getNativeValue(index))));
    		currentValueLabel.setTag(index);
    	}	
    	else
    	{
    		currentValueLabel.setText("");
    		currentValueLabel.setTag(index);
    	}	
    	
    	if (!isConfigActive() && !thresholdSwitch.isChecked())
		{	
			setSwitchChecked(true);
		}
    			
    	// all the updates from the server must not update the UI, so only update if the initiation is from the user
    	if (uiUpdate && !userModified)
    	{
    		userModified = true;
    		updateControls(true);
    		
    		if (!changeButton.isEnabled())
    		{	
    			changeButton.setEnabled(true);
    		}
    	}
	}
	
	/**
	 * Unboxes the two label tags, which bindViews seeds with -1, and sends the allowed amount and
	 * threshold at those positions.
	 */
	private void sendChangeRequest()
	{   
		int threshold = (Integer)thresholdLabel.getTag();
		int topUpIndex = (Integer)currentValueLabel.getTag();
		TopupConfigChangeRequest configChange = new TopupConfigChangeRequest(getActivity(), true)
		{
			@Override
			public void onCancel()
			{
			}

			@Override
			public void onFailure(int status, int errorCode, String response)
			{
				// 0 shows the connection error, 510 shows the maintenance message with the
				// response body, and -10 calls isLoggedIn(). Any other code is tracked and shown
				// in the error dialog.
				if (errorCode == 0)
					showConnectionFailed();				
				else if (errorCode == 510)
					showMaintenance(response);
				else if (errorCode == -10)
					isLoggedIn();
				else
				{
					trackFailedRequest(errorCode, response, ChangeKind.CHANGE);
					showErrorDialog(errorCode, response);
				}

			}

			@Override
			public void onSuccess(RequestResult result)
			{
				// Disabling the button after success keeps the same change from being sent again
				// until the user edits something.
				changeButton.setEnabled(false);
				trackSuccessEvent(ChangeKind.CHANGE);
				showResultDialog(ChangeKind.CHANGE);
			}
		};
		
		// use the current selected value over the one from the account
		configChange.Execute(ThresholdTopup.buildThresholdJson(rechargeConfig.getAmountsAllowed().getNativeValue(topUpIndex), rechargeConfig.getThresholdsAllowed().getNativeValue(threshold)));	
	}
	
	/**
	 * Removes the threshold setting on the server, identified by the name "THRESHOLD". Failures
	 * are handled the same way as in sendChangeRequest.
	 */
	private void sendDeleteRequest()
	{
		TopupConfigDeleteRequest configDelete = new TopupConfigDeleteRequest(getActivity(), true)
		{
			@Override
			public void onCancel()
			{}

			@Override
			public void onFailure(int status, int errorCode, String response)
			{
				if (errorCode == 0)
					showConnectionFailed();
				else if (errorCode == 510)
					showMaintenance(response);
				else if (errorCode == -10)
					isLoggedIn();
				else
				{
					trackFailedRequest(errorCode, response, ChangeKind.DELETE);
					showErrorDialog(errorCode, response);
				}	
			}

			@Override
			public void onSuccess(RequestResult result)
			{
				changeButton.setEnabled(false);
				trackSuccessEvent(ChangeKind.DELETE);
				showResultDialog(ChangeKind.DELETE);	
			}
		}; 
		
		String configToDelete = "THRESHOLD";
		configDelete.Execute(configToDelete);
	}
	
	/**
	 * Sets the switch without triggering a handler, then installs onSwitchCheckedChangedQuiet for
	 * later user toggles.
	 */
	private void setSwitchChecked(boolean checked)
    {
    	thresholdSwitch.setOnCheckedChangeListener(null);
    	thresholdSwitch.setChecked(checked);
    	thresholdSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchCheckedChangedQuiet(buttonView, isChecked));	
    }
	
	private void onSwitchToggled(CompoundButton buttonView, boolean isChecked)
	{
		if (!userModified)
    	{
    		userModified = true;
    	}	
    	
    	updateControls(true);
	}
	
    /**
     * Moves one position down. A tag of 0 or -1 leaves the selection as it is.
     */
    private void onValueLeftClick(View v)
    {
    	int index = (Integer)currentValueLabel.getTag();
    	if (index > 0)
    	{
    		index--;
    		selectValue(index, true);
    	}
    }
    
    /**
     * Moves one position up. A tag of -1 selects position 0. Example: with three allowed amounts,
     * tag 2 is the last one and nothing happens.
     */
    private void onValueRightClick(View v)
    {
    	int index = (Integer)currentValueLabel.getTag();
    	
    	if (index < rechargeConfig.getAmountsAllowed().size()-1)
    		selectValue(index + 1, true);
    }	
	
	private void onThresholdLeftClick(View v)
    {
    	int index = (Integer)thresholdLabel.getTag();
    	if (index > 0)
    	{
    		index--;
    		selectThreshold(index, true);
    	}
    }
    
    private void onThresholdRightClick(View v)
    {
    	int index = (Integer)thresholdLabel.getTag();
    	// Besides the bounds check, this requires an allowed threshold list to exist. A tag of -1
    	// with a non-empty list selects position 0.
    	if (hasThresholdConfig() && rechargeConfig.getThresholdsAllowed() != null
    			&& index < rechargeConfig.getThresholdsAllowed().size()-1)
    		selectThreshold(index + 1, true);
    }
    
    /**
     * The switch state picks the request: on saves the selected amount and threshold, off deletes
     * the setting. Each path logs its own click event first.
     */
    private void onChangeClick(View v)
    {
    	if (thresholdSwitch.isChecked())
    	{
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(),"recharge_bankaccount_low_balance_update");
    		sendChangeRequest();	
    	}
    	else
    	{	
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(),"recharge_bankaccount_low_balance_deactivate");
    		sendDeleteRequest();
    	}	
    }
    
    /**
     * OK on the error dialog asks the activity to reload its balances.
     */
    private void onReloadDialogOk(DialogInterface dialog, int which)
	{
		if (balanceListener != null)
			balanceListener.refresh();
	}
    
    private void onSuccessDialogOk(DialogInterface dialog, int which)
	{
		if (balanceListener != null)
			balanceListener.refresh();
	}

    private void onSwitchCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
    	if (!userModified)
    	{
    		userModified = true;
    	}	
    	
    	updateControls(true);
    }
    
    private void onSwitchCheckedChangedQuiet(CompoundButton buttonView, boolean isChecked)
    {
    	if (!userModified)
    	{
    		userModified = true;
    	}	
    	
    	updateControls(true);
    }
    
    /**
     * Returns the "Message" field of a JSON error body, or null when the body does not parse as an
     * object or has no such field.
     */
    private String extractErrorMessage(String response)
	{
		JSONObject json = JsonUtils.parseJsonObject(response);
		return json != null ? JsonUtils.getStringOrNull(json, "Message") : null;
	}
    
    /**
     * Must run before any select or update call, since those use the views found here. The -1 tags
     * let the click handlers and onSaveInstanceState unbox a value before anything is selected.
     * The switch listener set here is later replaced by bindSwitch or setSwitchChecked.
     */
    private void bindViews()
	{
		changeButton = (Button)rootView.findViewById(ResourceIds.btn_ChangeNow);
    	thresholdLeftArrow = (ArrowCounterView)rootView.findViewById(ResourceIds.arrow_threshold_threshold_left);
    	thresholdRightArrow = (ArrowCounterView)rootView.findViewById(ResourceIds.arrow_threshold_threshold_right);
    	valueLeftArrow = (ArrowCounterView)rootView.findViewById(ResourceIds.arrow_threshold_value_left);
	    valueRightArrow = (ArrowCounterView)rootView.findViewById(ResourceIds.arrow_threshold_value_right);
    	thresholdLabel = (TextView)rootView.findViewById(ResourceIds.label_Threshold);
    	currentValueLabel = (TextView)rootView.findViewById(ResourceIds.label_Value);
    	thresholdLabel.setTag(-1);
    	currentValueLabel.setTag(-1);
    	thresholdSwitch = (ExtSwitch)rootView.findViewById(ResourceIds.switch_treshold);
        selectionLayout = (LinearLayout)rootView.findViewById(ResourceIds.layout_selection_layout_alpha);
    	
     	thresholdLeftArrow.setMode(2);
     	thresholdLeftArrow.setLocation(1);
    	thresholdRightArrow.setMode(2);
    	thresholdRightArrow.setLocation(2);
    	valueLeftArrow.setMode(2);
    	valueLeftArrow.setLocation(1);
 	    valueRightArrow.setMode(2);
 	    valueRightArrow.setLocation(2);
        
 	    thresholdSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchToggled(buttonView, isChecked));
 	    thresholdLeftArrow.setOnClickListener(v -> onThresholdLeftClick(v));
 	    thresholdRightArrow.setOnClickListener(v -> onThresholdRightClick(v));
 	    valueLeftArrow.setOnClickListener(v -> onValueLeftClick(v));
 	    valueRightArrow.setOnClickListener(v -> onValueRightClick(v));
 	    changeButton.setOnClickListener(v -> onChangeClick(v));
	}
    
    /**
     * statusCode receives the request's error code. A known server message is mapped by
     * getErrorText; otherwise the generic write-failure text is used. Example: code 503 without a
     * message appends "\n(503)", while codes under 400 add nothing. The dialog can only be closed
     * with OK, which refreshes balances.
     */
    private void showErrorDialog(int statusCode, String response)
	{
		String error = null;

		String errorMsg = null;
		String msg = extractErrorMessage(response);
		
		if (msg != null)
			errorMsg = getErrorText(msg);
		else
		{
			// haven't provided a server side exception : display a generic one
			error = getResources().getString(StringResourceIds.DataProvider_MsgWriteDataFailed);
			if (statusCode >= 400)
				error += "\n(" + String.valueOf(statusCode) + ")";
			errorMsg = error;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder
			.setMessage(errorMsg)
			.setTitle(getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle))
			.setCancelable(false)
			.setPositiveButton(getResources().getString(StringResourceIds.Generic_MsgButtonOK), (dialog, which) -> onReloadDialogOk(dialog, which));

		AlertDialog alert = builder.create();
		alert.show();
	}
    
    /**
     * Maps the server's message codes to localized alerts; any unlisted code falls back to the
     * generic recharge-not-possible text.
     */
    private String getErrorText(String msg)
	{
		if (msg.equals("MCE_MSISDN_NOT_ACTIVE"))
			return getString(StringResourceIds.Recharge_Alert_MsIsdnNotActive);
		else if (msg.equals("MCE_PREPAID_INVALID_RECHARGE_DAY"))
			return getString(StringResourceIds.Recharge_Alert_RechargeDayInvalid);
		else if (msg.equals("MCE_PREPAID_INVALID_RECHARGE_AMOUNT"))
			return getString(StringResourceIds.Recharge_Alert_RechargeAmountInvalid);
		else if (msg.equals("MCE_PREPAID_INVALID_THRESHOLD_AMOUNT"))
			return getString(StringResourceIds.Recharge_Alert_ThresholdAmountInvalid);
		else if (msg.equals("MCE_PREPAID_RECHARGE_OPTION_ACTIVATION_NOT_ALLOWED"))
			return getString(StringResourceIds.Recharge_Alert_ActivationNotAllowed);
		else
			return getString(StringResourceIds.Recharge_Alert_RechargeNotPossible);
	}
    /**
	 * Selects the configured threshold in the list of allowed thresholds.
	 * If the configuration has no usable threshold, the default threshold is selected.
	 */
	public final void syncThresholdIndex()
	{
		// If the configured threshold is non-zero but not in the allowed list, it is looked up
		// again rather than replaced by the default. A zero threshold is reset and the default is
		// used only when a default exists. With no allowed list, a non-zero threshold becomes a
		// one-entry list.
		int index = -1;
		
		if (rechargeConfig != null)
		{
			if (rechargeConfig.getThresholdsAllowed() != null)
			{
				if (!rechargeConfig.getThresholdsAllowed().isEmpty())
				{
					index = rechargeConfig.getThresholdAmount() != null ? rechargeConfig.getThresholdsAllowed().getIndexOf(rechargeConfig.getThresholdAmount()) : -1;
					if (index > -1)
					{
						selectThreshold(index, false);
					}	
					else
					{
						if (rechargeConfig.getThresholdAmount() != null) 
						{	
							// if there is a charge summ but it is not in the list of currencies, let's ignore the config and go back to the default
							if (!rechargeConfig.getThresholdAmount().isZero()) 
								index = rechargeConfig.getThresholdsAllowed().getIndexOf(rechargeConfig.getThresholdAmount());
							else if (rechargeConfig.getDefaultThresholdAmount() != null)
							{
								rechargeConfig.getThresholdAmount().reset();
								index = rechargeConfig.getThresholdsAllowed().getIndexOf(rechargeConfig.getDefaultThresholdAmount());
							}
						}
						else
						{
							// take the default value
							index = rechargeConfig.getDefaultThresholdAmount() != null ? rechargeConfig.getThresholdsAllowed().getIndexOf(rechargeConfig.getDefaultThresholdAmount()) : -1;
						}
				
						selectThreshold(index, false);
					}
				}	
				else
				{			
					if (rechargeConfig.getThresholdAmount() != null) 
					{	
						if (!rechargeConfig.getThresholdAmount().isZero()) 
							index = rechargeConfig.getThresholdsAllowed().getIndexOf(rechargeConfig.getThresholdAmount());
						else 
							index = rechargeConfig.getThresholdsAllowed().getIndexOf(rechargeConfig.getThresholdAmount());
					}
					selectThreshold(index, false);
				}
			}
			else
			{			
				if (rechargeConfig.getThresholdAmount() != null) 
				{	
					if (!rechargeConfig.getThresholdAmount().isZero())
					{
						// The threshold becomes the only allowed value, so it is selected at
						// position 0.
						rechargeConfig.setThresholdsAllowed(new MoneyList());
						rechargeConfig.getThresholdsAllowed().add(rechargeConfig.getThresholdAmount());
						
						index = rechargeConfig.getThresholdsAllowed().getIndexOf(rechargeConfig.getThresholdAmount());
					}
					else
						index = -1;
					
					selectThreshold(index, false);
				}
			}	
		}
	}
	
	/**
	 * Counterpart of selectValue for the threshold label: -1 clears the text. It also turns the
	 * switch on quietly when the config is inactive, and only the first user-started call marks
	 * the screen modified.
	 */
	public final void selectThreshold(int index, boolean uiUpdate)
	{
		if (index > -1)
    	{
    		thresholdLabel.setText(MessageFormat.format("{0} €", Money.toWholeString(rechargeConfig.getThresholdsAllowed().getNativeValue(index))));
    		thresholdLabel.setTag(index);
    	}	
		else
    	{
    		thresholdLabel.setText("");
    		thresholdLabel.setTag(index);	
    	}

    	if (!isConfigActive() && !thresholdSwitch.isChecked())
		{	
			setSwitchChecked(true);
		}
			
    	// all the updates from the server must not update the UI, so only update if the initiation is from the user
    	if (uiUpdate && !userModified)
    	{
    		userModified = true;
    		updateControls(true);
    		
    		if (!changeButton.isEnabled())
    		{	
    			changeButton.setEnabled(true);
    		}	
    	}	
	}
	
	/**
	 * The switch always stays enabled, and the change button follows userModified. The arrows and
	 * full opacity are withheld only while the config is inactive and nothing has been changed.
	 */
	public final void updateControls(boolean value)
	{
		thresholdSwitch.setEnabled(true);
		changeButton.setEnabled(userModified);

		// the selection stays dimmed until the config is active or the user changed something
		if (!isConfigActive())
        {
            if (!userModified)
            {
                selectionLayout.setAlpha(0.3f);
                setArrowsEnabled(false);
            }
            else
            {
                selectionLayout.setAlpha(1.0f);
                setArrowsEnabled(true);
            }
        }
        else
        {
            selectionLayout.setAlpha(1.0f);
            setArrowsEnabled(true);
        }	
	}
	
	public void hideView()
	{
		rootView.setVisibility(View.GONE);
	}
	
	public void showView()
	{
		rootView.setVisibility(View.VISIBLE);
	}
    
	/**
	 * Fails early if the activity is not a BalanceCountersView, since the dialogs use it to reload
	 * balances.
	 */
	@Override
	public void onAttach(Activity activity)
	{
        super.onAttach(activity);
        try
        {
        	balanceListener = (BalanceCountersView)activity;
        }  
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement IBalanceReloadListener");
        }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	    setPendingTitle("recharge_bankaccount_automatic");

        float dpi = getResources().getDisplayMetrics().density;
        
    	// Starts unmodified unless saved state restores the flag written in onSaveInstanceState.
    	userModified = false;
    	
    	if (savedInstanceState != null)
    	{
    		userModified = savedInstanceState.getBoolean("user_modified");
    		

    	}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		 // prevent the view from showing before initialized 
		 rootView = inflater.inflate(LayoutIds.o2theme_recharge_setup_treshold, container, false);
	     // The order matters: the config must be loaded and the views bound before updateControls
	     // and refreshSelections use them.
	     rootView.setVisibility(View.GONE);
	     
	     loadConfig();
		 bindViews();
	     updateControls(false);
	     refreshSelections();
	     // Saved positions are applied after the config sync, so they replace the selections
	     // derived from the config.
	     if (savedInstanceState != null)
	     {
	    	 int valueIndex = savedInstanceState.getInt("current_value_index");
	    	 selectValue(valueIndex, false);
	    	 int thresholdIndex = savedInstanceState.getInt("current_threshold_index");
	    	 selectThreshold(thresholdIndex, false);
	     }
	     
	     rootView.setVisibility(View.VISIBLE);
		
		return rootView;
	}
	
	@Override
	public void onDetach()
	{
		super.onDetach();
		balanceListener = null;
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) 
	{
		// Restored in onCreate, while the two indices are restored in onCreateView.
		outState.putBoolean("user_modified", userModified);
		// The saved indices are the label tags and are read back in onCreateView under the same keys.
		outState.putInt("current_value_index", (Integer)currentValueLabel.getTag());
		outState.putInt("current_threshold_index", (Integer)thresholdLabel.getTag());
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * The built-in text is kept only for a kind that matches neither branch, such as UNKNOWN. OK
	 * refreshes balances.
	 */
	public final void showResultDialog(ChangeKind kind)
	{
		String successMsgText = "Die Änderung wurde erfolgreich durchgeführt";
		if (kind == ChangeKind.DELETE)
			successMsgText = getString(StringResourceIds.Recharge_Alert_ThresholdDeleteSuccessText);
		else if (kind == ChangeKind.CHANGE)
			successMsgText = getString(StringResourceIds.Recharge_Alert_ThresholdSetupSuccessText);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder
			.setMessage(successMsgText)
			.setTitle(getString(StringResourceIds.Recharge_Alert_ThresholdSetupSuccessTitle))
			.setCancelable(false)
			.setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, which) -> onSuccessDialogOk(dialog, which));

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * The event detail is the server message in parentheses when present, otherwise the code, e.g.
	 * "(400)". UNKNOWN logs nothing.
	 */
	public final void trackFailedRequest(int errorCode, String response, ChangeKind kind)
	{
		String msg = extractErrorMessage(response);
		
		String error = "";
		if (msg != null && msg.length() > 0)
			error = "(" + msg + ")";
		else
			error = "(" + String.valueOf(errorCode) + ")";
		
		if (kind == ChangeKind.CHANGE)
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEventWithInfo(getTrackingScreenName(), "topup_low_balance_update_failed", error);
		else if (kind == ChangeKind.DELETE)
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEventWithInfo(getTrackingScreenName(), "topup_low_balance_delete_failed", error);	
	}
	
	/**
	 * Logs one success event per kind; UNKNOWN logs nothing.
	 */
	public final void trackSuccessEvent(ChangeKind kind)
	{
		if (kind == ChangeKind.CHANGE)
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "topup_low_balance_update_success");
		else if (kind == ChangeKind.DELETE)
			AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackCustomEvent(getTrackingScreenName(), "topup_low_balance_delete_success");
	}
}
