/*
 * Drives the eSIM activation error screen for one SIM card. onLoad takes an optional SimCard from
 * the bundle, builds the request parameters from it with buildSimRequest and observes the
 * repository's data. handleResponse then either publishes the ActivationCodeData on result or
 * raises the generic error. showError sends a SEPA mandate to a dialog with redirect and cancel
 * buttons and every other type to a warning view alert, which gets an extra link button for the QR
 * code case. Titles and texts come from getErrorTitle and getErrorText, and the button handlers
 * navigate, finish the activity or start a login handover.
 */
package quadalia.myo2.esim.orderactivation;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeData;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeRepository;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.udp.common.SimCard;
import dialogs.AlertLevel;
import dialogs.DialogService;
import quadalia.myo2.esim.util.ESimAlertType;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.resources.ResourceIds;
import app.viewmodel.ViewModelBase;

import java.io.Serializable;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.alert.view.ViewAlert;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;
import org.hitogo.button.view.ViewButtonBuilder;

/**
 * Loads activation code data for one SIM and shows the error alert or dialog that matches a
 * ESimAlertType.
 */
public class EsimActivationErrorViewModel extends ViewModelBase {

    public final DialogService alertFactory;

    public final ActivationCodeRepository dataProvider;

    public final SubscriptionManager subscriptionProvider;

    public final CMSResourceHelper resourceHelper;

    public final NavigationHelper navigator;

    public final StringResourceFormatter stringProvider;

    public final LoginUtils loginUtils;

    /**
     * Receives the activation code data once a valid response arrives; observers reach it through
     * getResult.
     */
    public final MediatorLiveData<ActivationCodeData> result = new MediatorLiveData<>();

    public final MediatorLiveData secondaryResult = new MediatorLiveData<>();

    /**
     * Most recent view alert built by showAlert; null before the first alert and after
     * dismissAlert. Dialogs from showDialog are not stored here, so dismissAlert cannot close
     * them.
     */
    public ViewAlert alert;

    /**
     * Filled by onLoad from the bundle. It stays null when the key is absent or holds another
     * type, and buildSimRequest then uses the current subscription and an empty ICCID.
     */
    public SimCard simCard;

    public EsimActivationErrorViewModel(DialogService alertFactory, ActivationCodeRepository dataProvider,
            SubscriptionManager subscriptionProvider, CMSResourceHelper resourceHelper, NavigationHelper navigator,
            StringResourceFormatter stringProvider, LoginUtils loginUtils) {
        this.alertFactory = alertFactory;
        this.dataProvider = dataProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.resourceHelper = resourceHelper;
        this.navigator = navigator;
        this.stringProvider = stringProvider;
        this.loginUtils = loginUtils;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        if (bundle != null) {
            // The SIM is read before the request is built, because buildSimRequest reads simCard;
            // anything under the key that is not a SimCard is ignored.
            if (bundle.containsKey("PARAM_SIM_CARD")) {
                Serializable sim = bundle.getSerializable("PARAM_SIM_CARD");
                if (sim instanceof SimCard) {
                    this.simCard = (SimCard) sim;
                }
            }
        }
        // Starts the repository read with parameters for this SIM and routes each emitted response
        // to handleResponse.
        observeAndTrack(dataProvider.readData(buildSimRequest(), true),
                response -> handleResponse((ApiResponse) response));
    }

    private void handleResponse(ApiResponse response) {
        // Valid data goes to result, and an empty response shows the generic warning alert; a
        // response that is neither valid nor empty changes nothing here.
        if (isResponseValid(response)) {
            result.setValue((ActivationCodeData) response.getData());
        } else if (isResponseEmpty(response)) {
            showError(ESimAlertType.GENERIC);
        }
    }

    public MediatorLiveData<ActivationCodeData> getResult() {
        return result;
    }

    public SimCard getSimCard() {
        return simCard;
    }

    /**
     * MCE_ACTIVATION_FAILURE is the only case whose text takes an argument, the hotline number
     * from getHotlineText. GENERIC and any other unlisted type get the generic text, and a null
     * cause throws NullPointerException at the switch.
     */
    public final String getErrorText(ESimAlertType cause) {
        switch (cause) {
            case QR_CODE:
                return stringProvider.formatString(StringResourceIds.esim_activation_qr_alert_text);
            case MCE_ACTIVATION_FAILURE:
                return getHotlineText();
            case SIMSWAP_PROCESS:
                return stringProvider.formatString(StringResourceIds.esim_activation_swap_alert_text);
            case SEPA_MANDATE:
                return stringProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Sepa_Error_Text);
            default:
                return stringProvider.formatString(StringResourceIds.esim_generic_error_text);
        }
    }

    /**
     * Cancel button of the SEPA dialog: finishes the hosting activity through the navigator.
     */
    public final void onCancelClicked(Alert alert, Object o) {
        navigator.finishActivity();
    }

    /**
     * Redirect button of the SEPA dialog: passes the CMS value stored under sepaConfirmationURL to
     * the login handover.
     */
    public final void onSepaConfirmClicked(Alert alert, Object o) {
        this.loginUtils.startLoginHandover(this.resourceHelper.getString("sepaConfirmationURL"));
    }

    /**
     * Same case split as getErrorText, but every title is a plain resource string without
     * arguments.
     */
    public final String getErrorTitle(ESimAlertType cause) {
        switch (cause) {
            case QR_CODE:
                return stringProvider.formatString(StringResourceIds.esim_activation_qr_alert_title);
            case MCE_ACTIVATION_FAILURE:
                return stringProvider.formatString(StringResourceIds.esim_activation_mce_alert_title);
            case SIMSWAP_PROCESS:
                return stringProvider.formatString(StringResourceIds.esim_activation_swap_alert_title);
            case SEPA_MANDATE:
                return stringProvider.formatString(StringResourceIds.Cont_SIM_Card_Activation_Sepa_Error_Title);
            default:
                return stringProvider.formatString(StringResourceIds.esim_generic_error_title);
        }
    }

    /**
     * The subscription id comes from the SIM only when a SIM exists and its id is not empty;
     * otherwise the current subscription is used. Example: a SIM with an empty subscription id but
     * a set ICCID sends that ICCID together with the current subscription's id.
     */
    public final ParamSet buildSimRequest() {
        ParamSet param = ParamSet.builder()
                .putString(ParamKey.SUBSCRIPTION_ID,
                        this.simCard != null && StringUtils.isNotEmpty(this.simCard.getSubscriptionId())
                                ? this.simCard.getSubscriptionId() : this.subscriptionProvider.getCurrentSubscriptionId())
                .putString(ParamKey.ICCID, this.simCard != null ? this.simCard.getIccid() : "")
                .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
        return param;
    }

    /**
     * SEPA_MANDATE is the only cause shown as a dialog; every other cause, GENERIC included,
     * becomes a view alert.
     */
    public void showError(ESimAlertType cause) {
        if(ESimAlertType.SEPA_MANDATE.equals(cause)){
            showDialog(cause);
        }
        else {
            showAlert(cause);
        }
    }

    public final void showAlert(ESimAlertType cause) {

        // Every view alert is animated, attached as a layout child and styled at the WARNING
        // level.
        ViewAlertBuilder builder = (ViewAlertBuilder) this.alertFactory.create().asViewAlert().withAnimations().setTitle(getErrorTitle(cause))
                .addText(getErrorText(cause)).asLayoutChild().setState(AlertLevel.WARNING);
        // Only the QR code alert gets the extra link button, whose listener opens the profile
        // install screen through onQrCodeScanClicked.
        if(ESimAlertType.QR_CODE.equals(cause)) {
            builder.addButton(((ViewButtonBuilder)((ViewButtonBuilder)((ViewButtonBuilder)this.alertFactory.create().asViewButton()
                    .setView(ResourceIds.button_link)).addText(StringResourceIds.esim_activation_qr_code_scan_not_possible))
                            .setButtonListener((source, data) -> this.onQrCodeScanClicked(source, data)))
                    .build());
        }
        // Keeping the built alert lets dismissAlert close it later; a second call replaces the
        // reference, so only the latest alert can be dismissed.
        alert = builder.build();
        alert.show();
    }

    public final void showDialog(ESimAlertType cause) {
        DialogAlertBuilder builder = this.alertFactory.create().asDialogAlert().setTitle(getErrorTitle(cause))
                .addText(getErrorText(cause));

        // Both text buttons are built with their listeners first and then added to the dialog
        // together, redirect first.
        Button buttonRedirect = ((TextButtonBuilder) ((TextButtonBuilder) this.alertFactory.create().asTextButton().addText(StringResourceIds.Cont_SIM_Card_Activation_Sepa_Button_Label))
                .setButtonListener((source, data) -> this.onSepaConfirmClicked(source, data))).build();

        Button buttonCancel = ((TextButtonBuilder) ((TextButtonBuilder) this.alertFactory.create().asTextButton().addText(StringResourceIds.Generic_MsgButtonCancel))
                .setButtonListener((source, data) -> this.onCancelClicked(source, data))).build();
        builder.addButton(buttonRedirect, buttonCancel);
        builder.show();

    }

    /**
     * Opens the profile install screen with EXTERNAL as entry page.
     */
    public final void onQrCodeScanClicked(Alert alert, Object result) {

        ESimEntryPage entryPage = ESimEntryPage.EXTERNAL;
        this.navigator.navigate(ESimScreens.profileInstallScreen(entryPage));
    }

    /**
     * Inserts the CMS value for hotlineFixedLine into the MCE alert text.
     */
    public final String getHotlineText() {
        String hotlineNumber = this.resourceHelper.getString("hotlineFixedLine");
        return this.stringProvider.formatString(StringResourceIds.esim_activation_mce_alert_text, hotlineNumber);
    }

    /**
     * Clearing the field after closing makes repeated calls do nothing.
     */
    public void dismissAlert() {
        if (alert != null){
            alert.close();
            alert = null;
        }
    }
}
