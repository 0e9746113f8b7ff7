/*
 * Gson-mapped tariff record with its name, duration, end date, terms and price, which it formats
 * as display text. A missing price gives an empty string and a free price gives FREE_OF_CHARGE.
 * Any other price gives the amount with exactly two decimals followed by the currency.
 * isDiscountInfo marks records that carry none of cycle info, duration, end date or duration name.
 */
package quadalia.myo2.app_datamodels.tariffs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.CycleInfo;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.PriceForPeriod;
import quadalia.myo2.app_datamodels.common.TimePeriod;
import quadalia.myo2.app_utils.DecimalFormats;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RecordsEntry extends Model {
    private static final String FREE_OF_CHARGE = "kostenlos";
    private static final String EUR = "EUR";
    private static final String EUR_SIGN = " \u20ac";

    @SerializedName("cycleInfo")
    private CycleInfo cycleInfo;

    @SerializedName("duration")
    private TimePeriod duration;

    @SerializedName("endedAt")
    private Date endedAt;

    @SerializedName("frontendDurationName")
    private String frontendDurationName;

    @SerializedName("frontendName")
    private String frontendName;

    @SerializedName("price")
    private PriceForPeriod price;

    @SerializedName("termsAndConditions")
    private String termsAndConditions;


    @Nullable
    public TimePeriod getDuration() {
        return duration;
    }

    @Nullable
    public Date getEndedAt() {
        return endedAt;
    }

    @NonNull
    public String getFrontendDurationName() {
        return StringUtils.isNotEmpty(frontendDurationName) ? frontendDurationName : "";
    }

    @NonNull
    public String getFrontendName() {
        return StringUtils.isNotEmpty(frontendName) ? frontendName : "";
    }

    @NonNull
    public String getPriceForDisplay() {
        Price price = this.price;
        if (price == null) {
            return "";
        }
        if (price.isFree()) {
            return FREE_OF_CHARGE;
        }
        // An EUR price gets the euro sign after a space; any other currency gets a space and its
        // code, so USD gives the amount followed by " USD".
        return DecimalFormats.DECIMAL_FORMAT_EXACTLY_TWO_DECIMAL_DIGITS.format(price.getAmount())
                + (price.getCurrency().equals(EUR) ? EUR_SIGN : " " + price.getCurrency());
    }

    @NonNull
    public String getPriceForDisplayOnlyIfGreaterThenZero() {
        // Returns empty for a missing, zero-amount or free price, so only a nonzero charge is
        // shown; a negative amount still goes on to getPriceForDisplay.
        if (price == null || price.getAmount() == 0 || price.isFree()) {
            return "";
        }
        return getPriceForDisplay();
    }

    @Nullable
    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public boolean hasDuration() {
        return duration != null;
    }

    public boolean isDiscountInfo() {
        // Checks the raw fields, so a record whose frontendDurationName is empty but not null does
        // not count as discount info.
        return (this.cycleInfo == null && duration == null && endedAt == null && frontendDurationName == null);
    }

}
