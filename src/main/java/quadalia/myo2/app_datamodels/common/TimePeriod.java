/*
 * Holds a raw amount and unit string from JSON; getUnit parses the string to TimeUnit2 on each
 * call. isSimilarTo checks whether this period describes the same span as a CycleInfo.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;

import app.subscription.model.TimeUnit2;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class TimePeriod extends Model {

    @SerializedName("amount")
    private Integer amount;

    @SerializedName("unit")
    private String unit;

    public TimePeriod() {
    }

    /*--- Getter ---*/

    public Integer getAmount() {
        // Null becomes 0, so callers never receive null even though the type is Integer.
        return amount != null ? amount : 0;
    }

    @NonNull
    public TimeUnit2 getUnit() {
        return TimeUnit2.fromValue(unit);
    }

    /**
     * Needs both raw fields set, the cycle factor equal to the amount, and a matching unit. Daily
     * and 24-hour cycles both match DAY, and monthly and calendar-monthly both match MONTH.
     * Example: amount 3 in MONTH against a MONTHLY cycle with factor 3 is true; with factor 2 it
     * is false.
     */
    public boolean isSimilarTo(final CycleInfo cycleInfo) {
        if (isValid() && cycleInfo != null) {
            if (cycleInfo.getCycleTypeFactor() == getAmount()) {
                switch (cycleInfo.getCycleType()) {
                    case DAILY:
                    case HOUR24LY:
                        return getUnit() == TimeUnit2.DAY;

                    case WEEKLY:
                        return getUnit() == TimeUnit2.WEEK;

                    case MONTHLY:
                    case CALENDAR_MONTHLY:
                        return getUnit() == TimeUnit2.MONTH;

                    case YEARLY:
                        return getUnit() == TimeUnit2.YEAR;

                    default:
                        return false;
                }
            }
        }
        return false;
    }

    /**
     * Checks only that the raw fields are present, not whether the unit string parses to a known
     * TimeUnit2.
     */
    public boolean isValid() {
        return amount != null && unit != null;
    }

    public TimePeriod(final Integer amount, final String unit) {
        this.amount = amount;
        this.unit = unit;
    }
}
