/*
 * Extends the subscription SIM card with a price read from the "price" key.
 */
package quadalia.myo2.app_datamodels.tariffs;

import app.subscription.model.PeriodicPrice;

import com.google.gson.annotations.SerializedName;

public class SimCard extends quadalia.myo2.app_datamodels.subscription.SimCard {

  @SerializedName("price")
  private PeriodicPrice price;

  public PeriodicPrice getPriceWithUnit() {
    // Returns null when the JSON had no price.
    return price;
  }
}
