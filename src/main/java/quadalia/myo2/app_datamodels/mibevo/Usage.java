/*
 * Holds one usage measurement: current, estimated and throttled amounts in a single unit given as
 * a raw string. add and subtract fold another Usage into this one after converting its amounts
 * from that Usage's unit into this one's. MibeVo builds its roaming totals this way, starting from
 * an empty Usage.
 */
package quadalia.myo2.app_datamodels.mibevo;

import app.usage3.DataUnit;
import model.Model;
import quadalia.myo2.mibevo.DataVolume;
import quadalia.myo2.mibevo.DataVolumeFormatter;

import com.google.gson.annotations.SerializedName;

public class Usage extends Model {

    @SerializedName("estimatedUsage")
    private double estimatedUsage;

    @SerializedName("throttledUsage")
    private double throttledUsage ;

    @SerializedName("unit")
    private String unit;

    @SerializedName("currentUsage")
    private double currentUsage;

    public Usage() { }

    /**
     * Converts the other usage's three amounts from its unit into this object's unit, then
     * accumulates them; a null argument is ignored. The unit string itself is never changed.
     */
    public void add(Usage usage) {
        if (usage != null) {
            DataVolumeFormatter dvf = new DataVolumeFormatter();

            currentUsage    += dvf.convert(usage.getCurrentUsage()     ,usage.getUnit() ,getUnit());
            estimatedUsage  += dvf.convert(usage.getEstimatedUsage()   ,usage.getUnit() ,getUnit());
            throttledUsage  += dvf.convert(usage.getThrottledUsage()   ,usage.getUnit() ,getUnit());
        }
    }

    public double getCurrentUsage() {
        return currentUsage;
    }

    public DataVolume getCurrentUsageAsVolume() {
        // DataVolume pairs the raw amount with the parsed unit; no conversion is done here.
        return new DataVolume(currentUsage, getUnit());
    }

    public double getEstimatedUsage() {
        return estimatedUsage;
    }

    public DataVolume getEstimatedUsageAsVolume() {
        return new DataVolume(estimatedUsage, getUnit());
    }

    public double getThrottledUsage() {
        return throttledUsage;
    }

    public DataVolume getThrottledUsageAsVolume() {
        return new DataVolume(throttledUsage, getUnit());
    }

    public DataUnit getUnit() {
        // Parses the stored string on every call. For an instance built by either constructor,
        // unit is unset, so the result is whatever DataUnit.fromValue gives for null.
        return DataUnit.fromValue(unit);
    }

    /**
     * Mirrors add, with the same unit conversion and null handling, but removes the amounts.
     */
    public void subtract(Usage usage) {

        if (usage != null) {
            DataVolumeFormatter dvf = new DataVolumeFormatter();

            currentUsage   -= dvf.convert(usage.getCurrentUsage()     ,usage.getUnit() ,getUnit());
            estimatedUsage -= dvf.convert(usage.getEstimatedUsage()   ,usage.getUnit() ,getUnit());
            throttledUsage -= dvf.convert(usage.getThrottledUsage()   ,usage.getUnit() ,getUnit());
        }
    }

    /**
     * Sets only the current amount; the estimated and throttled amounts stay 0 and the unit stays
     * unset.
     */
    public Usage(double currentUsage) {
        this.currentUsage = currentUsage;
    }
}
