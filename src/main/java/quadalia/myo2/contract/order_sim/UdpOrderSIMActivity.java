/*
 * Hosts the replacement SIM order screen from an inflated layout, sets the action bar title, and
 * checks the login state on each resume. It closes itself when a local broadcast with action
 * "ACTION_FINISH" arrives. The receiver is registered in onCreate and unregistered in onDestroy
 * through the object from O2Application.getCompatNotificationManager, cast to
 * LocalBroadcastManager. Both steps are skipped when that object is null.
 */
package quadalia.myo2.contract.order_sim;

import app.resources.LayoutIds;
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

import java9.util.Optional;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class UdpOrderSIMActivity extends FragmentBackStackActivity {

    public FinishReceiver receiver;

    private void registerFinishReceiver(LocalBroadcastManager ltg) {
        ltg.registerReceiver(receiver, new IntentFilter("ACTION_FINISH"));
    }

    private void unregisterFinishReceiver(LocalBroadcastManager ltg) {
        ltg.unregisterReceiver(receiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        final View v = inflater.inflate(LayoutIds.o2theme_sim_order_activity_udp, null);

        // The receiver must exist before it is registered, and onDestroy unregisters this same
        // instance.
        receiver = new FinishReceiver();
        Optional opt = Optional.ofNullable(O2Application.getCompatNotificationManager());
        opt.ifPresent(ltg -> this.registerFinishReceiver((LocalBroadcastManager) ltg));
        getSupportActionBar().setTitle(getString(StringResourceIds.Cont_SIM_Replace_Name));
        setContentView(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate, so it runs only when the manager is non-null.
        Optional opt = Optional.ofNullable(O2Application.getCompatNotificationManager());
        opt.ifPresent(ltg -> unregisterFinishReceiver((LocalBroadcastManager) ltg));
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
    }

    public final class FinishReceiver extends BroadcastReceiver {

        public FinishReceiver() {
        }

        @Override
        public void onReceive(Context aContext, Intent anIntent) {
            // Any action other than "ACTION_FINISH" is ignored.
            if (anIntent.getAction().equals("ACTION_FINISH")) {
                UdpOrderSIMActivity.this.finish();
            }
        }
    }


}
