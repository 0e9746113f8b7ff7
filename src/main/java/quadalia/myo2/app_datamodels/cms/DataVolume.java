/*
 * Stores a size with its unit and joins them into one display string; compareSize is stored but
 * read by no code here.
 */
package quadalia.myo2.app_datamodels.cms;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class DataVolume extends Model {

    @SerializedName("displaySize")
    private Float displaySize;

    @SerializedName("displayUnit")
    private String displayUnit;

    @SerializedName("compareSize")
    private Float compareSize;

    //---------------------------------------------
    public DataVolume() {
    }

    //---------------------------------------------
    public @NonNull String getVolumeForDisplay() {
        // Uses Float's own text form, so 5 with "GB" gives "5.0 GB"; a null size gives only the
        // unit, and a null unit leaves "5.0 " with a trailing space.
        return ((displaySize != null) ? ("" + displaySize + " " + (displayUnit != null ? displayUnit : "")) : (displayUnit != null ? displayUnit : ""));
    }

}
