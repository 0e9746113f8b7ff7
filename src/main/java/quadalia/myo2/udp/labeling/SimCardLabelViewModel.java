/*
 * Drives a screen for renaming one SIM card. The caller passes the card to setInitialValues, the
 * user edits newLabel, and the save command sends the new label to the SIM card repository. The
 * constructor reads the validation rules (pattern, maximum length, default-label pattern) from
 * CMS. processInit loads the multi-card, data-card and inactive-card lists, which the uniqueness
 * checks use. Edits to newLabel re-evaluate whether saving is allowed. Setting the card, or
 * loading either active-card list, re-checks whether a hint dialog should ask the user to confirm
 * the chosen SIM. After a successful save the caches are invalidated and navigation goes back to a
 * screen chosen by the entry page.
 */
package quadalia.myo2.udp.labeling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.navigation.targets.NavigationActivityTarget;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.Action;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.logging.L;
import quadalia.myo2.udp.common.IccidFormattingService;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.ChildSubscription;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import org.hitogo.button.core.Button;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

/**
 * setInitialValues must run before the save command or validator can do anything useful, since
 * both read simCard, and the navigation after saving reads entryPage.
 */
public class SimCardLabelViewModel extends ViewModelBase {

    private final AlertService alertService;

    private final BaseSubSelector baseSubSelector;

    private final Box7CacheProvider cacheProvider;

    private final CMSResourceHelper cms;

    private final Gson gson;

    private final InactiveSimCardsRepository inactiveSimCardsRepository;

    private final MultiCardRepository multiCardRepository;

    private final NavigationService navigationService;

    private final SimCardsRepository simCardsRepository;

    private final TextAccessor textAccessor;

    private final UdpSimCardsRepository dataCardRepository;

    private final IccidFormattingService simCardLabelService;

    /**
     * The save command is enabled only when a card is set and the edited label passes every local
     * rule. Execute sends the request and reacts to its result.
     */
    private final Command<Object> saveCommand = new Command<Object>() {
        @Override
        public boolean canExecute(Object param) {
            // The conditions are joined with short-circuit &&, so the regex, uniqueness and length
            // checks run only on a non-empty label. A label equal to the card's current label
            // disables saving, so an unchanged name is never sent.
            return simCard.get() != null
                    && newLabel.get() != null
                    && !newLabel.get().isEmpty()
                    && !newLabel.get().equals(simCard.get().getLabel())
                    && labelIsValid(newLabel.get())
                    && labelIsUnique(newLabel.get())
                    && labelLengthValid(newLabel.get());
        }

        @Override
        public void execute(Object param) {
            // The request parameter is built at execute time from the current simCard and
            // newLabel. bindOnce delivers the repository's responses to the action below.
            bindOnce(simCardsRepository.putData(createApiParameter()), new Action<ApiResponse<String>>() {
                @Override
                public void apply(@Nullable ApiResponse<String> response) {
                    // Loading emissions are skipped; only a finished response is handled.
                    if (response == null || response.isLoading()) {
                        return;
                    }

                    // A response that is neither successful nor an error is ignored.
                    if (response.isSuccessful()) {
                        handleSuccess();
                    } else if (response.isError()) {
                        handleError(response);
                    }
                }

                private void handleSuccess() {

                    final UnifiedSimCardModel unifiedSimCardModel = simCard.get();

                    // The card may have been cleared while the request ran. A synthetic FAILED
                    // response with an empty body then routes to the error dialog. No ErrorModel
                    // message can be read from that body, so the generic "not now" texts are
                    // shown.
                    if (unifiedSimCardModel == null) {
                        handleError(new ApiResponse<String>("", 0, ApiResponseStatus.FAILED, null, 0L, 0L, 0L));
                        return;
                    }

                    // Copies the card with the new label, so the next screen can show the new name
                    // straight away.
                    final UnifiedSimCardModel update = new UnifiedSimCardModel.Builder()
                            .applyUnifiedSimCard(unifiedSimCardModel)
                            .setLabel(newLabel.get())
                            .build();

                    // Invalidates the cached SIM card data for the same subscription id the
                    // request used, and the contract cache, so later reads fetch the renamed card
                    // instead of stale data.
                    cacheProvider.invalidateKey(RequestUrls.makeId(RequestUrls.getSIMCARD_URL(getCorrectSubscriptionIdForSimCard(unifiedSimCardModel))));
                    cacheProvider.invalidateContractCache();

                    final NavigationActivityTarget target = chooseNavigationTarget(update);

                    navigationService.back(target);
                }

                private void handleError(@NonNull ApiResponse<String> response) {

                    String title;
                    String text;

                    ErrorModel error = null;
                    try {
                        // The error body is parsed as an ErrorModel. A parse failure is logged and
                        // leaves error null, which selects the generic texts.
                        error = gson.fromJson(response.getBody(), ErrorModel.class);
                    } catch (JsonParseException e) {
                        L.e(e);
                    }
                    // Only the server message "MCE_LABEL_NOT_UNIQE" selects the duplicate-name
                    // texts; every other error shows the "not now" texts.
                    if (error != null && error.getMessage().equals("MCE_LABEL_NOT_UNIQE")) {
                        title = cms.getCMSResource("simNameValidationDuplicateHint");
                        text = cms.getCMSResource("simNameValidationDuplicateText");
                    } else {
                        title = cms.getCMSResource("simNameValidationNotNowHeadline");
                        text = cms.getCMSResource("simNameValidationNotNowText");
                    }

                    alertService.create()
                            .asDialogAlert()
                            .asDismissible()
                            .setTitle(title)
                            .addText(text)
                            .addButton(textAccessor.getText(R.string.Generic_MsgButtonOK))
                            .show();
                }

                private NavigationActivityTarget chooseNavigationTarget(@NonNull UnifiedSimCardModel update) {

                    // USAGE_DETAILS and SIM_DETAILS reopen their screens with the updated card.
                    // SIM_CHOOSER returns to the chooser. USAGE_MONITOR and any other value go
                    // home.
                    switch (entryPage) {
                        case USAGE_DETAILS:
                            return NavigationTargets.toSimCardUsageDetail(update, null, false);
                        case SIM_CHOOSER:
                            return NavigationTargets.toSimChooser();
                        case USAGE_MONITOR:
                            return NavigationTargets.toHome();
                        case SIM_DETAILS:
                            return NavigationTargets.toSimCardDetails(update, null, entryPage);
                        default:
                            return NavigationTargets.toHome();
                    }
                }
            });
        }

        @Nullable
        private ApiParameter createApiParameter() {
            final UnifiedSimCardModel unifiedSimCardModel = simCard.get();
            if (unifiedSimCardModel == null) {
                return null;
            }
            String subId = getCorrectSubscriptionIdForSimCard(unifiedSimCardModel);

            final ApiParameter apiParameter = ApiParameter.create()
                    .setValue(ApiParameterKeys.SUBSCRIPTION_ID, subId)
                    .setDataModelList(Collections.singletonList(buildSimCard(unifiedSimCardModel.getIccid(), newLabel.get())));

            return apiParameter;
        }

        @NonNull
        private String getCorrectSubscriptionIdForSimCard(@NonNull UnifiedSimCardModel unifiedSimCardModel) {
            // main sim card or child sim card?
            String subId = unifiedSimCardModel.getSimCardType().isMultiCardType()
                    ? baseSubSelector.getCurrentSubscriptionId()
                    : unifiedSimCardModel.getChildSubscriptionId();
            return subId;
        }

        private boolean labelIsValid(String text) {
            // matches() requires the whole label to fit the pattern, not just part of it. If the
            // CMS regex is missing or invalid, the pattern is ".*" and every label passes.
            return labelRegex.matcher(text).matches();
        }

        private SimCardModel buildSimCard(String iccid, final String label) {
            final SimCardModel simCardModel = new SimCardModel();
            simCardModel.setIccid(iccid);
            simCardModel.setLabel(label);
            return simCardModel;
        }
    };

    /**
     * Set by setInitialValues. Its change callback triggers the overlay dialog check.
     */
    private final ObservableField<UnifiedSimCardModel> simCard = new ObservableField<>();
    /**
     * Two-way bound to the input field. Its change callback refreshes the save command's enabled
     * state.
     */
    private final ObservableField<String> newLabel = new ObservableField<>();
    private final MutableLiveData<String> simLabelHeader = new MutableLiveData<>();
    private final MutableLiveData<String> simLabelText = new MutableLiveData<>();
    private final MutableLiveData<String> simLabelButtonLabel = new MutableLiveData<>();

    /**
     * Inclusive upper bound for the label length, taken from CMS.
     */
    private int maxLabelLength;
    private String patternViolationMessage;
    private Pattern labelRegex;
    /**
     * Recognises labels that still look like an unnamed device. Only this pattern decides whether
     * the overlay dialog appears.
     */
    private Pattern defaultLabelRegex;
    private SimCardDetailsEntryPage entryPage;
    /**
     * These three lists stay null until their repository read succeeds. A null list adds no
     * conflicts to the uniqueness check.
     */
    private List<SimCard> multiCards;
    private List<ChildSubscription> dataCards;
    private List<NotActivatedSimCard> inactiveSimCards;
    /**
     * Starts as true, so no dialog can appear before setInitialValues supplies the caller's
     * choice.
     */
    private boolean preventOverlayDialog = true;

    @Inject
    public SimCardLabelViewModel(AlertService alertService,
                                 BaseSubSelector baseSubSelector,
                                 Box7CacheProvider cacheProvider,
                                 CMSResourceHelper cms,
                                 Gson gson,
                                 InactiveSimCardsRepository inactiveSimCardsRepository,
                                 MultiCardRepository multiCardRepository,
                                 NavigationService navigationService,
                                 IccidFormattingService simCardLabelService,
                                 SimCardsRepository simCardsRepository,
                                 TextAccessor textAccessor,
                                 UdpSimCardsRepository dataCardRepository) {
        this.alertService = alertService;
        this.baseSubSelector = baseSubSelector;
        this.cacheProvider = cacheProvider;
        this.cms = cms;
        this.gson = gson;
        this.inactiveSimCardsRepository = inactiveSimCardsRepository;
        this.multiCardRepository = multiCardRepository;
        this.navigationService = navigationService;
        this.simCardsRepository = simCardsRepository;
        this.simCardLabelService = simCardLabelService;
        this.textAccessor = textAccessor;
        this.dataCardRepository = dataCardRepository;
        // CMS values are read before the callbacks are attached, so the patterns and length limit
        // exist before any callback can use them.
        this.getValuesFromCMS(cms);
        this.attachCallBacksToProperties();
    }

    private void attachCallBacksToProperties() {
        newLabel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                saveCommand.raiseCanExecuteChanged();
            }
        });
        simCard.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                checkForOverlayDialog();
            }
        });
    }

    private void getValuesFromCMS(CMSResourceHelper cms) {
        // The CMS value must be a plain integer string. Integer.parseInt throws otherwise, and
        // construction of the view model fails.
        maxLabelLength = Integer.parseInt(cms.getCMSResource("SimLabelMaxLength"));
        patternViolationMessage = cms.getCMSResource("simNameValidationInvalidCharacterHint");
        simLabelHeader.setValue(cms.getCMSResourceSafe("simLabelSimCardNameTitle"));
        simLabelText.setValue(cms.getCMSResourceSafe("simLabelSimCardNameText"));
        simLabelButtonLabel.setValue(cms.getCMSResourceSafe("simLabelSimCardSave"));
        labelRegex = getRegexFromCMS(cms, "multicardLabellingRegex");
        defaultLabelRegex = getRegexFromCMS(cms, "simLabelUnnamedDeviceRegEx");
    }

    /**
     * The CMS value is URL-decoded and then compiled; for example "%5Ba-z%5D%2B" becomes [a-z]+. A
     * blank value, a decoding failure or invalid syntax (PatternSyntaxException is an
     * IllegalArgumentException) falls back to ".*". For defaultLabelRegex that fallback makes
     * every label count as a default label.
     */
    private Pattern getRegexFromCMS(CMSResourceHelper cms, String key) {
        String regexBase64 = cms.getCMSResource(key);
        Pattern pattern = null;
        if (!StringUtils.isBlank(regexBase64)) {
            try {
                String regex = URLDecoder.decode(regexBase64, "UTF-8");
                pattern = Pattern.compile(regex);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                L.e(e);
            }
        }
        if (pattern == null) {
            pattern = Pattern.compile(".*");
        }
        return pattern;
    }

    @Override
    protected void processInit(Bundle bundle) {
        super.processInit(bundle);
        // The three lists load independently and may arrive in any order. The multi-card and
        // data-card handlers re-run the dialog check because it needs both lists. Inactive cards
        // are only used for uniqueness, so their handler does not re-check.
        bindOnce(multiCardRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true), response -> {
            if (response.isSuccessful() && response.getBody() != null) {
                this.multiCards = response.getBody();
                checkForOverlayDialog();
            }
        });
        bindOnce(dataCardRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true), response -> {
            if (response.isSuccessful() && response.getBody() != null) {
                this.dataCards = response.getBody();
                checkForOverlayDialog();
            }
        });
        bindOnce(inactiveSimCardsRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true), response -> {
            if (response.isSuccessful() && response.getBody() != null) {
                this.inactiveSimCards = response.getBody().getInactiveSimCards();
            }
        });
    }

    /**
     * Builds a non-dismissible hint dialog showing the card's label and formatted ICCID. The
     * rename button has an empty listener. The other-SIM button opens the SIM picker with the
     * current card and entry page, so the user can pick a different card to rename.
     */
    private void showDialog(@NonNull UnifiedSimCardModel unifiedSimCardModel) {
        Button cancelBtn = alertService.create()
                .asViewButton()
                .setView(R.id.overlay_dialog_close_btn)
                .addText(cms.getCMSResource("simLabelRenameSim"))
                .setButtonListener((alert, parameter) -> {
                }).build();
        Button searchBtn = alertService.create()
                .asViewButton()
                .setView(R.id.overlay_dialog_btn_other_sim)
                .addText(cms.getCMSResource("simLabelReselectSim"))
                .setButtonListener((alert, parameter) -> navigationService.navigate(SimCardLabelTargets.toSimCardPicker(simCard.get(), entryPage))).build();
        alertService.create()
                .asDialogAlert()
                .setLayout(R.layout.o2theme_udp_sim_label_overlay_dialog)
                .addText(R.id.overlay_dialog_title, cms.getCMSResourceSafe("simLabelCheckSimNumberTitle"))
                .addText(R.id.overlay_dialog_introduction, cms.getCMSResourceSafe("simLabelCheckSimNumberText"))
                .addText(R.id.overlay_dialog_sim_name, unifiedSimCardModel.getLabel())
                .addText(R.id.overlay_dialog_sim_number, simCardLabelService.getFormattedIccIdWithLabel(unifiedSimCardModel.getIccid(), false, false))
                .addText(R.id.overlay_dialog_find_sim_question, cms.getCMSResourceSafe("simLabelFindSimNumberTitle"))
                .addText(R.id.overlay_dialog_find_sim_answer, cms.getCMSResourceSafe("simLabelFindSimNumberTextAndroid").replace("\n","<br />"))
                .asDismissible(false)
                .addButton(searchBtn, cancelBtn)
                .setState(AlertLevel.HINT)
                .build()
                .show();
    }

    // the overlay dialog is only shown if all card lists are loaded,
    // the user has more than one active MultiCard or DataCard
    // and the label of the current SIM matches the default label pattern
    public void checkForOverlayDialog() {
        // The caller can suppress the dialog through setInitialValues. While the flag is true, no
        // check runs.
        if (preventOverlayDialog) {
            return;
        }
        UnifiedSimCardModel currentModel = simCard.get();
        boolean lists = multiCards != null && dataCards != null;
        // Short-circuit order matters: hasMoreThanOneActiveSimCard streams both lists, so it must
        // only run after the null checks.
        if (lists && currentModel != null && simCardHasDefaultLabel(currentModel.getLabel()) && hasMoreThanOneActiveSimCard()) {
            showDialog(currentModel);
        }
    }

    private boolean simCardHasDefaultLabel(@NonNull String label) {
        return defaultLabelRegex.matcher(label).matches();
    }

    private boolean hasMoreThanOneActiveSimCard() {
        // Counts active cards across both lists together. For example, one active multi card plus
        // one active data card gives 2, so the result is true; a single active card gives false.
        long activeCardCount = Stream.concat(StreamSupport.stream(multiCards), StreamSupport.stream(dataCards)).filter(this::isSimCardActive).count();
        return activeCardCount > 1;
    }

    private boolean isActive(@NonNull SimCard simCard) {
        return simCard.getStatus().equals(ContractStatus.ACTIVE);
    }

    /**
     * Returns true when no loaded list already contains the label. The current card's own label
     * also appears in these lists, so callers first compare against that label: saving requires a
     * different label, and the validator skips this check when the text equals the current label.
     */
    private boolean labelIsUnique(String label) {
        // checks the locally known cards; the backend checks uniqueness as well
        return !(multiCards != null && checkMultiCards(label))
                && !(dataCards != null && checkDataCards(label))
                && !(inactiveSimCards != null && checkInActiveSimCards(label));
    }

    private boolean checkInActiveSimCards(String label) {
        // Stops at the first inactive card whose label matches.
        for (NotActivatedSimCard inactiveSimCard : inactiveSimCards) {
            if (StringUtils.equals(inactiveSimCard.getLabel(), label)) {
                return true;
            }
        }
        return false;
    }

    private boolean checkDataCards(String label) {
        // Stops at the first data card whose label matches.
        for (ChildSubscription dataCard : dataCards) {
            if (StringUtils.equals(dataCard.getLabel(), label)) {
                return true;
            }
        }
        return false;
    }

    private boolean checkMultiCards(String label) {
        // Stops at the first multi card whose label matches.
        for (SimCard multiCard : multiCards) {
            if (StringUtils.equals(multiCard.getLabel(), label)) {
                return true;
            }
        }
        return false;
    }

    private boolean labelLengthValid(String text) {
        // Counts UTF-16 chars and includes the limit. With a maximum of 20, a 20-character label
        // passes and a 21-character one fails.
        return text.length() <= maxLabelLength;
    }

    public void setInitialValues(@NonNull UnifiedSimCardModel simCard, boolean preventOverlayDialog, @Nullable SimCardDetailsEntryPage entryPage) {
        // A missing entry page is treated as USAGE_MONITOR, which sends the user home after a
        // successful save.
        if (entryPage == null) {
            entryPage = SimCardDetailsEntryPage.USAGE_MONITOR;
        }
        // The flag is assigned before simCard.set, because setting the card fires
        // checkForOverlayDialog, which must already see the caller's choice.
        this.preventOverlayDialog = preventOverlayDialog;
        this.simCard.set(simCard);
        // The edit field starts with the current label, so saving stays disabled until the text
        // changes.
        this.newLabel.set(simCard.getLabel());
        this.entryPage = entryPage;
    }

    public MutableLiveData<String> getSimLabelHeader() {
        return simLabelHeader;
    }

    public MutableLiveData<String> getSimLabelText() {
        return simLabelText;
    }

    public MutableLiveData<String> getSimLabelButtonLabel() {
        return simLabelButtonLabel;
    }

    public ObservableField<String> getNewLabel() {
        return newLabel;
    }

    public FloatLabelInput.ExternalValidator getValidator() {
        return validator;
    }

    public Command<Object> getSaveCommand() {
        return saveCommand;
    }

    /**
     * Feeds the input field's state: EMPTY with no card or no text, WARNING for a duplicate or
     * too-long label, FILLED otherwise. It does not check the regex. Keeping the current label
     * unchanged counts as FILLED even though other cards are not compared.
     */
    private final FloatLabelInput.ExternalValidator validator = new FloatLabelInput.ExternalValidator() {
        @Override
        protected ValidationState onValidate(CharSequence text) {
            if (simCard.get() == null || text == null || text.length() == 0) {
                return ValidationState.EMPTY;
            } else if ((!text.toString().equals(simCard.get().getLabel())
                    && !labelIsUnique(text.toString()))
                    || !labelLengthValid(text.toString())) {
                return ValidationState.WARNING;
            } else {
                return ValidationState.FILLED;
            }
        }

        @Override
        protected String onGetValidationMessage(CharSequence text, ValidationState v) {
            // The length message takes precedence. A label that is both too long and a duplicate
            // shows only the length hint.
            if (v.equals(ValidationState.WARNING) && !labelLengthValid(text.toString())) {
                return cms.getCMSResource("simNameValidationLengthHint");
            } else if (v.equals(ValidationState.WARNING) && !labelIsUnique(text.toString())) {
                return cms.getCMSResource("simNameValidationDuplicateHint");
            } else {
                // Any state other than WARNING gets no message.
                return null;
            }
        }
    };

    public String getPatternViolationMessage() {
        return patternViolationMessage;
    }

    public Pattern getLabelRegex() {
        return labelRegex;
    }

    /**
     * Public, and used as a method reference when filtering the concatenated card stream.
     */
    public boolean isSimCardActive(SimCard multiCard) {
        return isActive(multiCard);
    }
}
