/*
 * Holds one charge as deserialized by Gson from the annotated JSON keys, and formats its amount
 * and name for display. The state text is mapped to ChargeState each time it is read, and isOpen
 * compares that result with OPEN.
 */
package app.billing;

import model.Model;

import app.subscription.model.Price;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.util.Date;

public class Charge extends Model {

    @SerializedName("amount") private Price amount;

    @SerializedName("dueDate") private Date dueDate;

    @SerializedName("lastUpdateDate") private Date lastUpdateDate;

    @SerializedName("name") private String name;

    @SerializedName("state") private String state;

    public enum ChargeState {
        OPEN("offen"),
        CLEARED("abgerechnet"),
        CANCELED("storniert");

        private String value;

        ChargeState(String value) {
            this.value = value;
        }

        /**
         * Matches the exact state text. Null, empty or unknown text falls back to OPEN, so a
         * charge with a missing state counts as open.
         */
        public static ChargeState fromValue(String value){
            if(StringUtils.isNotEmpty(value)){
                for (ChargeState status : values()){
                    if(status.value.equals(value)){ return status; }
                }
            }
            return OPEN;
        }
    }

    private String getPriceForDisplayWithZero() {
        // Pads zero to two integer and two fraction digits, using the default locale's decimal
        // separator, then appends the euro sign.
        return new DecimalFormat("00.00").format(0) + " €";
    }

    private ChargeState getState(){
        return ChargeState.fromValue(this.state);
    }

    public String getAmountForDisplay() {
        if(this.amount != null)
            return this.amount.getPriceForDisplay();
        return getPriceForDisplayWithZero();
    }

    public Date getDueDate(){
        return this.dueDate;
    }

    public String getNameForDisplay() {
        if (StringUtils.isNotEmpty(this.name)){
            // Only one leading zero is dropped: "0123" gives "123", while "00123" gives "0123".
            if(name.startsWith("0"))
                return name.substring(1);
            else
                return name;
        } else
            return "";
    }

    public boolean isOpen() {
        return this.getState() == ChargeState.OPEN;
    }
}
