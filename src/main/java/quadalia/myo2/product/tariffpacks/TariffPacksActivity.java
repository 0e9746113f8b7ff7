/*
 * Hosts a two-tab prepaid screen, with a tariff tab and a packs tab, switched through a segmented
 * radio group. The initial tab comes from the "extrasGoToPacks" extra, a one-shot "EXTRA_PAGE"
 * extra, or navigation requests. Each checked change runs showTab, which calls removeSelf on the
 * chosen tab's fragment and removeFragment on the other. onUpdateData shows the checked tab again,
 * or finishes the screen when the subscription is not prepaid mobile. Selecting "pack" while on
 * the packs tab swaps the packs fragment for the empty-state fragment.
 */
package quadalia.myo2.product.tariffpacks;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.topup.ui.TopupValueListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_navigation.NavigationTarget;
import quadalia.myo2.app_navigation.NavigationRequest;
import quadalia.myo2.dialog.EmptyStateFragment;

import subclasses.ExtSegmentedGroup;

public class TariffPacksActivity extends BaseNavActivity implements TopupValueListener {

    private ExtSegmentedGroup segmentedGroup;
    private View rootView;

    private TPMyTariffFragment myTariffFragment;
    private TPPacksFragment packsFragment;
    private EmptyStateFragment emptyPageFragment;


    private void onTabChanged(@SuppressWarnings("unused") RadioGroup group, int checkedId) {
        showTab(checkedId);
    }


    /**
     * Any id other than the two radio buttons, such as -1 when nothing is checked, changes
     * nothing.
     */
    private void showTab(int checkedId) {
       if (checkedId == ResourceIds.tariffRB) {
            showTariffPage();

        } else if (checkedId == ResourceIds.packsRB) {
            showPacksPage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("tariff_options");

        boolean goToPacks = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goToPacks = extras.getBoolean("extrasGoToPacks");
        }

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(LayoutIds.o2theme_tariffpacks, null);

        setContentView(rootView); // setUiContent

        segmentedGroup = rootView.findViewById(ResourceIds.tariffPacksSegmentedGroup);
        // This check happens before the listener is attached, so it does not call showTab.
        // restoreTab later shows the checked tab.
        if (goToPacks) segmentedGroup.check(ResourceIds.packsRB);
        segmentedGroup.setOnCheckedChangeListener(this::onTabChanged);

        myTariffFragment = (TPMyTariffFragment) getFragment(ResourceIds.tariffFragment);
        packsFragment = (TPPacksFragment) getFragment(ResourceIds.packsFragment);

        // The empty-state fragment stays hidden until onValueSelected shows it.
        emptyPageFragment = (EmptyStateFragment) getFragment(ResourceIds.empty_page_fragment);
        emptyPageFragment.hideView();

    }

    private void showTariffPage() {
        myTariffFragment.removeSelf();
        packsFragment.removeFragment();
    }

    private void showPacksPage() {
        myTariffFragment.removeFragment();
        packsFragment.removeSelf();
    }

    /**
     * If the subscription is not prepaid mobile, the screen closes instead of showing a tab.
     */
    private void restoreTab() {
        if ( SubscriptionManager.getInstance(this).isPrepaidMobile()) {
            int checkId = segmentedGroup.getCheckedRadioButtonId();
            showTab(checkId);
        } else {
            finish();
        }
    }

    @Override
    public void onNavigation(NavigationRequest request) {
        super.onNavigation(request);

        // Checking a radio button triggers onTabChanged. A target is marked done only once
        // segmentedGroup exists, so earlier requests are left undone. If a request names both
        // targets, the packs tab ends up checked.
        if (request.hasDest(NavigationTarget.TARIFF_OPTIONS_PREPAID)) {
            if (segmentedGroup != null) {
                segmentedGroup.check(ResourceIds.tariffRB);
                request.setDone(NavigationTarget.TARIFF_OPTIONS_PREPAID);
            }
        }
        if (request.hasDest(NavigationTarget.DATA_OPTIONS_PREPAID)) {
            if (segmentedGroup != null) {
                segmentedGroup.check(ResourceIds.packsRB);
                request.setDone(NavigationTarget.DATA_OPTIONS_PREPAID);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The extra is removed after use so that later resumes do not reset the tab the user
        // chose. An unrecognised value is ignored but still removed.
        if (getIntent().hasExtra("EXTRA_PAGE")) {
            if ("EXTRA_BOOKABLE_PACKS".equals(getIntent().getStringExtra("EXTRA_PAGE"))) {
                segmentedGroup.check(ResourceIds.packsRB);
            } else if ("EXTRA_TARIFF".equals(getIntent().getStringExtra("EXTRA_PAGE"))) {
                segmentedGroup.check(ResourceIds.tariffRB);
            }
            // remove data after first use
            getIntent().removeExtra("EXTRA_PAGE");
        }
    }

    @Override
    public void onUpdateData(boolean reload) {
        super.onUpdateData(reload);
        // The checked tab is restored before any pending navigation is applied.
        restoreTab();

        applyPendingNavigation();
    }

    @Override
    public void onValueSelected(String value) {
        // packs tab is selected: hide the packs and show the empty state
        if (null != value && value.equalsIgnoreCase("pack")) {
            int checkId = segmentedGroup.getCheckedRadioButtonId();
            if (checkId == ResourceIds.packsRB) {
                packsFragment.removeFragment();
                emptyPageFragment.showView();
            }
        }
    }
}
