package app.callback2;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * This represents a category that can be used for a callback request.
 *  categoryId - the ID of the category
 *  frontendName - the name that will be shown in the frontend
 */
public class Category extends Model {

  /**
   * The specified category id
   */
  @SerializedName("categoryId")
  private String categoryId;

  /**
   * The name that can be displayed in the frontend
   */
  @SerializedName("frontendName")
  private String frontendName;

  public Category() {
  }

  // ------------------------------------------
  //   Getter, Setter

  public boolean equals(Object obj) {
    if (super.equals( obj)) {
      return true;
    }
    // The exact class must match, so subclasses never compare equal.
    if (obj == null || !getClass().equals(obj.getClass())) {
      return false;
    }

    Category category = (Category)obj;
    // Two categories are equal only if both id and frontend name match, with null matching only
    // null.
    if (categoryId != null ? !categoryId.equals( category.categoryId) : category.categoryId != null) {
      return false;
    }
    return frontendName != null ? frontendName.equals( category.frontendName) : category.frontendName == null;
  }

  public String getCategoryId() {
    return categoryId;
  }

  public String getFrontendName() {
    return frontendName;
  }

  public int hashCode() {
    // The hash is built from the same two fields as equals, keeping it consistent with equality.
    int result = categoryId != null ? categoryId.hashCode() : 0;
    return 31 * result + ( frontendName != null ? frontendName.hashCode() : 0);
  }

  public void setCategoryId( String categoryId) {
    this.categoryId = categoryId;
  }

  public void setFrontendName( String frontendName) {
    this.frontendName = frontendName;
  }
}
