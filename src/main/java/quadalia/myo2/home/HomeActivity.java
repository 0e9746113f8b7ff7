package quadalia.myo2.home;

import app.home.AbstractNavActivity;
import app.home.PostpaidDslHomeFragment;
import app.home.PostpaidJalveNixHomeFragment;
import app.home.PostpaidMobileHomeFragment;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Start screen of postpaid users. The holder shows the home page of the current subscription
 * type: mobile, DSL or JalveNix.
 */
public class HomeActivity extends AbstractNavActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.o2theme_home;
    }

    @Override
    public void onContentViewReady(View contentView, Bundle savedInstanceState) {
        super.onContentViewReady(contentView, savedInstanceState);
        if (baseSubSelector.isMobile()) {
            attachFragment("homeMobileFrag", PostpaidMobileHomeFragment.class, ResourceIds.homeHolder);
        } else if (baseSubSelector.isDsl()) {
            attachFragment("homeDslFrag", PostpaidDslHomeFragment.class, ResourceIds.homeHolder);
        } else if (baseSubSelector.isJalveNix()) {
            attachFragment("homeJalveNixFrag", PostpaidJalveNixHomeFragment.class, ResourceIds.homeHolder);
        }
    }

    /** The picked line's home page is attached anew, so that its usage part loads that line's usage. */
    @Override
    public void onSubscriptionChanged() {
        super.onSubscriptionChanged();
        Fragment page = getSupportFragmentManager().findFragmentById(ResourceIds.homeHolder);
        if (page != null) {
            getSupportFragmentManager().beginTransaction().remove(page).commitNowAllowingStateLoss();
        }
        onContentViewReady(null, null);
    }
}
