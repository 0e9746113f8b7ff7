/*
 * Shows the SIM-order overview, hides the order entry and binds a replacement link. Building the
 * views also starts the replacement flow at once. That flow logs a click, then either opens
 * ReauthActivity with request code 2004 when the stored reauth has expired, or loads the app
 * config, opens OrderSIM_Activity on its replace fragment and finishes the host. When the reauth
 * result arrives, the flow continues only if reauth was not cancelled. Either way the host
 * activity finishes.
 */
package quadalia.myo2.contract.order_sim;

import app.resources.LayoutIds;

import app.resources.ResourceIds;

import app.resources.StringResourceIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.login.ReauthActivity;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.utils.AppConfigHelper;

public class OrderSIMOverviewFragment extends BaseNavFragment {
	
	public View rootView;
	/**
	 * The host activity reads this through isReplacementSim during its onCreate, so it must be
	 * assigned before then.
	 */
	public SubscriptionManager subscriptionManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The pending title is given as a key string, not a resource id.
		setPendingTitle("sim_order");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Views are looked up in rootView by the methods below, so it must be assigned before
		// initViews runs.
		rootView = inflater.inflate(LayoutIds.o2theme_sim_order_overview_layout, null);
		initViews();
		return rootView;
	}

	public void initViews() {
		View ll = rootView.findViewById(ResourceIds.orderLL);
		// The order entry is hidden; only the replace group is bound below.
		ll.setVisibility(View.GONE);
		bindReplaceLink();
		// The replacement flow runs as part of view creation, without waiting for a click on the
		// link.
		onReplaceSimClicked();
	}
	
	public final void bindReplaceLink() {
		ViewGroup replaceLLGroup = (LinearLayout) rootView.findViewById(ResourceIds.replaceLL);
		TextView tv1 = (TextView) replaceLLGroup.findViewById(ResourceIds.headline);
		TextView tv2 = (TextView) replaceLLGroup.findViewById(ResourceIds.subline);
		tv1.setText(StringResourceIds.Cont_Order_SIM_Replace_Link);
		tv2.setText(StringResourceIds.Cont_Order_SIM_Replace_Sub);
		// A click goes through onReplaceLinkClicked, which runs the same flow as
		// onReplaceSimClicked.
		replaceLLGroup.setOnClickListener((v)-> onReplaceLinkClicked(v));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		isLoggedIn();
		
		// A screen view is tracked only when the fragment is visible at resume time.
		if (isVisible()) {
			AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
		}
	}
	
	/**
	 * subscriptionManager must be set before this is called, since the activity calls it from onCreate.
	 */
	public boolean isReplacementSim() {
		return subscriptionManager.isCurrentFms();
	}

    public final void onReplaceSimClicked() {
    	AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "replacement_sim_clicked");
		// An expired reauth sends the user through ReauthActivity first. The result comes back to
		// onActivityResult with request code 2004.
		if (ReauthData.getInstance(getHostActivity()).isReauthExpired()) {
			Intent reauth = new Intent(getHostActivity(), ReauthActivity.class);
			startActivityForResult(reauth, 2004);
		} else {
			proceedWithReplacement();
			// Finishing the host straight after starting OrderSIM_Activity leaves the new screen
			// in place of this one.
			finishActivity();
		}
    }
    
    public final void onReplaceLinkClicked(View v) {
    	onReplaceSimClicked();
    }
    
    public final void proceedWithReplacement() {
    	// The app config is loaded before OrderSIM_Activity starts. The REPLACE_FRAGMENT extra
    	// makes that activity show its replace fragment.
    	AppConfigHelper.loadAppConfig(requireContext());
    	startActivity(new Intent(getHostActivity(), OrderSIM_Activity.class).putExtra("fragment", "REPLACE_FRAGMENT"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	
    	// The flow continues only for request code 2004 when reauth was not cancelled; resultCode
    	// is not consulted.
    	if (requestCode == 2004 && !ReauthData.getInstance(getHostActivity()).isReauthCanceled()) {
    		proceedWithReplacement();
    		finishActivity();
    	} else  {
    		// Every other result still finishes the host activity once the base handling has run.
    		super.onActivityResult(requestCode, resultCode, data);
    		finishActivity();
    	}
    }
    
	public final void finishActivity() {
		// Closes the whole host activity, not just this fragment.
		getHostActivity().finish();
	}
	
}
