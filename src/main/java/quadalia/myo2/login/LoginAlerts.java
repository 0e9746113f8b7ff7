/*
 * Builds the login screen's dialogs and short messages as an abstract activity base. Subclasses
 * supply the navigation steps through abstract methods such as launchForgotten, finishLogin and
 * clearDataAndFinish, which the dialog buttons call back into. The hotline helpers pick a number
 * and a cost text by reading the current network operator code. Tamper-warning state lives in
 * three places: a process-wide flag, a per-activity flag and a stored setting.
 * shouldShowTamperedWarning checks all three before showTamperedWarning is called. Many dialog
 * methods return early when the activity is finishing, so no window is attached to a closing
 * activity.
 */
package quadalia.myo2.login;

import app.resources.StringResourceIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import dialogs.AlertManager;
import dialogs.DialogService;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import analytics2.AnalyticsTracker;
import analytics2.Box7Requester;

import analytics3.AppLogger;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import app.support.MessageHelper;
import app.support.MessageHelper.MessageType;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_navigation.DrawerNavActivity;
import quadalia.myo2.app_requests.login.data.SourceBrand;
import quadalia.myo2.authentication.forgottenpassword.UnlockAccountActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.utils.DeviceChecks;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.hitogo.button.text.TextButtonBuilder;

/**
 * All dialogs for the Login Activity like hotline calls and redirects to other apps are implementions for this abstract class.
 */
public abstract class LoginAlerts extends DrawerNavActivity {

    /**
     * Static, so once the user presses Proceed on any instance, shouldShowTamperedWarning returns
     * false for every login activity until the process ends.
     */
    private static final AtomicBoolean acceptedTamperedWarning = new AtomicBoolean(false);
    /**
     * Per-instance flag, set as soon as the warning is shown, whatever the user answers, so one
     * activity shows it at most once.
     */
    private final AtomicBoolean shownTamperedWarning = new AtomicBoolean(false);

    /**
     * Injected service whose runIfPhoneSupported wraps the hotline dial action in msgUserBlocked.
     */
    @Inject
    DialogService alertService;

    /**
     * Injected helper that performs the web login handover in showCoaxZalnoRixLoginHandoverDialog.
     */
    @Inject
    LoginUtils loginUtils;

    /**
     * Offers the legacy app via a VIEW intent, or a close button that exits the whole app.
     */
    public void createAndShowAlertForNotMigratedBlau() {
        new AlertDialog.Builder(this)
                .setMessage(this.getString(StringResourceIds.NewLogin_BlauNotMigrated))
                .setTitle(this.getString(StringResourceIds.NewLogin_BlauCustomer_Not_MigratedTitle))
                .setCancelable(true)
                .setPositiveButton(this.getString(StringResourceIds.NewLogin_LeagacyBlauApp), (di, i) -> {
                    // The CMS value wins; the bundled resource string is used only when the CMS
                    // returns null.
                    String blauLegacyAppAndroidUrl = CMSResourceHelper.getInstance(getApplicationContext()).getString("blauLegacyAppAndroidUrl");
                    if (blauLegacyAppAndroidUrl == null)
                        blauLegacyAppAndroidUrl = this.getString(StringResourceIds.NewLogin_LeagacyBlauAppUrl);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW);
                    myIntent.setData(Uri.parse(blauLegacyAppAndroidUrl));
                    try {
                        // onAppExitClicked runs only after startActivity succeeds, so if no
                        // activity can open the URL the app stays open and shows a hint instead.
                        this.startActivity(myIntent);
                        onAppExitClicked();
                    } catch (ActivityNotFoundException anf) {
                        showHint(this.getString(StringResourceIds.NewLogin_MarketNotAvailable));
                    }
                })
                .setNegativeButton(this.getString(StringResourceIds.NewLogin_App_Close), (di, i) -> {
                    onAppExitClicked();
                })
                .show();
    }

    /**
     * Same shape as the legacy dialog above, with two differences: a missing CMS URL has no
     * bundled fallback, and the close button only calls finish() instead of exiting the app.
     */
    public void createAndShowAlertForNotMigratedSimyo() {
        new AlertDialog.Builder(this)
                .setMessage(this.getString(StringResourceIds.NewLogin_SimyoCustomer_Not_Migrated))
                .setTitle(this.getString(StringResourceIds.NewLogin_SimyoCustomer_Not_MigratedTitle))
                .setCancelable(true)
                .setPositiveButton(this.getString(StringResourceIds.NewLogin_Goto_SimyoApp), (di, i) -> {
                    String simyoLegacyAppAndroidUrl = CMSResourceHelper.getInstance(getApplicationContext()).getString("simyoLegacyAppAndroidUrl");
                    // With no URL, the hint is shown and the handler returns before any intent is
                    // built.
                    if (simyoLegacyAppAndroidUrl == null) {
                        showHint(this.getString(StringResourceIds.NewLogin_MarketNotAvailable));
                        return;
                    }
                    Intent myIntent = new Intent(Intent.ACTION_VIEW);
                    myIntent.setData(Uri.parse(simyoLegacyAppAndroidUrl));
                    try {
                        // Unlike the other legacy dialog, a successful launch leaves this activity
                        // running.
                        this.startActivity(myIntent);
                    } catch (ActivityNotFoundException anf) {
                        showHint(this.getString(StringResourceIds.NewLogin_MarketNotAvailable));
                    }
                })
                .setNegativeButton(this.getString(StringResourceIds.NewLogin_App_Close), (di, i) -> {
                    finish();
                })
                .show();

    }

    /**
     * Picks a brand-specific re-registration text, then shows a dismissible two-button alert; each
     * button records its own analytics click before acting.
     */
    public void createAndShowAlertForRegistration(SourceBrand sourceBrand) {
        String content;
        // A null sourceBrand makes this enum switch throw NullPointerException; any constant other
        // than the two listed gets the generic registration text.
        switch (sourceBrand) {
            case BLAU:
                content = this.getString(StringResourceIds.NewLogin_Ask_For_ReregisteringFromBlau);
                break;
            case SIMYO:
                content = this.getString(StringResourceIds.NewLogin_Ask_For_ReregisteringFromSimyo);
                break;
            default:
                content = this.getString(StringResourceIds.NewLogin_Ask_For_Registation_Text);
                break;
        }
        AlertManager.create(this).asDialogAlert()
                .setTitle(this.getString(StringResourceIds.NewLogin_Ask_For_Registration_Title))
                .addText(content)
                .asDismissible(true)
                .addButton(
                        ((TextButtonBuilder) AlertManager.create(this).asTextButton()
                                .addText(StringResourceIds.Generic_MsgButtonCancel))
                                .setButtonListener((alert, value) -> {
                                    AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "login_loginunknown_cancel_clicked");
                                })
                                .build()

                )
                .addButton(
                        ((TextButtonBuilder) AlertManager.create(this).asTextButton()
                                .addText(StringResourceIds.NewLogin_GoTo_Registering)
                        ).setButtonListener((alert, value) -> {
                            AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "login_loginunknown_toregistration_clicked");
                            // Tracking runs first, so the click is recorded even if the subclass
                            // registration launch fails.
                            launchEmailRegistration();
                        }).build()

                ).show();
    }

    /**
     * Called by the external-storage dialog after the home screen has been started.
     */
    public abstract void finishLogin();

    /**
     * Its value is passed as the "loginName" extra to the unlock screen.
     */
    public abstract String getCurrentLoginNameInput();

    /**
     * Chooses the internal or external cost text by network, each read from CMS with a resource
     * fallback; msgUserBlocked inserts it into its message.
     */
    public String getHotlineCost() {
        return isOwnDomesticNetwork() ? getCMSString("hotlineInternalCost", StringResourceIds.DataProvider_HotlineInternalCost) : getCMSString(
                "hotlineExternalCost", StringResourceIds.DataProvider_HotlineExternalCost);
    }

    /**
     * Builds a tel: URI from the internal or external hotline number, decided by the same network
     * check as getHotlineCost.
     */
    private String getHotlineUri() {
        final String hotlineExternalNumber = isOwnDomesticNetwork()
                ? getCMSString("hotlineInternalNumber", StringResourceIds.DataProvider_HotlineInternalNumber)
                : getCMSString("hotlineExternalNumber", StringResourceIds.DataProvider_HotlineExternalNumber);

        return "tel:" + hotlineExternalNumber;
    }

    /**
     * getNetworkOperator returns MCC followed by MNC, so "26207" splits into 262 and 7 and yields
     * true, while "26202" yields false.
     */
    private boolean isOwnDomesticNetwork() {
        // Any failure, such as a null manager or an empty operator string making substring throw,
        // is logged and treated as not the own network.
        try {
            TelephonyManager manager = (TelephonyManager) getActivityContext().getApplicationContext().getSystemService(
                    Context.TELEPHONY_SERVICE);
            String homeOperator = manager.getNetworkOperator();

            int mcc = Integer.parseInt(homeOperator.substring(0, 3));
            int mnc = Integer.parseInt(homeOperator.substring(3));

            // own network: MCC 262 (Germany), MNC 07
            return mcc == 262 && mnc == 7;
        } catch (Exception e) {
            AppLogger.logDebugError(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Invoked from the compromised-password dialog's positive button.
     */
    public abstract void launchChangePassword();

    /**
     * Invoked from the registration prompt after its analytics click is recorded.
     */
    public abstract void launchEmailRegistration();

    /**
     * Invoked from the password-expired dialog's positive button.
     */
    public abstract void launchForgotten();

    public void msgAccountDisabled() {
        // Not cancelable, so the user must either open the unlock screen or press OK.
        if (isFinishing()) {
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(StringResourceIds.NewLogin_Msg_Head_Account_Deactivated))
                .setMessage(getString(StringResourceIds.NewLogin_Msg_Account_Deactivated))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.NewLogin_Msg_Account_Deactivated_Button),
                        (dialog, which) -> {
                            final Intent intent = new Intent(getActivityContext(), UnlockAccountActivity.class);
                            intent.putExtra("loginName", getCurrentLoginNameInput());
                            // The result comes back through onActivityResult with request code
                            // 122.
                            startActivityForResult(intent, 122);
                        })
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonOK),
                        (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Info toast-style message; unlike the alert dialogs it has no finishing guard.
     */
    public void msgAutoLogout() {
        MessageHelper.showMessage(
                this,
                null,
                getResources().getString(StringResourceIds.NewLogin_MsgAutoLogout),
                MessageType.INFO);
    }

    /**
     * Shown once per confirmation: OK persists the confirmed flag, refreshes CMS content, opens
     * home and ends the login flow.
     */
    public void msgExternalStorage() {
        if (isFinishing()) {
            return;
        }

        String errorMessage = getResources().getString(StringResourceIds.UM_WidgetInfo_ExternalText);

        new AlertDialog.Builder(this)
                .setMessage(errorMessage)
                .setTitle(getString(StringResourceIds.UM_WidgetInfo_ExternalTitle))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK),
                        (dialog, which) -> {
                            // The flag is stored before navigating away, so it is saved even if a
                            // later step fails.
                            AppSettings.getInstance(getActivityContext()).putInt(FieldDefinitions.EXTERNAL_STORAGE_INFO_CONFIRMED, 1);

                            ((O2Application) getApplicationContext()).refreshCmsContent();

                            startActivity(new Intent(getApplicationContext(), HomeActivity.class));

                            finishLogin();
                        })
                .show();
    }

    /**
     * Appends the status in brackets only for codes of 400 or more; for example "Failed" with 401
     * becomes "Failed\n(401)", while code 0 leaves the text unchanged.
     */
    public void msgLoginFailed(String message, int code) {
        String errorMessage = message;
        if (code >= 400) {
            errorMessage += "\n(" + code + ")";
        }

        MessageHelper.showMessage(this, null, errorMessage, MessageType.WARN);
    }

    public void msgNoData() {
        MessageHelper.showMessage(
                this,
                null,
                getResources().getString(StringResourceIds.DataProvider_MsgLoadDataNoData),
                MessageType.INFO);
    }

    /**
     * Non-cancelable prompt whose positive button leads to the forgotten-password flow, since an
     * expired password cannot be used to log in.
     */
    public void msgPasswordExpired() {
        if (isFinishing()) {
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(StringResourceIds.NewLogin_Msg_Head_Password_Expired))
                .setMessage(getString(StringResourceIds.NewLogin_Msg_Password_Expired))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.NewLogin_Msg_Password_Expired_Button), (dialog, which) -> launchForgotten())
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel),
                        (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Title, text and button come from CMS keys, with the localized strings as fallbacks; this
     * dialog stays cancelable, unlike most others here.
     */
    public void msgPwnedPassword() {
        if (isFinishing()) {
            return;
        }

        new AlertDialog.Builder(getActivityContext())
                .setTitle(getCMSString("loginPopUpPwnedPwHeader", getString(StringResourceIds.Login_PwnedPassword_Msg_Title)))
                .setMessage(getCMSString("loginPopUpPwnedPwText", getString(StringResourceIds.Login_PwnedPassword_Msg_Body)))
                .setPositiveButton(getCMSString("loginPopUpPwnedPwButton", getString(StringResourceIds.Login_PwnedPassword_Msg_Button)), (dialog, which) -> launchChangePassword())
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel), (dialog, which) -> dialog.cancel())
                .show();
    }

    /**
     * Uses the same 400-and-above rule as msgLoginFailed to append the status, so 503 adds
     * "\n(503)".
     */
    public void msgReadFailed(int status) {
        if (isFinishing()) {
            return;
        }

        String errorMessage = getResources().getString(StringResourceIds.DataProvider_MsgLoadDataFailed);
        if (status >= 400) {
            errorMessage += "\n(" + status + ")";
        }

        new AlertDialog.Builder(this)
                .setMessage(errorMessage)
                .setTitle(getString(StringResourceIds.DataProvider_MsgLoadDataFailedTitle))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonRetry),
                        (dialog, which) -> requestSubscriptionsAuthorized())
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel),
                        (dialog, which) -> setLoggedOut(false))
                .show();
    }

    public void msgTimedAutoLogout() {
        MessageHelper.showMessage(
                this,
                null,
                getResources().getString(StringResourceIds.NewLogin_MsgTimedAutoLogout),
                MessageType.INFO);
    }

    /**
     * Blocks the account flow: both buttons end in clearDataAndFinish, one after opening the
     * dialer.
     */
    public void msgUserBlocked() {
        if (isFinishing()) {
            return;
        }
        Box7Requester.getInstance(this);

        // String.replace swaps every literal "$COST$" in the message for the cost text.
        String message = getString(StringResourceIds.NewLogin_UserBlocked_Msg).replace("$COST$", getHotlineCost());

        new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(getString(StringResourceIds.NewLogin_UserBlocked_Title))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.NewLogin_UserBlocked_Button_Hotline),
                        (dialog, which) -> alertService.runIfPhoneSupported(() -> {
                            // ACTION_DIAL only opens the dialer with the number filled in; it does
                            // not place the call.
                            Uri number = Uri.parse(getHotlineUri());
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                            LoginAlerts.this.startActivity(callIntent);
                            // clearDataAndFinish here runs only inside the callback passed to
                            // runIfPhoneSupported.
                            clearDataAndFinish();
                        }))
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel),
                        (dialog, which) -> clearDataAndFinish())
                .show();
    }

    /**
     * Called from both buttons of the blocked-user dialog.
     */
    public abstract void clearDataAndFinish();

    /**
     * Positive button opens the CMS download link in a browser; OK only dismisses, because
     * AlertDialog buttons dismiss the dialog on their own.
     */
    public void msgWrongApp() {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(getString(StringResourceIds.NewLoginGeneric_Msg_Wrong_App))
                .setTitle(getString(StringResourceIds.NewLoginGeneric_Msg_Wrong_App_Title))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Wrong_App_Redirect_Button),
                        (dialog, which) -> {
                            final String link = CMSResourceHelper.getInstance(
                                    getActivityContext()).getString("downloadLinkMeino2App_android");
                            launchBrowser(link, null);
                        })
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonOK),
                        (dialog, which) -> {
                        })
                .show();
    }

    /**
     * Informs that this subscription type cannot log in here and offers a browser route; Cancel
     * simply cancels the dialog.
     */
    public void msgWrongLoginType() {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(StringResourceIds.generic_login_not_supported))
                .setMessage(getCMSString("subscriptionTypeNotSupported", getString(StringResourceIds.newLogin_wrong_subscriptionType)))
                .setPositiveButton(getString(StringResourceIds.generic_to_webview_button),
                        (dialog, which) -> {
                            String url = "TODO";
                            launchBrowser(getString(StringResourceIds.generic_o2online_host), url);
                        })
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel), (dialog, which) -> dialog.cancel())
                .show();
    }

    /**
     * Retry action of the read-failure dialog.
     */
    public abstract void requestSubscriptionsAuthorized();

    /**
     * The read-failure dialog's cancel button passes false.
     */
    public abstract void setLoggedOut(boolean isLoggedOut);

    /**
     * Short-circuit order keeps the device check last, so it runs only when the warning was
     * neither shown here, accepted in this process, nor disabled in settings.
     */
    public boolean shouldShowTamperedWarning() {
        return !shownTamperedWarning.get() && !acceptedTamperedWarning.get() && !AppSettings.getInstance(this).getBoolean(FieldDefinitions.TAMPERED_WARNING_DISABLED) && DeviceChecks.isUnsafeDevice(this);
    }

    /**
     * nonce and zalnoRixSSOToken are handed unchanged to startLoginHandover with the ecare
     * host, and only when the user confirms. Cancel drops them.
     */
    public void showCoaxZalnoRixLoginHandoverDialog(String nonce, String zalnoRixSSOToken) {

        // Non-cancelable, and the message is read from CMS directly, with no resource fallback as
        // used elsewhere.
        new AlertDialog.Builder(this)
                .setTitle(getString(StringResourceIds.generic_login_not_supported))
                .setMessage(CMSResourceHelper.getInstance(getApplicationContext()).getString("zalnoRixCoaxLoginMessage"))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.generic_to_webview_button),
                        (dialog, which) -> {
                            loginUtils.startLoginHandover(
                                    getString(StringResourceIds.generic_o2online_host_ecare), nonce, zalnoRixSSOToken);
                        })
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel),
                        (dialog, which) -> dialog.cancel())
                .show();
    }

    /**
     * A null header falls back to the generic hint title; the single OK button only closes the
     * alert.
     */
    public void showGenericAlert(String header, String message) {
        if (header == null)
            header = getString(StringResourceIds.Generic_MsgTitleHint);
        AlertManager.create(this).asDialogAlert()
                .addButton(getString(StringResourceIds.Generic_MsgButtonOK))
                .setTitle(header)
                .addText(message).show();
    }

    /**
     * Synchronized so concurrent callers on the same activity do not interleave the inflate, show
     * and flag update.
     */
    public synchronized void showTamperedWarning(TamperedWarningCallback callback) {
        if (!isFinishing()) {
            View alertWithCheckbox = LayoutInflater.from(this).inflate(LayoutIds.o2theme_alert_with_checkbox, null);
            CheckBox checkBox = alertWithCheckbox.findViewById(ResourceIds.checkBox);
            // The setting is written on every checkbox toggle, not on Proceed, so ticking it and
            // then pressing Exit still disables future warnings.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> AppSettings.getInstance(this).putBoolean(FieldDefinitions.TAMPERED_WARNING_DISABLED, isChecked));

            new AlertDialog.Builder(this)
                    .setTitle(getString(StringResourceIds.Generic_MsgTitleHint))
                    .setMessage(getString(StringResourceIds.rooted_device_dialog))
                    .setView(alertWithCheckbox)
                    .setCancelable(false)
                    .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonProceed),
                            (dialog, which) -> {
                                // Sets the process-wide flag before the callback, so any check the
                                // callback triggers already sees the warning as accepted.
                                acceptedTamperedWarning.set(true);
                                callback.onContinue();
                            })
                    .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonExit),
                            (dialog, which) -> onAppExitClicked())
                    .show();

            // Set right after show() returns, before the user answers, so a second call on this
            // instance is blocked by shouldShowTamperedWarning.
            shownTamperedWarning.set(true);
        }
    }


    /**
     * The null listener makes OK just dismiss the dialog.
     */
    public void showUnsupportedOSDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(StringResourceIds.Generic_MsgTitleHint))
                .setMessage(getString(StringResourceIds.unsupported_android_version_dialog))
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), null)
                .show();
    }

    /**
     * Its onContinue runs only when the user presses Proceed in the tamper warning.
     */
    public interface TamperedWarningCallback {
        void onContinue();
    }
}
