/*
 * Activity that, on creation, shows a fixed layout from LayoutIds on top of its
 * FragmentBackStackActivity base.
 */
package quadalia.myo2.billing;

import android.os.Bundle;

import app.resources.LayoutIds;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;

public class NoItemisedBillActivity extends FragmentBackStackActivity {

    @Override public void onCreate ( final Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.o2theme_no_itemised_bill);
    }
}
