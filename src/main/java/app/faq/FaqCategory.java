/*
 * Gson model of one FAQ category, holding its name and type, references to its items by tag, and
 * nested subcategories that form a tree.
 */
package app.faq;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

/**
 * Konkrete Darstellung einer FAQ Kategorie für die Deserialisierung
 */
public class FaqCategory extends Model {

  @SerializedName("name")
  private String categoryName;

  @SerializedName("type")
  private String categoryType;

  @SerializedName("itemReferences")
  private List<FaqItemReference> itemReferences;

  @SerializedName("categories")
  private List<FaqCategory> categories;

  /**
   * Returns an empty list when the JSON had no categories, so a recursive walk stops at leaves
   * without a null check.
   */
  public List<FaqCategory> getCategories() {
    return categories == null ? Collections.emptyList() : categories;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public String getCategoryType() {
    return categoryType;
  }

  /**
   * Gives an empty list in place of null as well.
   */
  public List<FaqItemReference> getItemReferences() {
    return itemReferences == null ? Collections.emptyList() : itemReferences;
  }
}
