/*
 * Drives the prepaid replacement SIM shopping cart: it reads a replacement price model from the
 * init bundle, turns it into three display rows and a summed total, and feeds that total to the
 * bottom-sheet basket. A balance read started in setUpBindings stores the customer's credit, and
 * the next command compares it with the total before posting the order. The command can run only
 * after the user has reached the bottom of the screen, a total exists and the reason check passes.
 * Outcome dialogs use texts loaded from CMS in the constructor, and the success and top-up paths
 * navigate away and close this screen.
 */
package quadalia.myo2.order.prepaid.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels.activationorder.OrderType;
import quadalia.myo2.app_datamodels.balancecounters.Balance;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.SimTechnology;
import quadalia.myo2.app_datamodels.contract.orderSIM.PrePaidOrderModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests.balancecounters.PrePaidBalanceCountersRepository;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.models.HeaderTextModel;
import quadalia.myo2.zalnorix.activation.utils.SimpleTwoStringContainer;
import quadalia.myo2.order.prepaid.api.PrePaidReplacementPriceModel;
import quadalia.myo2.order.prepaid.api.ReplacementReasonType;
import quadalia.myo2.udp.adddevice.LegalTextItem;
import quadalia.myo2.udp.adddevice.repository.OrderModelRepository;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;
import quadalia.myo2.utils.order.OrderConfirmationHelper;
import quadalia.myo2.utils.sectionviewmodels.AddressSectionViewModel;
import quadalia.myo2.utils.sectionviewmodels.AddressViewModelProvider;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModelProvider;

import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.hitogo.button.core.Button;
import org.hitogo.button.core.ButtonListener;
import org.hitogo.button.text.TextButtonBuilder;

public class PrePaidShoppingCartViewModel extends ViewModelBase implements HasBottomSheetBasket {

    private final AlertService alertService;
    private final BaseSubSelector baseSubSelector;
    private final GATracker gaTracker;
    private final NavigationService navigationService;
    private final OrderModelRepository orderModelRepository;
    private final PrePaidBalanceCountersRepository balanceCountersRepository;
    private final TextAccessor textAccessor;
    private final FeatureManager featureManager;
    private final AddressViewModelProvider addressViewModelProvider;
    private final LegalCloudViewModelProvider legalCloudViewModelProvider;

    /**
     * Derived from totalCost in the constructor; true only when a total exists and it is not free.
     */
    private final LiveData<Boolean> showBillingText;
    /**
     * Plain list, not LiveData, so the view reads it as it is when asked; handleBundle appends the
     * three rows in the order replacement, activation, shipping.
     */
    private final LinkedList<SimpleTwoStringContainer> priceList = new LinkedList<>();
    /**
     * Latched flag: once any true arrives through isScrolledToBottom it stays true, because the
     * binding ORs the new value with the stored one.
     */
    private final MutableLiveData<Boolean> hasScrolledToBottom = new MutableLiveData<>();
    /**
     * Exposed to the view, which pushes the current at-end state into it; only the latch in
     * hasScrolledToBottom gates the command.
     */
    private final MediatorLiveData<Boolean> isScrolledToBottom = new MediatorLiveData<>();
    private final MutableLiveData<String> replacementReason = new MutableLiveData<>();
    private final LiveData<String> buttonText;

    private AddressSectionViewModel addressSectionViewModel;
    private LegalCloudViewModel legalCloudViewModel;
    private LiveData<String> oneTimePrice;
    private HeaderTextModel successAlertTexts;
    private HeaderTextModel technicalErrorAlertTexts;
    private HeaderTextModel insufficientCreditAlertTexts;
    /**
     * Created at declaration, so the constructor's bindings and the command's dependsOn list both
     * get this instance before processInit sets a value.
     */
    private MutableLiveData<Price> totalCost = new MutableLiveData<>();
    /**
     * Stays null until a successful balance response carries a balance; execute then treats a
     * non-free order as a technical error.
     */
    private Balance balance = null;

    @Inject
    public PrePaidShoppingCartViewModel(AlertService alertService,
                                        BaseSubSelector baseSubSelector,
                                        CMSResourceHelper cmsResourceHelper,
                                        GATracker gaTracker,
                                        JsonConverter jsonConverter,
                                        NavigationService navigationService,
                                        OrderConfirmationHelper orderConfirmationHelper,
                                        OrderModelRepository orderModelRepository,
                                        PrePaidBalanceCountersRepository balanceCountersRepository,
                                        TextAccessor textAccessor,
                                        FeatureManager featureManager,
                                        AddressViewModelProvider addressViewModelProvider,
                                        LegalCloudViewModelProvider legalCloudViewModelProvider) {
        this.alertService = alertService;
        this.baseSubSelector = baseSubSelector;
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.orderModelRepository = orderModelRepository;
        this.balanceCountersRepository = balanceCountersRepository;
        this.textAccessor = textAccessor;
        this.featureManager = featureManager;
        this.addressViewModelProvider = addressViewModelProvider;
        this.legalCloudViewModelProvider = legalCloudViewModelProvider;

        // Runs once in the constructor; any of the three texts may come back null, and the dialog
        // methods then show nothing.
        getErrorTextsFromCms(cmsResourceHelper, jsonConverter);

        // Null is checked first because totalCost has no value until handleBundle fills it.
        showBillingText = bind(totalCost, total -> null != total && !total.isFree());
        buttonText = bind(totalCost, total -> { return orderConfirmationHelper.getOrderConfirmationText(total); });
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);

        // Built before handleBundle so the address section exists by the time prices and totals
        // are published.
        addressSectionViewModel = addressViewModelProvider.provideAddressSectionViewModel(getTrackScreenName(),
                "clicked_edit_contact_address");

        // Must run before handleBundle: oneTimePrice is created here, and getOneTimeCost returns
        // null until it is.
        setUpBindings();

        buildLegalCloud();

        // Last step, because it sets totalCost, which the bindings above derive from.
        handleBundle(bundle);
    }

    private void buildLegalCloud() {
        EnumSet<LegalTextItem> legalItems = EnumSet.of(LegalTextItem.AGB, LegalTextItem.DATASERVICE, LegalTextItem.REVOCATIONRIGHT);
        legalCloudViewModel = legalCloudViewModelProvider.provideLegalCloudViewModel(getTrackScreenName(), legalItems,
                "additional_sim_order_edit_contact_address_clicked");
    }

    private void fillPriceListAndCalculateTotalCost(@Nullable PrePaidReplacementPriceModel replacementPrice) {
        Price replacementSimCardPrice = new Price();
        Price shippingCosts = new Price();
        Price activationPrice = new Price();
        // With no price model all three prices stay as default Price objects, so the rows and the
        // total show their default amounts.
        if (replacementPrice != null) {
            replacementSimCardPrice = replacementPrice.getReplacementPrice();
            shippingCosts = replacementPrice.getReplacementShippingCosts();
            activationPrice = replacementPrice.getAdditionalReplacementPrice();
        }

        priceList.add(new SimpleTwoStringContainer(textAccessor.getText(R.string.Cont_SIM_Card_Activation_Replacement_Placeholder),
                replacementSimCardPrice.getPriceForDisplay()));
        priceList.add(new SimpleTwoStringContainer(textAccessor.getText(R.string.generic_shopping_cart_activation_price),
                activationPrice.getPriceForDisplay()));
        priceList.add(new SimpleTwoStringContainer(textAccessor.getText(R.string.generic_shopping_cart_shipping_price),
                shippingCosts.getPriceForDisplay()));

        // The total is the plain sum of the three amounts; for example replacement 10, activation
        // 0 and shipping 5 give a Price of 15.
        totalCost.setValue(new Price(replacementSimCardPrice.getAmount() + activationPrice.getAmount() + shippingCosts.getAmount()));
    }

    private void getErrorTextsFromCms(CMSResourceHelper cmsResourceHelper, JsonConverter jsonConverter) {
        successAlertTexts = jsonConverter.convertJsonToObject(cmsResourceHelper.getCMSResourceSafe("prepaidReplacementObdaVikSuccess"),
                HeaderTextModel.class);
        technicalErrorAlertTexts = jsonConverter.convertJsonToObject(cmsResourceHelper.getCMSResourceSafe("prepaidReplacementObdaVikFailed"),
                HeaderTextModel.class);
        insufficientCreditAlertTexts = jsonConverter.convertJsonToObject(cmsResourceHelper.getCMSResourceSafe("prepaidReplacementSimCreditInsufficient"),
                HeaderTextModel.class);
    }

    private void handleBundle(@Nullable Bundle bundle) {
        PrePaidReplacementPriceModel price = null;
        // The instanceof test covers a missing key and a value of another type alike; the value
        // read under this key is the whole price model, not just a reason.
        if (bundle != null && (bundle.get("replacement_reason") instanceof PrePaidReplacementPriceModel)) {
            price = (PrePaidReplacementPriceModel) bundle.get("replacement_reason");
        }
        // Without a price model the reason stays unset, so the command's reason check sees null.
        if (price != null) replacementReason.setValue(price.getReason());
        fillPriceListAndCalculateTotalCost(price);
    }

    private void setUpBindings() {
        // ORs the stored flag with each new at-end value, so scrolling back up never disables the
        // command again.
        bind(isScrolledToBottom, atEnd -> { hasScrolledToBottom.setValue(UnboxUtil.safeUnbox(hasScrolledToBottom.getValue()) || atEnd); });

        oneTimePrice = bind(totalCost, total -> { return total.getPriceForDisplay(); });
        // The second argument is passed as true on this read; only a complete success with a
        // non-null balance replaces the stored balance, and other responses leave it unchanged.
        bind(balanceCountersRepository.readData(ApiParameter.create(), true), response -> {
            if (isCompleteSuccessResponse(response) &&
                    response.getBody().getBalance() != null) {
                this.balance = response.getBody().getBalance();
            }
        });
    }

    @Override
    public androidx.lifecycle.LiveData isVisible() {
        return HasBottomSheetBasket.super.isVisible();
    }

    @Override
    public androidx.lifecycle.LiveData isButtonVisible() {
        return HasBottomSheetBasket.super.isButtonVisible();
    }

    @Override
    public androidx.lifecycle.LiveData buttonIsEnabled() {
        return HasBottomSheetBasket.super.buttonIsEnabled();
    }

    @Override
    public androidx.lifecycle.LiveData getCycleInfo() {
        return HasBottomSheetBasket.super.getCycleInfo();
    }

    /**
     * Field initializers run in textual order, so hasScrolledToBottom, totalCost and
     * replacementReason are already assigned when dependsOn receives them; the command is tied to
     * these three values for its canExecute check.
     */
    private final Command<Object> next = new Command<Object>() {
        @NonNull
        private ApiParameter getOrderModelHolder() {
            PrePaidOrderModel orderModel = new PrePaidOrderModel();
            orderModel.setOrderType(OrderType.PREPAID_SIM_ORDER);
            orderModel.setSimTechnology(SimTechnology.PLASTIC);
            // The reason comes from the bundle's price model and may be null when no model was
            // passed.
            orderModel.setReplacementReason(replacementReason.getValue());

            // Marking failures as self-handled lets makeCallToOrderSim show its own technical
            // error dialog for self-handled error responses.
            return ApiParameter.create()
                    .setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId())
                    .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true)
                    .setDataModel(orderModel);
        }

        private boolean hasValidReason() {
            // Passes when the reason string is non-empty, or when ReplacementReasonType recognises
            // it.
            return StringUtils.isNotEmpty(replacementReason.getValue())
                    || ReplacementReasonType.isKnownReplacementReason(replacementReason.getValue());
        }

        private void makeCallToOrderSim() {
            // Success opens the success dialog, and error or self-handled error responses open the
            // technical error dialog; any other response state does nothing here.
            bind(orderModelRepository.postData(getOrderModelHolder()), response -> {
                if (isCompleteSuccessResponse(response)) {
                    showSuccessDialog();
                } else if (isErrorResponse(response) || isSelfHandledErrorResponse(response)) {
                    showTechnicalErrorDialog(response);
                }
            });
        }

        private void showDialog(@Nullable HeaderTextModel headerTextModel, @NonNull ButtonListener<Object> buttonListener) {
            // A null text model means the CMS lookup gave nothing, so no dialog is shown and the
            // user stays on the screen.
            if (headerTextModel == null) {
                return;
            }
            alertService.create()
                    .asDialogAlert()
                    .setTitle(headerTextModel.getHeader())
                    .addText(headerTextModel.getText())
                    .asDismissible(false)
                    .addButton(((TextButtonBuilder) alertService.create()
                            .asTextButton()
                            .addText(textAccessor.getText(R.string.Generic_Ok)))
                            .setButtonListener(buttonListener)
                            .build())
                    .show();
        }

        private void showInsufficientCreditDialog() {
            if (insufficientCreditAlertTexts == null) {
                return;
            }

            Button cancel = //leaves the dialog and leads the user back to this screen
                    ((TextButtonBuilder) alertService.create()
                            .asTextButton()
                            .addText(textAccessor.getText(R.string.Generic_MsgButtonCancel)))
                            .setButtonListener((alert, v) -> {
                                //ignore button press
                            })
                            .build();

            Button topUp =
                    ((TextButtonBuilder) alertService.create() //leads user from this screen directly to the balance screen
                            .asTextButton()
                            .addText(textAccessor.getText(R.string.PrepaidHome_TopupButton)))
                            .setButtonListener((alert, v) -> {
                                // Navigating first and then finishing leaves the balance screen in
                                // front without this cart remaining behind it.
                                navigationService.navigate(NavigationTargets.toBalance());
                                navigationService.finish();
                            })
                            .build();

            alertService.create()
                    .asDialogAlert()
                    .setState(AlertLevel.HINT)
                    .setTitle(insufficientCreditAlertTexts.getHeader())
                    .addText(insufficientCreditAlertTexts.getText())
                    .asDismissible(false)
                    .addButton(cancel, topUp)
                    .show();
        }

        private void showSuccessDialog() {
            // Tracked before the dialog appears; the OK button then opens SIM management and
            // closes this screen.
            gaTracker.trackEvent(getTrackScreenName(), "prompt_replacement_sim_order_successful");
            showDialog(successAlertTexts,
                    (alert, v) -> {
                        navigationService.navigate(NavigationTargets.toPrepaidSimManagement());
                        navigationService.finish();
                    });
        }

        private void showTechnicalErrorDialog(@Nullable ApiResponse<String> response) {
            // A real response adds its status code to the event; the null case comes from execute
            // when no balance has been loaded.
            if (response != null) {
                gaTracker.trackEventExtraInfo(getTrackScreenName(), "prompt_replacement_sim_failed",
                        Integer.toString(response.getStatusCode()));
            } else {
                gaTracker.trackEvent(getTrackScreenName(), "prompt_replacement_sim_failed");
            }
            showDialog(technicalErrorAlertTexts,
                    (alert, v) -> {
                        //ignore button press
                    });
        }

        @Override
        public boolean canExecute(Object input) {
            // All three conditions must hold: the scroll latch is set, a total exists, and the
            // reason check passes.
            return UnboxUtil.safeUnbox(hasScrolledToBottom.getValue()) && totalCost.getValue() != null
                    && hasValidReason();
        }

        @Override
        public void execute(Object input) {
            // Reading totalCost and balance into locals once keeps every check below working on
            // the same values, even if the balance response arrives meanwhile.
            Price totalCostInCents = totalCost.getValue();
            Balance localCopyBalance = balance;

            gaTracker.trackButtonClick(getTrackScreenName(), "clicked_replacement_sim_order_now");
            // A free order skips the credit check entirely, so it can be placed even when no
            // balance was ever loaded.
            if (totalCostInCents.isFree()) {
                makeCallToOrderSim();
            } else if (localCopyBalance == null) {
                showTechnicalErrorDialog(null);
            } else if (!localCopyBalance.hasValidAmountFor(new Date()) || !(totalCostInCents.getAmount() <= localCopyBalance.getCreditAmount())) {
                gaTracker.trackEvent(getTrackScreenName(), "prompt_replacement_sim_credit_not_enough");
                showInsufficientCreditDialog();
            } else {
                // Reached only with a loaded, currently valid balance whose credit covers the
                // total.
                makeCallToOrderSim();
            }
        }
    }.dependsOn(hasScrolledToBottom, totalCost, replacementReason);

    @Override
    @NonNull
    public Command<Object> getNext() {
        return next;
    }

    public AddressSectionViewModel getAddressSectionViewModel() {
        return addressSectionViewModel;
    }

    public LegalCloudViewModel getLegalCloudViewModel() {
        return legalCloudViewModel;
    }

    @NonNull
    @Override
    public LiveData<Boolean> hasOneTimeCost() {
        // Always true, because this cart always has a one-time cost row.
        return LiveDataUtil.liveDataOf(true);
    }

    @NonNull
    @Override
    public LiveData<String> getOneTimeCost() {
        return oneTimePrice;
    }

    @NonNull
    @Override
    public LiveData<String> getButtonText() {
        return buttonText;
    }

    @NonNull
    @Override
    public LiveData<String> getPeriodicCost() {
        // This cart has no periodic cost, so both periodic members return LiveData holding null.
        return LiveDataUtil.liveDataOf(null);
    }

    @NonNull
    @Override
    public LiveData<Boolean> hasPeriodicCost() {
        return LiveDataUtil.liveDataOf(null);
    }


    public List<SimpleTwoStringContainer> getPriceList() {
        // Returns the field itself, so rows added by handleBundle after this call still show up in
        // the same list.
        return priceList;
    }

    public MediatorLiveData<Boolean> getIsScrolledToBottom() {
        return isScrolledToBottom;
    }

    public LiveData<Boolean> getShowBillingText() {
        return showBillingText;
    }
}
