/*
 * Inflates the postpaid mobile home layout and puts one of two usage fragments into its usage
 * holder. The choice depends on hasNgOcsUsage(), and it is made again on every onStart and on
 * every subscription change, so the holder follows the current subscription.
 */
package quadalia.myo2.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.mibevo.MobileUsageFragment;
import quadalia.myo2.mibevo.MobileUsageNgFragment;

public class PostpaidMobileHomeFragment extends BaseNavFragment {

    public static final String TAG = "postpaidMobileHomeFrag";

    private View mMainLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
            , Bundle savedInstanceState) {

        // A null parent means the layout's root layout parameters are not resolved against
        // container, and the view is not attached here. The fragment framework attaches the
        // returned view itself.
        mMainLayout = inflater.inflate(R.layout.o2theme_home_postpaid_mobile, null);

        return mMainLayout;
    }


    @Override
    public void onStart() {
        super.onStart();

        attachUsageFragment();
    }

    @Override
    public void onSubscriptionChanged() {
        super.onSubscriptionChanged();

        attachUsageFragment();
    }

    /**
     * Each branch first detaches the other variant's tag and then attaches its own into
     * R.id.mobileUsageHolder. Because of this, a later subscription change that flips
     * hasNgOcsUsage() swaps one usage fragment for the other.
     */
    private void attachUsageFragment() {
        if (hasNgOcsUsage()) {
            // NG OCS Usage included
            detachFragment("mobileUsageFrag");
            attachFragment("mobileUsageNgFrag", MobileUsageNgFragment.class, R.id.mobileUsageHolder);
        }
        else {
            // OLD Usage included
            detachFragment("mobileUsageNgFrag");
            attachFragment("mobileUsageFrag", MobileUsageFragment.class, R.id.mobileUsageHolder);
        }
    }

}
