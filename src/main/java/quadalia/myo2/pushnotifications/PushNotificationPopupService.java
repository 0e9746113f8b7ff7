/*
 * Decides when to show push-notification permission dialogs and records the user's answers in
 * per-subscription storage. There are two dialogs: a one-time teaser from
 * displayPushNotificationPopupOnce, which enables FCM on consent, and a CMS-configured permission
 * request driven by the public showPushNotificationPopup. For the second dialog, each visit to a
 * watched activity raises a per-screen view counter; the dialog appears once that count reaches
 * the configured threshold, or, after a decline, once enough days have passed. It stops appearing
 * once the grant flag reads true or two declines are stored. The button handlers write the grant
 * flag, decline date, decline count and marketing-permission value that these checks read later.
 */
package quadalia.myo2.pushnotifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.alerts.popups.ConfigurablePushNotificationPopup;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageEntry;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.utils.date.Days;

import java.util.Date;

import javax.inject.Inject;

import org.hitogo.alert.core.VisibilityListener;
import org.hitogo.alert.dialog.DialogAlert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;

public class PushNotificationPopupService {

    /**
     * Analytics screen name for the one-time teaser's events and for its registration-failure
     * event.
     */
    public static final String SCREEN_NAME = "esc_popup_push_notification_view";

    /**
     * CMS key whose resource becomes the href inserted into each "<a>" tag of the request dialog's
     * footnote.
     */
    private static final String FOOTNOTE_LINK_CMS_KEY = "datenschutzURL";
    /**
     * Once the stored decline count reaches this value, showPushNotificationPopup returns without
     * showing anything. For example, a count of 1 still allows the dialog, while 2 blocks it.
     */
    private static final int MAX_DECLINED_COUNT = 2;
    private final AlertService alertService;
    private final GATracker gaTracker;
    private final FcmSetupService fcmSetupService;
    private final DataStorage dataStorage;
    private final ActivityContextProvider contextProvider;
    private final CMSResourceHelper cmsResourceHelper;

    @Inject
    public PushNotificationPopupService(@NonNull ActivityContextProvider contextProvider,
                                        @NonNull AlertService alertService,
                                        @NonNull FcmSetupService fcmSetupService,
                                        @NonNull GATracker gaTracker,
                                        @NonNull DataStorage dataStorage,
                                        @NonNull CMSResourceHelper cmsResourceHelper) {
        this.contextProvider = contextProvider;
        this.alertService = alertService;
        this.fcmSetupService = fcmSetupService;
        this.gaTracker = gaTracker;
        this.dataStorage = dataStorage;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    /**
     * Registration runs asynchronously; the callback only logs failures along with their status
     * code, so a failed setup neither retries nor reaches the caller.
     */
    private void enableFCM() {
        fcmSetupService.setup(true, false, (response, enabled) -> {
            if (response.isError()) {
                gaTracker.trackEventExtraInfo(SCREEN_NAME, "push_notification_registration_failed", String.valueOf(response.getStatusCode()));
            }
        });
    }

    private void incrementViewCountFor(StorageEntry key) {
        // A missing counter counts as 0, so the first visit stores 1, and a stored 2 becomes 3.
        int count = dataStorage.hasSubscriptionValue(key) ? dataStorage.readSubscriptionInt(key) : 0;
        dataStorage.putSubscriptionInt(key, ++count);
    }

    /**
     * Shows the teaser only when wasShown is false. The shown flag is written from onShow, so if
     * the dialog is built but never displayed, it will be offered again next time.
     */
    public void displayPushNotificationPopupOnce() {

        if (wasShown()) {
            return;
        }

        // This event is sent before the dialog is built, so it counts attempts to show the teaser,
        // which can differ from actual displays.
        gaTracker.trackEvent(SCREEN_NAME, "push_notification_registration_popup_shown");

        // The close button has no listener, so dismissing the dialog records nothing beyond the
        // shown flag.
        Button alert_close = alertService.create()
                .asCloseButton()
                .setView(R.id.push_note_alert_close)
                .build();
        Button alert_yes = alertService.create()
                .asViewButton()
                .setView(R.id.push_note_alert_button_ok)
                .setButtonListener((alert, view) -> {
                    gaTracker.trackButtonClick(SCREEN_NAME, "esc_push_notification_allowed_clicked");
                    // FCM is enabled only from this button; the decline button below only logs the
                    // click and closes.
                    enableFCM();
                    alert.close();
                }).build();

        Button alert_no = alertService.create()
                .asViewButton()
                .setView(R.id.push_note_alert_button_cancel)
                .setButtonListener((alert, view) -> {
                    gaTracker.trackButtonClick(SCREEN_NAME, "esc_push_notification_denied_clicked");
                    alert.close();
                })
                .build();

        DialogAlertBuilder dialogAlertBuilder = (DialogAlertBuilder) alertService.create()
                .asDialogAlert()
                .setLayout(R.layout.o2theme_alert_early_selfcare_pushnotification_teaser)
                .addText(R.id.push_note_alert_title, R.string.early_selfCare_push_notes_popup_title)
                .addText(R.id.push_note_alert_subtitle, R.string.early_selfCare_push_notes_popup_subtitle)
                .addText(R.id.push_note_alert_text, R.string.early_selfCare_push_notes_popup_text)
                .addText(R.id.push_note_alert_footnote, R.string.early_selfCare_push_notes_popup_footer)
                .addButton(alert_yes, alert_no)
                .asDismissible(alert_close)
                .addVisibilityListener(new VisibilityListener<DialogAlert>() {
                    @Override
                    public void onShow(@Nullable DialogAlert alert) {
                        super.onShow(alert);
                        // Setting the flag here ties it to the dialog actually becoming visible
                        // rather than to the call that asked for it.
                        setAsShown();
                    }
                });

        dialogAlertBuilder.show();
    }

    @Nullable
    public PushNotificationRequestDialogContent getPermissionRequestDialogContent(
            @NonNull PushNotificationsRequestDialogConfig config,
            @NonNull SubscriptionType subscriptionType,
            @NonNull PushNotificationsRequestDialogConfig.ScreenName screenName) {

        // JALVENIX and PREPAID_MOBILE have their own content maps. Every other subscription type
        // falls through to the postpaid map. A screen with no entry yields null, and the caller
        // then shows nothing.
        switch (subscriptionType) {
            case JALVENIX:
                return config.getMyHandy().get(screenName.value);
            case PREPAID_MOBILE:
                return config.getPrepaid().get(screenName.value);
            default:
                return config.getPostpaid().get(screenName.value);
        }
    }

    @Nullable
    public PushNotificationsRequestDialogConfig getPermissionsRequestDialogConfig() {
        // Reads the config through the static CMSResourceHelper instance for the current activity
        // context, not through the injected cmsResourceHelper; the result may be null, which makes
        // showPushNotificationPopup return early.
        return CMSResourceHelper.getInstance(contextProvider.getContext()).getCMSObject("pushPermissionRequest", PushNotificationsRequestDialogConfig.class);
    }

    public boolean isPermissionDeclinedMaxCount() {
        // A missing count means no declines yet, so this returns false.
        return (dataStorage.hasSubscriptionValue(StorageKeys.PUSH_PERMISSION_DECLINED_COUNT) && dataStorage.readSubscriptionInt(StorageKeys.PUSH_PERMISSION_DECLINED_COUNT) >= MAX_DECLINED_COUNT);
    }

    public boolean isPermissionGranted() {
        // Returns true only when a granted value exists for the subscription and reads true; the
        // accept button is the only place in this class that writes it.
        return (dataStorage.hasSubscriptionValue(StorageKeys.PUSH_PERMISSION_GRANTED) && dataStorage.readBoolean(StorageKeys.PUSH_PERMISSION_GRANTED));
    }

    public void setPermissionDeclinedDate() {
        // Stores epoch milliseconds; shouldShowAfterDeclined turns this back into a Date to count
        // the days since.
        dataStorage.putSubscriptionLong(StorageKeys.PUSH_PERMISSION_DECLINED_DATE, System.currentTimeMillis());
    }

    public boolean shouldShow() {
        // Returns true only when the teaser has not been shown and FCM is not yet enabled.
        return !wasShown() && !fcmSetupService.isFcmEnabled();
    }

    public boolean shouldShowAfterDeclined(@NonNull PushNotificationsRequestDialogConfig config) {

        // With no recorded decline there is nothing to wait out, so this path never shows the
        // dialog.
        if (!dataStorage.hasSubscriptionValue(StorageKeys.PUSH_PERMISSION_DECLINED_DATE)) {
            return false;
        }

        final Date lastDeclinedDate = new Date(dataStorage.readSubscriptionLong(StorageKeys.PUSH_PERMISSION_DECLINED_DATE));
        final Date today = new Date(System.currentTimeMillis());

        final int minDeclinedDays = config.getFrequency().getRecurrentOpenAfterCancelDays();
        // For example, a decline 10 days ago with a configured wait of 7 days gives 10 >= 7, so
        // the dialog may show again; after 6 days it may not.
        return Days.daysBetween(lastDeclinedDate, today) >= minDeclinedDays;
    }

    public boolean shouldShowPermissionRequestDialog(@NonNull PushNotificationsRequestDialogConfig config, @NonNull PushNotificationsRequestDialogConfig.ScreenName screenName) {

        // Once any decline has been recorded, view counts no longer matter and only the days since
        // that decline decide.
        if (dataStorage.hasSubscriptionValue(StorageKeys.PUSH_PERMISSION_DECLINED_DATE)) {
            return shouldShowAfterDeclined(config);
        }
        // load viewcount for current screen
        final int viewCount = dataStorage.readSubscriptionInt(mapScreenNameToStorageEntry(screenName));
        // open times reached for current screen?
        final int recurrentOpenTimes = config.getFrequency().getRecurrentOpenTimes();
        // With a threshold of 3, the first and second visits return false and the third and later
        // visits return true. The caller increments the counter before checking, so the current
        // visit is included.
        return viewCount >= recurrentOpenTimes;
    }

    public void showPushNotificationPopup(@NonNull String className, @NonNull SubscriptionType subscriptionType, boolean isOnHomescreen) {

        final PushNotificationsRequestDialogConfig config = getPermissionsRequestDialogConfig();
        final boolean isPermissionGranted = isPermissionGranted();
        // Stops early when there is no CMS config, when requests are disabled, when permission was
        // already granted, or when the maximum number of declines has been reached; no view
        // counters are updated in that case.
        if (config == null || !config.getEnablePushPermissionRequest() || isPermissionGranted ||
                isPermissionDeclinedMaxCount()) {
            return;
        }

        PushNotificationRequestDialogContent dialogContent = null;

        // The class name is compared with simple class names, so it must be exactly what
        // getSimpleName returns for the visited activity.
        if (subscriptionType.equals(SubscriptionType.JALVENIX)) {
            if (HomeActivity.class.getSimpleName().equals(className)) {
                final PushNotificationsRequestDialogConfig.ScreenName screenName = PushNotificationsRequestDialogConfig.ScreenName.CONTRACT;
                // The counter goes up on every matching visit, even when isOnHomescreen is false,
                // so visits made elsewhere still move toward the threshold.
                incrementViewCountFor(mapScreenNameToStorageEntry(screenName));
                if (shouldShowPermissionRequestDialog(config, screenName) && isOnHomescreen) {
                    // JALVENIX subscriptions count their visits to HomeActivity under the CONTRACT
                    // screen.
                    dialogContent = getPermissionRequestDialogContent(config, subscriptionType, PushNotificationsRequestDialogConfig.ScreenName.CONTRACT);
                }
            }
        } else if (subscriptionType.equals(SubscriptionType.PREPAID_MOBILE)) {
            if (TariffPacksActivity.class.getSimpleName().equals(className)) {
                final PushNotificationsRequestDialogConfig.ScreenName screenName = PushNotificationsRequestDialogConfig.ScreenName.TARIFF_OPTIONS;
                incrementViewCountFor(mapScreenNameToStorageEntry(screenName));
                if (shouldShowPermissionRequestDialog(config, screenName) && isOnHomescreen) {
                    dialogContent = getPermissionRequestDialogContent(config, subscriptionType, screenName);
                }
            }
        } else {
            if (BillingActivity.class.getSimpleName().equals(className)) {
                final PushNotificationsRequestDialogConfig.ScreenName screenName = PushNotificationsRequestDialogConfig.ScreenName.INVOICE;
                incrementViewCountFor(mapScreenNameToStorageEntry(screenName));
                if (shouldShowPermissionRequestDialog(config, screenName) && isOnHomescreen) {
                    dialogContent = getPermissionRequestDialogContent(config, subscriptionType, screenName);
                }
            }
            if (ContractActivity.class.getSimpleName().equals(className)) {
                // ContractActivity visits are counted under TARIFF_OPTIONS and share that counter
                // with the prepaid TariffPacksActivity case.
                final PushNotificationsRequestDialogConfig.ScreenName screenName = PushNotificationsRequestDialogConfig.ScreenName.TARIFF_OPTIONS;
                incrementViewCountFor(mapScreenNameToStorageEntry(screenName));
                if (shouldShowPermissionRequestDialog(config, screenName) && isOnHomescreen) {
                    dialogContent = getPermissionRequestDialogContent(config, subscriptionType, screenName);
                }
            }
        }
        // This check runs for every subscription type, so the benefits screen counts toward
        // EXPLORE regardless of which branch ran above.
        if (BenefitsWebBridgeActivity.class.getSimpleName().equals(className)) {
                final PushNotificationsRequestDialogConfig.ScreenName screenName = PushNotificationsRequestDialogConfig.ScreenName.EXPLORE;
                incrementViewCountFor(mapScreenNameToStorageEntry(screenName));
                if (shouldShowPermissionRequestDialog(config, screenName) && isOnHomescreen) {
                    dialogContent = getPermissionRequestDialogContent(config, subscriptionType, screenName);
                }
        }

        // Content is null when no activity matched, when the threshold was not met, when
        // isOnHomescreen was false, or when the config has no entry for the screen.
        if (dialogContent != null) {
            // The class name doubles as the analytics screen name for every event the dialog
            // sends.
            showPushNotificationPopup(dialogContent, className);
        }
    }

    public void updatePermissionDeclinedCount() {
        // A missing counter counts as 0, so the first decline stores 1 and the second stores 2,
        // which reaches MAX_DECLINED_COUNT.
        int counter = dataStorage.hasSubscriptionValue(StorageKeys.PUSH_PERMISSION_DECLINED_COUNT) ? dataStorage.readSubscriptionInt(StorageKeys.PUSH_PERMISSION_DECLINED_COUNT)
                : 0;
        counter += 1;
        dataStorage.putSubscriptionInt(StorageKeys.PUSH_PERMISSION_DECLINED_COUNT, counter);
    }

    private void showPushNotificationPopup(@NonNull PushNotificationRequestDialogContent dialogContent, String ga_tracking_screen_name) {
        // Closing the dialog is treated exactly like declining it: both revoke marketing
        // permission, record the decline date and raise the decline count.
        final Button closeButton = alertService.create()
                .asCloseButton()
                .setView(R.id.push_note_alert_close)
                .setButtonListener((alert, view) -> {
                    gaTracker.trackEvent("fullScreenTeaserClick", "click - close", "ServiceItemCode", null, ga_tracking_screen_name);
                    fcmSetupService.setupMarketingPushPermission(false, false, (response, enabled) -> {
                        if (response.isError()) {
                            gaTracker.trackEventExtraInfo(ga_tracking_screen_name, "push_notification_registration_failed", String.valueOf(response.getStatusCode()));
                        }
                    });
                    // The decline date is written immediately, without waiting for the
                    // registration callback, so a failed revoke still starts the waiting period.
                    setPermissionDeclinedDate();
                    updatePermissionDeclinedCount();
                    // Removing the stored marketing value undoes any earlier "enabled" written by
                    // the accept button.
                    dataStorage.removeSubscriptionValue(StorageKeys.PUSH_MARKETING_PERMISSION);
                    alert.close();
                })
                .build();
        Button yesButton = alertService.create()
                .asViewButton()
                .setView(R.id.push_note_alert_button_ok)
                .setButtonListener((alert, view) -> {
                    gaTracker.trackEvent("fullScreenTeaserClick", "click - activate push notification", "ServiceItemCode", null, ga_tracking_screen_name);
                    fcmSetupService.setupMarketingPushPermission(true, false, (response, enabled) -> {
                        if (response.isError()) {
                            gaTracker.trackEventExtraInfo(ga_tracking_screen_name, "push_notification_registration_failed", String.valueOf(response.getStatusCode()));
                        }
                    });
                    // The grant flag is stored before the asynchronous registration finishes, so
                    // it stays set even if the callback later reports an error.
                    dataStorage.putSubscriptionBoolean(StorageKeys.PUSH_PERMISSION_GRANTED, true);
                    dataStorage.putSubscriptionString(StorageKeys.PUSH_MARKETING_PERMISSION, "enabled");
                    alert.close();
                })
                .build();

        Button noButton = alertService.create()
                .asViewButton()
                .setView(R.id.push_note_alert_button_cancel)
                .setButtonListener((alert, view) -> {
                    gaTracker.trackEvent("fullScreenTeaserClick", "click - denied", "ServiceItemCode", null, ga_tracking_screen_name);
                    fcmSetupService.setupMarketingPushPermission(false, false, (response, enabled) -> {
                        if (response.isError()) {
                            gaTracker.trackEventExtraInfo(ga_tracking_screen_name, "push_notification_registration_failed", String.valueOf(response.getStatusCode()));
                        }
                    });
                    setPermissionDeclinedDate();
                    updatePermissionDeclinedCount();
                    dataStorage.removeSubscriptionValue(StorageKeys.PUSH_MARKETING_PERMISSION);
                    alert.close();
                })
                .build();

        // Builds one bullet per entry with "<br/>" between entries but not after the last one. For
        // example, ["A","B"] gives "&#8226; A<br/>&#8226; B", and an empty list gives "".
        final StringBuilder bodyTextBuilder = new StringBuilder();
        // Tracks the position so that only the last entry is left without a trailing "<br/>".
        int index = 0;
        for (String bodyText : dialogContent.getBodytext()) {
            bodyTextBuilder.append("&#8226; ")
                    .append(bodyText)
                    .append(index != dialogContent.getBodytext().size() - 1 ? "<br/>" : "");
            index++;
        }

        // String.replace replaces every "<a>" occurrence; for example, "Read <a>terms</a>" becomes
        // "Read <a href=\"URL\">terms</a>", where URL is the CMS resource. A footnote without
        // "<a>" passes through unchanged.
        final String footnoteWithLinks = dialogContent.getFootnote()
                .replace("<a>", "<a href=\"" + cmsResourceHelper.getCMSResource(FOOTNOTE_LINK_CMS_KEY) + "\">");

        DialogAlertBuilder dialogAlertBuilder = (DialogAlertBuilder) alertService.create()
                .asDialogAlert(ConfigurablePushNotificationPopup.class)
                .addText(R.id.push_notification_header, dialogContent.getHeader())
                .addText(R.id.push_notification_sub_header, dialogContent.getSubheader())
                .addText(R.id.push_notification_body_text, bodyTextBuilder.toString())
                .addText(R.id.push_notification_footnote, footnoteWithLinks)
                .asDismissible(closeButton)
                .addButton(yesButton, noButton)
                .addVisibilityListener(new VisibilityListener<DialogAlert>() {
                    @Override
                    public void onShow(@Nullable DialogAlert alert) {
                        super.onShow(alert);
                        // The show event fires from onShow, so it counts actual displays rather
                        // than requests to show.
                        gaTracker.trackEvent("fullScreenTeaserShow", "show", "ServiceItemCode", null, ga_tracking_screen_name);
                    }
                });
        dialogAlertBuilder.show();
    }

    private void setAsShown() {
        // Without an activity context, nothing is written, so the teaser is not marked as shown.
        if (contextProvider.getContext() == null) return;
        dataStorage.putSubscriptionBoolean(StorageKeys.PUSH_POPUP_SHOWN, true);
    }

    private boolean wasShown() {
        // Without an activity context, this reports "not shown", which lets
        // displayPushNotificationPopupOnce continue.
        if (contextProvider.getContext() == null) return false;
        return dataStorage.readBoolean(StorageKeys.PUSH_POPUP_SHOWN);
    }


    /**
     * Maps each screen to its own view counter so visit thresholds are counted separately per
     * screen; any screen value other than the four listed throws IllegalArgumentException.
     */
    private StorageEntry mapScreenNameToStorageEntry(PushNotificationsRequestDialogConfig.ScreenName screenName) {
        switch (screenName) {
            case INVOICE:
                return StorageKeys.PUSH_REQUEST_INVOICE_VIEW_COUNT;
            case EXPLORE:
                return StorageKeys.PUSH_REQUEST_EXPLORE_VIEW_COUNT;
            case TARIFF_OPTIONS:
                return StorageKeys.PUSH_REQUEST_TARIFF_OPTIONS_VIEW_COUNT;
            case CONTRACT:
                return StorageKeys.PUSH_REQUEST_CONTRACT_VIEW_COUNT;
            default:
                throw new IllegalArgumentException("Unhandled Screename enum type");
        }
    }
}
