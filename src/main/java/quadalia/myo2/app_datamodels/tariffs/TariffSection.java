/*
 * Holds the main tariff section read from JSON: detail lines, a price and descriptive strings.
 * Only the details list and the price have getters.
 */
package quadalia.myo2.app_datamodels.tariffs;

import app.subscription.model.Price;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

public class TariffSection extends Model {

  @SerializedName("billPeriodInfo")
  private String       billPeriodInfo;
  @SerializedName("details")
  private List<String> details;
  @SerializedName("frontendName")
  private String       frontendName;
  @SerializedName("price")
  private Price        price;
  @SerializedName("sectionType")
  private String       sectionType;

  public TariffSection() {
  }

  public List<String> getDetails() {

    // Absent details give an immutable empty list.
    return details != null ? details : Collections.<String>emptyList();
  }

  public Price getPrice() {

    // Not defaulted, so it is null when the JSON has no "price".
    return price;
  }
}
