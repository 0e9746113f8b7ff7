/*
 * Home-screen fragment that inflates its postpaid mobile layout and embeds a UsageMobileFragment,
 * tagged "mobileUsageFrag", in the mobileUsageHolder container. loadUsageFragment attaches it on
 * every onStart and again after each silent refresh, always after the base class has run its own
 * handling; the layout is inflated with a null parent, as in the other home fragments.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.mibevo.UsageMobileFragment;

public class PostpaidMobileHomeFragment extends BaseNavFragment {

    public View rootView;
    @Override
    public void postSilentRefresh() {
        super.postSilentRefresh();
        loadUsageFragment();
    }

    public final void loadUsageFragment() {
        attachFragment("mobileUsageFrag", UsageMobileFragment.class, ResourceIds.mobileUsageHolder);
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
    }

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup v, Bundle b) {
        rootView=i.inflate(LayoutIds.o2theme_home_postpaid_mobile,null);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadUsageFragment();
    }
}
