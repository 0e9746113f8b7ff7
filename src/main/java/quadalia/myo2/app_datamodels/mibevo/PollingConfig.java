/*
 * Gson-mapped polling timings given in seconds. Each getter multiplies by 1000 to return
 * milliseconds. The two minimum refresh delays fall back to ten seconds when they are zero or
 * negative.
 */
package quadalia.myo2.app_datamodels.mibevo;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Marshalling model with the polling config for the stack for usage info.
 */
public class PollingConfig extends Model {

    @SerializedName("interval")
    private int interval;

    @SerializedName("refreshDelayMinimum")
    private int refreshDelayMinimum;

    @SerializedName("refreshDelayMinimumWidget")
    private int refreshDelayMinimumWidget;

    @SerializedName("retryDelayError")
    private int retryDelayError;

    @SerializedName("retryDelayMaintenance")
    private int retryDelayMaintenance;

    @SerializedName("spreadPeriod")
    private int spreadPeriod;


    public int getIntervalMS() {
        // The multiplication is done in int, so values above Integer.MAX_VALUE / 1000 seconds
        // overflow.
        return this.interval * 1000;
    }

    public int getRefreshDelayMinimumMS() {
        // For example, 0 or -5 gives 10000 ms and 30 gives 30000 ms; the other getters scale zero
        // or negative values without any fallback.
        return this.refreshDelayMinimum <= 0 ? 10 * 1000 : this.refreshDelayMinimum * 1000;
    }

    public int getRefreshDelayMinimumWidgetMS() {
        return this.refreshDelayMinimumWidget <= 0 ? 10 * 1000 : this.refreshDelayMinimumWidget * 1000;
    }

    public int getRetryDelayErrorMS() {
        return this.retryDelayError * 1000;
    }

    public int getRetryDelayMaintenanceMS() {
        return this.retryDelayMaintenance * 1000;
    }

    public int getSpreadPeriodMS() {
        return this.spreadPeriod * 1000;
    }

}
