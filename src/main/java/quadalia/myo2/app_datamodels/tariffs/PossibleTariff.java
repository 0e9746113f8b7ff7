/*
 * Describes one tariff that could be chosen, read from JSON. Its getters replace a missing
 * condition with Condition.EMPTY and missing strings with "".
 */
package quadalia.myo2.app_datamodels.tariffs;

import app.subscription.model.Condition;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class PossibleTariff extends Model {

  @SerializedName("conditions")
  private Condition conditions;
  @SerializedName("frontendName")
  private String    frontendName;
  @SerializedName("serviceItemCode")
  private String    serviceItemCode;

  public PossibleTariff() {
  }

  public Condition getConditions() {

    // Callers can use the result without a null check. The shared EMPTY instance stands in when
    // "conditions" is absent.
    return conditions != null ? conditions : Condition.EMPTY;
  }

  public String getFrontendName() {

    return frontendName != null ? frontendName : "";
  }

  public String getServiceItemCode() {

    return serviceItemCode != null ? serviceItemCode : "";
  }
}
