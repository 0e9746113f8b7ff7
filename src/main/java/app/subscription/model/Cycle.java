/*
 * Describes a repetition cycle as a type, a count and a type factor. The getters normalise missing
 * data: a null type reads as UNKNOWN, and a factor of zero or below reads as 1. The specific
 * is*Cycled checks accept only a factor of exactly 1, while isCycled only rules out NONE and
 * UNKNOWN.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class Cycle extends Model {

    @SerializedName(value = "cycleType")
    private CycleType cycleType;
    @SerializedName(value = "cycleCount")
    private int cycleCount;
    @SerializedName(value = "cycleTypeFactor")
    private int cycleTypeFactor;

    /**
     * Starts as UNKNOWN so a freshly built or unfilled cycle counts as not cycled.
     */
    public Cycle() {
        cycleType = CycleType.UNKNOWN;
    }

    public Cycle(CycleType type) {
        this.cycleType = type;
    }

    public Cycle(CycleType type, int count, int typeFactor) {
        this.cycleType = type;
        this.cycleCount = count;
        this.cycleTypeFactor = typeFactor;
    }

    private boolean isSingleFactor() {
        return getCycleTypeFactor() == 1;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public CycleType getCycleType() {
        return cycleType != null ? cycleType : CycleType.UNKNOWN;
    }

    public int getCycleTypeFactor() {
        // Zero, the default when JSON omits the factor, is treated as 1, so such a cycle passes
        // isSingleFactor.
        return cycleTypeFactor > 0 ? cycleTypeFactor : 1;
    }

    public boolean isCalendarMonthlyCycled() {
        return getCycleType() == CycleType.CALENDAR_MONTHLY && isSingleFactor();
    }

    public boolean isCycled() {
        return !isNotCycled();
    }

    public boolean isDailyCycled() {
        return getCycleType() == CycleType.DAILY && isSingleFactor();
    }

    public boolean isHour24lyCycled() {
        return getCycleType() == CycleType.HOUR24LY && isSingleFactor();
    }

    /**
     * A MONTHLY cycle with factor 3 returns false here, yet isCycled still returns true.
     */
    public boolean isMonthlyCycled() {
        return getCycleType() == CycleType.MONTHLY && isSingleFactor();
    }

    /**
     * Goes through getCycleType, so a null type is treated like UNKNOWN.
     */
    public boolean isNotCycled() {
        return getCycleType() == CycleType.NONE || getCycleType() == CycleType.UNKNOWN;
    }

    public boolean isWeeklyCycled() {
        return getCycleType() == CycleType.WEEKLY && isSingleFactor();
    }

    public boolean isYearlyCycled() {
        return getCycleType() == CycleType.YEARLY && isSingleFactor();
    }
}
