/*
 * Holds a price together with a billing period made of a multiplier (factor) and a unit, filled
 * from JSON by the Gson field names or copied from a CycleInfo. setFromCycleInfo picks a singular
 * or plural unit depending on the factor. getPricePeriodForDisplay then looks the unit up in a
 * caller-supplied label map and puts the factor in front when it is 2 or more. A missing unit
 * counts as NONE throughout.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.subscription.model.PeriodUnit;

import java.util.Map;

public class PriceForPeriod extends Price {

    @SerializedName("factor")
    private int factor;

    @SerializedName("unit")
    private PeriodUnit unit;

    /*--- Method ---*/

    public String getPricePeriodForDisplay(final Map<PeriodUnit, String> entries) {
        final PeriodUnit pp = getUnit();
        if (entries.containsKey(pp)) {
            if (factor < 2) {
                return entries.get(pp);
            } else {
                return String.valueOf(factor) + " " + entries.get(pp);
            }
        } else {
            return "";
        }
    }

    @NonNull
    public PeriodUnit getUnit() {
        return unit != null ? unit : PeriodUnit.NONE;
    }

    public boolean hasPeriod() {
        return getUnit() != PeriodUnit.NONE && factor > 0;
    }

    public void setFromCycleInfo(final CycleInfo cycleInfo) {
        // Null or non-cycled info leaves factor and unit exactly as they were, including earlier
        // values.
        if (cycleInfo != null && !cycleInfo.isNotCycled()) {
            factor = cycleInfo.getCycleTypeFactor();

            switch (cycleInfo.getCycleType()) {
                case WEEKLY:
                    // Any factor below 2, including 0, picks the singular unit.
                    unit = factor < 2 ? PeriodUnit.WEEK : PeriodUnit.WEEKS;
                    break;
                case DAILY:
                case HOUR24LY:
                    unit = factor < 2 ? PeriodUnit.DAY : PeriodUnit.DAYS;
                    break;
                case MONTHLY:
                case CALENDAR_MONTHLY:
                    unit = factor < 2 ? PeriodUnit.MONTH : PeriodUnit.MONTHS;
                    break;
                case YEARLY:
                    unit = factor < 2 ? PeriodUnit.YEAR : PeriodUnit.YEARS;
                    break;
                // Other cycle types reset the unit to NONE but keep the copied factor, so
                // hasPeriod then returns false.
                default:
                    unit = PeriodUnit.NONE;
                    break;
            }
        }
    }
}
