/*
 * Backs the shopping cart step of the SIM order flow. onLoad reads the eSim flag, price info and
 * remaining card amount from the arguments. It then builds display texts from CMS entries: a SIM
 * information template with placeholders, a payment card JSON list and a tariff list. It also
 * fills the price LiveData. Without price info, both prices stay zero and NO_PRICES is reported to
 * the hosting activity through the communicator. The CycleViewContract getters map those LiveData
 * to formatted texts. The trigger from getNext posts the order and, depending on the response,
 * navigates to confirmation or reports a pending-order or failed-order error.
 */
package quadalia.myo2.additionalsimorder;

import app.params.ParamKey;
import app.params.ParamSet;
import app.base.nav.LiveDataUtils;
import app.errors.ErrorResponse;
import app.navigation.NavigationHelper;
import app.order.PriceInfo;
import app.orders.model.OrderType;
import app.resources.StringResourceIds;
import app.subscription.model.CardType;
import app.subscription.model.Price;
import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import customer.CustomerAddressViewModel;
import customer.CustomerAddressViewModelFactory;
import customer.LegalDocumentsViewModel;
import customer.LegalDocumentsViewModelFactory;
import app.viewmodel.CycleViewContract;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardOrderRequest;
import quadalia.myo2.app_datamodels.contract.orderSIM.ObdaVikType;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.PostOrderRepository;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.order.OrderTextProvider;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import java9.util.Lists;

public class AdditionalObdaVikShoppingCartViewModel extends AbstractAdditionalObdaVikFragment implements CycleViewContract {

    public final AnalyticsTracker tracker;

    public final NavigationHelper navigator;

    public final OrderTextProvider orderTextProvider;

    public final PostOrderRepository udpRepository;

    public final JsonParser jsonParser;

    public final CMSResourceHelper cms;

    public final StringResourceFormatter resourceProvider;

    public final CustomerAddressViewModelFactory contactAddressProvider;

    public final LegalDocumentsViewModelFactory legalDocumentsViewModelFactory;

    /**
     * Selects which entry of priceInfo getPriceDisplay formats.
     */
    public enum PriceKind {
        ACTIVATION, SHIPMENT, FREQUENT
    }

    /**
     * Shared zero value published to both price LiveData when no price info was passed in.
     */
    public static final Price ZERO_PRICE = new Price(0d);

    public boolean eSim;

    public PriceInfo priceInfo;

    /**
     * Substituted for ${amount} in the SIM information text; it is 0 when the arguments are null.
     */
    public int remainingCardAmount;

    public Spanned simInformation;

    public String simTitle;

    /**
     * First element of the payment information JSON list from CMS; stays null when that list
     * cannot be parsed.
     */
    public String paymentCardId;

    /**
     * Second element of the same CMS list as paymentCardId.
     */
    public String paymentCardMask;

    /**
     * Built from the CMS tariff list; only the last entry is marked selected.
     */
    public List<AdditionalObdaVikPair> tariffs;

    /**
     * Monthly, activation and shipment rows in that order. Stays null when no price info was
     * passed in.
     */
    public List<AdditionalObdaVikPair> priceRows;

    /**
     * Holds a Price for the activation plus shipment amounts; getData maps it to display text.
     */
    public final MutableLiveData activationShipmentPriceLive = new MutableLiveData<>();

    public final MutableLiveData frequentPriceLive = new MutableLiveData<>();

    public final MutableLiveData totalPriceLive = new MutableLiveData<>();

    /**
     * Written only by bookingObserver and exposed through isActive.
     */
    public final MutableLiveData bookingInProgress = new MutableLiveData<>(false);

    /**
     * The LiveData bookingObserver listens to. It starts as true.
     */
    public final MutableLiveData submitEnabled = new MutableLiveData<>(true);

    /**
     * Posted true when booking starts and price info is present; exposed through isSelectable.
     */
    public final MutableLiveData pendingBook = new MutableLiveData<>(false);

    public CustomerAddressViewModel contactAddress;

    public LegalDocumentsViewModel contactAddressAction;

    /**
     * Counts down the false-to-true changes that bookingObserver absorbs before booking starts.
     */
    public int retryCount = 100;

    public final Observer bookingObserver = new Observer() {

        // A true value arriving while bookingInProgress is false costs one retry. While the count
        // stays above zero, bookingInProgress is kept false. Starting from 100, the first 99 true
        // values are absorbed (100 down to 1), and the 100th brings the count to 0, which sets
        // bookingInProgress true and posts pendingBook. A false value sets the count to 0, so the
        // next true value starts booking at once.
        public void onBookingChanged(Boolean bookingValue) {
            boolean retrying = false;

            if (Boolean.FALSE.equals(bookingInProgress.getValue()) && Boolean.TRUE.equals(bookingValue)) {
                if (--retryCount > 0) {
                    // don't trigger loading yet, retry again
                    retrying = true;
                    bookingInProgress.setValue(false);
                }
            }

            if (!retrying) {
                if (Boolean.FALSE.equals(bookingValue)) {
                    retryCount = 0;
                    bookingInProgress.setValue(false);
                } else {
                    bookingInProgress.setValue(true);
                    // postValue delivers asynchronously. pendingBook becomes true only when prices
                    // were loaded.
                    pendingBook.postValue(null != priceInfo);
                }
            }

            // Once booking is in progress, the observer detaches from submitEnabled, so later
            // submitEnabled changes no longer affect the booking state.
            if (Boolean.TRUE.equals(bookingInProgress.getValue())) {
                submitEnabled.removeObserver(this);
            }
        }

        @Override
        public void onChanged(Object o) {
            onBookingChanged((Boolean) o);
        }
    };

    /**
     * The trigger's argument is the URL string. It records the click, then opens the URL with
     * ACTION_VIEW through the navigator.
     */
    public final ObservableTrigger legalClickListener = new ObservableTrigger() {
        @Override
        public void execute(Object o) {
            openLegalUrl((String) o);
        }

        public void openLegalUrl(String url) {
            tracker.trackStandardClick(getScreenName(), "additional_sim_order_legal_url_clicked");
            navigator.launchUri(Intent.ACTION_VIEW, Uri.parse(url));
        }
    };

    public AdditionalObdaVikShoppingCartViewModel(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, AnalyticsTracker tracker, NavigationHelper navigator,
                                            OrderTextProvider orderTextProvider,
                                            PostOrderRepository udpRepository, JsonParser jsonParser,
                                            CMSResourceHelper cmsResourceHelper, StringResourceFormatter resourceProvider,
                                            CustomerAddressViewModelFactory contactAddressProvider, LegalDocumentsViewModelFactory legalDocumentsViewModelFactory) {
        // The CMS helper goes to the superclass and is also kept locally as cms.
        super(activityTracker, subscriptionManager, cmsResourceHelper);
        this.tracker = tracker;
        this.navigator = navigator;
        this.orderTextProvider = orderTextProvider;
        this.udpRepository = udpRepository;
        this.jsonParser = jsonParser;
        this.cms = cmsResourceHelper;
        this.resourceProvider = resourceProvider;
        this.contactAddressProvider = contactAddressProvider;
        this.legalDocumentsViewModelFactory = legalDocumentsViewModelFactory;
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);

        // The contact address view model does not depend on the arguments, so it is created before
        // they are read.
        contactAddress = contactAddressProvider.newInstance(getScreenName(),
                "additional_sim_order_edit_contact_address_clicked");

        // With null arguments, eSim stays false, priceInfo null and remainingCardAmount 0, which
        // leads to the no-prices branch below.
        if (arguments != null) {
            eSim = arguments.getBoolean("isESim");
            priceInfo = (PriceInfo) arguments.getSerializable("priceInfoModel");
            remainingCardAmount = arguments.getInt("remainingCardAmount");
        }

        // These builders read eSim and remainingCardAmount, so they must run after the arguments
        // are read.
        buildSimInformation();
        loadPaymentInfo();
        loadContactAddressAction();

        observeAndTrack(submitEnabled, bookingObserver);

        // priceRows is built only on this branch because getPriceDisplay dereferences priceInfo.
        if (null != priceInfo) {
            activationShipmentPriceLive.setValue(buildActivationShipmentPrice());
            frequentPriceLive.setValue(buildFrequentPrice());
            priceRows = buildPriceRows();
        } else {
            activationShipmentPriceLive.setValue(ZERO_PRICE);
            frequentPriceLive.setValue(ZERO_PRICE);

            // The hosting activity turns this event into the no-prices alert.
            AdditionalObdaVikCommunicator orderCommunicator = getCommunicator();
            orderCommunicator.showError(AdditionalObdaVikError.NO_PRICES);
        }
    }

    public String getPaymentCardId() {
        return paymentCardId;
    }

    /**
     * Returns the label for the monthly price row. For eSim, the formatted label wraps the CMS
     * type name, or the generic eSim title when that name is empty. For plastic, it returns the
     * CMS name unchanged, or the triple SIM title when the name is empty.
     */
    public final String buildSimTypeLabel() {

        String simType;
        if (eSim) {
            simType = cms.getStringField("legacyObdaVikSimType", "eSim");
        } else {
            simType = cms.getStringField("legacyObdaVikSimType", "plastic");
        }

        return eSim ? resourceProvider.formatString(StringResourceIds.additional_sim_order_shopping_cart_esim_price_label,
                StringUtils.isEmpty(simType) ? resourceProvider.formatString(StringResourceIds.order_esim_title) : simType)
                : StringUtils.isEmpty(simType) ? resourceProvider.formatString(StringResourceIds.order_triple_sim_title) : simType;
    }

    public final void loadContactAddressAction() {
        contactAddressAction = legalDocumentsViewModelFactory
                .create(getScreenName(),
                        "additional_sim_order_edit_contact_address_clicked");
    }

    /**
     * Parses a CMS string holding a JSON list of strings; the first element is read as the card id
     * and the second as its mask. A null parse result leaves both fields null. This method also
     * builds the tariff list.
     */
    public final void loadPaymentInfo() {
        List<String> legacyList = jsonParser.fromJson(
                cms.getString("legacyObdaVikPaymentInformation"),
                new TypeToken<List<String>>() {
                });

        if (legacyList != null) {
            paymentCardId = legacyList.get(0);
            paymentCardMask = legacyList.get(1);
        }

        tariffs = buildTariffs();
    }

    /**
     * Only the shipment row is marked selected. The monthly value is wrapped in the monthly format
     * string, with a null display turned into an empty string.
     */
    public final List<AdditionalObdaVikPair> buildPriceRows() {

        AdditionalObdaVikPair frequentPrice = new AdditionalObdaVikPair(
                buildSimTypeLabel(),
                resourceProvider.formatString(
                        StringResourceIds.Cont_Order_SIM_Bill_Sum_Price_Monthly,
                        StringUtils.nullToEmpty(getPriceDisplay(PriceKind.FREQUENT)))
        );
        frequentPrice.setSelected(false);

        AdditionalObdaVikPair activationPrice = new AdditionalObdaVikPair(
                resourceProvider.formatString(StringResourceIds.generic_shopping_cart_activation_price),
                getPriceDisplay(PriceKind.ACTIVATION));
        activationPrice.setSelected(false);

        AdditionalObdaVikPair shipmentPrice = new AdditionalObdaVikPair(
                resourceProvider.formatString(StringResourceIds.generic_shopping_cart_shipping_price),
                getPriceDisplay(PriceKind.SHIPMENT));
        shipmentPrice.setSelected(true);

        return Lists.of(frequentPrice, activationPrice, shipmentPrice);
    }

    /**
     * String.replace swaps every occurrence of each placeholder. For example, with
     * remainingCardAmount 2, each ${amount} in the CMS text becomes 2. The tariff and MSISDN
     * values come from the subscription manager at build time.
     */
    public final void buildSimInformation() {

        String simType;

        if (eSim) {
            simType = cms.getStringField("legacyObdaVikSimType", "eSim");
        } else {
            simType = cms.getStringField("legacyObdaVikSimType", "plastic");
        }

        simTitle = cms.getStringField("legacyObdaVikSimInformation", "title")
                .replace("${simType}", simType);

        simInformation = resourceProvider.toSpanned(cms.getStringField("legacyObdaVikSimInformation", "text")
                .replace("${amount}", Integer.toString(remainingCardAmount))
                .replace("${simType}", simType)
                .replace("${tariff}", getSubscriptionManager().getCurrentTariffFrontendName())
                .replace("${msisdn}", getSubscriptionManager().getMobileMsisdn()));
    }

    /**
     * Each parsed item becomes an unselected pair. A null or empty parse result gives an empty
     * list, and the selection step is then skipped.
     */
    public final List<AdditionalObdaVikPair> buildTariffs() {
        List<AdditionalObdaVikPair> tariffs = new ArrayList<>();

        List<TariffItem> developerList = jsonParser.fromJson(
                cms.getString("legacyObdaVikTariffList"),
                new TypeToken<List<TariffItem>>() {
                });
        if (developerList != null) {
            for (TariffItem item : developerList) {
                AdditionalObdaVikPair pair = new AdditionalObdaVikPair(
                        item.getLabel(),
                        item.getValue());
                pair.setSelected(false);
                tariffs.add(pair);
            }
        }

        // mark the last tariff as selected
        if (!tariffs.isEmpty()) {
            tariffs.get(tariffs.size() - 1).setSelected(true);
        }

        return tariffs;
    }

    /**
     * For the monthly price, both the frequent price entry and its inner price are checked. For
     * activation and shipment, only the inner price is checked. A missing monthly or activation
     * price falls through to the generic zero display. A missing shipment price returns the
     * currency zero text instead, and that same text is also passed to the shipment price's own
     * formatter.
     */
    public final String getPriceDisplay(PriceKind priceKind) {
        if (PriceKind.FREQUENT.equals(priceKind)) {
            if (priceInfo.getFrequentPrice() != null && priceInfo.getFrequentPrice().getPrice() != null) {
                return priceInfo.getFrequentPrice().getPrice().getPriceForDisplay();
            }
        } else if (PriceKind.ACTIVATION.equals(priceKind)) {
            if (priceInfo.getActivationPrice().getPrice() != null) {
                return priceInfo.getActivationPrice().getPrice().getPriceForDisplay();
            }
        } else if (PriceKind.SHIPMENT.equals(priceKind)) {
            if (priceInfo.getShipmentPrice().getPrice() != null) {
                return priceInfo.getShipmentPrice().getPrice().getPriceForDisplay(resourceProvider.formatString(StringResourceIds.Generic_Currency_ZeroText));
            }
            return resourceProvider.formatString(StringResourceIds.Generic_Currency_ZeroText);
        }

        return Price.getZeroPriceForDisplay();
    }

    public final Price buildFrequentPrice() {
        return new Price(priceInfo.getFrequentPriceAmount());
    }

    /**
     * Adds the two amounts before wrapping them. For example, activation 9.99 and shipment 0 give
     * a Price of 9.99.
     */
    public final Price buildActivationShipmentPrice() {
        return new Price(priceInfo.getActivationPriceAmount() + priceInfo.getShipmentPriceAmount());
    }

    /**
     * A null price gives the generic zero display.
     */
    public static String formatPrice(Price price) {
        return null != price ? price.getPriceForDisplay() : Price.getZeroPriceForDisplay();
    }

    public static String formatPriceDisplay(Price price) {
        return null != price ? price.getPriceForDisplay() : Price.getZeroPriceForDisplay();
    }

    @Override
    public LiveData isEnabled() {
        return LiveDataUtils.createLiveData(Boolean.TRUE);
    }

    @Override
    public LiveData isLoading() {
        return LiveDataUtils.createLiveData(Boolean.TRUE);
    }

    /**
     * Re-formats whenever the activation plus shipment price changes.
     */
    @Override
    public LiveData getData() {
        return mapLiveData(activationShipmentPriceLive, given0 -> formatPrice((Price) given0));
    }

    @Override
    public LiveData getWarning() {
        // Recomputed whenever either price changes; the combined text comes from the order text
        // provider.
        return combine2(activationShipmentPriceLive, frequentPriceLive, (given0, given1) -> sumPrices((Price) given0, (Price) given1));
    }

    public final String sumPrices(Price p1, Price p2) {
        return orderTextProvider.getOrderTextForItems(p1, p2);
    }

    @Override
    public LiveData getError() {
        // Formats the monthly price; a null value gives the zero display.
        return mapLiveData(frequentPriceLive, given0 -> formatPriceDisplay((Price) given0));
    }

    /**
     * Exposes the booking state that bookingObserver maintains.
     */
    @Override
    public LiveData isActive() {
        return bookingInProgress;
    }

    @Override
    public LiveData isSelectable() {
        return pendingBook;
    }

    /**
     * Each call builds a new trigger. Executing it records the click, posts the order request
     * built at that moment, and handles the response through the observer.
     */
    @Override
    public ObservableTrigger getNext() {
        return new ObservableTrigger() {
            @Override
            public void execute(Object o) {
                tracker.trackStandardClick(getScreenName(), "order_sim");
                observeAndTrack(
                        udpRepository.postData(buildOrderRequest()),
                        (Observer<ApiResponse>) response -> handleOrderResponse(response)
                );
            }

            public final void handleOrderResponse(ApiResponse response) {
                // A valid response leads to the confirmation destination, carrying the eSim flag.
                if (isResponseValid(response)) {
                    tracker.trackCustomEvent(getScreenName(),
                            "additional_sim_order_success");
                    navigator.navigate(AdditionalObdaVikDestinations.confirmationDestination(eSim));
                } else if (isResponseEmpty(response)) {
                    ErrorResponse errorResponse = jsonParser.fromJsonClassOrNull((String) response.getData(), ErrorResponse.class);
                    // An unparseable body gives an empty message, which is not a pending-order
                    // code and so ends in ORDER_FAILED.
                    String errorMessage = errorResponse != null ? errorResponse.getMessage() : "";
                    tracker.trackCustomEventWithInfo(getScreenName(), "additional_sim_order_failed",
                            errorMessage);

                    if (isPendingBookMessage(errorMessage)) {
                        AdditionalObdaVikCommunicator orderCommunicator = getCommunicator();
                        orderCommunicator.showError(AdditionalObdaVikError.PENDING_BOOK_ERROR);
                    } else {
                        AdditionalObdaVikCommunicator orderCommunicator = getCommunicator();
                        orderCommunicator.showError(AdditionalObdaVikError.ORDER_FAILED);
                    }
                }
            }
        };
    }

    /**
     * Matches three exact codes, case-sensitively; a null message matches none of them.
     */
    public final boolean isPendingBookMessage(String errorMessage) {

        return "MCE_SUBSCRIPTION_PENDING_ORDER".equals(errorMessage)
                || "MCE_PACK_PENDING_ORDER".equals(errorMessage)
                || "MCE_SUBSCRIPTION_ALREADY_SIM_WAIT".equals(errorMessage);
    }

    /**
     * Always orders one SIM of the chosen technology, without a UDP pack, as a new-SIM action. The
     * failure flag is set so that failed responses reach the error branch of handleOrderResponse.
     */
    public final ParamSet buildOrderRequest() {
        SimCardOrderRequest simCardOrderRequest = new SimCardOrderRequest();
        simCardOrderRequest.setOrderType(OrderType.SIM_CARD_ORDER);
        simCardOrderRequest.setSimTechnology(DefaultValues.isTrue(eSim)
                ? CardType.ESIM : CardType.PLASTIC);
        simCardOrderRequest.setQuantity(1);
        simCardOrderRequest.setBookUdpPackToo(false);
        simCardOrderRequest.setSimCardOrderActionType(ObdaVikType.NEW_SIM.getValue());
        return ParamSet.builder()
                .putString(ParamKey.SUBSCRIPTION_ID, getSubscriptionManager().getCurrentSubscriptionId())
                .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true)
                .setDataModel(simCardOrderRequest);
    }

    public String getSimTitle() {
        return simTitle;
    }

    public Spanned getSimInformation() {
        return simInformation;
    }

    public ObservableTrigger getLegalClickListener() {
        return legalClickListener;
    }

    public CustomerAddressViewModel getContactAddress() {
        return contactAddress;
    }

    public LegalDocumentsViewModel getContactAddressAction() {
        return contactAddressAction;
    }

    public String getPaymentCardMask() {
        return paymentCardMask;
    }

    public List<AdditionalObdaVikPair> getTariffs() {
        return tariffs;
    }

    public List<AdditionalObdaVikPair> getPriceRows() {
        return priceRows;
    }

    public MutableLiveData getSubmitEnabled() {
        return submitEnabled;
    }

    public boolean isESim() {
        return eSim;
    }
}
