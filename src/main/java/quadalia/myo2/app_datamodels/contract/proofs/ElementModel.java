/*
 * Holds one Gson-mapped element with a title and a key, and only the key can be changed after
 * parsing.
 */
package quadalia.myo2.app_datamodels.contract.proofs;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElementModel extends Model
{
  @SerializedName("elementTitle")
  private String elementTitle;

  @SerializedName("key")
  private String key;

  /**
   * Each child is another ElementModel, so the tree is as deep as the JSON nests it, and the field
   * is null when the key is absent.
   */
  @SerializedName("subElements")
  private java.util.List<ElementModel> subElements;

  @Nullable
  public String getElementTitle()
  {
    return elementTitle;
  }

  @Nullable
  public String getKey()
  {
    return key;
  }

  @Nullable
  public java.util.List<ElementModel> getSubElements()
  {
    return subElements;
  }

  public void setKey(String key)
  {
    this.key = key;
  }
}
