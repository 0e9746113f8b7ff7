/*
 * Gson-mapped model with a title and a text, fixed in the constructor; both getters turn null into
 * an empty string, so a field missing from the JSON reads as empty.
 */
package messages;

import model.Model;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class TitledMessage extends Model {

  @SerializedName("title")
  private final String title;

  @SerializedName("text")
  private final String text;

  public TitledMessage(String title, String text) {
    super();

    this.title = title;
    this.text = text;
  }

  public String getText() {
    return StringUtils.nullToEmpty(text);
  }

  public String getTitle() {
    return StringUtils.nullToEmpty(title);
  }
}
