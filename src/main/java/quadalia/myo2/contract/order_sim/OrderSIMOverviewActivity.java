/*
 * Hosts the SIM-order overview fragment. On creation it inflates its layout, looks up the
 * fragment, and chooses the title by whether the fragment reports a replacement SIM. It also
 * registers a local broadcast receiver that closes the screen when an ACTION_FINISH broadcast
 * arrives. The receiver is registered in onCreate and unregistered in onDestroy, in both cases
 * only when getCompatNotificationManager returns a manager. Each resume re-checks the login.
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

import java9.util.Optional;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OrderSIMOverviewActivity extends FragmentBackStackActivity {
	
	public FinishReceiver finishReceiver;
	public OrderSIMOverviewFragment overviewFragment;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(LayoutIds.o2theme_sim_order_overview, null);
        
        // The fragment is looked up before setContentView. The isReplacementSim call below reads
        // the fragment's subscriptionManager, which must already be set at this point.
        overviewFragment = (OrderSIMOverviewFragment) getFragment(ResourceIds.orderSim_OverviewFragment);
        
        if (overviewFragment.isReplacementSim()) {
        	// set replacement title
        	setTitle(StringResourceIds.additional_sim_replacement_overview_title);
        } else {
        	// set regular title
        	setTitle(StringResourceIds.additional_sim_overview_title);
        }
        
        // The receiver must exist before registration, because registerFinishReceiver passes this
        // field to the manager.
        finishReceiver = new FinishReceiver();
        
        // finish this screen when the finish broadcast arrives
        Optional.ofNullable(O2Application.getCompatNotificationManager()).ifPresent((d)-> {
        	 registerFinishReceiver(d);
        });
        
        // Calls removeSelf on the fragment before the inflated view becomes the content view.
        initFragment();
        setContentView(view);
        setRefreshing(RefreshMode.REFRESH_MANUAL_ALLOWED);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	    // Unregistering relies on getCompatNotificationManager returning the same manager the
	    // receiver was registered with in onCreate.
	    Optional.ofNullable(O2Application.getCompatNotificationManager()).ifPresent((d) -> {
	        unregisterFinishReceiver(d);
	    });        
	}
	
	public final class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent){
            // The action string matches the one in the IntentFilter used at registration. Any
            // other action is ignored.
            if (intent.getAction().equals("ACTION_FINISH")) {
               finish();
            }
         }
    }
	
	public final void registerFinishReceiver(LocalBroadcastManager target) {
        // Registration goes through the local broadcast manager, so only broadcasts sent inside
        // this app reach the receiver.
        target.registerReceiver(finishReceiver, new IntentFilter("ACTION_FINISH"));        
    }

   public final void unregisterFinishReceiver(LocalBroadcastManager target) {
        target.unregisterReceiver(finishReceiver);
    }
   
   @Override
   public void onResume() {
	   super.onResume();
	   // Login is checked on every resume, not only on first creation.
	   checkLogin();
   }

	public final void initFragment() {
		overviewFragment.removeSelf();
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only delegates to the base class.
    	super.onActivityResult(requestCode, resultCode, data);
    }
    
 }
