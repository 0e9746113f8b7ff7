/*
 * Resolves the hotline phone number for the current contract and turns a button press into a dial
 * intent. loadHotlineNumber reads hotline info from the repository with the contract's tracking
 * params and maps the response to the full number. buildCallActionWithCallbacks binds a trigger to
 * that number and to the load service's closed flag. When the trigger fires, onNumberLoaded reads
 * the number then held: a number goes through handleHotlineCall and trackAndDial to a click event
 * and an ACTION_DIAL activity, and no number leads to an alert with a single OK button.
 */
package quadalia.myo2.help.hotline;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import app.resources.StringResourceIds;

import app.base.nav.LiveDataMediators;

import app.params.ParamSet;

import dialogs.DialogService;

import email.HotlineInfo;

import analytics2.AnalyticsTracker;

import app.feature.FeatureManager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import java9.util.Optional;

public class HotlineCallHelper {

    public final ActivityTracker activityProvider;
    public final CMSResourceHelper cmsResources;
    public final DialogService dialogService;
    public final StringResourceFormatter stringResources;
    public final AnalyticsTracker tracker;
    public final SubscriptionManager contractInfo;
    public final HotlineRepository dataRepository;
    public final HotlineLoadService hotlineService;
    public final FeatureManager featureManager;

    public HotlineCallHelper(ActivityTracker activityProvider,
                             CMSResourceHelper cmsResources,
                             DialogService dialogService,
                             StringResourceFormatter stringResources,
                             AnalyticsTracker tracker,
                             SubscriptionManager contractInfo,
                             HotlineRepository dataRepository,
                             HotlineLoadService hotlineService,
                             FeatureManager featureManager) {
        this.activityProvider = activityProvider;
        this.cmsResources = cmsResources;
        this.dialogService = dialogService;
        this.stringResources = stringResources;
        this.tracker = tracker;
        this.contractInfo = contractInfo;
        this.dataRepository = dataRepository;
        this.hotlineService = hotlineService;
        this.featureManager = featureManager;
    }

    /**
     * The mapped LiveData carries the number string, or null when the response is absent or not
     * successful.
     */
    public final LiveData loadHotlineNumber() {
        ParamSet params = contractInfo.getTrackingParams();
        LiveData response = dataRepository.readData(params, true);
        return LiveDataMediators.mapSource(response, resp -> extractPhoneNumber((ApiResponse) resp));
    }

    /**
     * A successful response is cast to HotlineInfo and its full number taken, so success requires
     * HotlineInfo data with a phone number; any other response gives null.
     */
    public static String extractPhoneNumber(ApiResponse response) {
        String number = null;
        if (response != null && response.isSuccessful()) {
            HotlineInfo data = (HotlineInfo) response.getData();
            number = data.getHotlinePhoneNumber().getFullNumber();
        }
        return number;
    }

    /**
     * Contract kinds are checked in a fixed order: isMobile, then isPrepaidMobile, then
     * isJalveNix. The CMS text for the first match is returned, and a contract matching none gives
     * null.
     */
    public String getHotlineLabel() {
        if (contractInfo.isMobile()) {
            return cmsResources.getString("hotline_postpaid_mobile");
        }
        if (contractInfo.isPrepaidMobile()) {
            return cmsResources.getString("hotline_prepaid_mobile");
        }
        if (contractInfo.isJalveNix()) {
            return cmsResources.getString("hotline_postpaid_jalvenix");
        }
        return null;
    }

    public ObservableTrigger buildCallAction(String trackingLabel) {
        // Same as the callback variant, with both handler arguments null.
        return buildCallActionWithCallbacks(trackingLabel, null, null);
    }

    public ObservableTrigger buildCallActionWithCallbacks(String trackingLabel,
                                                          String cancelHandler,
                                                          String yesHandler) {
        // hotline button click handler
        LiveData callBlockedData = hotlineService.getClosedFlag();
        // The trigger is bound to this number LiveData and the closed flag, and the lambda
        // captures the same number LiveData so that it reads its value only when the trigger
        // fires.
        LiveData hotlineNumber = loadHotlineNumber();
        return new FilteredTrigger((input) ->
                onNumberLoaded(hotlineNumber, cancelHandler, yesHandler, trackingLabel, input))
                .bindLiveData(hotlineNumber, callBlockedData);
    }

    public final void trackAndDial(String trackingLabel, String hotlineNumber) {
        // The click is tracked before dialing, so the event is sent even when the number is empty
        // and nothing is dialed.
        tracker.trackStandardClick(trackingLabel, "home_hotline_call_linkout");
        dialNumberIfPresent(hotlineNumber);
    }

    public final void onNumberLoaded(LiveData hotlineNumber,
                                String cancelHandler,
                                String yesHandler,
                                String trackingLabel,
                                Object input) {
        // The value is read at fire time; if the load has not delivered yet or failed, it is null
        // and the no-data dialog is shown instead of dialing.
        Optional<String> numberSet = Optional.ofNullable((String) hotlineNumber.getValue());
        numberSet.ifPresentOrElse((number) ->onHotlineSelected(cancelHandler, yesHandler, trackingLabel, number),
                this::showNoDataDialog);
    }

    public final void onHotlineSelected(String cancelHandler, String yesHandler, String trackingLabel, String hotlineNumber){
        handleHotlineCall(hotlineNumber, cancelHandler, yesHandler, trackingLabel);
    }

    public void handleHotlineCall(String hotlineNumber, String cancelHandler, String yesHandler, String trackingLabel) {
        StringUtils.isNotEmpty(hotlineNumber);
        trackAndDial(trackingLabel,hotlineNumber);
    }

    public final void dialNumberIfPresent(String hotlineNumber){
        // A null or empty number ends here without any feedback; otherwise dialing runs through
        // dialogService.runIfPhoneSupported.
        if(StringUtils.isEmpty(hotlineNumber)) {
            return;
        }
        dialogService.runIfPhoneSupported(() -> dialNumber(hotlineNumber));
    }

    public final void dialNumber(String hotlineNumber) {
        // The URI text comes from a string resource with the number substituted, so the resource
        // template sets the scheme; the number is not prefixed here.
        String raw = stringResources.formatString(StringResourceIds.generic_call_hotline_show_number_text, hotlineNumber);
        Uri uri = Uri.parse(raw);
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, uri);
        activityProvider.getCurrentContext().startActivity(dialIntent);
    }

    public void showNoDataDialog() {
        // Uses whatever context the activity tracker reports as current; the alert is cancelable
        // and its only button is the OK label in the negative slot.
        Context context = activityProvider.getCurrentContext();
        String msg = stringResources.formatString(StringResourceIds.HelpContact_No_Data_Message);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg);
        String title = stringResources.formatString(StringResourceIds.HelpContact_Hotline_Alert_Title);
        builder.setTitle(title).setCancelable(true);
        String label = stringResources.formatString(StringResourceIds.Generic_MsgButtonOK);
        builder.setNegativeButton(label, HotlineCallHelper::onDialogOk).show();
    }


    /**
     * No action is needed, because pressing an AlertDialog button already dismisses the dialog.
     */
    public static void onDialogOk(DialogInterface dialog, int button) {
    }

    public void onHotlineClicked(String hotLineTrackingText, String trackingLabel){
        // The first argument is passed on as the number to dial, with both handlers null.
        handleHotlineCall(hotLineTrackingText, null, null, trackingLabel);
    }


}
