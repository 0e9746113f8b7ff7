/*
 * Holds a deserialized quota (an amount, a unit string and an unlimited flag) and classifies it by
 * comparing the unit string with the asString values of DataUnit and VoiceAndSMSUnits. Every unit
 * check goes through getUnit, so a missing unit is compared as an empty string rather than causing
 * a null dereference.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;

import model.Model;
import app.usage3.DataUnit;
import quadalia.myo2.app_datamodels.mibevo.VoiceAndSMSUnits;

import com.google.gson.annotations.SerializedName;

public class Volume extends Model {

    @SerializedName("total")
    private double total;

    @SerializedName("unit")
    private String unit;

    @SerializedName("unlimited")
    private boolean unlimited;


    public Volume() {
    }

    public double getTotal() {
        return total;
    }

    @NonNull
    public String getUnit() {
        return unit != null ? unit : "";
    }

    /**
     * Converts to megabytes with a factor of 1024 per step: 2 GB gives 2048 and 0.5 TB gives
     * 524288. Any other unit, such as minutes or SMS, yields 0, so a result of 0 does not tell an
     * empty data quota from a non-data one.
     */
    public double getVolumeMB() {
        if (getUnit().equals(DataUnit.MB.asString)) {
            return getTotal();
        } else if (getUnit().equals(DataUnit.GB.asString)) {
            return getTotal() * 1024;
        } else if (getUnit().equals(DataUnit.TB.asString)) {
            return getTotal() * 1024 * 1024;
        } else {
            return 0;
        }
    }

    public boolean isDataVolume() {
        return isMB() || isGB() || isTB();
    }

    public boolean isGB() {
        return getUnit().equals(DataUnit.GB.asString);
    }

    public boolean isMB() {
        return getUnit().equals(DataUnit.MB.asString);
    }

    public boolean isMinutes() {
        return getUnit().equals(VoiceAndSMSUnits.MINUTES.asString);
    }

    public boolean isMms() {
        return getUnit().equals(VoiceAndSMSUnits.MMS.asString);
    }

    public boolean isSms() {
        return getUnit().equals(VoiceAndSMSUnits.SMS.asString);
    }

    public boolean isTB() {
        return getUnit().equals(DataUnit.TB.asString);
    }

    public boolean isUnits() {
        return getUnit().equals(VoiceAndSMSUnits.UNIT.asString);
    }

    public boolean isUnlimited() {
        // unlimited is a primitive, so an absent JSON field leaves it false.
        return Boolean.TRUE.equals(unlimited);
    }

    public boolean isVoiceOrSms() {
        return isMinutes() || isSms() || isMms() || isUnits();
    }

    /**
     * The unit is stored as given; a null unit is still covered by getUnit.
     */
    public Volume(double total, String unit, boolean unlimited) {
        this.total = total;
        this.unit = unit;
        this.unlimited = unlimited;
    }
}
