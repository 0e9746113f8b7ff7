/*
 * Backs the shopping-cart confirmation screen for a prepaid pack booking or tariff change.
 * processInit must run first: it reads the product, the price flags and the order id from the
 * bundle, fills the cost and button LiveData, and builds the legal text block. The bottom-sheet
 * button runs the command returned by getNext, which posts either a pack booking or a tariff
 * change depending on the product's runtime type. A complete success shows a non-cancelable dialog
 * whose OK button finishes the screen. An error response is passed to the response service.
 */
package quadalia.myo2.order.prepaid.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_utils.display_utils.ProductUtils;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.BookPackRepository;
import quadalia.myo2.arch.repository.PrePaidChangeTariffRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.BottomSheetBasketDefaults;
import quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.logging.L;
import quadalia.myo2.product.model.BookPackRequestModel;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.tariffs.PrePaidChangeTariffRequestModel;
import quadalia.myo2.tariffs.TariffDto;
import quadalia.myo2.udp.adddevice.LegalTextItem;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.order.OrderConfirmationHelper;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModelProvider;

import java.io.Serializable;
import java.util.EnumSet;

import javax.inject.Inject;

public class PrePaidEECCConfirmViewModel extends ViewModelBase implements HasBottomSheetBasket {

    private final AlertService alertService;
    private final ActivityContextProvider activityContextProvider;
    private final CMSResourceHelper cmsResourceHelper;
    private final NavigationService navigationService;
    private final OrderConfirmationHelper orderConfirmationHelper;
    private final TextAccessor textAccessor;
    private final LegalCloudViewModelProvider legalCloudViewModelProvider;
    private final BookPackRepository bookPackRepository;
    private ResponseService responseService;
    private PrePaidChangeTariffRepository prePaidChangeTariffRepository;
    /**
     * Sent with either request. processInit replaces it with the FRONTEND_ORDER_ID bundle value,
     * which is null when that key is absent.
     */
    private String frontendOrderId = "";

    private MediatorLiveData<Boolean> isScrolledToBottom = new MediatorLiveData<>();
    private MutableLiveData<String> buttonText = new MutableLiveData<>();

    private MutableLiveData<String> oneTimeCost = new MutableLiveData<>();
    private MutableLiveData<String> periodicCost = new MutableLiveData<>();
    private MutableLiveData<String> cycleInfo = new MediatorLiveData<>();
    private String productName = "";
    /**
     * Whether this is a PackDto or a TariffDto decides which request the command sends. Any other
     * type, or null, makes the command do nothing.
     */
    private Serializable productDto;

    private final String connectionFee = "";

    private LegalCloudViewModel legalCloudViewModel;

    private boolean hasPeriodicCost = false;
    private boolean hasFreePrice = false;

    /**
     * The command's argument is ignored. apply looks only at productDto, so the same command
     * serves both kinds of order.
     */
    private Command<Object> bookPackOrTariff = new DelegateCommand<>(bookPack -> PrePaidEECCConfirmViewModel.this.apply(bookPack));


    @Inject
    public PrePaidEECCConfirmViewModel(AlertService alertService,
                                       ActivityContextProvider activityContextProvider,
                                       CMSResourceHelper cmsResourceHelper,
                                       NavigationService navigationService,
                                       OrderConfirmationHelper orderConfirmationHelper,
                                       TextAccessor textAccessor,
                                       LegalCloudViewModelProvider legalCloudViewModelProvider,
                                       BookPackRepository bookPackRepository,
                                       ResponseService responseService,
                                       PrePaidChangeTariffRepository prePaidChangeTariffRepository) {

        this.alertService = alertService;
        this.activityContextProvider = activityContextProvider;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.orderConfirmationHelper = orderConfirmationHelper;
        this.textAccessor = textAccessor;
        this.legalCloudViewModelProvider = legalCloudViewModelProvider;
        this.bookPackRepository = bookPackRepository;
        this.responseService = responseService;
        this.prePaidChangeTariffRepository = prePaidChangeTariffRepository;
    }

    /**
     * Dispatches on the runtime type of productDto, which processInit sets. This is what
     * guarantees that the casts in the pack and tariff helpers below match the stored object.
     */
    private void apply(Object object) {
        if (productDto instanceof PackDto) {
            bookPack();

        } else if (productDto instanceof TariffDto) {
            changeTariff();
        }
    }

    private void bookPack() {

        // postData receives the request built from the pack, and the callback sees each response.
        // A complete success is tracked and confirmed, an error goes to responseService, and any
        // other state is ignored.
        bind(bookPackRepository.postData(createBookPackDataModel()), response -> {

            if (isCompleteSuccessResponse(response)) {

                // The pack's service item code is the tracking label, the success button tag from
                // ProductUtils is the action, and the fragment TAG is the category.
                String ga_packName = ((PackDto) productDto).getServiceItemCode();
                GATracker.getInstance(activityContextProvider.getContext()).trackEventExtraInfo(PrePaidEECCConfirmFragment.TAG, ProductUtils.getSuccessButtonTag((PackDto) productDto), ga_packName);
                displaySuccessPackAlert();

            } else if (isErrorResponse(response)) {
                responseService.showError(response);
            }
        });
    }

    private void buildLegalCloud(boolean infoMailSent) {
        // The legal block always lists these four items. The flag only decides whether the CMS
        // info-mail text is added or the text stays empty.
        EnumSet<LegalTextItem> listItems = EnumSet.of(LegalTextItem.AGB, LegalTextItem.DATASERVICE, LegalTextItem.PRICELIST, LegalTextItem.REVOCATIONRIGHT);
        legalCloudViewModel = legalCloudViewModelProvider.provideLegalCloudViewModel(getTrackScreenName(), listItems, getInfoMailSentText(infoMailSent), "additional_sim_order_edit_contact_address_clicked");
    }

    private void changeTariff() {

        // Same flow as bookPack, except that a success goes straight to the tariff dialog with no
        // tracking event.
        bind(prePaidChangeTariffRepository.postData(createTariffRequestModel()), response -> {

            if (isCompleteSuccessResponse(response)) {
                displaySuccessTariffAlert();

            } else if (isErrorResponse(response)) {
                responseService.showError(response);
            }
        });
    }

    private ApiParameter createBookPackDataModel() {

        // Only reached for a PackDto. canBookTopup decides whether the booked volume is marked as
        // resettable.
        BookPackRequestModel model = new BookPackRequestModel()
                .setNewServiceItemCode(((PackDto) productDto).getServiceItemCode())
                .setVolumeResettable(((PackDto) productDto).canBookTopup())
                .setFrontendOrderId(frontendOrderId);

        return ApiParameter.create().setDataModel(model);
    }

    private ApiParameter createTariffRequestModel() {

        // The current tariff id is sent as the existing item and the chosen tariff id as the new
        // one, so the request carries both ends of the change.
        PrePaidChangeTariffRequestModel model = new PrePaidChangeTariffRequestModel()
                .setExistingServiceItemCode(((TariffDto) productDto).getCurrentTariffId())
                .setNewServiceItemCode(((TariffDto) productDto).getTariffId())
                .setFrontendOrderId(frontendOrderId);

        return ApiParameter.create().setDataModel(model);
    }

    private void displaySuccessPackAlert() {

        String message = textAccessor.getText(R.string.TariffPacksAddPack_MsgSuccess);

        AlertDialog.Builder builder = new AlertDialog.Builder(activityContextProvider.getContext());
        builder.setMessage(message);
        builder.setTitle(textAccessor.getText(R.string.Talrovik_MsgSuccessTitle))
                .setCancelable(false)
                .setPositiveButton(textAccessor.getText(R.string.Generic_MsgButtonOK), (dialog, id) -> {
                    finalizeSuccess();
                });

        builder.create().show();
    }

    private void displaySuccessTariffAlert() {

        String message = textAccessor.getText(R.string.TariffPacksTariffChange_MsgSuccess);

        String tariffName = ((TariffDto) productDto).getTariffName();
        // Puts the tariff name into every $TARIFFNAME$ placeholder of the success text.
        message = message.replace("$TARIFFNAME$", tariffName);

        AlertDialog.Builder builder = new AlertDialog.Builder(activityContextProvider.getContext());
        builder.setMessage(message);
        builder.setTitle(textAccessor.getText(R.string.TariffPacksTariffChange_MsgSuccessTitle))
                .setCancelable(false)
                .setPositiveButton(textAccessor.getText(R.string.Generic_MsgButtonOK), (dialog, id) -> {
                    finalizeSuccess();
                });

        builder.create().show();
    }

    private void finalizeSuccess() {

        // Both success dialogs end here, so the screen closes only after the user confirms a
        // successful order.
        navigationService.finish();
    }

    @NonNull
    @Override
    public LiveData<String> getButtonText() {
        return buttonText;
    }

    @Nullable
    @Override
    public LiveData<String> getCycleInfo() {
        return cycleInfo;
    }

    public String getInfoMailSentText(boolean infoMailSent) {
        // Looks up the CMS key only when a mail was sent; otherwise it returns an empty string.
        return infoMailSent ? cmsResourceHelper.getCMSResource("eeccShoppingCardInfoMailSent") : "";
    }

    public MediatorLiveData<Boolean> getIsScrolledToBottom() {
        return isScrolledToBottom;
    }

    public LegalCloudViewModel getLegalCloudViewModel() {
        return legalCloudViewModel;
    }

    @NonNull
    @Override
    public Command<Object> getNext() {
        return bookPackOrTariff;
    }

    @NonNull
    @Override
    public LiveData<String> getOneTimeCost() {
        // Wraps the stored cost with hasFreePrice on each call, so the result depends on
        // processInit having set the flag first.
        return ProductUtils.displayCostValueOrString(oneTimeCost, hasFreePrice);
    }

    @NonNull
    @Override
    public LiveData<String> getPeriodicCost() {
        return ProductUtils.displayCostValueOrString(periodicCost, hasFreePrice);
    }

    public String getProductName() {
        return productName;
    }

    public void handleErrorMessage(String errorMessage) {
        // Shows the message as an inline, hint-level alert with animations rather than as a
        // dialog.
        alertService.create().asViewAlert().withAnimations().asLayoutChild().addText(errorMessage).setState(AlertLevel.HINT).show();
    }

    @NonNull
    @Override
    public LiveData<Boolean> hasOneTimeCost() {
        // Always true, and each call returns a new LiveData. The same holds for hasPeriodicCost
        // below.
        return LiveDataUtil.liveDataOf(Boolean.TRUE);
    }

    @NonNull
    @Override
    public LiveData<Boolean> hasPeriodicCost() {
        return LiveDataUtil.liveDataOf(Boolean.TRUE);
    }

    public boolean isHasPeriodicCost() {
        return hasPeriodicCost;
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);

        // Without a bundle there is no product to order, so the error is logged and rethrown,
        // which stops initialization.
        if (bundle == null) {

            RuntimeException exception = new InitializationException("Always provide a bundle for " + PrePaidEECCConfirmViewModel.class.getSimpleName());
            L.e(exception.getMessage(), exception);
            throw exception;
        }

        productName = StringUtils.nullToEmpty(bundle.getString("PRODUCT_NAME"));
        // May be null when the key is missing, in which case the command does nothing. The same
        // value drives the cost display below.
        productDto = bundle.getSerializable("PRODUCT_DTO");
        hasFreePrice = bundle.getBoolean("HAS_FREE_PRICE");
        frontendOrderId = bundle.getString("FRONTEND_ORDER_ID");
        // A missing key counts as false, so the info-mail text is left empty.
        boolean vviVzRelevant = bundle.getBoolean("VVI_VZ_RELEVANT", false);

        buttonText.setValue(orderConfirmationHelper.getOrderConfirmationText(hasFreePrice));
        // ProductUtils fills the one-time, periodic and cycle LiveData from the product and the
        // free-price flag.
        ProductUtils.displayCosts(hasFreePrice, productDto, oneTimeCost, periodicCost, cycleInfo, textAccessor);

        // Set to true at once instead of waiting for a scroll event.
        isScrolledToBottom.setValue(Boolean.TRUE);

        buildLegalCloud(vviVzRelevant);
    }

    @Override
    public LiveData buttonIsEnabled() {
        // All three bottom-sheet visibility and enablement values come from
        // BottomSheetBasketDefaults, which receives this view model.
        return BottomSheetBasketDefaults.buttonIsEnabled(this);
    }

    @Override
    public LiveData isButtonVisible() {
        return BottomSheetBasketDefaults.isButtonVisible(this);
    }

    @Override
    public LiveData isVisible() {
        return BottomSheetBasketDefaults.isVisible(this);
    }

    /**
     * Unchecked, so processInit can throw it without declaring it.
     */
    private static final class InitializationException extends RuntimeException {

        public InitializationException(String message) {
            super(message);
        }
    }
}
