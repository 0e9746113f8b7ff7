package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels._base.RequestableDataModel;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.popups.TooltipsGetterRDM;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class Tooltips extends RequestableDataModel {
    @SerializedName("version")
    private String version;
    @SerializedName("tooltips")
    private List<Tooltip> tooltips;

    /**
     * Returns itself for any requested type, because this model has no parent.
     */
    @Override
    public RequestableDataModel getModel(Class<? extends RequestableDataModel> type) {
        return this;
    }

    @Override
    public Class<? extends RequestableDataModel> getParentModelClass() {
        return null;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return TooltipsGetterRDM.class;
    }

    @NonNull
    public List<Tooltip> getTooltips() {
        return tooltips == null ? Collections.emptyList() : tooltips;
    }

    /**
     * A missing version reads as "0".
     */
    @NonNull
    public String getVersion() {
        return version == null ? "0" : version;
    }
}
