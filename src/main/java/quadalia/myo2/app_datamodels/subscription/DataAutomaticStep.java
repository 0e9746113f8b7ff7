/*
 * One step of a data automatic, made of a price and a volume that may each be null. Convenience
 * getters turn missing values into an empty display string or 0.0 megabytes.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.Volume;

import com.google.gson.annotations.SerializedName;

public class DataAutomaticStep extends Model
{
    @SerializedName("amount")
    private Price amount;

    @SerializedName("volume")
    private Volume volume;

    @Nullable
    public Price getAmount()
    {
        return amount;
    }

    @NonNull
    public String getDisplayPrice()
    {
        if (amount != null)
        {
            return amount.getPriceForDisplay();
        }
        return "";
    }

    @Nullable
    public Volume getVolume()
    {
        return volume;
    }

    public double getVolumeMB()
    {
        // A missing volume reports 0.0, which callers cannot tell apart from an explicit zero
        // volume.
        return (volume != null) ? volume.getVolumeMB() : 0.0;
    }
}
