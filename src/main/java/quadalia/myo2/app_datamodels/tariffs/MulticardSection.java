/*
 * Reads a multicard section from JSON and exposes its SIM cards.
 */
package quadalia.myo2.app_datamodels.tariffs;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

public class MulticardSection extends Model {

  @SerializedName("sectionType")
  private String       sectionType;
  @SerializedName("simCards")
  private List<SimCard> simCards;

  public MulticardSection() {
  }

  public List<SimCard> getSimCards() {

    // A missing "simCards" key gives an immutable empty list, never null.
    return simCards != null ? simCards : Collections.<SimCard>emptyList();
  }
}
