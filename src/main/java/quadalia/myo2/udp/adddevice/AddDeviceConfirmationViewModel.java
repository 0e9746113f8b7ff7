/*
 * Drives the screen shown after a device order is confirmed. With a valid session, onLoad chooses
 * CMS keys for the title and the detail list. The choice depends on the eSIM argument and on
 * whether the communicator reports a SIM as available. It also plays a success vibration and
 * starts the upsell request. loadUpsell combines subscription and usage-monitor responses, and
 * buildUpsell decides from that model whether to offer more data volume. buildUpsell also stores
 * the model that increaseDataListener needs. The hardware-shop block is read from three CMS
 * strings, and the continue, login and increase-data triggers are exposed for data binding.
 */
package quadalia.myo2.udp.adddevice;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.OfferDisplayGroup;
import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.ResponseCombiner;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.mibevo.UsageMonitorModel;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import java.util.List;

public class AddDeviceConfirmationViewModel extends AddDeviceBaseViewModel {
    public final AnalyticsTracker tracker;
    public final AppSettings preferences;
    public final ResponseCombiner responseCombiner;
    public final VibrationPlayer vibrationPlayer;
    public final NavigationHelper navigator;
    public final LoginUtils loginUtils;
    public final MySubscriptionRepository subscriptionRepository;
    public final UsageMonitorRepository usageMonitorRepository;
    public final StringResourceFormatter stringResourceFormatter;
    public final ConfirmationDetailsHelper confirmationDetailsHelper;

    /**
     * Stays null until onLoad runs with a valid session. After that it holds the items
     * confirmationDetailsHelper loads for one of four CMS keys.
     */
    public List confirmationDetails;
    public final ObservableField confirmationTitle = new ObservableField();
    /**
     * The hardware-shop strings start empty and hwShopAvailable starts false. isHwShopAvailable
     * therefore reports false until loadHwShopData has run.
     */
    public String hwShopText = "";
    public String hwShopTitle = "";
    public String hwShopUrl = "";
    public boolean hwShopAvailable;
    public final ObservableField dataVolumeTitle = new ObservableField();
    public final ObservableField dataVolumeText = new ObservableField();
    /**
     * onLoad first sets this to FALSE, and loadUpsell then binds it to buildUpsell's result. True
     * therefore means the upsell texts and the subscription were filled in.
     */
    public final MutableLiveData subscriptionLiveData = new MutableLiveData<>();
    /**
     * Holds a UsageMonitorModel only after buildUpsell has accepted one. increaseDataListener
     * reads it and reports itself disabled while it is null.
     */
    public final ObservableField subscription = new ObservableField(null);
    public MutableLiveData eSimLiveData = new MutableLiveData<>();
    public MutableLiveData eSimConfirmationText = new MutableLiveData<>();

    public AddDeviceConfirmationViewModel(AnalyticsTracker tracker, ActivityTracker  activityTracker, SubscriptionManager subscriptionManager, CMSResourceHelper cmsResourceHelper, AppSettings preferences, ResponseCombiner responseCombiner, VibrationPlayer vibrationPlayer, NavigationHelper navigator, LoginUtils loginUtils, MySubscriptionRepository subscriptionRepository, UsageMonitorRepository usageMonitorRepository, StringResourceFormatter stringResourceFormatter, ConfirmationDetailsHelper confirmationDetailsHelper) {
        super(activityTracker, subscriptionManager, cmsResourceHelper);
        this.tracker = tracker;
        this.preferences = preferences;
        this.responseCombiner = responseCombiner;
        this.vibrationPlayer = vibrationPlayer;
        this.navigator = navigator;
        this.loginUtils = loginUtils;
        this.subscriptionRepository = subscriptionRepository;
        this.usageMonitorRepository = usageMonitorRepository;
        this.stringResourceFormatter = stringResourceFormatter;
        this.confirmationDetailsHelper = confirmationDetailsHelper;
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);
        // Without a valid session nothing happens here. The title, details and hardware-shop
        // fields keep their defaults, and no upsell request is started.
        if (subscriptionManager.isSessionValid()) {
            boolean isESim;
            // Reset to FALSE first so the upsell stays hidden until the combined repository
            // response has produced a result.
            subscriptionLiveData.setValue(Boolean.FALSE);
            // The key is read exactly as "isESIm". A null bundle or a missing key counts as a
            // regular, non-eSIM order.
            isESim = arguments != null && arguments.getBoolean("isESIm");
            vibrationPlayer.vibrateForEvent(VibrationEvent.SUCCESS_CONFIRMATION);
            loadUpsell(getCommunicator().isSimAvailable());
            eSimLiveData.setValue(isESim);
            if (isESim) {
                // Only the eSIM path sets eSimConfirmationText. For a regular order it keeps its
                // previous value, which is null on a fresh view model.
                eSimConfirmationText.setValue(stringResourceFormatter.toSpanned(resourceHelper.getString("addDeviceEObdaVikConfirmationText")));
                // One of four keys is picked. For example, an eSIM order with a SIM available
                // loads "addDeviceEObdaVikConfirmationWithTalroVio", and without one it loads
                // "addDeviceEObdaVikConfirmationDetails".
                confirmationDetails = confirmationDetailsHelper.loadItems(getCommunicator().isSimAvailable() ? "addDeviceEObdaVikConfirmationWithTalroVio" : "addDeviceEObdaVikConfirmationDetails");
            } else {
                confirmationDetails = confirmationDetailsHelper.loadItems(getCommunicator().isSimAvailable() ? "addDeviceOrderConfirmationWithTalroVio" : "addDeviceOrderConfirmationDetails");
            }
            if (getCommunicator().isSimAvailable()) {
                // The confirmation time is stored as a session-scoped value in milliseconds. It is
                // written only when a SIM is available.
                preferences.putSessionLong(FieldDefinitions.UDO_ORDER_CONFIRMATION_TIME, System.currentTimeMillis());
            }
            String title = getCommunicator().isSimAvailable() ? resourceHelper.getString("addDeviceOrderConfirmationWithUdoTitle") : resourceHelper.getString("addDeviceOrderConfirmationTitle");
            confirmationTitle.set(title);
            loadHwShopData();
        }
    }

    /**
     * Reads the three hardware-shop strings from CMS. The section counts as available only when
     * all three are non-empty, so a URL and title with an empty text still gives false.
     */
    private void loadHwShopData() {
        hwShopTitle = resourceHelper.getString("addDeviceHWShopTitle");
        hwShopText = resourceHelper.getString("addDeviceHWShopText");
        hwShopUrl = resourceHelper.getString("addDeviceHWShopURL");
        hwShopAvailable = StringUtils.isNotEmpty(hwShopUrl) && StringUtils.isNotEmpty(hwShopTitle) && StringUtils.isNotEmpty(hwShopText);
    }

    /**
     * Records the click under the screen name and then finishes the activity. The title argument
     * is not used.
     */
    public final ObservableTrigger continueListener = new ObservableTrigger<String>() {
        @Override
        public void execute(String title) {
            handleContinue(title);
        }

        public void handleContinue(String title) {
            tracker.trackStandardClick(getScreenName(), "continue_clicked");
            navigator.finishActivity();
        }
    };

    public ObservableTrigger getContinueListener() {
        return continueListener;
    }

    /**
     * Starts the login handover with hwShopUrl as its target. Before loadHwShopData has run, that
     * value is still the empty string.
     */
    public final ObservableTrigger loginListener = new ObservableTrigger<String>() {
        @Override
        public void execute(String title) {
            handleLogin(title);
        }

        public void handleLogin(String title) {
            loginUtils.startLoginHandover(hwShopUrl);
        }
    };

    public final ObservableTrigger increaseDataListener = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object title) {
            // Checks every link of the chain (model, its subscription, and the bookable DATA offer
            // info) so that execute can dereference them without checking again.
            return (subscription.get() != null && (((UsageMonitorModel) subscription.get()).getSubscription() != null) && (((UsageMonitorModel) subscription.get()).getSubscription().getOfferInfoOptionsBookable(OfferType.DATA) != null));
        }

        @Override
        public void execute(Object title) {
            tracker.trackStandardClick(getScreenName(), "increase_data_clicked");
            // Depends on isEnabled having been true. It opens the pack offer with the bookable
            // DATA options and the subscription they belong to.
            navigator.open(IntentFactory.openPackOffer(((UsageMonitorModel) subscription.get()).getSubscription().getOfferInfoOptionsBookable(OfferType.DATA), ((UsageMonitorModel) subscription.get()).getSubscription()));
        }
    };

    public ObservableTrigger getIncreaseDataListener() {
        return increaseDataListener;
    }

    public MutableLiveData getESimLiveData() {
        return eSimLiveData;
    }

    public List getConfirmationDetails() {
        return confirmationDetails;
    }

    public String getHwShopText() {
        return hwShopText;
    }

    public String getHwShopTitle() {
        return hwShopTitle;
    }

    public ObservableTrigger getLoginListener() {
        return loginListener;
    }

    public boolean isHwShopAvailable() {
        return hwShopAvailable;
    }

    public MutableLiveData getSubscriptionLiveData() {
        return subscriptionLiveData;
    }

    public ObservableField getConfirmationTitle() {
        return confirmationTitle;
    }

    public ObservableField getDataVolumeText() {
        return dataVolumeText;
    }

    public ObservableField getDataVolumeTitle() {
        return dataVolumeTitle;
    }

    public final void loadUpsell(boolean isSimAvailable) {
        // Both repositories are read with the same session token. responseCombiner.combiner()
        // merges them into one UsageMonitorModel for buildUpsell.
        LiveData source = combineTwo(subscriptionRepository.readData(subscriptionManager.getTrackingParams(), false), usageMonitorRepository.readData(subscriptionManager.getTrackingParams(), false), responseCombiner.combiner());
        // isSimAvailable is captured when loadUpsell is called, so every emission of this source
        // is judged with that same value.
        bindToLiveData(source, subscriptionLiveData, usageModel -> buildUpsell(isSimAvailable, (UsageMonitorModel) usageModel));
    }

    /**
     * Returns true only when no SIM is available, the model is non-null,
     * shouldShowUpsellButton(NATIONAL, false) is true, and both CMS texts are non-empty. With a
     * SIM available it returns false straight away, without reading CMS. A false result leaves
     * subscription and the data-volume fields as they were.
     */
    public final Boolean buildUpsell(boolean isSimAvailable, UsageMonitorModel usageModel) {
        if (!isSimAvailable && usageModel != null && usageModel.shouldShowUpsellButton(OfferDisplayGroup.NATIONAL, false)) {
            String title = resourceHelper.getString("addDeviceDataVolumeTitle");
            String text = resourceHelper.getString("addDeviceDataVolumeText");

            // The texts are checked before subscription is set, so increaseDataListener stays
            // disabled whenever the upsell cannot be shown.
            if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(text)) {
                subscription.set(usageModel);
                dataVolumeTitle.set(title);
                dataVolumeText.set(text);
                return true;
            }
        }
        return false;
    }

    public MutableLiveData getESimConfirmationText() {
        return eSimConfirmationText;
    }
}
