/*
 * View model for the eSIM activation flow. It loads an activation code for a chosen SIM card and
 * reports failures through alerts. processInit reads an optional SIM card from the arguments and
 * builds request parameters from it, falling back to the current subscription. It then binds the
 * repository response: a success publishes the body through activationCodeForZalviLia, and a
 * self-handled error shows the generic alert. createAlert sends the SEPA mandate type to a
 * two-button dialog and every other type to an in-layout warning view alert. The last view alert
 * is kept so closeActualAlert can dismiss it.
 */
package quadalia.myo2.esim.orderactivation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeModel;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeRepository;
import quadalia.myo2.esim.util.ESimAlertType;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.alert.view.ViewAlert;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;

public class EZalviLiaViewModel extends ViewModelBase {

    private final AlertService alertService;
    private final ActivationCodeRepository activationCodeRepository;
    private final BaseSubSelector baseSubSelector;
    private final CMSResourceHelper cmsResourceHelper;
    private final NavigationService navigationService;
    private final TextAccessor textAccessor;
    private final LoginUtils loginUtils;
    /**
     * Given a value only when the activation code request completes with full success.
     */
    private final MediatorLiveData<ActivationCodeModel> activationCodeForZalviLia = new MediatorLiveData<>();
    private final MediatorLiveData<EZalviLiaProfileEntryType> entryTypeForProfile = new MediatorLiveData<>();

    /**
     * Set from the PARAM_SIM_CARD argument in processInit. It stays null when that argument is
     * missing or of another type. The request then uses the selector's subscription id and an
     * empty ICCID.
     */
    @Nullable
    private UnifiedSimCardModel selectedSimCard;

    /**
     * The view alert most recently shown by createErrorViewAlert. SEPA dialogs are not stored
     * here, so closeActualAlert never closes them.
     */
    @Nullable
    private ViewAlert actualViewAlert;

    @Inject
    public EZalviLiaViewModel(AlertService alertService,
                                   ActivationCodeRepository activationCodeRepository,
                                   BaseSubSelector baseSubSelector,
                                   CMSResourceHelper cmsResourceHelper,
                                   NavigationService navigationService,
                                   TextAccessor textAccessor,
                                   LoginUtils loginUtils) {

        this.alertService = alertService;
        this.activationCodeRepository = activationCodeRepository;
        this.baseSubSelector = baseSubSelector;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.textAccessor = textAccessor;
        this.loginUtils = loginUtils;
    }

    /**
     * Puts the CMS value for hotlineFixedLine into the MCE alert's format string.
     */
    private String buildMCEErrorText() {

        return textAccessor.getText(R.string.esim_activation_mce_alert_text,
                                    cmsResourceHelper.getCMSResource("hotlineFixedLine"));
    }

    /**
     * The subscription id comes from the card only when the card is non-null and its id is
     * non-empty. Example: a card with an empty subscription id but an ICCID sends the selector's
     * id together with that card's ICCID. FAILURE_SELF_HANDLED is set to true, which matches the
     * isSelfHandledErrorResponse branch in processInit.
     */
    private ApiParameter createActivationCodeApiParameter() {

        return ApiParameter.create()
                           .setValue(ApiParameterKeys.SUBSCRIPTION_ID,
                                         selectedSimCard != null && StringUtils.isNotEmpty(selectedSimCard.getSubscriptionId())
                                         ? selectedSimCard.getSubscriptionId()
                                         : baseSubSelector.getCurrentSubscriptionId())
                           .setValue(ApiParameterKeys.ICCID, selectedSimCard != null ? selectedSimCard.getIccid() : "")
                           .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true);
    }

    /**
     * Builds a warning-level view alert with animations, attached as a layout child. Its title and
     * text come from the type lookups below.
     */
    private void createErrorViewAlert(ESimAlertType alertType) {

        ViewAlertBuilder alertBuilder = alertService.create()
                                                    .asViewAlert()
                                                    .withAnimations()
                                                    .setTitle(getTitleForAlert(alertType))
                                                    .addText(getTextForAlert(alertType))
                                                    .asLayoutChild()
                                                    .setState(AlertLevel.WARNING);


        // Only the QR code alert gets an extra link button, on the button_link view. It navigates
        // to the profile install page as an EXTERNAL entry.
        if (ESimAlertType.QR_CODE.equals(alertType)) {

            Button viewButton = alertService.create()
                                                .asViewButton()
                                                .setView(R.id.button_link)
                                                .addText(R.string.esim_activation_qr_code_scan_not_possible)
                                                .setButtonListener((alert, button) -> navigationService.navigate(
                                                    EZalviLiaNavigationTargets.toProfileInstallPage(
                                                        EZalviLiaProfileEntryType.EXTERNAL)))
                                                .build();
            alertBuilder.addButton(viewButton);
        }

        // Stored before show so closeActualAlert can reach it. A later call overwrites this
        // reference.
        actualViewAlert = alertBuilder.build();
        actualViewAlert.show();
    }

    /**
     * SEPA dialog: cancel finishes the current screen through the navigation service, and the
     * confirm button starts a login handover to the CMS sepaConfirmationURL.
     */
    private void createSepaDialog(ESimAlertType alertType) {

        final DialogAlertBuilder alertBuilder = alertService.create()
                                                            .asDialogAlert()
                                                            .setTitle(getTitleForAlert(alertType))
                                                            .addText(getTextForAlert(alertType));
        final Button cancelButton = alertService.create()
                                                .asTextButton()
                                                .addText(R.string.Generic_MsgButtonCancel)
                                                .setButtonListener((alert, button) -> navigationService.finish())
                                                .build();
        final Button okButton = alertService.create()
                                            .asTextButton()
                                            .addText(R.string.Cont_SIM_Card_Activation_Sepa_Button_Label)
                                            .setButtonListener((alert, button) -> loginUtils.startLoginHandover(cmsResourceHelper.getCMSResource("sepaConfirmationURL")))
                                            .build();
        // The confirm button is added before cancel. The dialog is shown from its builder and no
        // reference to it is kept.
        alertBuilder.addButton(okButton, cancelButton);
        alertBuilder.show();
    }

    /**
     * Each named type has its own text. Any other type, GENERIC included, gets the generic error
     * text.
     */
    private String getTextForAlert(ESimAlertType alertType) {

        switch (alertType) {

            case QR_CODE:
                return textAccessor.getText(R.string.esim_activation_qr_alert_text);
            case MCE_ACTIVATION_FAILURE:
                return buildMCEErrorText();
            case SIMSWAP_PROCESS:
                return textAccessor.getText(R.string.esim_activation_swap_alert_text);
            case SEPA_MANDATE:
                return textAccessor.getText(R.string.Cont_SIM_Card_Activation_Sepa_Error_Text);
            default:
                return textAccessor.getText(R.string.esim_generic_error_text);
        }
    }

    /**
     * Same case list as getTextForAlert, but for titles. When adding a type, extend both switches
     * together.
     */
    private String getTitleForAlert(ESimAlertType alertType) {

        switch (alertType) {

            case QR_CODE:
                return textAccessor.getText(R.string.esim_activation_qr_alert_title);
            case MCE_ACTIVATION_FAILURE:
                return textAccessor.getText(R.string.esim_activation_mce_alert_title);
            case SIMSWAP_PROCESS:
                return textAccessor.getText(R.string.esim_activation_swap_alert_title);
            case SEPA_MANDATE:
                return textAccessor.getText(R.string.Cont_SIM_Card_Activation_Sepa_Error_Title);
            default:
                return textAccessor.getText(R.string.esim_generic_error_title);
        }
    }

    /**
     * Clearing the field after close makes a second call do nothing.
     */
    public void closeActualAlert() {

        if (actualViewAlert != null) {
            actualViewAlert.close();
            actualViewAlert = null;
        }
    }

    /**
     * Public entry point for alerts. processInit also calls it with GENERIC after a failed
     * request.
     */
    public void createAlert(ESimAlertType alertType) {

        if (ESimAlertType.SEPA_MANDATE.equals(alertType)) {
            createSepaDialog(alertType);
        } else {
            createErrorViewAlert(alertType);
        }
    }

    public MediatorLiveData<ActivationCodeModel> getActivationCodeForZalviLia() {

        return activationCodeForZalviLia;
    }

    public MediatorLiveData<EZalviLiaProfileEntryType> getEntryTypeForProfile() {

        return entryTypeForProfile;
    }

    @Nullable
    public UnifiedSimCardModel getSelectedSimCard() {

        return selectedSimCard;
    }

    @Override
    protected void processInit(@Nullable final Bundle arguments) {

        super.processInit(arguments);

        // The instanceof check guards the cast. It also fails for a null value, so selectedSimCard
        // stays null unless a real card was passed.
        if (arguments != null && arguments.containsKey("PARAM_SIM_CARD") && arguments.getSerializable("PARAM_SIM_CARD") instanceof UnifiedSimCardModel) {
            selectedSimCard = (UnifiedSimCardModel) arguments.getSerializable("PARAM_SIM_CARD");
        }

        // Must come after the SIM card is read, because the request parameters depend on it.
        bind(activationCodeRepository.readData(createActivationCodeApiParameter(), true), response -> {
            if (isCompleteSuccessResponse(response)) {
                activationCodeForZalviLia.setValue(response.getBody());
            } else if (isSelfHandledErrorResponse(response)) {
                createAlert(ESimAlertType.GENERIC);
            }
        });
    }
}
