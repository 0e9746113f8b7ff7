/*
 * Holds the display state of one order's details screen. onLoad takes the Order from the load
 * arguments and derives the product name, order id, entry date, logistics flags and tracking flag
 * into LiveData fields; populateOrderFields then fills the state, tracking number and address
 * flags. Two click triggers log an analytics event, then open the delivery documents page or the
 * shipment tracking URL. Every method that reads the order field, including the triggers and the
 * address text getters, needs onLoad to have stored a non-null order first.
 */
package orders.details;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import app.orders.model.Order;
import app.viewmodel.ViewModelBase;
import button.model.ValidationState;
import quadalia.myo2.app_datamodels.customer.PostalAddress;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;
import order.navigation.OrderNavigationFactory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import java.text.DateFormat;
import java.util.Arrays;

public class OrderDetailsViewModel extends ViewModelBase {

    public final AnalyticsTracker tracker;
    public final NavigationHelper navigator;
    public final AppConfig appConfig;

    public final String deliveryDocumentsHint;

    public final MutableLiveData hasEntryDate = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Set only in onLoad from the arguments; stays null when no order arrives on the first load.
     */
    public Order order;

    public final MutableLiveData hasLogisticsOrderId = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData hasShipmentTrackingUrl = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData productName = new MutableLiveData<>("");

    public final MutableLiveData entryDateText = new MutableLiveData<>("");

    public final MutableLiveData orderIdText = new MutableLiveData<>("");

    public final MutableLiveData stateName = new MutableLiveData<>("");

    /**
     * Plain field, not LiveData: populateOrderFields takes it from the order state's category, so
     * observers get no change notification.
     */
    public ValidationState validationResult;

    public final MutableLiveData trackingNumber = new MutableLiveData<>("");

    /**
     * trackingNumberVisible, hasInvoiceAddress and hasShippingAddress start with no value until
     * populateOrderFields sets them; showLogisticsHint stays empty until onLoad sets it.
     */
    public final MutableLiveData trackingNumberVisible = new MutableLiveData<>();

    public final MutableLiveData hasInvoiceAddress = new MutableLiveData<>();

    public final MutableLiveData hasShippingAddress = new MutableLiveData<>();

    public final MutableLiveData showLogisticsHint = new MutableLiveData<>();

    public final ObservableTrigger deliveryDocumentsAction = new ObservableTrigger<Order>() {

        @Override
        public boolean isEnabled(Order value) {

            // Enabled only when onLoad found a non-empty frontend logistics order id. The passed
            // value is ignored here, and execute also ignores its argument and uses the loaded
            // order field.
            return DefaultValues.isTrue((Boolean) hasLogisticsOrderId.getValue());
        }

        @Override
        public void execute(Order value) {

            tracker.trackStandardClick(
                    "SCREEN_NAME_KEY",
                    "view_delivery_documents_clicked");

            navigator.navigate(OrderNavigationFactory.documentsPage(order));
        }

    };

    public final ObservableTrigger shipmentTrackingAction = new ObservableTrigger<Order>() {

        @Override
        public void execute(Order value) {

            tracker.trackStandardClick(
                    "SCREEN_NAME_KEY",
                    "shipment_tracking_clicked");

            // There is no isEnabled override here. The URL comes from the loaded order, not the
            // trigger value, and is parsed as is for an ACTION_VIEW intent.
            navigator.launchUri(Intent.ACTION_VIEW, Uri.parse(order.getShipmentTrackingUrl()));
        }
    };

    public OrderDetailsViewModel(AnalyticsTracker tracker,
                                 NavigationHelper navigator,
                                 AppConfig appConfig,
                                 CMSResourceHelper cmsResourceHelper) {

        this.tracker = tracker;
        this.navigator = navigator;
        this.appConfig = appConfig;
        // The hint text is read from CMS once, at construction, and is never refreshed.
        this.deliveryDocumentsHint = cmsResourceHelper.getString("linkToDeliveryDocumentsHint");
    }

    @Override
    public void onLoad(Bundle arguments) {

        super.onLoad(arguments);

        // With no arguments or no serialized order, every LiveData keeps its current value.
        if (arguments != null) {

            order = (Order) arguments.getSerializable("orderObjectKey");

            if (order != null) {

                // Hardware orders use the generated hardware name only when app caching is
                // disabled; a hardware order with caching on still shows getFrontendName().
                String orderProductName = order.isHardwareOrder() && !appConfig.isCacheEnabled() ? order.getGeneratedHardwareFrontendName() : order.getFrontendName();
                productName.setValue(orderProductName);

                String orderId = resolveOrderId(order);
                orderIdText.setValue(orderId);

                if (order.getEntryDate() != null) {
                    String formattedDate = DateFormat.getDateInstance().format(order.getEntryDate());
                    entryDateText.setValue(formattedDate);
                }

                hasEntryDate.setValue(order.getEntryDate() != null);

                // These flags split on logistics data. For a hardware order with no logistics id,
                // hasLogisticsOrderId is false and showLogisticsHint is true; a non-empty id flips
                // both.
                hasLogisticsOrderId.setValue(isLogisticsOrderIdPresent());

                hasShipmentTrackingUrl.setValue(!order.getShipmentTrackingUrl().isEmpty());

                showLogisticsHint.setValue(isHardwareLogisticsPending());

                populateOrderFields();
            }
        }
    }

    /**
     * For hardware orders the id shown is the frontend logistics order id, and null info or a null
     * id gives an empty string. Other orders show getOrderId() unchanged, so a hardware order
     * without logistics info displays an empty id.
     */
    public final String resolveOrderId(Order order) {

        if (order.isHardwareOrder()) {

            return order.getOrderLogisticsInfo() != null ? StringUtils.nullToEmpty(order.getOrderLogisticsInfo().getFrontendLogisticsOrderId()) : "";

        } else {
            return order.getOrderId();
        }
    }

    public MutableLiveData getEntryDateText() {
        return entryDateText;
    }

    public ObservableTrigger getDeliveryDocumentsAction() {
        return deliveryDocumentsAction;
    }

    public String getDeliveryDocumentsHint() {
        return deliveryDocumentsHint;
    }

    /**
     * Joins the name, street line and zip-with-city with newlines, giving three lines for one
     * address; a null address gives an empty string.
     */
    public final String formatAddress(PostalAddress address) {

        return hasAddress(address) ?
                StringUtils.joinIterable(Arrays.asList(address.getName(),
                        address.getStreetWithHouseNumber(),
                        address.getZipWithCity()), "\n") : "";
    }

    /**
     * Reads the loaded order, so it must not be called before onLoad stores one.
     */
    public String getInvoiceAddressText() {

        return formatAddress(order.getInvoiceAddress());
    }

    public MutableLiveData getProductName() {
        return productName;
    }

    public MutableLiveData getOrderIdText() {
        return orderIdText;
    }

    public String getShippingAddressText() {

        return formatAddress(order.getShippingAddress());
    }

    public MutableLiveData getStateName() {
        return stateName;
    }

    public ValidationState getValidationResult2() {
        return validationResult;
    }

    public ObservableTrigger getShipmentTrackingAction() {
        return shipmentTrackingAction;
    }

    public MutableLiveData getTrackingNumberText() {
        return trackingNumber;
    }

    public final boolean hasAddress(PostalAddress address) {

        return address != null;
    }

    public MutableLiveData getHasEntryDate() {
        return hasEntryDate;
    }

    public MutableLiveData getTrackingNumberVisible() {
        return trackingNumberVisible;
    }

    public MutableLiveData getHasLogisticsId() {
        return hasLogisticsOrderId;
    }

    public MutableLiveData getShowLogisticsHint() {
        return showLogisticsHint;
    }

    public MutableLiveData getHasInvoiceAddress() {
        return hasInvoiceAddress;
    }

    public MutableLiveData getHasShipmentTrackingUrl() {
        return hasShipmentTrackingUrl;
    }

    public MutableLiveData getHasShippingAddress() {

        return hasShippingAddress;
    }

    /**
     * Call order matters: onLoad assigns order before calling this, because getCurrentState() and
     * its category are dereferenced without null checks. The tracking number is published even
     * when empty, and its visibility follows isNotEmpty.
     */
    public final void populateOrderFields() {

        stateName.setValue(order.getCurrentState().getFrontendName());
        validationResult = order.getCurrentState().getCategory().getValidationResult();
        trackingNumberVisible.setValue(StringUtils.isNotEmpty(order.getShipmentTrackingNumber()));
        trackingNumber.setValue(order.getShipmentTrackingNumber());
        hasInvoiceAddress.setValue(hasAddress(order.getInvoiceAddress()));
        hasShippingAddress.setValue(hasAddress(order.getShippingAddress()));
    }

    public final boolean isLogisticsOrderIdPresent() {

        // Both checks are needed because the logistics info may be null, and an empty id counts as
        // absent.
        return order.getOrderLogisticsInfo() != null && StringUtils.isNotEmpty(order.getOrderLogisticsInfo().getFrontendLogisticsOrderId());
    }

    public final boolean isHardwareLogisticsPending() {

        // True only for hardware orders whose logistics id is missing or empty; non-hardware
        // orders never get the hint.
        return order.isHardwareOrder() && (order.getOrderLogisticsInfo() == null || StringUtils.isEmpty(order.getOrderLogisticsInfo().getFrontendLogisticsOrderId()));
    }

}
