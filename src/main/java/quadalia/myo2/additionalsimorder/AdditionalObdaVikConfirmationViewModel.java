/*
 * Backs the order confirmation screen. On load it vibrates once for a successful confirmation,
 * then uses the isESim flag to choose eSIM or plastic CMS keys for the hint text and the
 * confirmation detail list, and loads an optional hardware-shop teaser. Two triggers handle the
 * buttons: one logs a click and opens the orders screen, the other starts a login handover to the
 * shop URL loaded in onLoad.
 */
package quadalia.myo2.additionalsimorder;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import java.util.List;

public class AdditionalObdaVikConfirmationViewModel extends AbstractAdditionalObdaVikFragment {
    public final MutableLiveData hint = new MutableLiveData();
    public List confirmationDetails;
    /**
     * The shop strings start empty so their getters return "" until loadHwShopDetails runs in
     * onLoad.
     */
    public String hwShopTitle = "";
    public String hwShopText = "";
    public String hwShopUrl = "";
    public boolean hwShopAvailable;
    public final AnalyticsTracker analyticsTracker;
    public final StringResourceFormatter stringResourceFormatter;
    public final NavigationHelper navigationHelper;
    public final ConfirmationDetailsHelper confirmationHelper;
    public final VibrationPlayer vibrationPlayer;
    public final LoginUtils loginUtils;
    /**
     * Same CMSResourceHelper instance the superclass stores in cmsResourceHelper.
     */
    public final CMSResourceHelper cmsResourceHelper2;

    public final ObservableTrigger toOrdersAction = new ObservableTrigger() {
        @Override
        public void execute(Object ignore) {
            // Logs the click under the current screen title with the label to_orders before
            // navigating.
            analyticsTracker.trackStandardClick(getScreenTitle(), "to_orders");
            navigationHelper.open(IntentFactory.openOrders());
        }
    };

    public final ObservableTrigger loginHandoverAction = new ObservableTrigger() {
        @Override
        public void execute(Object ignore) {
            // hwShopUrl is only filled by loadHwShopDetails, so before onLoad this passes an empty
            // string.
            loginUtils.startLoginHandover(hwShopUrl);
        }
    };

    public AdditionalObdaVikConfirmationViewModel(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, AnalyticsTracker analyticsTracker, StringResourceFormatter stringResourceFormatter, NavigationHelper navigationHelper, ConfirmationDetailsHelper confirmationHelper, VibrationPlayer vibrationPlayer, LoginUtils loginUtils, CMSResourceHelper cmsResourceHelper2) {
        super(activityTracker, subscriptionManager, cmsResourceHelper2);
        this.cmsResourceHelper2 = cmsResourceHelper2;
        this.analyticsTracker = analyticsTracker;
        this.stringResourceFormatter = stringResourceFormatter;
        this.navigationHelper = navigationHelper;
        this.confirmationHelper = confirmationHelper;
        this.vibrationPlayer = vibrationPlayer;
        this.loginUtils = loginUtils;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        // Must run first: it sets the communicator and throws if the current context does not
        // implement AdditionalObdaVikCommunicator.
        super.onLoad(savedInstanceState);
        vibrationPlayer.vibrateForEvent(VibrationEvent.SUCCESS_CONFIRMATION);

        // A null bundle or a missing isESim entry both give false, so the plastic-SIM keys are the
        // default; the key name matches the one written by AdditionalObdaVikDestinations.
        boolean isESim = savedInstanceState != null && savedInstanceState.getBoolean("isESim");
        // The CMS text is converted to spanned text before it is posted to the hint LiveData.
        hint.setValue(stringResourceFormatter.toSpanned(cmsResourceHelper2.getString(hintKeyFor(isESim))));
        confirmationDetails = confirmationHelper.loadItems(detailsKeyFor(isESim));

        loadHwShopDetails();
    }

    public MutableLiveData getHint() {
        return hint;
    }

    public List getConfirmationDetails() {
        return confirmationDetails;
    }

    public ObservableTrigger getToOrdersAction() {
        return toOrdersAction;
    }

    public boolean isHwShopAvailable() {
        return hwShopAvailable;
    }

    public final void loadHwShopDetails() {
        hwShopTitle = cmsResourceHelper2.getString("addDeviceHWShopTitle");
        hwShopText = cmsResourceHelper2.getString("addDeviceHWShopText");
        hwShopUrl = cmsResourceHelper2.getString("addDeviceHWShopURL");
        // The teaser shows only when URL, title and text are all non-empty; for example, a title
        // and text with an empty URL leave hwShopAvailable false.
        hwShopAvailable = StringUtils.isNotEmpty(hwShopUrl) && StringUtils.isNotEmpty(hwShopTitle) && StringUtils.isNotEmpty(hwShopText);
    }

    public String getHwShopText() {
        return hwShopText;
    }

    public ObservableTrigger getLoginHandoverAction() {
        return loginHandoverAction;
    }

    public String getHwShopTitle() {
        return hwShopTitle;
    }

    /**
     * true maps to the eSIM hint key and false to the plastic one; detailsKeyFor below follows the
     * same pattern for the detail list.
     */
    public final String hintKeyFor(boolean eSim) {
        return eSim ? "legacyObdaVikConfirmationHintESim" : "legacyObdaVikConfirmationHintPlastic";
    }

    public final String detailsKeyFor(boolean eSim) {
        return eSim ? "legacyObdaVikConfirmationDetailsESim" : "legacyObdaVikConfirmationDetailsPlastic";
    }
}
