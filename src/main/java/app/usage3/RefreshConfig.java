/*
 * Holds refresh timing values as ints, and each MS getter multiplies its value by 1000; the two
 * minimum-delay getters substitute 10000 when their value is zero or negative.
 */
package app.usage3;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class RefreshConfig extends Model {
    @SerializedName("interval")
    private int interval;

    @SerializedName("retryDelayError")
    private int retryDelayError;

    @SerializedName("retryDelayMaintenance")
    private int retryDelayMaintenance;

    @SerializedName("spreadPeriod")
    private int spreadPeriod;

    @SerializedName("refreshDelayMinimum")
    private int refreshDelayMinimum;

    @SerializedName("refreshDelayMinimumWidget")
    private int refreshDelayMinimumWidget;


    /**
     * Leaves every field at 0, so the two minimum-delay getters fall back to 10000 while the other
     * getters return 0.
     */
    public RefreshConfig() {
    }

    public RefreshConfig(int interval, int retryDelayError, int retryDelayMaintenance, int spreadPeriod, int refreshDelayMinimum, int refreshDelayMinimumWidget) {
        this.interval = interval;
        this.retryDelayError = retryDelayError;
        this.retryDelayMaintenance = retryDelayMaintenance;
        this.spreadPeriod = spreadPeriod;
        this.refreshDelayMinimum = refreshDelayMinimum;
        this.refreshDelayMinimumWidget = refreshDelayMinimumWidget;
    }

    public int getIntervalMS() {
        // For example, an interval of 900 gives 900000.
        return interval * 1000;
    }

    public int getRetryDelayErrorMS() {
        return retryDelayError * 1000;
    }

    public int getRetryDelayMaintenanceMS() {
        return retryDelayMaintenance * 1000;
    }

    public int getSpreadPeriodMS() {
        return spreadPeriod * 1000;
    }

    public int getRefreshDelayMinimumMS() {
        // Zero or negative values, including an unset field, fall back to 10000; otherwise the
        // value is scaled, so 0 gives 10000, 5 gives 5000 and 30 gives 30000.
        if(refreshDelayMinimum <= 0) {
            return 10000;
        }

        return refreshDelayMinimum * 1000;
    }

    public int getRefreshDelayMinimumWidgetMS() {
        // Same fallback as getRefreshDelayMinimumMS applied to the widget value: -1 gives 10000
        // and 20 gives 20000.
        if(refreshDelayMinimumWidget <= 0) {
            return 10000;
        }

        return refreshDelayMinimumWidget * 1000;
    }
}
