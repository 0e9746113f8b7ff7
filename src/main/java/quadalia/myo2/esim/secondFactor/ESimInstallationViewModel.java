/*
 * Drives the number-selection step of eSIM installation with a second factor. On init it reads the
 * SIM card to install from the arguments and sends the stored token to the service, or an empty id
 * when the token has expired. The reply is either a direct go-ahead or a list of mobile numbers,
 * which is parsed into AuthInfo. That list is reordered so the subscription's primary SIM number
 * comes first and is preselected, then exposed through LiveData. The send-SMS command writes the
 * chosen number's position in the server's list back into the same AuthInfo and requests the code,
 * opening the input screen when the request succeeds. Errors end in an alert that closes the
 * screen.
 */
package quadalia.myo2.esim.secondFactor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.secondFactor.utils.AuthInfo;
import quadalia.myo2.esim.secondFactor.utils.SecureCodePersistantModel;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelper;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import org.hitogo.button.core.Button;

public class ESimInstallationViewModel extends ViewModelBase {


    private final SecondFactorService secondFactorService;
    private final CMSResourceHelper cmsResourceHelper;
    private final BaseSubSelector baseSubSelector;
    private final NavigationService navigationService;
    private final AlertService alertService;
    private final JsonConverter jsonConverter;
    private final SecureCodeStorageHelper secureCodeStorageHelper;

    /**
     * Response header whose value selects the error path: the init call reacts to "18" and the SMS
     * call to "15".
     */
    private final String X_HEADER_RETURNCODE = "X-returncode";

    /**
     * Title and explanatory text for the layout; the text switches between select wording and use
     * wording depending on whether more than one number came back.
     */
    private MutableLiveData<String> selectMobileNumberTitle = new MutableLiveData<>();
    private MutableLiveData<String> selectMobileNumberText = new MutableLiveData<>();
    /**
     * Set to false in processInit and set to true only when the list holds two or more numbers.
     */
    private MutableLiveData<Boolean> isMultipleMSISDN = new MutableLiveData<>();

    /**
     * Display copy of the numbers with the primary SIM's number moved to the front; it holds the
     * same item objects as msisdnStrings.
     */
    private MutableLiveData<List<MsisdnStringItem>> msisdnListToDisplay = new MutableLiveData<>();
    /**
     * Numbers in the order the service returned them. Their positions here are the indexes sent
     * back with the SMS request, so reordering this list would change which number the index
     * refers to.
     */
    private List<MsisdnStringItem> msisdnStrings = new ArrayList<>();

    /**
     * Card built from the subscription's primary SIM. It stays null when no primary card is found,
     * and it is passed on to the code input screen.
     */
    private UnifiedSimCardModel selectedSimCard;
    /**
     * SIM card handed in through the arguments and forwarded to each follow-up screen.
     */
    private UnifiedSimCardModel simCardToInstall;

    /**
     * Currently checked item, shared by the select command, the predicate and the send-SMS
     * command.
     */
    private MsisdnStringItem currentSelectedItem;
    /**
     * Parsed list response. It stays null until a list arrives, and the send-SMS command fills in
     * fields on this same object and sends it.
     */
    private AuthInfo msisdnListCallResponse = null;


    @Inject
    ESimInstallationViewModel(
            SecondFactorService secondFactorService,
            CMSResourceHelper cmsResourceHelper,
            BaseSubSelector baseSubSelector,
            NavigationService navigationService,
            AlertService alertService,
            SecureCodeStorageHelper secureCodeStorageHelper,
            JsonConverter jsonConverter
    )

    {
        this.secondFactorService = secondFactorService;
        this.cmsResourceHelper = cmsResourceHelper;
        this.baseSubSelector = baseSubSelector;
        this.navigationService = navigationService;
        this.alertService = alertService;
        this.secureCodeStorageHelper = secureCodeStorageHelper;
        this.jsonConverter = jsonConverter;
    }

    @Override
    protected void processInit(Bundle bundle) {
        super.processInit(bundle);

        isMultipleMSISDN.setValue(Boolean.FALSE);

        // The key is optional; without it simCardToInstall stays null and is forwarded as null.
        if (bundle != null && bundle.containsKey("PARAM_SIM_CARD")) {
            simCardToInstall = (UnifiedSimCardModel) bundle.get("PARAM_SIM_CARD");
        }

        // The stored token entry is read once here and only decides which token id goes with the
        // request.
        final SecureCodePersistantModel tokenEntry = secureCodeStorageHelper.getTokenEntry();

        // An expired token is replaced by an empty id, so the service is asked without the stored
        // token.
        final boolean isExpired = secureCodeStorageHelper.isTokenExpired(tokenEntry);
        bind(secondFactorService.sendCallToGetTokenAndMSISDNList(isExpired ? "" : tokenEntry.getTokenId()), response -> {
            if (isCompleteSuccessResponse(response)  && response.getStatusCode() == 200) {

                // A body that holds both the strings tokenId and successUrl is treated as an
                // immediate go-ahead: the screen is replaced by the legacy target and no numbers
                // are shown. The check is a substring test, not a parse.
                if(((String)response.getBody()).contains("tokenId") && ((String) response.getBody()).contains("successUrl")){
                    navigationService.navigate(NavigationTargets.toEZalviLiaLegacy(simCardToInstall));
                    navigationService.finish();
                } else {
                    // Any body without both markers is parsed as a number list. A failed parse, an
                    // empty list or a missing primary SIM each end in the alert.
                    msisdnListCallResponse = jsonConverter.convertJsonToObject((String) response.getBody(), AuthInfo.class);
                    if (msisdnListCallResponse != null) {
                        msisdnStrings = secondFactorService.retrieveMSISDNList(msisdnListCallResponse);
                        if (msisdnStrings != null && !msisdnStrings.isEmpty()) {
                            // Ordering and preselection both happen inside this call; if the
                            // subscription has no primary SIM, the list is never shown and the
                            // alert appears instead.
                            if (orderMsisdnsBySMSPrimary(msisdnStrings)) {
                                // Example: three numbers make this true and pick the select
                                // wording; a single number keeps it false and picks the use
                                // wording.
                                isMultipleMSISDN.setValue(msisdnStrings.size() > 1);
                                selectMobileNumberTitle.setValue(cmsResourceHelper.getCMSResource("sfaSelectMobileNumberTitle"));
                                selectMobileNumberText.setValue(msisdnStrings.size() > 1 ?
                                        cmsResourceHelper.getCMSResource("sfaSelectMobileNumberText") :
                                        cmsResourceHelper.getCMSResource("sfaUseMobileNumberText"));
                            } else {
                                showAlert();
                            }
                        } else {
                            showAlert();
                        }
                    } else {
                        showAlert();
                    }
                }


            } else {
                // If the header is present, only "18" leads anywhere (to the no-factor screen).
                // Any other code shows the alert. The alert is also shown when the header is
                // missing.
                if (StringUtils.isNotEmpty(response.getFirstHeader(X_HEADER_RETURNCODE))) {
                    if ("18".equals(response.getFirstHeader(X_HEADER_RETURNCODE)))
                        navigationService.navigate(SecondFactorTargets.toNoFactor(simCardToInstall));
                    else
                        showAlert();
                } else if (isSelfHandledErrorResponse(response) || isErrorResponse(response)) {
                    showAlert();
                }
            }
        });
    }

    // MSISDN ITEMS AREA
    public MutableLiveData<String> getSelectMobileNumberTitle() {
        return selectMobileNumberTitle;
    }
    public MutableLiveData<String> getSelectMobileNumberText() {
        return selectMobileNumberText;
    }
    public MutableLiveData<List<MsisdnStringItem>> getMsisdnToDisplay() {
        return msisdnListToDisplay;
    }
    public List<MsisdnStringItem> getMsisdnStrings() {
        return msisdnStrings;
    }
    // END MSISDN ITEMS AREA

    private class SelectedMsisdnPredicate implements java9.util.function.Predicate<MsisdnStringItem> {

        @Override
        public boolean test(MsisdnStringItem item) {
            return matchesSelectedMsisdn(item);
        }

        private boolean matchesSelectedMsisdn(MsisdnStringItem item) {
            return item.getMsisdn().equals(currentSelectedItem.getMsisdn());
        }
    }

    // COMMANDS AREA
    private Command<MsisdnStringItem> selectMsisdnItem;
    public Command<MsisdnStringItem> getSelectMsisdnItem() {
        // Created on first access and reused afterwards, so bindings get the same command
        // instance.
        if (selectMsisdnItem == null) {
            selectMsisdnItem = new Command<MsisdnStringItem>() {
                @Override
                public boolean canExecute(MsisdnStringItem item) {
                    // Selection is allowed only with at least two numbers; with one number the
                    // preselected item stays fixed.
                    return msisdnStrings != null && msisdnStrings.size() > 1 && item.getMsisdn() != null;
                }

                @Override
                public void execute(MsisdnStringItem item) {
                    // The previous item is unchecked before the new one is marked; a null item
                    // leaves nothing selected.
                    if (currentSelectedItem != null) {
                        currentSelectedItem.setChecked(false);
                    }
                    currentSelectedItem = item;
                    if (item != null) {
                        currentSelectedItem.setChecked(true);
                    }

                }
            };
        }
        return selectMsisdnItem;
    }

    private Command sendSMSCommand;
    public Command getSendSMSCommand() {
        if (sendSMSCommand == null) {
            sendSMSCommand = new Command() {
                @Override
                public void execute(Object link) {

                    // Position of the selected number in the server's original list, not in the
                    // reordered display list. Example: server order [A, B, C] with C as primary is
                    // displayed as [C, A, B]; choosing C yields 2.
                    final int selectedMsisdnOriginalIndex = getSelectedMsisdnOriginalIndex();

                    // Must run before the request, because the request sends
                    // msisdnListCallResponse itself.
                    completeResponseWithSelectedItemIndex(selectedMsisdnOriginalIndex);

                    bind(secondFactorService.requestSecureCodeSMS(msisdnListCallResponse), response -> {

                        // Success and return code "15" both open the input screen. Only "15" is
                        // passed through; success passes an empty code. Any other failure shows
                        // the alert; a loading state shows nothing.
                        if (response.isSuccessful()) {
                            // The SMS response body is forwarded to the input screen together with
                            // both SIM cards, the original index and the chosen number.
                            navigationService.navigate(SecondFactorTargets.toSecondFactorInputFragment(
                                    selectedSimCard,
                                    simCardToInstall,
                                    response.getBody(),
                                    Integer.toString(selectedMsisdnOriginalIndex),
                                    currentSelectedItem.getMsisdn(),
                                    ""
                            ));
                        } else {
                            if(response.getHeaders()!=null && StringUtils.isNotEmpty(response.getFirstHeader(X_HEADER_RETURNCODE))){
                                final String returnCode = response.getFirstHeader(X_HEADER_RETURNCODE);
                                switch (returnCode) {

                                    case "15":
                                        navigationService.navigate(SecondFactorTargets.toSecondFactorInputFragment(
                                                selectedSimCard,
                                                simCardToInstall,
                                                response.getBody(),
                                                Integer.toString(selectedMsisdnOriginalIndex),
                                                currentSelectedItem.getMsisdn(),
                                                returnCode
                                        ));
                                    break;
                                    default:
                                        showAlert();
                                }
                            } else if (isSelfHandledErrorResponse(response) || isErrorResponse(response)) {
                                showAlert();
                            }
                        }

                    });
                }

                private void completeResponseWithSelectedItemIndex(int selectedMsisdnOriginalIndex) {
                    // Fills two request fields on the shared AuthInfo: the fixed string "android"
                    // and the chosen index.
                    msisdnListCallResponse.setToken1("android");
                    msisdnListCallResponse.setToken2(selectedMsisdnOriginalIndex);
                }

                private int getSelectedMsisdnOriginalIndex() {
                    // Requires a selected item whose MSISDN appears in msisdnStrings, since
                    // findFirst().get() has no fallback; indexOf is then taken on the element that
                    // was found.
                    return msisdnStrings.indexOf(
                            StreamSupport.stream(msisdnStrings)
                                    .filter(
                                            new SelectedMsisdnPredicate())
                                    .findFirst()
                                    .get());
                }

            };
        }
        return sendSMSCommand;
    }

    private Command smsNotPossibleCommand;
    public Command getSmsNotPossibleCommand() {
        if (smsNotPossibleCommand == null) {
            smsNotPossibleCommand = new Command() {
                @Override
                public void execute(Object s) {
                    // Lets the user skip the SMS and go to the no-factor screen, the same target
                    // the init call uses for return code 18.
                    navigationService.navigate(SecondFactorTargets.toNoFactor(simCardToInstall));
                }
            };
        }
        return smsNotPossibleCommand;
    }

    // END COMMANDS AREA

    /**
     * Looks up the primary SIM card of the current subscription and moves its MSISDN to the top of the list.
     *
     * @param msisdnStrings - List of the Msisdn strings
     * @return -- TRUE if a primary SIM card was found
     */
    private boolean orderMsisdnsBySMSPrimary(@NonNull List<MsisdnStringItem> msisdnStrings) {
        // if we don't have subtypes we return false
        if (baseSubSelector.getCurrentSubscription() == null ||
                baseSubSelector.getCurrentSubscription().getSubTypeModel() == null ||
                baseSubSelector.getCurrentSubscription().getSubTypeModel().getSimcardInfos() == null) {
            return false;
        }

        // we try to get the primary simcard
        SimCard simcardInfo =
                StreamSupport.stream(baseSubSelector.getCurrentSubscription().getSubTypeModel().getSimcardInfos())
                        .filter(ESimInstallationViewModel::isPrimaryCardModel).findFirst().orElse(null);

        // Without a primary card the caller shows the alert, and the display list is left unset.
        if (simcardInfo == null) return false;

        selectedSimCard = new UnifiedSimCardModel.Builder().applySimcardBase(simcardInfo).build();


        // Works on a copy so that msisdnStrings keeps the server order needed for the index sent
        // with the SMS request.
        List<MsisdnStringItem> newMsisdnStrings = new ArrayList<>();
        StreamSupport.stream(msisdnStrings).forEach(newMsisdnStrings::add);

        for (int i = 0; i < newMsisdnStrings.size(); i++) {
            // Whitespace is stripped from the listed number before comparing, so "0176 1234"
            // matches a card number "01761234"; the card number itself is compared as it is.
            if (newMsisdnStrings.get(i).getMsisdn().replaceAll("\\s+", "").equals(simcardInfo.getMsisdn())) {
                MsisdnStringItem item = newMsisdnStrings.get(i);
                item.setChecked(true);

                currentSelectedItem = item;

                // The matching item is moved to the front of the copy.
                newMsisdnStrings.remove(item);

                newMsisdnStrings.add(0, item);
            }
        }

        // The first entry is checked and selected in every case, so when no number matches the
        // primary card, the first listed number is chosen. The caller passes only non-empty lists,
        // so index 0 exists.
        newMsisdnStrings.get(0).setChecked(true);
        currentSelectedItem = newMsisdnStrings.get(0);

        // postValue hands the list to the main thread asynchronously, unlike the setValue calls
        // used for the other fields.
        msisdnListToDisplay.postValue(newMsisdnStrings);

        return true;
    }



    /**
     * The OK button finishes the screen, so each alert path ends this step once the alert is
     * dismissed.
     */
    private void showAlert() {
        final Button noButton = alertService.create()
                .asTextButton()
                .addText(R.string.Generic_MsgButtonOK)
                .setButtonListener((button, o) -> navigationService.finish())
                .build();
        alertService.create()
                .asDialogAlert()
                .addButton(noButton)
                .setTitle(R.string.generic_error_title)
                .addText(R.string.second_factor_technical_error_message)
                .show();
    }

    static boolean isPrimaryCardModel(SimCard s) {
        // A null entry counts as not primary.
        return s != null && s.getSimcardCardType().equals(SimCardType.PRIMARY_CARD);
    }
}
