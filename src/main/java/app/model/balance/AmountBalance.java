/*
 * Holds a prepaid balance mapped from JSON by Gson: a main amount and a bonus, each with its own
 * expiry date, plus an error status. The getters add null-safe defaults and validity checks on top
 * of these fields.
 */
package app.model.balance;

import date.DateTimeUtils;

import app.subscription.model.Price;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AmountBalance extends Model {

    @SerializedName("amount")
    private Price amount;

    @SerializedName("amountExpiresAt")
    private Date amountExpiresAt;

    @SerializedName("bonus")
    private Price bonus;

    @SerializedName("bonusExpiresAt")
    private Date bonusExpiresAt;

    @SerializedName("errorStatus")
    private int errorStatus;


    public Price getAmount() {
        return amount;
    }

    public Date getAmountExpiresAt() {
        return amountExpiresAt;
    }

    public Price getBonus() {
        return bonus;
    }

    public Date getBonusExpiresAt() {
        return bonusExpiresAt;
    }

    /**
     * Falls back to 0 when no amount was mapped, so callers get a number without a null check.
     */
    public double getCreditAmount() {
        return getAmount() != null ? getAmount().getAmount() : 0;
    }

    public int getErrorStatus() {
        return errorStatus;
    }

    /**
     * A bonus counts only when it is present, above zero and has an expiry date, so a zero bonus
     * is treated as none.
     */
    public boolean hasBonus() {
        return bonus != null && bonus.getAmount() > 0 && getBonusExpiresAt() != null;
    }

    /**
     * With no expiry date this is false for any date; otherwise either DateTimeUtils check against
     * the expiry makes it true.
     */
    public boolean hasValidAmountFor(Date date){
        return getAmountExpiresAt() != null
                && (DateTimeUtils.isBefore(date, getAmountExpiresAt())
                || DateTimeUtils.isSameDay(date, getAmountExpiresAt()));
    }

}
