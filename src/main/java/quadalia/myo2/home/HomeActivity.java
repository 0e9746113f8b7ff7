package quadalia.myo2.home;

import app.home.AbstractNavActivity;
import app.home.PostpaidDslHomeFragment;
import app.home.PostpaidJalveNixHomeFragment;
import app.home.PostpaidMobileHomeFragment;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import quadalia.myo2.login.deeplink.DeepLinkNavigationResult;
import quadalia.myo2.login.deeplink.DeepLinkNavigationResultType;
import quadalia.myo2.login.deeplink.DeepLinkNavigator;

/**
 * Start screen of postpaid users. The holder shows the home page of the current subscription
 * type: mobile, DSL or JalveNix.
 */
public class HomeActivity extends AbstractNavActivity {

    public DeepLinkNavigator deepLinkNavigator;

    /**
     * A notification's action (bills, SIM activation...) opens its screen over the home, mapped as
     * for the login screen; actions that map to the home itself stay here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (savedInstanceState == null && intent.getAction() != null) {
            DeepLinkNavigationResult result = deepLinkNavigator.invoke(intent.getExtras() != null ? intent.getExtras() : new Bundle(), intent.getAction());
            if (result.getType() == DeepLinkNavigationResultType.SUCCESS && !getComponentName().equals(result.getIntent().getComponent()))
                startActivity(result.getIntent());
        }
    }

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
