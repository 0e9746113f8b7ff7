/*
 * Replacement order body sent by Gson under the annotated keys; callers set only the order type,
 * SIM technology and reason, and the action type has no setter.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import app.orders.model.OrderType;
import app.subscription.model.CardType;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * Body of a replacement order. The action type is fixed to "REPLACEMENT", the same value as
 * ObdaVikType.REPLACE_SIM.
 */
public class SimReplacementOrderRequest extends Model {

    public SimReplacementOrderRequest() {
    }

    @SerializedName("orderType")
    private String orderType;

    @SerializedName("simTechnology")
    private CardType simTechnology;

    @SerializedName("prepaidOrderActionType")
    private String prepaidOrderActionType = "REPLACEMENT";

    /**
     * Stays null until setReplacementReason is called.
     */
    @SerializedName("replacementReason")
    private String replacementReason;

    public void setReplacementReason(String replacementReason) {
        this.replacementReason = replacementReason;
    }

    public void setSimTechnology(CardType simTechnology) {
        this.simTechnology = simTechnology;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Stores the enum constant's name; a null orderType throws NullPointerException.
     */
    public void setOrderType(final OrderType orderType) {
        this.orderType = orderType.name();
    }

    public String getPrepaidOrderActionType() {
        return prepaidOrderActionType;
    }

    public String getReplacementReason() {
        return replacementReason;
    }

    public CardType getSimTechnology() {
        return simTechnology;
    }
}
