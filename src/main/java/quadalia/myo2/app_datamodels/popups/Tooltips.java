/*
 * Holds the top-level tooltip payload: a version string and the list of Tooltip entries. As a
 * RequestModel it names TooltipsGetterRDM as its getter and has no parent model. getModel returns
 * this instance whatever type is asked for.
 */
package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.NonNull;

import model.RequestModel;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.popups.TooltipsGetterRDM;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class Tooltips extends RequestModel {
    @SerializedName("version")
    private String version;
    @SerializedName("tooltips")
    private List<Tooltip> tooltips;

    @Override
    public RequestModel getModel(Class<? extends RequestModel> type) {
        return this;
    }

    @Override
    public Class<? extends RequestModel> getParentModelClass() {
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

    @NonNull
    public String getVersion() {
        // Falls back to "0" when the payload carries no version.
        return version == null ? "0" : version;
    }
}
