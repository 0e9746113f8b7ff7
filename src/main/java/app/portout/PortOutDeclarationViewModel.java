/*
 * Drives the port-out declaration screen, which shows the porting price and the terms text and
 * submits the port-out request. On load, prepaid subscriptions fetch fee info, whose maximum fee,
 * display price and validity period feed the LiveData fields; other subscriptions get a single
 * price from CMS. The terms are parsed into sections with the subscription number and validity
 * filled in, and they are parsed again whenever the validity changes. The next trigger posts the
 * request. A valid answer opens a success dialog whose button reads the porting data and navigates
 * to the data form, while responses judged empty go to the port-out error dialog.
 */
package app.portout;

import app.base.nav.LiveDataUtils;
import app.feature.FeatureManager;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.subscription.model.Price;
import app.viewmodel.CycleViewContract;
import app.viewmodel.ViewModelBase;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import dialogs.AlertLevel;
import dialogs.DialogService;

import model.Model;

import pridelin.PrideLinIntents;

import allera.PortOutErrorDialog;

import android.os.Bundle;
import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.arch.services.TextSectionService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.data.PhoneNumberOutPortingInfoRepository;
import quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository;
import quadalia.myo2.contract.allera.data.PortingFeeInfo;
import quadalia.myo2.contract.allera.data.PortOutInfo;
import quadalia.myo2.utils.StringUtils;

import java.util.Collections;
import java.util.List;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;

import messages.InfoMessage;

public class PortOutDeclarationViewModel extends ViewModelBase implements CycleViewContract {
    public final DialogService alertFactory;
    public final PortOutErrorDialog errorHandler;
    public final CMSResourceHelper cmsHelper;
    public final AnalyticsTracker tracker;
    public final StringResourceFormatter textFormatter;
    public final NavigationHelper navigator;
    public final PhoneNumberOutPortingRepository alleRaRepository;
    public final TextSectionService textSectionService;
    public final SubscriptionManager subscriptionManager;
    /**
     * FilteredTrigger passes each firing to onNextStepRequested, which calls submitPortOut.
     */
    public final ObservableTrigger nextStep = new FilteredTrigger(this::onNextStepRequested);
    public final PhoneNumberOutPortingInfoRepository portingRepository;
    public final FeatureManager featureManager;
    public final LiveDataCacheManager cacheManager;
    public final MutableLiveData sectionsLiveData = new MutableLiveData(Collections.emptyList());
    public final MutableLiveData priceLiveData = new MutableLiveData("0,00 \u20ac");
    /**
     * submitPortOut casts this value and reads it for tracking, so it starts with an empty Price
     * rather than null.
     */
    public final MutableLiveData maxFeeLiveData = new MutableLiveData(new Price());
    /**
     * Supplies the ${PORTOUT_VALIDITY_PERIOD} placeholder and stays "30" until fee info arrives.
     */
    public final MutableLiveData validityLiveData = new MutableLiveData("30");
    /**
     * Becomes true once a price is in place: at once for non-prepaid subscriptions, and after a
     * usable fee response for prepaid ones. isSelectable exposes it.
     */
    public final MutableLiveData loadingLiveData = new MutableLiveData(false);
    public final JsonParser jsonParser;

    public PortOutDeclarationViewModel(CMSResourceHelper cMSResourceHelper, StringResourceFormatter stringResourceFormatter, NavigationHelper navigationHelper, SubscriptionManager subscriptionManager, AnalyticsTracker analyticsTracker, PhoneNumberOutPortingRepository phoneNumberOutPortingRepository, TextSectionService textSectionService, LiveDataCacheManager liveDataCacheManager, FeatureManager featureManager, PortOutErrorDialog portOutErrorDialog, DialogService dialogService, JsonParser jsonParser, PhoneNumberOutPortingInfoRepository phoneNumberOutPortingInfoRepository) {
        this.cmsHelper = cMSResourceHelper;
        this.textSectionService = textSectionService;
        this.textFormatter = stringResourceFormatter;
        this.navigator = navigationHelper;
        this.subscriptionManager = subscriptionManager;
        this.tracker = analyticsTracker;
        this.alleRaRepository = phoneNumberOutPortingRepository;
        this.cacheManager = liveDataCacheManager;
        this.featureManager = featureManager;
        this.errorHandler = portOutErrorDialog;
        this.alertFactory = dialogService;
        this.jsonParser = jsonParser;
        this.portingRepository = phoneNumberOutPortingInfoRepository;
        // Sections are parsed once here, with the default validity and the terms key for the
        // current subscription type, so the screen has text before any fee response.
        this.sectionsLiveData.setValue(loadSections(textSectionService));
    }

    private void onNextStepRequested(Object data) {
        submitPortOut();
    }

    /**
     * Parses the terms again using the validity now held in validityLiveData, which
     * fillPlaceholders reads.
     */
    private void refreshSections(String msisdn) {
        this.sectionsLiveData.setValue(loadSections(this.textSectionService));
    }

    @Override
    public LiveData<String> getError() {
        return LiveDataUtils.createLiveData(Price.getZeroPriceForDisplay());
    }

    @Override
    public LiveData<String> getWarning() {
        return LiveDataUtils.createLiveData(this.cmsHelper.getString("portOutButtonText"));
    }

    @Override
    public LiveData<Boolean> isSelectable() {
        return this.loadingLiveData;
    }

    @Override
    public LiveData<Boolean> isVisible() {
        return LiveDataUtils.createLiveData(true);
    }

    @Override
    public void onLoad(Bundle paramSet) {
        super.onLoad(paramSet);
        this.loadingLiveData.postValue(false);
        if (this.subscriptionManager.isPrepaid()) {
            // For prepaid subscriptions, the terms are parsed again on each validity change, and
            // the fee info is read once using the subscription's tracking params.
            observeAndTrack(this.validityLiveData, this::refreshSections);
            observeOnce(this.portingRepository.readData(this.subscriptionManager.getTrackingParams(), true), apiResponse -> {
                onFeeResponse((ApiResponse) apiResponse);
            });
            // Returning here leaves loadingLiveData false until onFeeResponse sets it.
            return;
        }
        this.loadingLiveData.postValue(true);
        // Non-prepaid subscriptions skip the fee request and show the CMS price at once.
        showUniquePrice();
    }

    /**
     * Picks which CMS terms text loadSections parses: the prepaid variant or the default one.
     */
    public final String getTermsKey() {
        return this.subscriptionManager.isPrepaid() ? "portOutDeclarationTermsPrepaid" : "portOutDeclarationTerms";
    }

    public final void submitPortOut() {
        // The event carries the maximum fee in cents for display, taken from maxFeeLiveData before
        // the request is sent.
        this.tracker.trackEvent("mnpButton", "click - mobile number porting", null, ((Price) this.maxFeeLiveData.getValue()).getCentPriceForDisplay(), "mnp_port_out_declaration", null);
        observeOnce(this.alleRaRepository.postData(buildPortOutRequest()), apiResponse -> {
            onPortOutResponse((ApiResponse) apiResponse);
        });
    }

    @Override
    public LiveData<String> getData() {
        return this.priceLiveData;
    }

    /**
     * Carries only the current subscription id and an empty Model, the same content as
     * buildPortOutRequest; onConfirmPressed uses it for the porting data read.
     */
    public final ParamSet buildFeeRequest() {
        return ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, this.subscriptionManager.getCurrentSubscriptionId()).setDataModel(new Model());
    }

    public final ParamSet buildPortOutRequest() {
        return ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, this.subscriptionManager.getCurrentSubscriptionId()).setDataModel(new Model());
    }

    @Override
    public ObservableTrigger getNext() {
        return this.nextStep;
    }

    public Spanned getFormattedText(String key) {
        return this.textFormatter.toSpanned(this.cmsHelper.getText(key));
    }

    public LiveData getSectionsLiveData() {
        return this.sectionsLiveData;
    }

    public final List loadSections(TextSectionService sectionService) {
        // Each section text passes through fillPlaceholders, so the result depends on the
        // subscription number and the validity at the moment of parsing.
        return sectionService.parseSections(getTermsKey(), text -> fillPlaceholders((String) text));
    }

    /**
     * Valid responses invalidate the cache entry for this subscription's porting URL and open the
     * success dialog. Responses judged empty open the port-out failure dialog, which gets
     * finishActivity as its callback. Any other response changes nothing.
     */
    public final void onPortOutResponse(ApiResponse apiResponse) {
        if (isResponseValid(apiResponse)) {
            this.cacheManager.invalidate(Box7.makeId(Box7.getPhoneNumberOutPortingUrl(this.subscriptionManager.getCurrentSubscriptionId())));
            showSuccessDialog();
        } else if (isResponseEmpty(apiResponse)) {
            this.errorHandler.showPortOutFailure(apiResponse, this.navigator::finishActivity);
        }
    }

    @Override
    public LiveData<Boolean> isLoading() {
        return LiveDataUtils.createLiveData(true);
    }

    public final void onFeeResponse(ApiResponse<PortingFeeInfo> apiResponse) {
        // Because of short-circuit evaluation, the data's validity is only checked when the
        // response is usable.
        if (!apiResponse.isUsable() || !apiResponse.getData().isValid()) {
            // A pending response returns without changes, keeping the current price and showing no
            // error.
            if (apiResponse.isPending()) {
                return;
            }
            showPriceError();
            return;
        }
        this.maxFeeLiveData.setValue(apiResponse.getData().getMaximumFee());
        this.priceLiveData.setValue(apiResponse.getData().getMaximumFeeForDisplay());
        // Setting validityLiveData fires the observer registered in onLoad, which parses the terms
        // again with the new period.
        this.validityLiveData.setValue(apiResponse.getData().getPortingValidityPeriod());
        this.loadingLiveData.postValue(true);
    }

    public final void onPortingDataResponse(ApiResponse<PortOutInfo> apiResponse) {
        // Navigation needs a valid response that also carries non-null data; otherwise the empty
        // check decides whether the failure dialog appears.
        if (isResponseValid(apiResponse) && apiResponse.getData() != null && apiResponse.hasData()) {
            this.navigator.navigate(PrideLinIntents.outDataForm(apiResponse.getData()));
        } else if (isResponseEmpty(apiResponse)) {
            this.errorHandler.showPortOutFailure(apiResponse, this.navigator::finishActivity);
        }
    }

    /**
     * Called by the success dialog's button. It reads the porting data with buildFeeRequest params
     * and hands each observed response to onPortingDataResponse.
     */
    public final void onConfirmPressed(Alert alert, Object data) {
        observeAndTrack(this.alleRaRepository.readData(buildFeeRequest(), true), (Observer<ApiResponse>) response -> onPortingDataResponse(response));
    }

    public final void showUniquePrice() {
        // The CMS price falls back to "0,00" when the key is missing, and the same string feeds
        // both values. For example, if CMS holds "4,99", maxFeeLiveData gets new Price("4,99") and
        // the display is the currency string resource filled with "4,99".
        String cMSPrice = this.cmsHelper.getStringOrDefault("portOutUniquePrice", "0,00");
        this.maxFeeLiveData.setValue(new Price(cMSPrice));
        this.priceLiveData.setValue(this.textFormatter.formatString(StringResourceIds.number_porting_price_with_currency, cMSPrice));
    }

    public String fillPlaceholders(String text) {
        String number = this.subscriptionManager.getCurrentSubscriptionNumber();
        // A null validity becomes an empty string, so the second replace gets a non-null value.
        String validity = this.validityLiveData.getValue() == null ? "" : (String) this.validityLiveData.getValue();
        // Every occurrence of each placeholder is replaced. For example, with validity "30",
        // "valid for ${PORTOUT_VALIDITY_PERIOD} days" becomes "valid for 30 days".
        return text.replace("${MSISDN}", number).replace("${PORTOUT_VALIDITY_PERIOD}", validity);
    }

    public final void showPriceError() {
        // The alert content comes from a CMS JSON string parsed into InfoMessage; a null result
        // falls back to the header and text string resources below.
        InfoMessage message = (InfoMessage) this.jsonParser.fromJsonClassOrNull(this.cmsHelper.getString("portOutDeclarationPriceInfoErrorAlert"), InfoMessage.class);
        if (message == null) {
            String header = this.textFormatter.formatString(StringResourceIds.number_portability_price_info_error_header);
            String text = this.textFormatter.formatString(StringResourceIds.number_portability_price_info_error_text);
            message = new InfoMessage(header, text);
        }
        // The header is tracked, then the danger alert is shown inside the screen layout.
        this.tracker.trackEvent("dangerMessageBox", "show - danger message box", message.getHeader(), null, "mnp_port_out_declaration", null);
        this.alertFactory.create().asViewAlert().withAnimations().asLayoutChild().setTag("ma-2427-ac4").setTitle(message.getHeader()).addText(message.getText()).setState(AlertLevel.DANGER).show();
    }

    public final void showSuccessDialog() {
        this.tracker.trackEvent("informationPopUp", "show - mobile number porting success", null, null, "mnp_port_out_declaration", null);
        // The confirm button is built first so it can be added to the dialog, and its listener
        // forwards to onConfirmPressed. Missing CMS title or text fields become empty strings.
        Button confirmButton = this.alertFactory.create().asTextButton().addText(StringResourceIds.add_device_book_error_close).setButtonListener((alert, data) -> onConfirmPressed((Alert) alert, data)).build();
        ((DialogAlertBuilder) this.alertFactory.create().asDialogAlert().setTitle(StringUtils.nullToEmpty(this.cmsHelper.getStringField("portOutInfoConfirmationPopup", "title"))).addText(StringUtils.nullToEmpty(this.cmsHelper.getStringField("portOutInfoConfirmationPopup", "text")))).addButton(confirmButton).show();
    }
}
