/*
 * Shows the entry point to the SMS recharge setup and opens SmsRechargeSetupActivity for a result.
 * The view starts hidden and only becomes visible when the CMS flag for SMS topup reads "true" at
 * refresh time. Result codes from the setup activity are forwarded to the hosting activity, which
 * must implement BalanceCountersView. The flag is kept across recreation through the instance
 * state.
 */
package quadalia.myo2.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.balancecounters.BalanceCountersView;

import app.prefs.ResponseCache;

import topup.TopupSettings;

public class SmsRechargeStatusFragment extends BaseNavFragment {

	/**
	 * The hosting activity, set in onAttach and cleared in onDetach; results are dropped while it
	 * is null.
	 */
	private BalanceCountersView listener;
	private TopupSettings topupConfigParser;
	private LinearLayout smsLayout;
	private LinearLayout setupLayout;
	private Button rechargeButton;
	private TextView valueLabel;
	private TextView activeLabel;
	private View rootView;
	/**
	 * Taken from saved state when present, otherwise from the CMS; only "true" in any case enables
	 * the view.
	 */
	private String allowSms;

	/**
	 * Loads the topup config.
	 */
	private void loadConfig() {
		String topupConfigJson = ResponseCache.getInstance(getActivity()).getData(RequestUrls.getTopUpConfigCacheId());

		topupConfigParser = null;
		if (topupConfigJson!= null) {
			topupConfigParser = new TopupSettings();
			topupConfigParser.parseSettings(topupConfigJson);			
		}
	}
	
	/**
	 * @param value
	 * @return True if the given value equals 'true', ignoring case
	 */
	private boolean isTrue(String value) {
		// Null gives false; the comparison ignores case, so "TRUE" counts.
		return value != null ? value.equalsIgnoreCase("true") : false;
	}
	
	/**
	 * Sets all subviews of this fragment.
	 */
	private void bindViews() {
		setupLayout = (LinearLayout)rootView.findViewById(ResourceIds.layout_topup_setup_sms);
		smsLayout = (LinearLayout)rootView.findViewById(ResourceIds.layout_topup_sms);
		valueLabel = (TextView)rootView.findViewById(ResourceIds.label_sms_value);
		activeLabel = (TextView)rootView.findViewById(ResourceIds.label_sms_active);
		rechargeButton = (Button)rootView.findViewById(ResourceIds.btn_smsrecharge);
		
		// Both the setup layout and the recharge button open the same setup activity with request
		// code 101.
		setupLayout.setOnClickListener((target) -> onSetupClicked(target));
		rechargeButton.setOnClickListener((target) -> onRechargeClicked(target));
	}
	

	
	/**
	 * Hides the view.
	 */
	public void hideView() {
		rootView.setVisibility(View.GONE);
	}
	
	/**
	 * Refresh the status.
	 */
	public void refreshStatus() {
		// The update is deferred through runWhenReady rather than run directly.
		runWhenReady(this::updateVisibility);
	}
	
	/**
	 * Changes the state of the screen depending on current selection.
	 */
	private void updateVisibility() {
		
		// The setup layout is always chosen over the SMS layout when the view is shown.
		if(isTrue(allowSms)) {
			showSetupLayout(); 
			rootView.setVisibility(View.VISIBLE);
		}
		else {
			rootView.setVisibility(View.GONE);
		}
	}
	


	/**
	 * Shows the setup layout and hides the sms layout.
	 */
	private void showSetupLayout() {
		smsLayout.setVisibility(View.GONE);
		setupLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Starts the setup activity if the user clicks on the layout.
	 */
	private void onSetupClicked(View view) {
		Intent intent = new Intent(getActivity(), SmsRechargeSetupActivity.class);
		startActivityForResult(intent, 101);
	}
	
	/**
	 * Starts the activity if the user clicks on the recharge button.
	 */
	private void onRechargeClicked(View view) {
		Intent intent = new Intent(getActivity(), SmsRechargeSetupActivity.class);
		// The button's tag is read as a String and passed along as the "value" extra.
		String smsValue = (String)view.getTag();
		intent.putExtra("value", smsValue);
		startActivityForResult(intent, 101);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 1 (a finished setup request) shows the error state, 3 the data state and 2 the
		// empty state; any other code is ignored.
		if (requestCode == 101) {
			
			if(resultCode == 1) {
				if (listener != null)
					listener.setErrorVisible(true);
			}
			else if (resultCode == 3) {
				if (listener != null)
					listener.setDataVisible(true);
			} else if (resultCode == 2) {
				if (listener != null)
					listener.setEmptyVisible(true);
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			// A host that does not implement the interface fails here with an explicit message.
			listener = (BalanceCountersView)activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement IBalanceReloadListener");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(savedInstanceState != null) {
			allowSms = savedInstanceState.getString("allow_sms");
		}
		// The CMS is consulted only when no saved value exists.
		if (allowSms == null)
			allowSms = getCmsString("topup_sms_available");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutIds.o2theme_recharge_status_smsrecharge, container, false);
		// Starts hidden; updateVisibility decides when it appears.
		rootView.setVisibility(View.GONE);
		loadConfig();
		bindViews();
		showSetupLayout();
		return rootView;
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putString("allow_sms", allowSms);
		super.onSaveInstanceState(savedInstanceState);
	}
}
