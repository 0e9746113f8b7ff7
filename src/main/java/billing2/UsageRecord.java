package billing2;

import model.Model;

import app.subscription.model.Price;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;


import java.util.Date;
import java.util.Locale;

import app.support.NumberFormats;

public class UsageRecord extends Model {

    @SerializedName("costs")
    private Price costs;

    @SerializedName("duration")
    private int duration;

    @SerializedName("finishedAt")
    private Date finishedAt;

    @SerializedName("partner")
    private String partner;

    @SerializedName("serviceProvider")
    private String serviceProvider;

    @SerializedName("serviceType")
    private ServiceType serviceType;

    @SerializedName("startedAt")
    private Date startedAt;

    /**
     * @return The total costs for this usage
     */
    public double getCosts() {

        // A record without a costs object counts as 0 rather than as missing.
        if (costs != null) {
            return costs.getAmount();
        } else {
            return 0d;
        }

    }

    /**
     * @return The total costs for this usage as formated string including currency symbol
     */
    public String getCostsForDisplay() {

        if (costs != null) {

            // Two decimals, then the currency with no space between: "EUR" becomes the euro sign,
            // any other code is appended as it is, and no currency leaves just the number.
            String amount = NumberFormats.TWO_DECIMAL_FORMAT.format(costs.getAmount());

            if (StringUtils.isNotEmpty(this.costs.getCurrency())) {

                if (this.costs.getCurrency().equals("EUR")) {
                    amount += "\u20ac";
                } else {
                    amount += costs.getCurrency();
                }
            }

            return amount;

        } else {
            return "";
        }

    }

    /**
     * @return The duration of record in seconds
     */
    public Integer getDuration() {
        return duration;
    }

    /**
     * @return The duration of record as formated string
     */
    public String getDurationForDisplay() {

        if (getDuration() != null) {
            // Shown as elapsed hours, minutes and seconds; the hours do not wrap at 24. For
            // example, 3725 s shows as 01:02:05.
            int seconds = getDuration();
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
        } else {
            return "00:00:00";
        }

    }

    /**
     * @return The end date of the usage record
     */
    public Date getFinishedAt() {
        return finishedAt;
    }

    /**
     * @return The string representation of the partner
     */
    public String getPartner() {

        if (this.partner != null) {
            return this.partner;
        } else {
            return "";
        }

    }

    /**
     * @return The service provider
     */
    public String getServiceProvider() {

        if (this.serviceProvider != null) {
            return this.serviceProvider;
        } else {
            return "";
        }

    }

    /**
     * @return Enum type of the service type. Default is enum with value UNKNOWN.
     */
    public ServiceType getServiceType() {

        // Gson leaves this null when the value is missing or names no constant; callers then get
        // UNKNOWN instead.
        if (this.serviceType != null) {
            return this.serviceType;
        } else {
            return ServiceType.UNKNOWN;
        }

    }

    /**
     * @return The start date of usage record
     */
    public Date getStartedAt() {
        return startedAt;
    }

}
