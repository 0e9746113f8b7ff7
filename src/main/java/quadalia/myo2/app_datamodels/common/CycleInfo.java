/*
 * Describes a repeating cycle by type, multiplier and count, read from JSON. The getters normalise
 * missing data: a null type reads as UNKNOWN, and a factor of zero or below reads as 1. Each
 * is*Cycled check matches one type and also requires a factor of 1. For example, WEEKLY with
 * factor 2 answers false to isWeeklyCycled.
 */
package quadalia.myo2.app_datamodels.common;

import app.subscription.model.CycleType;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class CycleInfo extends Model {

    @SerializedName("cycleType")
    private CycleType cycleType;

    @SerializedName("cycleTypeFactor")
    private int cycleTypeFactor;

    @SerializedName("cycleCount")
    private int cycleCount;

    //---------------------------------------------
    private boolean isSingleFactor() {
        return getCycleTypeFactor() == 1;
    }

    //---------------------------------------------
    public int getCycleCount() {
        return cycleCount;
    }

    public @NonNull CycleType getCycleType() {
        return cycleType != null ? cycleType : CycleType.UNKNOWN;
    }

    /**
     * Zero is the int default when the key is absent, so non-positive values are treated as a
     * factor of 1.
     */
    public int getCycleTypeFactor() {return cycleTypeFactor > 0 ? cycleTypeFactor : 1; }

    public boolean isCalendarMonthlyCycled() {
        return getCycleType() == CycleType.CALENDAR_MONTHLY && isSingleFactor();
    }

    public boolean isDailyCycled() {
        return getCycleType() == CycleType.DAILY && isSingleFactor();
    }

    public boolean isHour24lyCycled() {
        return getCycleType() == CycleType.HOUR24LY && isSingleFactor();
    }

    public boolean isMonthlyCycled() {
        return getCycleType() == CycleType.MONTHLY && isSingleFactor();
    }

    public boolean isNotCycled() {
        // Ignores the factor; a null type also counts here, because getCycleType turns it into
        // UNKNOWN.
        return getCycleType() == CycleType.NONE || getCycleType() == CycleType.UNKNOWN;
    }

    public boolean isWeeklyCycled() {
        return getCycleType() == CycleType.WEEKLY && isSingleFactor();
    }

    public boolean isYearlyCycled() {
        return getCycleType() == CycleType.YEARLY && isSingleFactor();
    }

    //---------------------------------------------
    public CycleInfo() {this.cycleType = CycleType.UNKNOWN;}

    /**
     * A null argument is still reported as UNKNOWN by getCycleType.
     */
    public CycleInfo(CycleType cycleType) {
        this.cycleType = cycleType;
    }
}
