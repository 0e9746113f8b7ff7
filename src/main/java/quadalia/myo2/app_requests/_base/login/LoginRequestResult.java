/*
 * Extends the base request result with five login attributes held as plain strings. Each
 * constructor hands its argument, either an error text or an existing result, to the superclass
 * and leaves every login field null until its setter runs. The getters return the stored value
 * unchanged, including null.
 */
package quadalia.myo2.app_requests._base.login;

import quadalia.myo2.app_requests._base.RequestResult;

public class LoginRequestResult extends RequestResult {

  private String clientSideAction;
  private String loginStackType;
  private String loginStatus;
  private String loginTariffType;
  private String loginType;

  public LoginRequestResult(String errorText) {
    super(errorText);
  }

  /**
   * Lets a generic result become a login result, whose login fields are then filled through the
   * setters.
   */
  public LoginRequestResult(RequestResult requestResult) {
    super(requestResult);
  }

  public String getClientSideAction() {
    return clientSideAction;
  }

  public String getLoginStackType() {
    return loginStackType;
  }

  public String getLoginStatus() {
    return loginStatus;
  }

  public String getLoginTariffType() {
    return loginTariffType;
  }

  public String getLoginType() {
    return loginType;
  }

  public void setClientSideAction(String clientSideAction) {
    this.clientSideAction = clientSideAction;
  }

  public void setLoginStackType(String loginStackType) {
    this.loginStackType = loginStackType;
  }

  public void setLoginStatus(String loginStatus) {
    this.loginStatus = loginStatus;
  }

  public void setLoginTariffType(String loginTariffType) {
    this.loginTariffType = loginTariffType;
  }

  public void setLoginType(String loginType) {
    this.loginType = loginType;
  }
}
