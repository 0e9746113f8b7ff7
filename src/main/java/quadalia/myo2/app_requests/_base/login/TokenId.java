/*
 * Gson reads the JSON key "tokenId" into the field, and the getter turns null or empty into "" so
 * callers never receive null.
 */
package quadalia.myo2.app_requests._base.login;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class TokenId {

  @SerializedName("tokenId")
  private String tokenId;

  public String getTokenId() {
    return StringUtils.isNotEmpty(tokenId) ? tokenId : "";
  }
}
