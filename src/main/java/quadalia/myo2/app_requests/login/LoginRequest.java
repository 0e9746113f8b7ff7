/*
 * Performs a login through the login service request base and shows the login progress text.
 * doLogin passes the piranha token and then the JWT to applyRequest. doAsyncWith reads them back
 * as args[0] and args[1], so changing the order on either side would swap the credentials sent to
 * LoginRequestProvider.doLogin.
 */
package quadalia.myo2.app_requests.login;

import app.resources.StringResourceIds;

import android.content.Context;

import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._base.LoginServiceRequest;
import quadalia.myo2.app_requests._base.RequestResult;

public abstract class LoginRequest extends LoginServiceRequest {

    private LoginRequestProvider loginRequestProvider;

    public LoginRequest(Context c, boolean withProgress) {
        super(c, "login", withProgress, c.getResources().getString(StringResourceIds.NewLogin_LoginProgress_Text));
        loginRequestProvider = LoginRequestProvider.getInstance(c);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String arg, String... args) {
        return loginRequestProvider.doLogin(args[0], args[1]);
    }

    public void doLogin(final String piranhaToken, final String jwtToken) {
        applyRequest(piranhaToken, jwtToken);
    }
}
