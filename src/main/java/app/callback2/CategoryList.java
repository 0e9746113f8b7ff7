package app.callback2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Model;

/**
 * This represents the categories that can be selected for a callback request.
 *  frontendCategories - contains the list of categories that can be selected
 */
public class CategoryList extends Model {

  /**
   * This is the list of all Category that can be used
   */
  @SerializedName("frontendCategories")
  private List<Category> frontendCategories;

  public CategoryList() { }

  // ------------------------------------------
  //   Getter, Setter

  public List<Category> getFrontendCategories() {
    // Returns null until categories are set or read from JSON.
    return frontendCategories;
  }

  /**
   * Stores the caller's list itself without copying it.
   */
  public void setFrontendCategories( List<Category> frontendCategories) {
    this.frontendCategories = frontendCategories;
  }
}
