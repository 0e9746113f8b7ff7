/*
 * Shows mobile usage with a national tab and a roaming tab, and places hint alerts above it.
 * onCreateView wires the tab group and both child fragments and starts with the tabs hidden.
 * onAllDataLoaded later builds a UsageMonitorModel, decides whether the roaming tab is shown,
 * marks which usage is above 80 percent and selects the checked tab. Every tab change goes through
 * selectTab, which refreshes the 80 percent hint and switches the child fragments. onDataLoaded
 * separately adds 5G messages behind a feature flag, and postSilentRefresh closes both stored
 * alerts and hides the tabs until the next data load.
 */
package quadalia.myo2.mibevo;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.NavigationTarget;
import quadalia.myo2.app_navigation.NavigationRequest;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.utils.StringUtils;

import app.subscription.model.ManagementAction;
import app.subscription.model.SubscriptionPack;

import app.usage3.UsageSubscription;

import app.feature.FeatureFlag;

import analytics2.AnalyticsTracker;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.core.HitogoContainer;

public class UsageMobileFragment extends AbstractMibeVoFragment {

    /**
     * Same child fragment as nationalFragment, held with its concrete type so refreshUsageTab can
     * call its methods.
     */
    public MobileUsageNationalFragment nationalUsageFragment;
    public MobileUsageRoamingFragment roamingUsageFragment;
    public RadioGroup tabGroup;
    public RadioButton dataRadio;
    public RadioButton roamingRadio;
    public BaseNavFragment nationalFragment;
    public BaseNavFragment roamingFragment;
    public View rootView;

    /**
     * Set by onAllDataLoaded and read by updateUsageHint to choose which hint to show.
     */
    public boolean roamingOver80;
    public boolean nationalOver80;

    /**
     * 5G hint alert, closed and cleared by postSilentRefresh.
     */
    public Alert usageAlert;
    /**
     * Current 80 percent hint. It is closed before a new one is shown and on silent refresh.
     */
    public Alert usageHintAlert;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls and reused, while the listeners and child lookups
        // below run every time.
        if (rootView == null) {
            rootView = inflater.inflate(
                    LayoutIds.o2theme_usage_mobile,
                    container,
                    false
            );

        }

        tabGroup = (RadioGroup) rootView.findViewById(ResourceIds.usageTabGroup);
        tabGroup.setOnCheckedChangeListener(this::onTabChanged);

        dataRadio = (RadioButton) rootView.findViewById(ResourceIds.usageDataRB);
        dataRadio.setOnClickListener(this::onStartpageInternetClicked);
        roamingRadio = (RadioButton) rootView.findViewById(ResourceIds.usageDataRoamingRB);
        roamingRadio.setOnClickListener(this::onRoamingInternetClicked);

        nationalFragment = (BaseNavFragment) findChildFragment(ResourceIds.usageNationalFragment);
        roamingFragment = (BaseNavFragment) findChildFragment(ResourceIds.usageRoamingFragment);

        // These lookups use the same ids as above, so each pair of fields points to one fragment
        // object.
        nationalUsageFragment = (MobileUsageNationalFragment) findChildFragment(ResourceIds.usageNationalFragment);
        roamingUsageFragment = (MobileUsageRoamingFragment) findChildFragment(ResourceIds.usageRoamingFragment);

        // Tabs start hidden until onAllDataLoaded knows whether roaming applies.
        hideTabs();

        return rootView;
    }

    public final void onTabChanged(RadioGroup group, int checkedId) {
        selectTab(checkedId);
    }

    private void onStartpageInternetClicked(View view) {
        AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "startpage_internet");
    }

    public final void onRoamingInternetClicked(View view) {
        AnalyticsTracker.getInstance(getHostActivity()).trackCustomEvent(getTrackingScreenName(), "startpage_roaming_internet");
    }

    @Override
    public void postNavigationAction(NavigationRequest dest) {
        super.postNavigationAction(dest);
        if (tabGroup != null) {
            if (dest.hasDest(NavigationTarget.UM_NATIONAL)) {
                tabGroup.check(ResourceIds.usageDataRB);
                dest.setDone(NavigationTarget.UM_NATIONAL);
            } else if (dest.hasDest(NavigationTarget.UM_INTERNATIONAL)) {
                tabGroup.check(ResourceIds.usageDataRoamingRB);
                dest.setDone(NavigationTarget.UM_INTERNATIONAL);
            }
        }
    }

    @Override
    public void postSilentRefresh() {
        super.postSilentRefresh();
        if (usageAlert != null) {
            usageAlert.close();
            usageAlert = null;
        }
        if (usageHintAlert != null) {
            usageHintAlert.close();
            usageHintAlert = null;
        }
        hideTabs();
    }

    @Override
    public void onDataLoaded(Subscription mobile, Customer customer) {
        // The reset message is shown at most once, since showCounterResetMessage stores the shown
        // flag. The 5G hint needs the feature flag, a SIM not marked SA capable, isBalerionTariff
        // and an O2O0960 pack.
        boolean isNotified = AppSettings.getInstance(requireActivity()).getBoolean(FieldDefinitions.FIVEG_UPGRADE_COUNTER_RESET_MSG_SHOWN);
        if (featureFlags.isEnabled(FeatureFlag.SR_214345_5G_UPGRADE) && !isNotified && isBalerionTariff()) {
            showCounterResetMessage();
        }
        if (featureFlags.isEnabled(FeatureFlag.SR_214345_5G_UPGRADE) && !hasFiveGSACapable(mobile) && isBalerionTariff() && hasO2O0960Pack(mobile)) {
            showFiveGHint(customer);
        }
    }

    public final void showCounterResetMessage() {
        // The shown flag is written before the dialog appears, so leaving without tapping OK still
        // counts as shown.
        AppSettings.getInstance(requireActivity()).putBoolean(FieldDefinitions.FIVEG_UPGRADE_COUNTER_RESET_MSG_SHOWN, true);
        String message = CMSResourceHelper.getInstance(getHostActivity()).getFormattedString("fiveGSACapable", "counter_reset_msg");
        new AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(StringResourceIds.Generic_Ok, UsageMobileFragment::dismissDialog)
                .show();
    }

    /**
     * Matches any service item code that contains the text, not only exact codes.
     */
    public final boolean hasO2O0960Pack(Subscription mobile) {
        for (SubscriptionPack pack : mobile.getPacks()) {
            if (pack.getServiceItemCode().contains("O2O0960")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first non-null SIM with a non-null flag decides. For SIMs [null, "no", "YES"] the
     * result is false. With no such SIM the result is also false.
     */
    private boolean hasFiveGSACapable(Subscription mobile) {
        for (SimCard sim : mobile.getSubTypeModel().getSimcardInfos()) {
            if (sim != null && sim.getFiveGSACapable() != null) {
                return sim.getFiveGSACapable().equalsIgnoreCase("YES");
            }
        }
        return false;
    }

    public final void showFiveGHint(Customer customer) {
        String headsUpMessage;
        // Customer types PERSONENHAFTER or PRIVAT, in any letter case, get the private text. Other
        // customers get the business text unless CUSTOMER_SHOW_DATA is forbidden. A null customer
        // or a forbidden use case shows nothing.
        if (customer != null && customer.getCustomerType() != null && (customer.getCustomerType().equalsIgnoreCase("PERSONENHAFTER") || customer.getCustomerType().equalsIgnoreCase("PRIVAT"))) {
            headsUpMessage = getCmsResource("fiveGSACapable", "private_customer_hint_new");
        } else if (customer != null && !getNavData().hasForbiddenUseCase(ManagementAction.CUSTOMER_SHOW_DATA)) {
            headsUpMessage = getCmsResource("fiveGSACapable", "business_customer_hint_new");
        } else {
            return;
        }

        ViewAlertBuilder builder = (ViewAlertBuilder) AlertManager.create((HitogoContainer) getHostActivity())
                .asViewAlert()
                .withAnimations()
                .asLayoutChild()
                .setTitle(getString(StringResourceIds.Generic_MsgTitleHint))
                .addText(headsUpMessage)
                .asLayoutChild()
                .withAnimations()
                .setState(AlertLevel.HINT);

        // Closing hands the alert to the home controller through showNextAlert; the second button
        // opens the CMS link.
        builder.addButton(AlertManager.create(this)
                .asCloseButton()
                .setButtonListener(
                        this::showNextAlert)
                .build());

        builder.addButton(AlertManager.create(this)
                .asViewButton()
                .setView(ResourceIds.button_link)
                .addText(getCmsResource("fiveGSACapable", "fiveGPlus_hyperlink_text"))
                .setButtonListener(
                        this::openFiveGPlusLink)
                .build());

        usageAlert = builder.build();
        builder.show();
    }

    /**
     * Empty body; the AlertDialog closes itself after a button press.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
    }

    /**
     * The URL comes from the CMS key fiveGPlus_hyperlink_url and is opened with ACTION_VIEW.
     */
    public final void openFiveGPlusLink(Alert alert, Object o) {
        String fiveGPlusLink = getCmsResource("fiveGSACapable", "fiveGPlus_hyperlink_url");
        Intent internetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fiveGPlusLink));
        startActivity(internetIntent);
    }

    public final void showNextAlert(Alert alert, Object o) {
        // The alert is passed on only in HomeActivity; elsewhere the click does nothing more here.
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            BaseNavDrawerActivity activity = (BaseNavDrawerActivity) getHostActivity();
            activity.getController().showNext(alert);
        }
    }

    @Override
    public void onAllDataLoaded(Subscription subscription, UsageSubscription usage, Customer customer) {
        // A deactivated subscription reports failure code 6 and hides the whole view, skipping tab
        // setup, alerts and navigation.
        if (subscription != null && subscription.isDeactivated()) {
            handleRequestFailed(6);
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        UsageMonitorModel model = new UsageMonitorModel(subscription, usage);

        // Roaming is checked first, so when both exceed 80 percent only roamingOver80 is set in
        // this call.
        if (model.roamingUsageMoreThanEightyPercentage()) {
            roamingOver80 = true;
        } else if (model.nationalUsageMoreThanEightyPercentage()) {
            nationalOver80 = true;
        }
        if (model.shouldShowRoamingGroup()) {
            dataRadio.setText(model.getNationalGroupTitle());
            roamingRadio.setText(model.getRoamingGroupTitle());
            roamingRadio.setVisibility(View.VISIBLE);
            tabGroup.setVisibility(View.VISIBLE);
        } else {
            roamingRadio.setVisibility(View.GONE);
            // A checked roaming tab is moved back to national before hiding, so the selectTab call
            // below shows national data; check also fires onTabChanged.
            if (tabGroup.getCheckedRadioButtonId() == ResourceIds.usageDataRoamingRB) {
                tabGroup.check(ResourceIds.usageDataRB);
            }
            tabGroup.setVisibility(View.GONE);
        }
        selectTab(tabGroup.getCheckedRadioButtonId());

        if (model.isCurrentBillCyclePackActivated()) {
            showPackChangeAlert();
        }
        // Pending navigation is applied last, once the tabs match the loaded data.
        applyPendingNavigation();
    }

    /**
     * Shows nothing unless both CMS strings are non-empty. In HomeActivity the alert gets the
     * close button and priority 7; elsewhere it is only dismissible.
     */
    public final void showPackChangeAlert() {
        String title = getCmsString("packChangeAlertTitle");
        String text = getCmsString("packChangeAlertText");

        if (StringUtils.isNotEmpty(text) && StringUtils.isNotEmpty(title)) {
            Button closeButton = AlertManager.create(this)
                    .asCloseButton()
                    .setButtonListener(
                            this::showHomeNextAlert)
                    .build();

            ViewAlertBuilder builder = AlertManager.create((HitogoContainer) getHostActivity())
                    .asViewAlert();

            builder.withAnimations()
                    .setTitle(title)
                    .addText(text)
                    .asLayoutChild()
                    .setState(AlertLevel.HINT);

            if (getHostActivity() instanceof HomeActivity) {
                builder.asDismissible(closeButton)
                        .setPriority(7);
            } else {
                builder.asDismissible();
            }
            builder.show();
        }
    }

    /**
     * Same hand-over as showNextAlert, used by the pack change alert's close button.
     */
    public final void showHomeNextAlert(Alert alert, Object o) {
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            BaseNavDrawerActivity activity = (BaseNavDrawerActivity) getHostActivity();
            activity.getController().showNext(alert);
        }
    }

    /**
     * The hint is refreshed before the fragments switch. An id other than the two tab buttons
     * changes nothing.
     */
    public final void selectTab(int checkedId) {
        if (checkedId == ResourceIds.usageDataRB) {
            updateUsageHint(false);
            roamingFragment.removeFragment();
            nationalFragment.removeSelf();
        } else if (checkedId == ResourceIds.usageDataRoamingRB) {
            updateUsageHint(true);
            nationalFragment.removeFragment();
            roamingFragment.removeSelf();
        }
    }

    /**
     * Acts only when isUsagesAbove80 holds. The old hint is closed first, so a tab whose usage is
     * under 80 percent ends with no hint: for example, the national tab when only roamingOver80 is
     * set.
     */
    public void updateUsageHint(Boolean isRoaming) {
        if (isUsagesAbove80()) {
            if (usageHintAlert != null) {
                usageHintAlert.close();
                usageHintAlert = null;
            }

            if (nationalOver80 && !isRoaming) {
                showUsageHint(false);
            } else if (roamingOver80 && isRoaming) {
                showUsageHint(true);
            }
        }
    }

    /**
     * Text and button label come from the usagesAbove80 CMS section, with roaming or national keys
     * chosen by isRoaming. The button later refreshes the matching tab.
     */
    public final void showUsageHint(Boolean isRoaming) {
        String text;
        String buttonLabel;

        if (isRoaming) {

            text = getCmsResource(
                    "usagesAbove80",
                    "roaming_hint_text");

            buttonLabel = getCmsResource(
                    "usagesAbove80",
                    "roaming_hyperlink_text"
            );
        } else {
            text = getCmsResource(
                    "usagesAbove80",
                    "national_hint_text");

            buttonLabel = getCmsResource(
                    "usagesAbove80",
                    "national_hyperlink_text"
            );
        }

        ViewAlertBuilder builder = (ViewAlertBuilder) AlertManager.create((HitogoContainer) getHostActivity())
                .asViewAlert()
                .withAnimations()
                .asLayoutChild()
                .setTitle(getString(StringResourceIds.Generic_MsgTitleHint))
                .addText(text)
                .asLayoutChild()
                .withAnimations()
                .setState(AlertLevel.HINT);

        builder.addButton(AlertManager.create(this)
                .asViewButton()
                .setView(ResourceIds.button_link)
                .addText(buttonLabel)
                .setButtonListener(
                        (alert, o) -> showRoamingHintDelayed(isRoaming, alert, o))
                .build());

        // The built alert is kept so updateUsageHint and postSilentRefresh can close and clear it.
        usageHintAlert = builder.build();
        builder.show();
    }

    /**
     * Serves both tabs. refreshUsageTab runs 100 ms later on the looper of the calling thread.
     */
    public final void showRoamingHintDelayed(Boolean isRoaming, Alert alert, Object o) {
        new Handler().postDelayed(() -> refreshUsageTab(isRoaming), 100L);
    }

    /**
     * Roaming resets the roaming visualizer; national opens the details of the national fragment's
     * active pack.
     */
    public final void refreshUsageTab(Boolean isRoaming) {
        if (isRoaming) {
            roamingUsageFragment.resetVisualizer();
        } else {
            nationalUsageFragment.openPackDetails(nationalUsageFragment.getActivePack());
        }
    }

    /**
     * Also used by postSilentRefresh, so the tabs and both children stay removed until
     * onAllDataLoaded runs again.
     */
    private void hideTabs() {
        tabGroup.setVisibility(View.GONE);
        nationalFragment.removeFragment();
        roamingFragment.removeFragment();
    }
}
