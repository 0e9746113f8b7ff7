/*
 * Gson-mapped message with a header and a text; both getters return an empty string instead of
 * null, so a field missing from the JSON reads as empty.
 */
package messages;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class InfoMessage {

  @SerializedName("header")
  private String header;


  @SerializedName("text")
  private String text;

  public InfoMessage(String header, String text) {

    super();

    this.header = header;
    this.text = text;
  }

  public String getHeader() {
    return StringUtils.nullToEmpty(this.header);
  }

  public String getText() {
    return StringUtils.nullToEmpty(this.text);
  }
}
