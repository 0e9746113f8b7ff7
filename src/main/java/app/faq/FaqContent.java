/*
 * Gson model of the whole FAQ: items and categories keyed by string, plus a list of search words.
 */
package app.faq;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import model.Model;

/**
 * Konkrete Darstellung der FAQ für die Deserialisierung
 */
public class FaqContent extends Model {

  @SerializedName("items")
  private Map<String, FaqItem> faqItems;

  @SerializedName("categories")
  private Map<String, FaqCategory> faqCategories;

  @SerializedName("searchwords")
  private List<FaqSearchword> searchwords;

  /**
   * Each getter here returns an empty map or list instead of null when the key was absent or null
   * in the JSON.
   */
  public Map<String, FaqCategory> getFaqCategories() {
    return faqCategories == null ? Collections.emptyMap() : faqCategories;
  }

  public Map<String, FaqItem> getFaqItems() {
    return faqItems == null ? Collections.emptyMap() : faqItems;
  }

  public List<FaqSearchword> getSearchwords() {
    return searchwords == null ? Collections.emptyList() : searchwords;
  }
}
