package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels._base.BaseDataModel;

import com.google.gson.annotations.SerializedName;

public class PopupPlace extends BaseDataModel {
    @SerializedName("place")
    private String place;
    @SerializedName("type")
    private PopupPlaces type;

    @NonNull
    public String getPlace() {
        return place == null ? "" : place;
    }

    @NonNull
    public PopupPlaces getType() {
        return type == null ? PopupPlaces.UNKNOWN : type;
    }
}
