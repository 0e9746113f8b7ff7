/*
 * Gson-mapped customer order. Raw JSON strings and lists are turned into typed answers on each
 * call. The order type string goes through OrderType.parse, and the checks isMobileOrder,
 * isHardwareOrder and isDslOrder compare that result. The SIM card list drives the count checks
 * and the first-ICCID lookup, and the hardware product list builds a display name. Getters fall
 * back to EMPTY, an empty list or an empty string in some places, and return raw possibly-null
 * fields in others.
 */
package app.orders.model;

import quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel;
import quadalia.myo2.app_datamodels.customer.PostalAddress;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import date.CalendarDate;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import model.Model;

public class Order extends Model {

    @SerializedName("currentState")
    private OrderStatus currentState;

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
    private PostalAddress invoiceAddress;

    @SerializedName("orderAction")
    private String orderAction;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("orderLogisticsInfo")
    private LogisticsInfo orderLogisticsInfo;

    @SerializedName("orderType")
    private String orderType;

    @SerializedName("shipmentTrackingNumber")
    private String shipmentTrackingNumber;

    @SerializedName("shipmentTrackingUrl")
    private String shipmentTrackingUrl;

    @SerializedName("shippingAddress")
    private PostalAddress shippingAddress;

    @SerializedName("simcards")
    private List<SimCard> simcards;

    @SerializedName("subscriptionId")
    private String subscriptionId;


    public OrderStatus getCurrentState() {
        OrderStatus orderStatus = this.currentState;
        // A missing state yields the shared OrderStatus.EMPTY, so callers can chain getCategory
        // and similar calls without a null check.
        return orderStatus == null ? OrderStatus.EMPTY : orderStatus;
    }

    public List<DeliveryDocumentModel> getDeliveryDocuments() {
        List<DeliveryDocumentModel> list = this.deliveryDocuments;
        // Collections.emptyList() cannot be modified, so a caller must not add to the list
        // returned when the field is null.
        return list == null ? Collections.emptyList() : list;
    }

    public Date getEntryDate() {
        return this.entryDate;
    }

    public String getFirstIccid() {
        List<SimCard> list = this.simcards;
        // Returns "" for a null or empty list; otherwise returns only the first card's getIccid(),
        // and any further cards are ignored.
        return (list == null || list.isEmpty()) ? "" : this.simcards.get(0).getIccid();
    }

    public String getFrontendName() {
        return StringUtils.nullToEmpty(this.frontendName);
    }

    public String getFrontendOrderId() {
        return this.frontendOrderId;
    }

    /**
     * Picks a display name by product count. With none, it returns the raw frontendName if it is
     * not blank, else "". With one, it returns that product's name. With more, the names are
     * joined by "<br> + ", for example "A<br> + B<br> + C" for three products.
     */
    public String getGeneratedHardwareFrontendName() {
        List<HardwareProduct> list = this.hardwareProducts;
        if (list == null || list.isEmpty()) {
            return !StringUtils.isBlank(this.frontendName) ? this.frontendName : "";
        } else if (this.hardwareProducts.size() == 1) {
            return this.hardwareProducts.get(0).getArticleName();
        } else {
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (HardwareProduct hardwareProduct : this.hardwareProducts) {
                builder.append(hardwareProduct.getArticleName());
                count++;
                // The count check leaves the separator off after the last name, so the string
                // never ends with "<br> + ".
                if (count != this.hardwareProducts.size()) {
                    builder.append("<br> + ");
                }
            }
            return builder.toString();
        }
    }

    public PostalAddress getInvoiceAddress() {
        return this.invoiceAddress;
    }

    public String getOrderAction() {
        return this.orderAction;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public LogisticsInfo getOrderLogisticsInfo() {
        return this.orderLogisticsInfo;
    }

    public OrderType getOrderType() {
        // Parsed anew on each call, with an exact case-sensitive name match; null or unknown text
        // yields OrderType.UNKNOWN.
        return OrderType.parse(this.orderType);
    }

    public String getShipmentTrackingNumber() {
        return StringUtils.nullToEmpty(this.shipmentTrackingNumber);
    }

    public String getShipmentTrackingUrl() {
        return StringUtils.nullToEmpty(this.shipmentTrackingUrl);
    }

    public PostalAddress getShippingAddress() {
        return this.shippingAddress;
    }

    public List<SimCard> getSimcards() {
        // Unlike getDeliveryDocuments, this returns null when the JSON had no simcards.
        return this.simcards;
    }

    public String getSubscriptionId() {
        return StringUtils.nullToEmpty(this.subscriptionId);
    }

    public boolean hasTwoSimCards() {
        List<SimCard> list = this.simcards;
        // True only for exactly two cards; more than two is covered by isMoreThanTwoSimCardOrder
        // instead.
        return list != null && list.size() == 2;
    }

    public boolean isDslOrder() {
        return OrderType.DSL_ORDER.equals(getOrderType());
    }

    public boolean isEntryDateOlderThan(int i) {
        // Shifts a CalendarDate built from the entry date forward by i days. The result is true
        // unless that date isAfter a no-argument CalendarDate. If that no-argument value is today,
        // an entry ten days old gives true for i = 7 and false for i = 14.
        CalendarDate calendarDate = new CalendarDate(getEntryDate());
        calendarDate.addDays(i);
        return !calendarDate.isAfter(new CalendarDate());
    }

    public boolean isHardwareOrder() {
        return OrderType.LOGISTIC_ORDER.equals(getOrderType());
    }

    public boolean isMobileOrder() {
        // PREPAID_SIM_ORDER is not among the three types checked here, so such orders give false.
        return OrderType.SIM_CARD_ORDER.equals(getOrderType()) || OrderType.UDP_DATA_CARD.equals(getOrderType()) || OrderType.MOBILE_ORDER.equals(getOrderType());
    }

    public boolean isMoreThanTwoSimCardOrder() {
        List<SimCard> list = this.simcards;
        return list != null && list.size() > 2;
    }

    public boolean isOrderTypeLanlaNexOrMultiCard() {
        List<SimCard> list = this.simcards;
        // Needs at least one card and looks only at the first card's two next-action flags; either
        // flag being set is enough.
        return list != null && list.size() > 0 && (this.simcards.get(0).hasNextActionAdditionalSimcardActivation() || this.simcards.get(0).hasNextActionSimSwap());
    }
}
