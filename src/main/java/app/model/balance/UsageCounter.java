/*
 * One counter of a pack for a cycle, mapped by Gson: a value measured against a total, with a
 * unit, an unlimited flag and the pack it belongs to.
 */
package app.model.balance;

import app.subscription.model.SubscriptionPack;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UsageCounter extends Model {

    @SerializedName("cycleEndAt")
    private Date cycleEndAt;

    @SerializedName("cycleStartAt")
    private Date cycleStartAt;

    @SerializedName("pack")
    private SubscriptionPack pack;

    @SerializedName("packId")
    private String packId;

    @SerializedName("total")
    private long total;

    @SerializedName("unit")
    private String unit;

    @SerializedName("unlimited")
    private boolean unlimited;

    @SerializedName("value")
    private long value;

    public Date getCycleEndAt() {
        return cycleEndAt;
    }

    public Date getCycleStartAt() {
        return cycleStartAt;
    }

    public SubscriptionPack getPack() {
        // Substitutes SubscriptionPack.EMPTY for a missing pack, so getTotal can call isStackable
        // without a null check.
        return pack != null ? pack : SubscriptionPack.EMPTY;
    }

    public String getPackId() {
        return packId;
    }

    public long getTotal() {
        // For a stackable pack, the total grows in whole multiples until it reaches value: total
        // 500 and value 1200 step through 500, 1000 and 1500, and 1500 is returned. The total > 0
        // check keeps the loop from running forever.
        if (getPack().isStackable() && total > 0) {
            long stackedTotal = total;
            while (stackedTotal < value) {
                stackedTotal += total;
            }
            return stackedTotal;
        }
        return total;
    }

    public String getUnit() {
        return unit;
    }

    public long getValue() {
        return value;
    }

}
