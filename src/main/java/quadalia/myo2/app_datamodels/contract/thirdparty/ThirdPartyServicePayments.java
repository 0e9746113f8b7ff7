/*
 * Gson-mapped wrapper around the JSON payments array of third-party service payments.
 */
package quadalia.myo2.app_datamodels.contract.thirdparty;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThirdPartyServicePayments extends Model {


  @SerializedName("payments")
  private List<ThirdPartyServicePayment> payments;

  //Public
  // ============================================================================================================

  @Nullable
  public List<ThirdPartyServicePayment> getPayments() {
    // May be null when the payments key is absent, since there is no empty-list fallback as in
    // ThirdPartyService.getServices.
    return payments;
  }

  public void setPayments(List<ThirdPartyServicePayment> payments) {
    this.payments = payments;
  }
}
