/*
 * Gson-mapped tariff details: names, price texts, a periodic price and a list of data volumes. The
 * string getters return an empty string instead of null, so callers can show them directly;
 * getPriceWithUnit may still return null.
 */
package app.model.tariff;

import app.subscription.model.DataVolume;
import app.subscription.model.PeriodicPrice;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Model;

public class TariffDetails extends Model {

    @SerializedName("additionalInfo")
    private String additionalInfo;
    @SerializedName("marketingName")
    private String marketingName;
    @SerializedName("tariffPriceInfo")
    private String tariffPriceInfo;
    @SerializedName("tariffPriceText")
    private String tariffPriceText;

    @SerializedName("volumes")
    private List<DataVolume> volumes = new ArrayList<>();
    @SerializedName("tariffPrice")
    private PeriodicPrice tariffPrice;

    public String getAdditionalInfo() {
        return additionalInfo != null ?  additionalInfo : "";
    }

    public String getMarketingName() {
        return marketingName != null ?  marketingName : "";
    }

    public String getPriceInfo() {
        return tariffPriceInfo != null ?  tariffPriceInfo : "";
    }

    public String getPriceText() {
        return tariffPriceText != null ?  tariffPriceText : "";
    }

    public PeriodicPrice getPriceWithUnit() {
        return tariffPrice;
    }
    public List<DataVolume> getVolumes() {
        return volumes != null ?  volumes : Collections.emptyList();
    }
}
