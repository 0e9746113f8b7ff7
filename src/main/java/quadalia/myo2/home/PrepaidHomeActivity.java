/*
 * Prepaid home screen: it supplies its own layout, and once the base activity has set up the
 * content view it attaches the usage fragment into the prepaid holder under a fixed tag.
 */
package quadalia.myo2.home;

import app.home.AbstractNavActivity;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.os.Bundle;
import android.view.View;

import quadalia.myo2.mibevo.UsageMobileFragment;

/**
 * Start screen of prepaid users, showing the usage of the current subscription.
 */
public class PrepaidHomeActivity extends AbstractNavActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.o2theme_home_prepaid;
    }

    @Override
    public void onContentViewReady(View contentView, Bundle savedInstanceState) {
        super.onContentViewReady(contentView, savedInstanceState);
        attachFragment("mobileUsageFrag", UsageMobileFragment.class, ResourceIds.layout_home_prepaid);
    }
}
