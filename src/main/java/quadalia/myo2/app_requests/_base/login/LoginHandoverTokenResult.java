package quadalia.myo2.app_requests._base.login;

import quadalia.myo2.app_requests._base.RequestResult;

/**
 * Result of the login handover token request, carrying the issued token.
 */
public class LoginHandoverTokenResult extends RequestResult {

  private String token;

  public LoginHandoverTokenResult(String url) {
    super(url);
  }

  /**
   * Wraps an existing result; the token starts null.
   */
  public LoginHandoverTokenResult(RequestResult requestResult) {
    super(requestResult);
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
