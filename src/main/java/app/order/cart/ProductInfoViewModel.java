/*
 * Shows a product before booking and submits the booking. onLoad reads the product, free-price
 * flag, order id and download URL from a required bundle, then fills the LiveData that the cycle
 * view contract exposes. When the next trigger fires, onServiceSelected picks a service change for
 * a SubscriptionPack or a tariff change for a TariffDto, posts it through the matching repository
 * and handles the reply. A valid reply shows a non-cancelable success dialog whose OK button
 * finishes the activity. An error reply goes to the response service. Further getters supply CMS
 * texts, the download URL state and PDF opening for the view.
 */
package app.order.cart;

import app.resources.StringResourceIds;

import dialogs.DialogService;

import app.navigation.NavigationHelper;

import app.base.nav.LiveDataUtils;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import app.viewmodel.CycleViewContract;
import app.viewmodel.ViewModelBase;

import app.params.ParamSet;

import app.packs.SubscriptionPack;
import app.packs.ServiceChangeRequest;

import app.tariffs.ServiceItemChange;
import app.tariffs.TariffDto;

import app.talrovik.TalroVikHelper;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.ChangeTariffRepository;
import quadalia.myo2.arch.repository.PackDataRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.order.OrderTextProvider;

import java.io.Serializable;

import javax.inject.Inject;

public class ProductInfoViewModel
        extends ViewModelBase
        implements CycleViewContract {

    /**
     * Set to true as the last step of onLoad, so a true value means every other LiveData has
     * already been filled.
     */
    private final MediatorLiveData<Boolean> ready = new MediatorLiveData<>();

    /**
     * Runs onServiceSelected when it fires; that method does not use the data passed to it.
     */
    private final ObservableTrigger nextStep
            = new FilteredTrigger(this::onServiceSelected);

    private final DialogService dialogService;
    private final ActivityTracker activityProvider;
    private final CMSResourceHelper resourceHelper;
    private final NavigationHelper flow;
    private final OrderTextProvider priceFormatter;
    private final StringResourceFormatter stringProvider;
    private final PackDataRepository orderRepository;
    private final ResponseService errorHandler;
    private final ChangeTariffRepository replacementRepository;

    /**
     * Filled in onLoad with the order text for the free-price flag and returned by getWarning.
     */
    private final MutableLiveData<String> priceText = new MutableLiveData<>();
    /**
     * This field and the next two are filled by bindPriceLiveData in onLoad. pdfVisibility and
     * actionData reach the view only through selectPriceLiveData in getData and getError;
     * nextEnabled reaches it through getCycleLabel.
     */
    private final MutableLiveData<String> pdfVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> actionData = new MutableLiveData<>();
    private final MutableLiveData<String> nextEnabled = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> loadingState2 = new MutableLiveData<>(true);  // Set to false when the PDF download fails

    /**
     * These defaults hold until onLoad. productName and downloadUrl never become null because
     * onLoad passes them through nullToEmpty. frontendOrderId can become null when the bundle
     * lacks its key.
     */
    private String productName = "";
    private Serializable product;
    private boolean vviVzRelevant;
    private String downloadUrl = "";
    private String frontendOrderId = "";

    /**
     * Stays false until onLoad reads HAS_FREE_PRICE. It also drives the order text and
     * bindPriceLiveData.
     */
    private boolean hasFreePrice = false;

    /**
     * Only stores the injected collaborators. Nothing is read until onLoad, so getters called
     * earlier see the field defaults.
     */
    @Inject
    ProductInfoViewModel(
                                DialogService dialogService,
                                ActivityTracker activityProvider,
                                CMSResourceHelper resourceHelper,
                                NavigationHelper flow,
                                OrderTextProvider priceFormatter,
                                StringResourceFormatter stringProvider,
                                PackDataRepository orderRepository,
                                ResponseService errorHandler,
                                ChangeTariffRepository replacementRepository) {
        this.dialogService = dialogService;
        this.activityProvider = activityProvider;
        this.resourceHelper = resourceHelper;
        this.flow = flow;
        this.priceFormatter = priceFormatter;
        this.stringProvider = stringProvider;
        this.orderRepository = orderRepository;
        this.errorHandler = errorHandler;
        this.replacementRepository = replacementRepository;
    }

    /**
     * Before onLoad has run, hasFreePrice is still false, and that false value is what gets passed
     * here.
     */
    @Override
    public LiveData getError() {
        return TalroVikHelper.selectPriceLiveData(actionData, hasFreePrice);
    }

    @Override
    public LiveData<String> getWarning() {
        return priceText;
    }

    @Override
    public LiveData<Boolean> isVisible() {
        // Returns a LiveData holding TRUE on every call; the value depends on no state. isLoading
        // does the same.
        return LiveDataUtils.createLiveData(Boolean.TRUE);
    }

    @Override
    public LiveData<String> getCycleLabel() {
        return nextEnabled;
    }

    @Override
    public LiveData getData() {
        // Like getError, this uses the value hasFreePrice has at the time of the call.
        return TalroVikHelper.selectPriceLiveData(pdfVisibility, hasFreePrice);
    }

    @Override
    public LiveData<Boolean> isLoading() {
        return LiveDataUtils.createLiveData(Boolean.TRUE);
    }

    @Override
    public ObservableTrigger getNext() {
        return nextStep;
    }

    @Override
    public void onLoad(Bundle bundle) {

        // The base class receives the bundle before the null check below runs.
        super.onLoad(bundle);

        // A missing bundle is a hard error: the exception is logged and then thrown, so ready is
        // never set.
        if (bundle == null) {

            MissingBundleException exception
                    = new MissingBundleException(
                    "Always provide a bundle for " + ProductInfoViewModel.class.getName());

            AppLogger.logDebugError(exception.getMessage(), exception);
            throw exception;
        }

        productName = StringUtils.nullToEmpty(
                bundle.getString("PRODUCT_NAME"));
        // product stays null if the key is missing. onServiceSelected then sends nothing, because
        // null matches neither instanceof test.
        product = bundle.getSerializable("PRODUCT_DTO");
        hasFreePrice = bundle.getBoolean("HAS_FREE_PRICE");
        // This value is not passed through nullToEmpty, so a missing key replaces the empty
        // default with null. That null is later set on the request model.
        frontendOrderId = bundle.getString("FRONTEND_ORDER_ID");
        vviVzRelevant = bundle.getBoolean("VVI_VZ_RELEVANT", false);
        downloadUrl = StringUtils.nullToEmpty(
                bundle.getString("DOWNLOAD_URL"));


        priceText.setValue(priceFormatter.getOrderText(hasFreePrice));
        // Fills pdfVisibility, actionData and nextEnabled from the product and the free-price
        // flag, using the string formatter.
        TalroVikHelper.bindPriceLiveData(hasFreePrice, product,
                pdfVisibility,
                actionData, nextEnabled, stringProvider);

        ready.setValue(Boolean.TRUE);
    }


    /**
     * Service or tariff has been selected.
     */
    private void onServiceSelected(Object data) {
        // Example: a TariffDto product posts a tariff change. A product of any other type, or
        // null, sends no request and gives no feedback.
        if(product instanceof SubscriptionPack) {
            submitServiceChange();
        } else if(product instanceof TariffDto) {
            submitTariffChange();
        }
    }

    /**
     * Submit service change request.
     */
    private void submitServiceChange() {
        // Passes the repository result and a callback to observeAndTrack. The callback casts each
        // reply to ApiResponse for onServiceResponse.
        observeAndTrack(
                orderRepository.postData(buildServiceRequest()),
                response -> onServiceResponse((ApiResponse) response)
        );
    }

    /**
     * Submit tariff change request.
     */
    private void submitTariffChange() {
        observeAndTrack(
                replacementRepository.postData(buildTariffRequest()),
                response -> onTariffResponse((ApiResponse) response)
        );
    }

    /**
     * Build parameters for the service change.
     */
    private ParamSet buildServiceRequest() {
        // product is a SubscriptionPack here, as onServiceSelected checked. canBookTopup becomes
        // the volume-resettable flag. frontendOrderId is set on the request model inside
        // setDataModel, not on the ParamSet.
        return ParamSet.builder()
                .setDataModel(new ServiceChangeRequest()
                        .setNewServiceItemCode(((SubscriptionPack) product).getServiceItemCode())
                        .setVolumeResettable(((SubscriptionPack) product).canBookTopup())
                .setFrontendOrderId(frontendOrderId));
    }

    /**
     * Build parameters for the tariff change.
     */
    private ParamSet buildTariffRequest() {
        // The TariffDto supplies both codes: its current tariff id as the existing item and its
        // tariff id as the new one. frontendOrderId again goes on the model.
        return ParamSet.builder()
                .setDataModel(new ServiceItemChange()
                        .setExistingServiceItemCode(((TariffDto) product).getCurrentTariffId())
                        .setNewServiceItemCode(((TariffDto) product).getTariffId())
                .setFrontendOrderId(frontendOrderId));
    }

    /**
     * Service change response received. Track it and show the success dialog.
     */
    private void onServiceResponse(ApiResponse response) {

        // A reply that is neither valid nor an error falls through both branches and is ignored.
        if (isResponseValid(response)) {

            String serviceItemCode = ((SubscriptionPack) product).getServiceItemCode();

            // Tracked under ReplacementSimCartFragment.TAG with this pack's booking success event
            // and its service item code as extra info. Tracking runs before the dialog is shown.
            AnalyticsTracker.getInstance(activityProvider.getCurrentContext())
                    .trackCustomEventWithInfo(
                            ReplacementSimCartFragment.TAG,
                            TalroVikHelper.getBookingSuccessEvent(((SubscriptionPack) product)), serviceItemCode);

            showSuccessDialog();
        } else if (isResponseError(response)) {
            errorHandler.showError(response);
        }
    }

    /**
     * Tariff change response received. Show the success dialog.
     */
    private void onTariffResponse(ApiResponse response) {

        // Unlike onServiceResponse, a successful tariff change sends no analytics event.
        if (isResponseValid(response)) {
            showTariffChangeDialog();
        } else if (isResponseError(response)) {
            errorHandler.showError(response);
        }
    }

    /**
     * OK pressed on service change success dialog.
     */
    private void onServiceDialogOk(DialogInterface dialogter, int i) {
        // Both OK handlers end in finishFlow; the dialog and button index are not used.
        finishFlow();
    }

    /**
     * OK pressed on tariff change success dialog.
     */
    private void onTariffDialogOk(DialogInterface dialogter, int i) {
        finishFlow();
    }

    /** Finish the tariff services booking flow. */
    private void finishFlow() {
        // Ends the current activity through the navigation helper.
        flow.finishActivity();
    }

    /**
     * Show success dialog; its OK button finishes the tariff services booking flow.
     */
    private void showSuccessDialog() {

        // Without a current context no dialog appears. Since only the dialog's OK button finishes
        // the flow, the screen then stays open.
        if (activityProvider.getCurrentContext() == null) {
            return;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(activityProvider.getCurrentContext());

        // The dialog is not cancelable, so OK is the only way out; it runs onServiceDialogOk and
        // finishes the activity.
        dialog.setMessage(stringProvider.formatString(StringResourceIds.TariffPacksAddPack_MsgSuccess))
                .setTitle(stringProvider.formatString(StringResourceIds.Talrovik_MsgSuccessTitle))
                .setCancelable(false)
                .setPositiveButton(stringProvider.formatString(StringResourceIds.Generic_MsgButtonOK),
                        this::onServiceDialogOk);

        dialog.create().show();
    }

    /**
     * Show success dialog for the tariff change.
     */
    private void showTariffChangeDialog() {

        // Same early return as the service dialog: with no current context, neither the dialog
        // appears nor the flow finishes.
        if (activityProvider.getCurrentContext() == null) {
            return;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(activityProvider.getCurrentContext());

        // The $TARIFFNAME$ placeholder in the success text is replaced by the tariff name. For
        // example, "Booked: $TARIFFNAME$" with the name Basic becomes "Booked: Basic". Text
        // without the placeholder is shown unchanged.
        dialog.setMessage(stringProvider.formatString(
                        StringResourceIds.TariffPacksTariffChange_MsgSuccess)
                        .replace("$TARIFFNAME$",
                                ((TariffDto) product).getTariffName()))
                .setTitle(stringProvider.formatString(
                        StringResourceIds.TariffPacksTariffChange_MsgSuccessTitle))
                .setCancelable(false)
                .setPositiveButton(stringProvider.formatString(StringResourceIds.Generic_MsgButtonOK),
                        this::onTariffDialogOk);

        dialog.create().show();
    }

    /**
     * Never null after onLoad. It may still be "" or "null", which hasDownloadUrl treats as no
     * download.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Each CMS text here and below is looked up by key on every call.
     */
    public String getMandatoryInfoHintText() {
        return resourceHelper.getString("eeccMandatoryInfoHintText");
    }

    public String getMandatoryInfoText() {
        return resourceHelper.getString("eeccMandatoryInfoText");
    }

    public String getPostboxHeadline() {
        return resourceHelper.getString("eeccShoppingCartPostboxHead");
    }

    /**
     * Postbox link text, underlined over its full length.
     */
    public SpannableString getPostboxLink() {
        String text = resourceHelper.getString("eeccShoppingCartPostboxLink");
        SpannableString string = new SpannableString(text);
        // The span runs from 0 to the text's length with flags 0, so the whole link text is
        // underlined.
        string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
        return string;
    }

    public boolean isVviVzRelevant() {
        return vviVzRelevant;
    }

    public MediatorLiveData<Boolean> getReady() {
        return ready;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * An empty URL or the text "null" counts as no download.
     */
    public boolean hasDownloadUrl() {
        // Examples: "" and "null" give false, and any other text gives true. The comparison is
        // exact, so "NULL" counts as a URL.
        return !StringUtils.isEmpty(downloadUrl) && !downloadUrl.equals("null");
    }

    /**
     * Track the click and open the PDF behind the given URL.
     */
    public void openPdf(String url) {
        // Tracks the click under this screen's name before loading. The url argument is used, not
        // the stored downloadUrl.
        AnalyticsTracker.getInstance(activityProvider.getCurrentContext())
                .trackCustomInteraction(getScreenName(), "click - vorvertragliche informationen pdf", "interaction", null);
        // Each call creates a new anonymous loader bound to the current context.
        new PDFLoader(activityProvider.getCurrentContext()) {
            @Override
            public void onAsyncResult(RequestResult result) {
                // super runs first, so the loader's own handling happens before the flag update.
                super.onAsyncResult(result);
                if (result.getWhat() == -1) {
                    loadingState2.setValue(Boolean.FALSE);
                }
            }

            // Overridden with an empty body, so a not-authorized result triggers nothing here.
            @Override
            public void onNotAuthorized() {}
        }.showPDFDoc(url, "VVIVZ_pdf", "");
    }

    /**
     * Thrown when the view model is initialized without a bundle.
     */
    public static final class MissingBundleException extends RuntimeException {
        /**
         * Carries only a message; onLoad logs it before throwing.
         */
        public MissingBundleException(String message) {
            super(message);
        }
    }
}
