/*
 * Holds one named section of tariff records read from JSON, with getters that turn missing values
 * into empty strings or an empty list. Sections can be sorted by their section type, ignoring
 * case.
 */
package quadalia.myo2.app_datamodels.tariffs;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

public class CommonSection extends Model implements Comparable {

  @SerializedName("frontendName")
  private String          frontendName;
  @SerializedName("records")
  private List<TariffRecord> records;
  @SerializedName("sectionType")
  private String          sectionType;

  public CommonSection() {
  }

  /**
   * Casts to CommonSection, so any other argument type throws ClassCastException.
   */
  @Override
  public int compareTo(Object o) {

    return compareTo((CommonSection) o);
  }

  public int compareTo(CommonSection o) {

    // A section whose type is null or empty counts as equal to every other section. For example,
    // "Data" against "calls" compares "data" with "calls" and gives a positive result.
    if (!StringUtils.isEmpty(sectionType) && !StringUtils.isEmpty(o.sectionType)) {
      return sectionType.toLowerCase().compareTo(o.sectionType.toLowerCase());
    }
    return 0;
  }

  public String getFrontendName() {

    return StringUtils.isNotEmpty(frontendName) ? frontendName : "";
  }

  public List<TariffRecord> getRecords() {

    return records != null ? records : Collections.<TariffRecord>emptyList();
  }

  public String getSectionType() {

    return StringUtils.isNotEmpty(sectionType) ? sectionType : "";
  }
}
