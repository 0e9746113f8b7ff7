/*
 * Hosts both SIM-order flows, replacement and multi-SIM, and picks one from the "fragment" intent
 * extra. Both fragments are looked up first. showFragment then calls removeSelf on the chosen
 * fragment and removeFragment on the other, and sets the action-bar title. A local receiver for
 * ACTION_FINISH is registered in onCreate and unregistered in onDestroy, in both cases only when a
 * manager is returned. Each resume re-checks the login.
 */
package quadalia.myo2.contract.order_sim;

import app.resources.LayoutIds;

import app.resources.ResourceIds;

import app.resources.StringResourceIds;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.utils.HtmlUtils;

import java9.util.Optional;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OrderSIM_Activity extends FragmentBackStackActivity {
	
	public OrderSIM_ReplaceFragment replaceFragment;
	public OrderSIM_MultiFragment multiFragment;
	public FinishReceiver finishReceiver;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(LayoutIds.o2theme_sim_order_activity, null);

        // Both fragments must be found before showFragment runs, because it dereferences both
        // references.
        replaceFragment = (OrderSIM_ReplaceFragment) getFragment(ResourceIds.sim_order_replace_fragment);
        multiFragment = (OrderSIM_MultiFragment) getFragment(ResourceIds.sim_order_multi_fragment);
		
        Bundle extras = getIntent().getExtras();
        // getExtras is used without a null check, so the intent must carry extras. A missing
        // "fragment" extra leaves both fragments and the title untouched.
        if (extras.getString("fragment") != null) {
        	showFragment(extras.getString("fragment"));
        }
        
        // The receiver is created before registration, because registerFinishReceiver passes this
        // field.
        finishReceiver = new FinishReceiver();
        
        // finish this screen when the finish broadcast arrives
        Optional.ofNullable(O2Application.getCompatNotificationManager()).ifPresent((d)-> {
        	 registerFinishReceiver(d);
        });
        
        setContentView(view);
        setRefreshing(RefreshMode.REFRESH_MANUAL_ALLOWED);
	}

		
	  @Override
	  public void onResume() {
		  super.onResume();
		  checkLogin();
	  }
		
	@Override
	public void onDestroy() {
		super.onDestroy();
	    // Unregistering relies on getCompatNotificationManager returning the same manager used
	    // during registration in onCreate.
	    Optional.ofNullable(O2Application.getCompatNotificationManager()).ifPresent((d) -> {
	        unregisterFinishReceiver(d);
	    });        
	}
		
	 public final class FinishReceiver extends BroadcastReceiver {
	         @Override
	         public void onReceive(Context context, Intent intent){
	            // The action string matches the one in the IntentFilter. Any other action is
	            // ignored.
	            if (intent.getAction().equals("ACTION_FINISH")) {
	                finish();
	            }
	        }
	    }
	 
	 private void registerFinishReceiver(LocalBroadcastManager target) {
    	 target.registerReceiver(finishReceiver, new IntentFilter("ACTION_FINISH"));        
     }

    private void unregisterFinishReceiver(LocalBroadcastManager target) {
    	 target.unregisterReceiver(finishReceiver);
     }
 	
	
	/**
	 * Both checks compare exact strings, so each value matches at most one branch, and any other
	 * value changes nothing.
	 */
	public void showFragment(String fragment) {
		
		// REPLACE_FRAGMENT is the value OrderSIMOverviewFragment sends. It gives the replace
		// fragment with a plain-text title.
		if (fragment.equals("REPLACE_FRAGMENT")) {
			replaceFragment.removeSelf();
			multiFragment.removeFragment();
			getSupportActionBar().setTitle(getString(StringResourceIds.Cont_SIM_Replace_Name));
		}
		
		if (fragment.equals("MULTI_FRAGMENT")) {
			replaceFragment.removeFragment();
			multiFragment.removeSelf();
			// The multi-SIM title is wrapped in small tags and turned into styled text by
			// HtmlUtils.toSpanned.
			getSupportActionBar().setTitle(HtmlUtils.toSpanned("<small>" + getString(StringResourceIds.Cont_SIM_Multi_Name) + "</small>"));
		}
		
	}
	
	

}
