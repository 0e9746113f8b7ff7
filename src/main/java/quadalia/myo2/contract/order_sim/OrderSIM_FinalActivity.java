/*
 * Hosts the final SIM-order fragment. It inflates its layout, looks up the fragment, sets the
 * content view, calls removeSelf on the fragment and allows manual refresh. Each resume re-checks
 * the login.
 */
package quadalia.myo2.contract.order_sim;

import app.resources.LayoutIds;

import app.resources.ResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.RefreshMode;

public class OrderSIM_FinalActivity extends FragmentBackStackActivity {

	public OrderSIM_FinalFragment finalFragment;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(LayoutIds.o2theme_sim_order_final_activity, null);
        
        finalFragment = (OrderSIM_FinalFragment) getFragment(ResourceIds.sim_order_final_fragment);
        setContentView(view);
        // Here initFragment runs after setContentView, unlike the overview activity, where it runs
        // before.
        initFragment();
        setRefreshing(RefreshMode.REFRESH_MANUAL_ALLOWED);
	}

	
	@Override
	public void onResume() {
		super.onResume();
		// Login is checked on every resume, not only on first creation.
		checkLogin();
		
	}


	private void initFragment() {
		finalFragment.removeSelf();
	}
	
}
