/*
 * Groups the parts of a tariff view read from JSON: the common sections, an optional multicard
 * section and the tariff section. Getters stand in empty values for absent parts.
 */
package quadalia.myo2.app_datamodels.tariffs;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

public class TariffSections extends Model {

  @SerializedName("commonSections")
  private List<CommonSection> commonSections;
  @SerializedName("multicardSection")
  private MulticardSection    multicardSection;
  @SerializedName("tariffSection")
  private TariffSection       tariffSection;

  public TariffSections() {

  }

  public List<CommonSection> getCommonSections() {

    return commonSections != null ? commonSections : Collections.<CommonSection>emptyList();
  }

  public MulticardSection getMulticardSection() {

    // Each call without a multicard section returns a new empty instance, so a non-null result
    // does not mean one was sent. Use hasMultiCards for that.
    return multicardSection != null ? multicardSection : new MulticardSection();
  }

  public TariffSection getTariffSection() {

    return tariffSection != null ? tariffSection : new TariffSection();
  }

  public boolean hasMultiCards() {

    // Checks the raw field, so it is false exactly when the JSON lacked "multicardSection".
    return multicardSection != null;
  }
}
