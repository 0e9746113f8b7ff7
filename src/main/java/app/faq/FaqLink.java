package app.faq;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * Konkrete Darstellung eines FAQ Items Link für die Deserialisierung
 */
public class FaqLink extends Model {

  private static String LINK_TYPE_INTERNAL = "INTERNAL";
  private static String LINK_TYPE_EXTERNAL = "EXTERNAL";

  @SerializedName("target")
  private String target;
  @SerializedName("name")
  private String faqLinkName;
  @SerializedName("type")
  private String faqLinkType;

  public String getFaqLinkName() {
    return faqLinkName;
  }

  public String getFaqLinkTarget() {
    return target;
  }

  public String getType() {
    // A missing type counts as EXTERNAL.
    return faqLinkType == null ? LINK_TYPE_EXTERNAL : faqLinkType;
  }

  /**
   * Gibt an ob sich der Link intern oder extern bezieht
   *
   * @return true - intern<br>
   *         false - extern
   */
  public boolean isInternal() {
    // Compares the raw field with exact case, so a missing type gives false, which matches
    // getType.
    return LINK_TYPE_INTERNAL.equals(faqLinkType);
  }
}
