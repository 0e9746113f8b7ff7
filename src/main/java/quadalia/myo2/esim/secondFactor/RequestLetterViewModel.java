/*
 * Sends a request for a letter for the SIM card passed in the init extras, then shows a single
 * dialog for success, functional error or technical error. processInit must run before the command
 * executes because it sets the SIM card and the address section. The command posts the current
 * subscription ID and that card's ICCID through RequestLetterRepository. The response is sorted
 * into two flags, success and isTechError. The dialog's title, text, buttons, button label and
 * analytics names are all chosen from those two flags.
 */
package quadalia.myo2.esim.secondFactor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_datamodels.EmptyModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.RequestLetterRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.hotline.HotlineCallService;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.sectionviewmodels.AddressSectionViewModel;
import quadalia.myo2.utils.sectionviewmodels.AddressViewModelProvider;

import javax.inject.Inject;

import org.hitogo.alert.dialog.DialogAlertBuilder;

public class RequestLetterViewModel extends ViewModelBase {

    private final AddressViewModelProvider addressViewModelProvider;
    private final RequestLetterRepository requestLetterRepository;
    private final AlertService alertService;
    private final CMSResourceHelper cmsResourceHelper;
    private final NavigationService navigationService;
    private final BuildConfigAccessor buildConfigAccessor;
    private final TextAccessor textAccessor;
    private final HotlineCallService hotlineCallService;
    private final ActivityContextProvider contextProvider;
    private final BaseSubSelector baseSubSelector;
    private GATracker gaTracker;

    /**
     * Built in processInit, so it is null until init runs; the view reaches it only through the
     * getter.
     */
    private AddressSectionViewModel addressSectionViewModel;
    /**
     * Its ICCID is sent with every request; it is filled only from the PARAM_SIM_CARD extra.
     */
    private UnifiedSimCardModel simCardModel;

    @Inject
    public RequestLetterViewModel(final AddressViewModelProvider addressViewModelProvider,
                                  final RequestLetterRepository requestLetterRepository,
                                  final AlertService alertService,
                                  final CMSResourceHelper cmsResourceHelper,
                                  final NavigationService navigationService,
                                  final BuildConfigAccessor buildConfigAccessor,
                                  final TextAccessor textAccessor,
                                  final HotlineCallService hotlineCallService, ActivityContextProvider contextProvider,
                                  BaseSubSelector baseSubSelector,
                                  GATracker gaTracker) {
        this.addressViewModelProvider = addressViewModelProvider;
        this.requestLetterRepository = requestLetterRepository;
        this.alertService = alertService;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.buildConfigAccessor = buildConfigAccessor;
        this.textAccessor = textAccessor;
        this.hotlineCallService = hotlineCallService;
        this.contextProvider = contextProvider;
        this.baseSubSelector = baseSubSelector;
        this.gaTracker = gaTracker;
    }

    @Override
    protected void processInit(@Nullable Bundle extras) {
        super.processInit(extras);

        // Assigned only when the key is present, so an init without it leaves any earlier value in
        // place.
        if (extras != null && extras.containsKey("PARAM_SIM_CARD")) {
            simCardModel = (UnifiedSimCardModel) extras.get("PARAM_SIM_CARD");
        }

        // A fresh address section is fetched from the provider on each init call.
        addressSectionViewModel = addressViewModelProvider.provideAddressSectionViewModel();
    }

    public AddressSectionViewModel getAddressSectionViewModel() {
        return addressSectionViewModel;
    }

    public Command getRequestLetterCommand() {
        return requestLetterCommand;
    }

    /**
     * Its helpers read the outer fields only when they run, so the command can be built in a field
     * initializer before the constructor assigns those fields.
     */
    private final Command requestLetterCommand = new Command() {
        // The subscription ID is read from baseSubSelector at the moment of each request, not when
        // the screen opens, and the request body is an EmptyModel.
        private ApiParameter createApiParameter() {
            return ApiParameter.create()
                    .setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId())
                    .setValue(ApiParameterKeys.ICCID, simCardModel.getIccid())
                    .setDataModel(new EmptyModel());
        }

        // The close label is used only for a functional error, where success and isTechError are
        // both false; success and technical errors both get the ready label.
        private String determineButtonText(boolean success, boolean isTechError) {
            return (isTechError == false && success == false) ? textAccessor.getText(R.string.Generic_MsgButtonClose) :
                    textAccessor.getText(R.string.esim_activation_confirmation_ready_btn_label);
        }

        // Buttons are added in order and show() is called last, so every button exists before
        // display. For example, a 404 response gives a functional error: optional shop finder,
        // then hotline, then Close. A 500 response gives only the ready-labelled button.
        private void showDialog(boolean success, boolean isTechError) {
            DialogAlertBuilder dialogBuilder = alertService.create().asDialogAlert()
                    .setTitle(determineDialogTitle(success, isTechError))
                    .addText(determineDialogText(success, isTechError));

            // Only functional errors offer recovery actions; success and technical-error dialogs
            // get just the final button.
            if (success == false && isTechError == false) {
                // The shop finder button exists only in the build flavor this accessor checks;
                // other flavors go straight to the hotline button.
                if (buildConfigAccessor.isFlavorO2()) {
                    dialogBuilder.addButton(alertService.create().asTextButton()
                            .addText(R.string.contact_module_shop_shopfinder)
                            .setButtonListener((alert, button) -> {
                                gaTracker.trackButtonClick(getTrackScreenName(),
                                        "request_esim_code_via_postal_mail_popup_go_to_shopfinder_clicked");
                                navigationService.navigate(NavigationTargets.toShopFinder());
                            })
                            .build());
                }

                dialogBuilder.addButton(
                        alertService.create().asTextButton()
                                .addText(R.string.second_factor_to_hotline_button_label)
                                .setButtonListener((alert, button) -> {
                                    gaTracker.trackButtonClick(getTrackScreenName(),
                                            "request_esim_code_via_postal_mail_popup_call_hotline_clicked");
                                    String hotline = hotlineCallService.getCMSHotlineMsisdn();
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // places no call itself. The number comes from the CMS at
                                    // click time.
                                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                    callIntent.setData(Uri.parse("tel:" + hotline));
                                    contextProvider.getContext().startActivity(callIntent);
                                })
                                .build());
            }

            // Added for every outcome, and it ends the screen through navigationService.finish.
            dialogBuilder.addButton(alertService.create().asTextButton()
                    .addText(determineButtonText(success, isTechError))
                    .setButtonListener((alert, button) -> {
                        gaTracker.trackButtonClick(getTrackScreenName(),
                                determineButtonTrackName(success, isTechError));
                        navigationService.finish();
                    }).build()).show();
        }

        @Override
        public void execute(Object parameter) {
            // The request is posted once per execute, and the lambda receives its response.
            bindOnce(requestLetterRepository.postData(createApiParameter()), response -> {
                // The button-click event is tracked only when the response arrives, not when the
                // user taps.
                gaTracker.trackButtonClick(getTrackScreenName(),
                        "request_esim_code_via_postal_mail_button_clicked");

                // A response that is neither a complete success nor an error matches no branch, so
                // it shows no dialog and sends no outcome event.
                if (isCompleteSuccessResponse(response)) {
                    gaTracker.trackEvent(getTrackScreenName(),
                            "request_esim_code_via_postal_mail_success");
                    showDialog(/* success= */ true, /* isTechError= */ false);
                } else if (isErrorResponse(response)) {
                    gaTracker.trackEvent(getTrackScreenName(),
                            "request_esim_code_via_postal_mail_failed");

                    // 400 and 404 count as functional errors, every other status as technical
                    showDialog(/* success= */ false, /* isTechError= */
                            response.getStatusCode() != 400 &&
                                    response.getStatusCode() != 404);
                }
            });
        }

        // Success is checked first, so isTechError matters only when success is false;
        // determineDialogTitle uses the same order.
        private String determineDialogText(boolean success, boolean isTechError) {
            if (success) {
                return cmsResourceHelper.getCMSResource("sfaNotPossibleRequestQRCodeByMailSuccessPopupDescription");
            } else if (isTechError) {
                return cmsResourceHelper.getCMSResource("sfaNotPossibleRequestQRCodeByMailTechnicalErrorPopupDescription");
            } else {
                return cmsResourceHelper.getCMSResource("sfaNotPossibleRequestQRCodeByMailFunctionalErrorPopupDescription");
            }
        }

        // Keys mirror determineDialogText, so header and description always come from the same
        // outcome.
        private String determineDialogTitle(boolean success, boolean isTechError) {
            if (success) {
                return cmsResourceHelper.getCMSResource("sfaNotPossibleRequestQRCodeByMailSuccessPopupHeader");
            } else if (isTechError) {
                return cmsResourceHelper.getCMSResource("sfaNotPossibleRequestQRCodeByMailTechnicalErrorPopupHeader");
            } else {
                return cmsResourceHelper.getCMSResource("sfaNotPossibleRequestQRCodeByMailFunctionalErrorPopupHeader");
            }
        }

    };

    /**
     * Three distinct names let analytics tell outcomes apart even though success and technical
     * error show the same button label.
     */
    private String determineButtonTrackName(boolean success, boolean isTechError) {
        if (success){
            return "request_esim_code_via_postal_mail_popup_ready_clicked";
        }else {
            return isTechError ? "request_esim_code_via_postal_mail_popup_okdone_clicked" : "request_esim_code_via_postal_mail_popup_close_clicked";
        }
    }
}
