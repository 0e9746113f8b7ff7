/*
 * Holds a tariff variation code and a contract duration, with two checks that classify the
 * duration. A missing code reads as "".
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.subscription.model.TimeUnit2;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class TariffIdentifier extends Model {

    @SerializedName("duration")
    private TimePeriod duration;

    @SerializedName("tariffVariationCode")
    private String tariffVariationCode;

    /*--- Getter ---*/

    @Nullable
    public TimePeriod getDuration() {
        return duration;
    }

    @NonNull
    public String getTariffVariationCode() {
        return tariffVariationCode != null ? tariffVariationCode : "";
    }

    /**
     * True for at least 1 YEAR or at least 12 MONTH. For example, 24 MONTH is true, 11 MONTH is
     * false and 52 WEEK is false, since only year and month units count. A null duration is false.
     */
    public boolean isAtLeast1YearDuration() {
        return duration != null &&
                ((duration.getAmount() >= 1 && duration.getUnit() == TimeUnit2.YEAR) ||
                        (duration.getAmount() >= 12 && duration.getUnit() == TimeUnit2.MONTH));
    }

    /**
     * Only exactly 1 MONTH counts; 2 MONTH or 12 MONTH give false.
     */
    public boolean isFlexDuration() {
        return duration != null && duration.getAmount() == 1 && duration.getUnit() == TimeUnit2.MONTH;
    }
}
