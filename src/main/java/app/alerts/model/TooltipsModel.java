/*
 * Holds a parsed tooltips response: Gson fills version and tooltips from the JSON keys of the same
 * names. The model returns itself as its own model, has no parent model class, and names
 * TooltipsGetterRDM as the getter that loads it.
 */
package app.alerts.model;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.popups.TooltipsGetterRDM;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.RequestModel;

public class TooltipsModel extends RequestModel {

    @SerializedName("version")
    private String version;

    @SerializedName("tooltips")
    private List<Campaign> tooltips;

    @Override
    public RequestModel getModel(Class<? extends RequestModel> modelClass) {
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

    public List<Campaign> getTooltips() {
        // A missing tooltips key yields an empty list, so callers can iterate without a null
        // check; a missing version reads as "0".
        return tooltips != null ? tooltips : Collections.emptyList();
    }

    public String getVersion() {
        return version != null ? version : "0";
    }
}
