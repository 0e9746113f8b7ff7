package app.faq;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * Konkrete Darstellung eines FAQItem Reference für die Deserialisierung
 */
public class FaqItemReference extends Model {
  
  /**
   * A reference holds only the tag; Gson ignores its other JSON keys.
   */
  @SerializedName("tag")
  private String tag;

  public String getTag() {
    return tag;
  }
}
