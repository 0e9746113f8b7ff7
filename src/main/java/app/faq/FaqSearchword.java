/*
 * Gson model holding one search word, read from the JSON key searchword.
 */
package app.faq;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class FaqSearchword extends Model {

  @SerializedName("searchword")
  private String searchword;

  public String getSearchword() {
    return searchword;
  }
}
