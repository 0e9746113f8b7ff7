/*
 * Request model holding the list of third-party service entries, and it names
 * ThirdPartySettingsGetterRDM as its getter class.
 */
package quadalia.myo2.app_datamodels.contract.thirdparty;

import androidx.annotation.NonNull;

import model.RequestModel;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.sim.ThirdPartySettingsGetterRDM;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class ThirdPartyService extends RequestModel {

  @SerializedName("serviceTypes")
  private List<ServicesEntry> serviceTypes;

  @Override
  public Class<? extends BaseRDMGetter> getModelGetterClass() {
    return ThirdPartySettingsGetterRDM.class;
  }

  @NonNull
  public List<ServicesEntry> getServices() {
    // Returns an immutable empty list when the field is null, so callers can iterate without a
    // null check, and hasServices relies on this.
    return serviceTypes != null
        ? serviceTypes
        : Collections.emptyList();
  }

  public boolean hasServices() {
    return !getServices().isEmpty();
  }

  @Override
  public RequestModel getModel(Class<? extends RequestModel> modelGetterClass) {
    // The argument is ignored, so this instance is returned whatever class is asked for.
    return this;
  }

  @Override
  public Class<? extends RequestModel> getParentModelClass() {
    // Declares no parent model class.
    return null;
  }
}
