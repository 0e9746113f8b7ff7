/*
 * Variant of MobileUsageFragment with the same national and roaming tab logic over its own layout
 * and child fragment ids, plus a pack exchange notice. onUpdateLayout hides everything for a
 * deactivated subscription. Otherwise it asks UsageAggregator whether to show the roaming tab,
 * syncs the visible fragment with the checked tab, and shows the notice when the current bill
 * cycle's pack is activated. Pending navigation is applied last.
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
import dialogs.AlertLevel;
import quadalia.myo2.alerts.AppAlert;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.NavDest;
import quadalia.myo2.app_navigation.NavIntent;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.utils.StringUtils;

import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.core.HitogoContainer;

public class MobileUsageNgFragment extends BaseMobileUsageFragment {
    public static final String TAG = "mobileUsageNgFrag";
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        // Inflated only once; later calls rebind listeners and fragment references on the same
        // view.
        if (mainLayout == null) {
            mainLayout = inflater.inflate(R.layout.o2theme_usage_ng_mobile, vg, false);
        }

        radioGroup = mainLayout.findViewById(R.id.usageTabGroup);
        // Both user taps and programmatic check() calls reach switchContent through this listener.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> switchContent(checkedId));
        radioButtonData = mainLayout.findViewById(R.id.usageDataRB);
        radioButtonData.setOnClickListener(v -> GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "startpage_internet"));
        radioButtonDataRoaming = mainLayout.findViewById(R.id.usageDataRoamingRB);
        radioButtonDataRoaming.setOnClickListener(v -> GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "startpage_roaming_internet"));

        // Must be assigned before initLayout, which hides these fragments.
        usageNationalFragment = (BaseNavFragment) getFragment(R.id.usageNgNationalFragment);
        usageRoamingFragment = (BaseNavFragment) getFragment(R.id.usageNgRoamingFragment);

        initLayout();

        return (mainLayout);
    }

    private void switchContent(int id) {
        // Ids other than the two tabs, such as -1 when nothing is checked, change neither
        // fragment.
        switch (id) {
            case R.id.usageDataRB:
                usageNationalFragment.show();
                usageRoamingFragment.hide();
                break;
            case R.id.usageDataRoamingRB:
                usageNationalFragment.hide();
                usageRoamingFragment.show();
                break;
        }
    }

    @Override
    public void onNavigation(@NonNull NavIntent navIntent) {
        super.onNavigation(navIntent);
        // Without a view no tab is checked, and the destination stays pending.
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
            // A deactivated subscription reports failure code 6 and hides the layout; neither the
            // tabs nor the notice are touched.
            this.genericRequestFailedHandling(6);
            mainLayout.setVisibility(View.GONE);
            return;
        }

        mainLayout.setVisibility(View.VISIBLE);
        UsageAggregator usageAggregator = new UsageAggregator(subscription, mibeVo);

        if (usageAggregator.shouldShowRoamingGroup()) {
            radioButtonData.setText(usageAggregator.getNationalGroupTitle());
            radioButtonDataRoaming.setText(usageAggregator.getRoamingGroupTitle());
            radioButtonDataRoaming.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
        } else { // hide the tab view and the international tab content
            radioButtonDataRoaming.setVisibility(View.GONE);
            // Falls back to the national tab; the check fires the listener, which updates the
            // fragments.
            if (radioGroup.getCheckedRadioButtonId() == R.id.usageDataRoamingRB) { // international tab is active
                radioGroup.check(R.id.usageDataRB);
            }
            radioGroup.setVisibility(View.GONE);
        }

        // Needed because initLayout may have hidden both fragments while the checked id stayed the
        // same.
        switchContent(radioGroup.getCheckedRadioButtonId());
        // Checked on every layout update, so the notice appears each time an update sees the pack
        // activated.
        if (usageAggregator.isCurrentBillCyclePackActivated()) {
            showPackExchangeConfirmationDialog();
        }

        // Runs after tab visibility is settled so pending navigation sees the final layout.
        applyPendingNavigation();
    }

    /**
     * Shows pack exchange confirmation dialog.
     */
    private void showPackExchangeConfirmationDialog() {
        String title = getCMSString("packChangeAlertTitle");
        String message = getCMSString("packChangeAlertText");
        // No alert is shown unless both CMS strings are non-empty.
        if (StringUtils.isNotEmpty(message) && StringUtils.isNotEmpty(title)) {
            // On click, the close button passes the alert to the drawer activity controller's
            // showNext, but only while the host activity is a HomeActivity.
            Button button = AppAlert.with(this)
                    .asCloseButton()
                    .setButtonListener((alert, alertData) -> {
                        if (getActivity() != null && getActivity() instanceof HomeActivity) {
                            ((BaseNavDrawerActivity) getActivityContext()).getController().showNext(alert);
                        }
                    }).build();
            // The activity context must be a HitogoContainer or this cast throws.
            ViewAlertBuilder builder = AppAlert.with((HitogoContainer) getActivityContext()).asViewAlert();
            builder.withAnimations()
                    .setTitle(title)
                    .addText(message)
                    .asLayoutChild()
                    .setState(AlertLevel.HINT);

            // Only inside HomeActivity does the alert get the custom close button and priority 7;
            // elsewhere it is dismissible with the default setup.
            if (getActivityContext() instanceof HomeActivity) {
                builder.asDismissible(button)
                        .setPriority(7);

            } else {
                builder.asDismissible();
            }
            builder.show();
        }
    }
}
