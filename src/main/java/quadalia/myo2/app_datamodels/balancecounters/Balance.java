/*
 * Holds a deserialized balance reply: credit and bonus as Price values with their expiry dates,
 * plus an error code. Gson fills all of them through the no-arg constructor, because the class has
 * no setters. On top of the getters it derives three results. It gives the credit as a double,
 * with 0 when the amount is missing. It reports whether a usable bonus exists. It checks whether
 * the credit is still valid on a given date.
 */
package quadalia.myo2.app_datamodels.balancecounters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.Price;
import date.DateTimeUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * dataModel zur Deserialisierung der antwort des services getBalance
 */
//------------------------------------------------------------------------------
public class Balance extends Model {

    @SerializedName("amount")
    private Price amount;           //verfügbares Guthaben

    @SerializedName("amountExpiresAt")
    private Date amountExpiresAt;   //Verfalldatum Guthaben

    @SerializedName("bonus")
    private Price bonus;            //Bonuswert

    @SerializedName("bonusExpiresAt")
    private Date bonusExpiresAt;    //Verfalldatum Bonus

    /**
     * Stays 0 when the reply carries no errorStatus, because it is a primitive int that Gson
     * leaves untouched.
     */
    @SerializedName("errorStatus")
    private int errorStatus;        //Fehlercode

    //------------------------------------------------------------------------------
    public Balance() {}

    //------------------------------------------------------------------------------
    /**
     * verfügbares Guthaben
     */
    //------------------------------------------------------------------------------
    @Nullable
    public Price getAmount() {
        // Null when the reply lacks the field; the same holds for the other object getters below.
        return amount;
    }

    //------------------------------------------------------------------------------
    /**
     * Verfalldatum Guthaben
     */
    //------------------------------------------------------------------------------
    @Nullable
    public Date getAmountExpiresAt() {
        return amountExpiresAt;
    }

    //------------------------------------------------------------------------------
    /**
     * Bonuswert
     */
    //------------------------------------------------------------------------------
    @Nullable
    public Price getBonus() {
        return bonus;
    }

    //------------------------------------------------------------------------------
    /**
     * Verfalldatum Bonus
     */
    //------------------------------------------------------------------------------
    @Nullable
    public Date getBonusExpiresAt() {
        return bonusExpiresAt;
    }

    //------------------------------------------------------------------------------
    /**
     * aktuelles Guthaben
     */
    //------------------------------------------------------------------------------
    public double getCreditAmount() {
        // A missing amount and an amount of 0 both yield 0.0, so callers cannot tell them apart
        // from this value alone.
        return getAmount() != null ? getAmount().getAmount() : 0;
    }

    //------------------------------------------------------------------------------
    /**
     * Fehlercode
     */
    //------------------------------------------------------------------------------
    public int getErrorStatus() {
        return errorStatus;
    }

    //------------------------------------------------------------------------------
    /**
     * Existiert ein Bonus
     */
    //------------------------------------------------------------------------------
    public boolean hasBonus() {
        // All three conditions must hold. A bonus of 0, a negative bonus, or a bonus without an
        // expiry date gives false. The expiry date is not compared with any current time here.
        return bonus != null && bonus.getAmount() > 0 && getBonusExpiresAt() != null;
    }

    //------------------------------------------------------------------------------
    /**
     * presently valid for given date
     */
    //------------------------------------------------------------------------------
    public boolean hasValidAmountFor(@NonNull Date date) {
        // A missing expiry date always gives false. Otherwise the credit counts as valid when the
        // date lies before the expiry date or falls on the expiry day itself, so the expiry day is
        // included.
        return getAmountExpiresAt() != null && (DateTimeUtils.isBefore(date, getAmountExpiresAt()) || DateTimeUtils.isSameDay(date, getAmountExpiresAt()));
    }

}
