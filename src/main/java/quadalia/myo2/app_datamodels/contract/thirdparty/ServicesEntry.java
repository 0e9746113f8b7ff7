/*
 * Gson-mapped entry that pairs a third-party service type with a barred flag.
 */
package quadalia.myo2.app_datamodels.contract.thirdparty;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class ServicesEntry extends Model {

  @SerializedName("isBarred")
  private boolean isBarred;

  @SerializedName("serviceType")
  private TPServiceType serviceType;

  //Public
  // ============================================================================================================

  @NonNull
  public TPServiceType getServiceType() {

    // A serviceType that is absent or null in the JSON comes back as UNKNOWN, so callers never get
    // null.
    return serviceType != null ? serviceType : TPServiceType.UNKNOWN;
  }

  public boolean isBarred() {
    return isBarred;
  }
}
