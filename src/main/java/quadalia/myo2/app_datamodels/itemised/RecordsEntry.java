/*
 * Holds one itemised connection record (start and end times, provider, partner, service type,
 * duration in seconds and cost) and turns the raw values into display text. Missing values become
 * empty strings, zero or UNKNOWN.
 */
package quadalia.myo2.app_datamodels.itemised;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import billing2.ServiceType;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_utils.DecimalFormats;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.date.DateFormatter;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Locale;

public class RecordsEntry extends Model {

    @SerializedName("startedAt")
    private Date startedAt;

    @SerializedName("finishedAt")
    private Date finishedAt;

    @SerializedName("serviceProvider")
    private String serviceProvider;

    @SerializedName("partner")
    private String partner;

    @SerializedName("serviceType")
    private ServiceType serviceType;

    @SerializedName("duration")
    private int duration;

    @SerializedName("costs")
    private Price costs;

    public double getCosts() {

        // Without a price, the cost reads as 0.0, the same value a free record would give.
        if(costs != null) {
            return costs.getAmount();
        }

        return 0D;
    }

    @NonNull
    public String getCostsForDisplay() {

        if(costs != null) {
            // The amount goes through the shared two-decimal format; the currency is then appended
            // with no space, as the euro sign for EUR and as the raw code otherwise, so a USD
            // price gives the formatted amount followed directly by USD, and an empty currency
            // adds nothing.
            String costsForDisplay = DecimalFormats.DECIMAL_FORMAT_EXACTLY_TWO_DECIMAL_DIGITS.format(costs.getAmount());

            if (StringUtils.isNotEmpty(costs.getCurrency())) {
                if (costs.getCurrency().equals("EUR")) {
                    costsForDisplay += "\u20AC";
                } else {
                    costsForDisplay += costs.getCurrency();
                }
            }

            return costsForDisplay;
        }

        // No price gives an empty string rather than a formatted zero amount.
        return "";
    }

    public Integer getDuration() {
        return duration;
    }

    @NonNull
    public String getDurationForDisplay() {

        if(getDuration() != null) {
            // Duration is in seconds. It is shown as elapsed hours, minutes and seconds, and the
            // hours do not wrap at 24. For example, 3725 shows as 01:02:05.
            int seconds = getDuration();
            // Locale.US keeps the digits ASCII whatever the device locale; %02d pads each part to
            // at least two digits but never cuts a longer value.
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
        }

        return "00:00:00";
    }

    @Nullable
    public Date getFinishedAt() {
        return finishedAt;
    }

    @NonNull
    public String getPartner() {
        return partner != null ? partner : "";
    }

    @NonNull
    public String getServiceProvider() {
        return serviceProvider != null ? serviceProvider : "";
    }

    @SuppressWarnings("unused")
    @NonNull
    public ServiceType getServiceType() {
        // An absent service type comes back as UNKNOWN rather than null.
        return serviceType != null ? serviceType : ServiceType.UNKNOWN;
    }

    @Nullable
    public Date getStartedAt() {
        return startedAt;
    }
}
