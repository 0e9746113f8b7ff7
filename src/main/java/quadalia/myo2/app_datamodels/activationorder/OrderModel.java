/*
 * Represents one customer order as read from JSON. Getters marked non-null substitute an empty
 * string, an empty list, the shared OrderState.EMPTY, or OrderType.UNKNOWN for missing values. The
 * type checks all go through getOrderType, and the SIM card counts feed OrderListModel's check for
 * orders with more than two cards.
 */
package quadalia.myo2.app_datamodels.activationorder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.customer.BillingAddress;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.date.DateTime;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class OrderModel extends Model {

    @SerializedName("currentState")
    private OrderState currentState;

    @SerializedName("deliveryDocuments")
    private List<DeliveryDocumentModel> deliveryDocuments;

    @SerializedName("entryDate")
    private Date entryDate;

    @SerializedName("frontendName")
    private String frontendName;

    @SerializedName("frontendOrderId")
    private String frontendOrderId;

    @SerializedName("hardwareProducts")
    private List<HardwareProduct> hardwareProducts;

    @SerializedName("invoiceAddress")
    private BillingAddress invoiceAddress;

    @SerializedName("orderAction")
    private String orderAction;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("orderLogisticsInfo")
    private OrderLogisticsInfo orderLogisticsInfo;

    @SerializedName("orderType")
    private String orderType;

    @SerializedName("shipmentTrackingNumber")
    private String shipmentTrackingNumber;

    @SerializedName("shipmentTrackingUrl")
    private String shipmentTrackingUrl;

    @SerializedName("shippingAddress")
    private BillingAddress shippingAddress;

    @SerializedName("simcards")
    private List<SimCard> simcards;

    @SerializedName("subscriptionId")
    private String subscriptionId;

    @NonNull
    public OrderState getCurrentState() {
        return currentState == null ? OrderState.EMPTY : currentState;
    }

    @NonNull
    public List<DeliveryDocumentModel> getDeliveryDocuments() {
        return deliveryDocuments == null ? Collections.emptyList() : deliveryDocuments;
    }

    public Date getEntryDate() {
        return entryDate;
    }

    @NonNull
    public String getFirstIccid() {
        // Only the first SIM card is read. When the card list is missing or empty, the result is
        // an empty string.
        return simcards != null && !simcards.isEmpty() ? simcards.get(0).getIccid() : "";
    }

    @NonNull
    public String getFrontendName() {
        return StringUtils.nullToEmpty(frontendName);
    }

    @Nullable
    public String getFrontendOrderId() {
        return frontendOrderId;
    }

    /**
     * Builds the title from the article names of the hardware products, joined by line breaks.
     * Falls back to the frontend name if there are no hardware products.
     */
    @NonNull
    public String getGeneratedHardwareFrontendName() {
        // A single product gives its article name alone. Several products are joined with a break
        // tag and a plus sign, so products A, B and C give A<br> + B<br> + C.
        if (hardwareProducts != null && !hardwareProducts.isEmpty()) {
            if (hardwareProducts.size() == 1) {
                return hardwareProducts.get(0).getArticleName();
            }
            final StringBuilder hardwareTitleStringBuilder = new StringBuilder();
            for (int i = 0; i < hardwareProducts.size(); i++) {

                final HardwareProduct hardwareProduct = hardwareProducts.get(i);
                hardwareTitleStringBuilder.append(hardwareProduct.getArticleName());
                // The separator is skipped after the last product, so the title never ends with a
                // dangling plus.
                if (i + 1 != hardwareProducts.size()) {
                    hardwareTitleStringBuilder.append("<br> + ");
                }
            }
            return hardwareTitleStringBuilder.toString();
        }
        // When StringUtils.isBlank reports the frontend name blank, an empty string is returned in
        // its place.
        return !StringUtils.isBlank(frontendName) ? frontendName : "";
    }

    @Nullable
    public BillingAddress getInvoiceAddress() {
        return invoiceAddress;
    }

    public String getOrderAction() {
        return orderAction;
    }

    public String getOrderId() {
        return orderId;
    }

    @Nullable
    public OrderLogisticsInfo getOrderLogisticsInfo() {
        return orderLogisticsInfo;
    }

    @NonNull
    public OrderType getOrderType() {
        // The raw text is parsed again on every call. Null, or any text that does not match a
        // constant name exactly, becomes UNKNOWN, which none of the order checks below accept.
        return OrderType.parse(orderType);
    }

    @NonNull
    public String getShipmentTrackingNumber() {
        return StringUtils.nullToEmpty(shipmentTrackingNumber);
    }

    @NonNull
    public String getShipmentTrackingUrl() {
        return StringUtils.nullToEmpty(shipmentTrackingUrl);
    }

    @Nullable
    public BillingAddress getShippingAddress() {
        return shippingAddress;
    }

    @Nullable
    public List<SimCard> getSimcards() {
        return simcards;
    }

    public String getSubscriptionId() {
        return StringUtils.nullToEmpty(subscriptionId);
    }

    /**
     * This is true for exactly two cards, while isMoreThanTwoSimCardOrder needs three or more, so
     * the two are never true together.
     */
    public boolean hasTwoSimCards() {
        return simcards != null && simcards.size() == 2;
    }

    public boolean isDslOrder() {
        return getOrderType().equals(OrderType.DSL_ORDER);
    }

    public boolean isEntryDateOlderThan(final int days) {
        // The entry date is copied into a DateTime and shifted in place by the given days. The
        // order counts as older when that point is not after now: for an order entered ten days
        // ago, seven days gives true and fourteen gives false.
        final DateTime dateAfterEntry = new DateTime(getEntryDate());
        dateAfterEntry.addDays(days);
        return !(dateAfterEntry.isAfter(new DateTime()));
    }

    public boolean isHardwareOrder() {
        return getOrderType().equals(OrderType.LOGISTIC_ORDER);
    }

    public boolean isMobileOrder() {
        return getOrderType().equals(OrderType.SIM_CARD_ORDER)
               || getOrderType().equals(OrderType.UDP_DATA_CARD)
               || getOrderType().equals(OrderType.MOBILE_ORDER);
    }

    public boolean isMoreThanTwoSimCardOrder() {
        return simcards != null && simcards.size() > 2;
    }

}
