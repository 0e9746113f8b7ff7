/*
 * Body of a SIM card order, serialized by Gson under the annotated keys: delivery address, order
 * type, quantity, action type, bookUdpPackToo flag, SIM technology and the card list. The order
 * type is kept as the enum constant's name, and the card list is built only by the two add
 * methods, each of which replaces any earlier list.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import app.orders.model.OrderType;
import app.subscription.model.CardType;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

import java.util.ArrayList;
import java.util.List;

public class SimCardOrderRequest extends Model {
    @SerializedName(value = "deliveryAddress")
    private DeliveryAddress deliveryAddress;
    @SerializedName(value = "orderType")
    private String orderType;
    /**
     * quantity and bookUdpPackToo stay 0 and false until set.
     */
    @SerializedName(value = "quantity")
    private int quantity;
    @SerializedName(value = "simCardOrderActionType")
    private String simCardOrderActionType;
    @SerializedName(value = "bookUdpPackToo")
    private boolean bookUdpPackToo;

    @SerializedName(value = "simcards")
    private List<SimCardOrderItem> simcards;

    @SerializedName(value = "simTechnology")
    private CardType simTechnology;

    public SimCardOrderRequest() {
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSimCardOrderActionType() {
        return simCardOrderActionType;
    }

    public CardType getSimTechnology() {
        return simTechnology;
    }

    public boolean isBookUdpPackToo() {
        return bookUdpPackToo;
    }

    public void setBookUdpPackToo(boolean bookUdpPackToo) {
        this.bookUdpPackToo = bookUdpPackToo;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    /**
     * Keeps orderType.name() as the sent string; a null argument throws NullPointerException.
     */
    public void setOrderType(final OrderType orderType) {
        this.orderType = orderType.name();
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSimCardOrderActionType(String simCardOrderActionType) {
        this.simCardOrderActionType = simCardOrderActionType;
    }

    public void setSimTechnology(CardType simTechnology) {
        this.simTechnology = simTechnology;
    }

    /**
     * @param simcards list of models with iccid to set in the order data
     */
    public void addSimcards(List<SimCardModel> simcards) {
        // Starts a new list on every call, so earlier cards are dropped rather than added to; a
        // null list leaves an empty one, and a card with a null iccid still gives an item.
        this.simcards = new ArrayList<>();

        if (simcards != null) {
            for (SimCardModel simCard : simcards) {
                this.simcards.add(new SimCardOrderItem(simCard.getIccid()));
            }
        }
    }

    /**
     * sets a list with a single item ( with the given iccid ) into simcard order data
     *
     * @param iccid new simcard iccid
     */
    public void addSingleSimcard(String iccid) {
        this.simcards = new ArrayList<>();
        // An empty iccid, as judged by isNotEmpty, leaves the list empty instead of holding a
        // blank item.
        if (StringUtils.isNotEmpty(iccid)) {
            this.simcards.add(new SimCardOrderItem(iccid));
        }
    }

}
