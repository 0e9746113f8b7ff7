/*
 * Mobile usage screen showing national usage and, when UsageAggregator allows, a second roaming
 * tab. It swaps between two child fragments as the radio selection changes. The view is inflated
 * once and reused. initLayout hides everything until onUpdateLayout decides whether the tab group
 * is shown. Navigation intents for the national or international destination check the matching
 * tab and mark that destination done.
 */
package quadalia.myo2.mibevo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.NavDest;
import quadalia.myo2.app_navigation.NavIntent;

public class MobileUsageFragment extends BaseMobileUsageFragment {
    public static final String TAG = "mobileUsageFrag";
    private View mainLayout;
    private RadioGroup radioGroup;
    private RadioButton radioButtonData;
    private RadioButton radioButtonDataRoaming;

    private BaseNavFragment usageNationalFragment;
    private BaseNavFragment usageRoamingFragment;

    /**
     * Hides the tab group and both usage fragments; called on view creation and on subscription change.
     */
    private void initLayout() {
        radioGroup.setVisibility(View.GONE);
        usageNationalFragment.hide();
        usageRoamingFragment.hide();
    }

    /**
     * Unknown ids, such as -1 when no button is checked, leave both fragments unchanged.
     */
    private void switchContent(int id) {
        switch (id) {
            case R.id.usageDataRB:
                usageRoamingFragment.hide();
                usageNationalFragment.show();
                break;
            case R.id.usageDataRoamingRB:
                usageNationalFragment.hide();
                usageRoamingFragment.show();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        // Inflated only on the first call; later calls rebind listeners and fragment references on
        // the same view.
        if (mainLayout == null) {
            mainLayout = inflater.inflate(R.layout.o2theme_usage_mobile, vg, false);
        }

        radioGroup = mainLayout.findViewById(R.id.usageTabGroup);
        // Every change of selection, whether by the user or by check() in code, is routed through
        // switchContent.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> switchContent(checkedId));
        radioButtonData = mainLayout.findViewById(R.id.usageDataRB);
        radioButtonData.setOnClickListener(v -> GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "startpage_internet"));
        radioButtonDataRoaming = mainLayout.findViewById(R.id.usageDataRoamingRB);
        radioButtonDataRoaming.setOnClickListener(v -> GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "startpage_roaming_internet"));

        // Both fragments must be fetched before initLayout, which calls hide on them.
        usageNationalFragment = (BaseNavFragment) getFragment(R.id.usageNationalFragment);
        usageRoamingFragment = (BaseNavFragment) getFragment(R.id.usageRoamingFragment);

        initLayout();

        return (mainLayout);
    }

    @Override
    public void onNavigation(@NonNull NavIntent navIntent) {
        super.onNavigation(navIntent);
        // Before the view exists nothing is selected, and the destination is left pending.
        if (radioGroup != null) {
            if (navIntent.hasDest(NavDest.UM_NATIONAL)) {
                radioGroup.check(R.id.usageDataRB);
                navIntent.setDone(NavDest.UM_NATIONAL);
            } else if (navIntent.hasDest(NavDest.UM_INTERNATIONAL)) {
                radioGroup.check(R.id.usageDataRoamingRB);
                navIntent.setDone(NavDest.UM_INTERNATIONAL);
            }
        }
    }

    @Override
    public void onSubscriptionChanged() {
        super.onSubscriptionChanged();
        initLayout();
    }

    @Override
    protected void onUpdateLayout(@Nullable Subscription subscription, @NonNull MibeVo mibeVo) {
        if (subscription != null && subscription.isDeactivated()) {
            // A deactivated subscription reports through the shared failure handler with code 6
            // and hides the whole layout.
            this.genericRequestFailedHandling(6);
            mainLayout.setVisibility(View.GONE);
            return;
        }

        mainLayout.setVisibility(View.VISIBLE);
        // A null subscription is passed through to UsageAggregator unchanged.
        UsageAggregator usageAggregator = new UsageAggregator(subscription, mibeVo);

        if (usageAggregator.shouldShowRoamingGroup()) {
            radioButtonData.setText(usageAggregator.getNationalGroupTitle());
            radioButtonDataRoaming.setText(usageAggregator.getRoamingGroupTitle());
            radioButtonDataRoaming.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
        } else { // hide the tab view and the international tab content
            radioButtonDataRoaming.setVisibility(View.GONE);
            // Moves the selection back to national so the hidden roaming content is not left
            // showing. The check fires the listener and thus switchContent.
            if (radioGroup.getCheckedRadioButtonId() == R.id.usageDataRoamingRB) { // international tab is active
                radioGroup.check(R.id.usageDataRB);
            }
            radioGroup.setVisibility(View.GONE);
        }

        // Re-applies the checked tab, since initLayout may have hidden both fragments without the
        // selection changing.
        switchContent(radioGroup.getCheckedRadioButtonId());
        // Runs last, so a pending navigation acts on the final tab visibility.
        applyPendingNavigation();
    }
}
