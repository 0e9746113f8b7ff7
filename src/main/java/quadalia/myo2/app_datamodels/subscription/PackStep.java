package quadalia.myo2.app_datamodels.subscription;

import app.subscription.model.DataVolume;
import app.subscription.model.Price;
import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs one price with one data volume; the derived getters return fallbacks when a part is
 * missing.
 */
public class PackStep extends Model {
    @SerializedName("amount")
    private Price amount;
    @SerializedName("volume")
    private DataVolume volume;

    public Price getAmount() {
        return this.amount;
    }

    public String getDisplayPrice() {
        // Delegates formatting to Price.getPriceForDisplay; an absent amount gives an empty
        // string.
        return this.amount != null ? this.amount.getPriceForDisplay() : "";
    }

    public DataVolume getVolume() {
        return this.volume;
    }

    public double getVolumeMB() {
        // Without a volume the step reports 0.0 MB, the same as a real zero volume.
        if (this.volume != null) {
            return this.volume.getVolumeMB();
        }
        return 0.0d;
    }
}
