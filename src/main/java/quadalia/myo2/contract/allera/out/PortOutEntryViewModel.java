/*
 * Drives the port-out declaration screen and its bottom-sheet basket. It fills CMS terms sections
 * with the phone number and validity period, shows the one-time fee, and posts the port-out
 * request when the user confirms. With EPIB_PREPAID on, processInit loads the fee and validity
 * period from portOutInfosRepository and only then enables the button. Otherwise the fee comes
 * from the CMS and the button is enabled at once. A successful post invalidates the cached
 * out-porting data and opens a dialog whose button rereads the port-out data and navigates to the
 * info screen.
 */
package quadalia.myo2.contract.allera.out;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import model.Model;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.Feature;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.services.TextBlock;
import quadalia.myo2.arch.services.TextSectionService;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.models.HeaderTextModel;
import quadalia.myo2.contract.allera.PortInOutCustomErrorService;
import quadalia.myo2.contract.allera.common.MobilePrideLinTargets;
import quadalia.myo2.contract.allera.data.PortOutInfosRepository;
import quadalia.myo2.contract.allera.data.PortOutModel;
import quadalia.myo2.contract.allera.data.PortOutRepository;
import quadalia.myo2.utils.StringUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;
import org.jetbrains.annotations.NotNull;

/**
 * The basket getters overridden below supply costs, button text, enabled state and the next
 * command.
 */
public class PortOutEntryViewModel extends ViewModelBase implements HasBottomSheetBasket {
    /**
     * Tag set on the price-info danger alert.
     */
    private static final String alertTag = "ma-2427-ac4";

    /**
     * Created once, so getNext returns the same command instance on every call.
     */
    private final Command<Object> confirmPortOut = new DelegateCommand<>(o -> confirmPortOut());

    /**
     * These initial values stay in place until the constructor, processInit or the repository
     * response replaces them.
     */
    private final MutableLiveData<List<TextBlock>> textSections = new MutableLiveData<>(Collections.emptyList());
    private final MutableLiveData<String> oneTimeCostToDisplay = new MutableLiveData<>("0,00 €");
    private final MutableLiveData<Price> maximumFee = new MutableLiveData<>(new Price());
    /**
     * validityPeriod starts at "30", so the placeholder resolves even before, or without, a
     * backend value.
     */
    private final MutableLiveData<String> validityPeriod = new MutableLiveData<>("30");
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>(false);

    private final CMSResourceHelper cms;
    private final TextSectionService textSectionService;
    private final TextAccessor textAccessor;
    private final NavigationService navigationService;
    private final BaseSubSelector baseSubSelector;
    private final GATracker tracker;
    private final PortOutRepository portOutRepository;
    private final LiveDataCacheManager liveDataCacheManager;
    private final FeatureManager featureManager;
    private final PortInOutCustomErrorService portInOutCustomErrorService;
    private final AlertService alertService;
    private final JsonConverter jsonConverter;
    private final PortOutInfosRepository portOutInfosRepository;


    @Inject
    public PortOutEntryViewModel(@NonNull final CMSResourceHelper cms,
                                 @NonNull final TextAccessor textAccessor,
                                 @NonNull final NavigationService navigationService,
                                 @NonNull final BaseSubSelector baseSubSelector,
                                 @NonNull final GATracker tracker,
                                 @NonNull final PortOutRepository portOutRepository,
                                 @NonNull final TextSectionService textSectionService,
                                 @NonNull final LiveDataCacheManager liveDataCacheManager,
                                 @NonNull final FeatureManager featureManager,
                                 @NonNull final PortInOutCustomErrorService portInOutCustomErrorService,
                                 @NonNull final AlertService alertService,
                                 @NonNull final JsonConverter jsonConverter,
                                 @NonNull final PortOutInfosRepository portOutInfosRepository) {
        this.cms = cms;
        this.textSectionService = textSectionService;
        this.textAccessor = textAccessor;
        this.navigationService = navigationService;
        this.baseSubSelector = baseSubSelector;
        this.tracker = tracker;
        this.portOutRepository = portOutRepository;
        this.liveDataCacheManager = liveDataCacheManager;
        this.featureManager = featureManager;
        this.portInOutCustomErrorService = portInOutCustomErrorService;
        this.alertService = alertService;
        this.jsonConverter = jsonConverter;
        this.portOutInfosRepository = portOutInfosRepository;

        // Sections are parsed here so getTextSections has content from the start. With the feature
        // on, processInit parses them again whenever validityPeriod changes.
        this.textSections.setValue(getTextSections(textSectionService));
    }

    /**
     * Prepaid subscriptions read a separate CMS terms key. The result is the section key used by
     * getTextSections.
     */
    private String choseCmsKeyBasedOnSubscription() {
        return baseSubSelector.isCurrentSubscriptionPrepaid()
                ? "portOutDeclarationTermsPrepaid"
                : "portOutDeclarationTerms";
    }

    private void confirmPortOut() {
        // The tracked value is the current fee in cents for display, as set by oldCostHandling or
        // by the backend response.
        tracker.trackEvent("mnpButton", "click - mobile number porting", null,maximumFee.getValue().getCentPriceForDisplay(), "mnp_port_out_declaration");
        // A complete success first invalidates the cache entry for this subscription's out-porting
        // URL, so later reads do not reuse stale data, and then shows the success dialog. A
        // self-handled error shows the not-found alert, which finishes the screen. Any other
        // response does nothing in this callback.
        bindOnce(portOutRepository.postData(getParameterPost()), response -> {
            if (isCompleteSuccessResponse(response)) {
                liveDataCacheManager.invalidate(RequestUrls.makeId(RequestUrls.getPhoneNumberOutPortingUrl(baseSubSelector.getCurrentSubscriptionId())));
                showSuccessAlert();

            } else if (isSelfHandledErrorResponse(response)) {
                portInOutCustomErrorService.showNotFoundAlert(response, navigationService::finish);
            }
        });
    }

    /**
     * Carries only the current subscription ID and an empty Model. It is used when the success
     * dialog rereads the port-out data.
     */
    @NonNull
    private ApiParameter getParameterGet() {
        String subscriptionId = baseSubSelector.getCurrentSubscriptionId();
        return ApiParameter.create()
                .setValue(ApiParameterKeys.SUBSCRIPTION_ID, subscriptionId)
                .setDataModel(new Model());
    }

    /**
     * Builds the same parameters as getParameterGet: the subscription ID and an empty Model.
     */
    @NonNull
    private ApiParameter getParameterPost() {
        String subscriptionId = baseSubSelector.getCurrentSubscriptionId();
        return ApiParameter.create()
                .setValue(ApiParameterKeys.SUBSCRIPTION_ID, subscriptionId)
                .setDataModel(new Model());
    }

    @Override
    @NonNull
    public Command<Object> getNext() {
        return confirmPortOut;
    }

    @NonNull
    public LiveData<List<TextBlock>> getTextSections() {
        return textSections;
    }

    @Override
    @NonNull
    public LiveData<String> getButtonText() {
        // The CMS button text is read each time this getter is called.
        return LiveDataUtil.liveDataOf(cms.getCMSResource("portOutButtonText"));
    }
    @NotNull
    private List<TextBlock> getTextSections(@NonNull TextSectionService textSectionService) {
        // Every parsed section value goes through replacePlaceholders, so the text reflects
        // validityPeriod as it stands at parse time.
        return textSectionService.parseSections(choseCmsKeyBasedOnSubscription(), value -> replacePlaceholders((String) value));
    }

    @Override
    @NonNull
    public LiveData<String> getOneTimeCost() {
        return oneTimeCostToDisplay;
    }

    @Override
    @NonNull
    public LiveData<String> getPeriodicCost() {
        // The periodic cost is always the zero price. Both hasOneTimeCost and hasPeriodicCost
        // report true whatever the fee.
        return LiveDataUtil.liveDataOf(Price.getZeroPriceForDisplay());
    }

    @Override
    @NonNull
    public LiveData<Boolean> hasOneTimeCost() {
        return LiveDataUtil.liveDataOf(true);
    }

    @Override
    @NonNull
    public LiveData<Boolean> hasPeriodicCost() {
        return LiveDataUtil.liveDataOf(true);
    }

    @Override
    @NonNull
    public LiveData<Boolean> buttonIsEnabled() {
        return buttonEnabled;
    }

    /**
     * Returns the mutable holder, unlike buttonIsEnabled, so tests can set the value directly.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public MutableLiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public MutableLiveData<String> getOneTimeCostToDisplay() {
        return oneTimeCostToDisplay;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public MutableLiveData<String> getValidityPeriod() {
        return validityPeriod;
    }

    @Override
    protected void processInit(@Nullable Bundle savedInstanceState) {
        super.processInit(savedInstanceState);
        // The button is disabled at the start of each init. When several postValue calls arrive
        // before the main thread applies them, only the last one is set, so the non-feature branch
        // ends with the button enabled.
        buttonEnabled.postValue(false);

        // Without the feature the price is taken from the CMS instead of the backend
        if (!featureManager.isFeatureEnabled(Feature.EPIB_PREPAID)) {
            buttonEnabled.postValue(true);
            // Returning here skips the backend fee request and the validityPeriod binding, so
            // validityPeriod keeps "30" in this mode.
            oldCostHandling();
            return;
        }
        // Parses the terms again on each validityPeriod change, so ${PORTOUT_VALIDITY_PERIOD}
        // follows the backend value.
        bind(validityPeriod, showHour -> { textSections.setValue(getTextSections(textSectionService)); });

        ApiParameter apiParameter = baseSubSelector.getCurrentSubscriptionIdHolder();
        // A successful, valid body sets the fee, the display text and the validity period, then
        // enables the button. For example, a period of "14" updates validityPeriod, the binding
        // above parses the sections again, and the placeholder reads 14. A failed or invalid
        // response that is no longer loading shows the price error alert and leaves the button
        // disabled. Loading responses are ignored.
        bindOnce(portOutInfosRepository.readData(apiParameter, true), response -> {
            if (response.isSuccessful() && response.getBody().isValid()) {
                maximumFee.setValue(response.getBody().getMaximumFee());
                oneTimeCostToDisplay.setValue(response.getBody().getMaximumFeeForDisplay());
                validityPeriod.setValue(response.getBody().getPortingValidityPeriod());
                buttonEnabled.postValue(true);
            } else if (!response.isLoading()) {
                showPortOutPriceInfoErrorAlert();
            }
        });
    }

    private void oldCostHandling() {
        // "0,00" is passed as the default. The same string fills both the Price and the formatted
        // display text.
        final String price = cms.getCMSResource("portOutUniquePrice", "0,00");
        maximumFee.setValue(new Price(price));
        oneTimeCostToDisplay.setValue(textAccessor.getText(R.string.number_porting_price_with_currency, price));
    }

    public Spanned getText(String key) {
        // Looks up the CMS text for the key and parses it as HTML for display.
        final String text = cms.getCMSResourceSafe(key);
        return textAccessor.parseHtml(text);
    }

    protected String replacePlaceholders(String value) {
        final String msisdn = baseSubSelector.getPhoneNumberWithSpace();
        // A null validity period becomes "" because String.replace throws on a null replacement.
        // For example, "Valid ${PORTOUT_VALIDITY_PERIOD} days" with "30" becomes "Valid 30 days".
        final String validityPeriodValue = validityPeriod.getValue() == null ? "" : validityPeriod.getValue();
        return value.replace("${MSISDN}", msisdn).replace("${PORTOUT_VALIDITY_PERIOD}", validityPeriodValue);
    }


    private void showPortOutPriceInfoErrorAlert() {
        String errorJson = cms.getCMSResource("portOutDeclarationPriceInfoErrorAlert");
        HeaderTextModel model = jsonConverter.convertJsonToObject(errorJson, HeaderTextModel.class);

        // If the CMS JSON yields no model, the header and text come from string resources, so the
        // alert still has content.
        if (model == null) {
            final String defaultHeader = textAccessor.getText(R.string.number_portability_price_info_error_header);
            final String defaultText = textAccessor.getText(R.string.number_portability_price_info_error_text);
            model = new HeaderTextModel(defaultHeader, defaultText);
        }

        // The header is sent as the event label before the alert is shown.
        tracker.trackEvent("dangerMessageBox",
                "show - danger message box",model.getHeader(), null, "mnp_port_out_declaration");
        // The inline danger alert does not close the screen, so the user stays on it with the
        // button disabled.
        alertService.create().asViewAlert()
                .withAnimations()
                .asLayoutChild()
                .setTag(alertTag)
                .setTitle(model.getHeader())
                .addText(model.getText())
                .setState(AlertLevel.DANGER)
                .show();
    }

    private void showSuccessAlert() {
        tracker.trackEvent("informationPopUp", "show - mobile number porting success", null, null, "mnp_port_out_declaration");
        // Each tap starts a fresh read of the port-out data. Only a complete success with a
        // non-null body that is a refresh navigates to the info screen. A self-handled error shows
        // the not-found alert, which finishes the screen.
        final Button button = alertService.create().asTextButton()
                .addText(R.string.add_device_book_error_close)
                .setButtonListener((alert, id) -> bind(portOutRepository.readData(getParameterGet(), true), response -> {
                    if (isCompleteSuccessResponse(response) && response.getBody() != null && response.isRefresh()) {
                        PortOutModel portModel = response.getBody();
                        navigationService.navigate(MobilePrideLinTargets.toPortOutInfo(portModel));
                    } else if (isSelfHandledErrorResponse(response)) {
                        portInOutCustomErrorService.showNotFoundAlert(response, navigationService::finish);
                    }
                }))
                .build();

        // A title or text missing from the CMS popup entry becomes an empty string instead of
        // null.
        DialogAlertBuilder builder = alertService.create()
                .asDialogAlert()
                .setTitle(StringUtils.nullToEmpty(cms.getCMSResourceFrom("portOutInfoConfirmationPopup", "title")))
                .addText(StringUtils.nullToEmpty(cms.getCMSResourceFrom("portOutInfoConfirmationPopup", "text")));

        // The button is added before show(), so the dialog opens with it.
        builder.addButton(button);
        builder.show();
    }
}
