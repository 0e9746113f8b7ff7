/*
 * Requests a login handover token from the login service for a JWT and a login name. execute hands
 * both values to applyRequest and returns this, so calls can be chained. doAsyncWith expects them
 * back as args[0] and args[1], in that order, and passes them to the shared LoginRequestProvider.
 */
package quadalia.myo2.app_requests.login;

import android.content.Context;

import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._base.LoginServiceRequest;
import quadalia.myo2.app_requests._base.RequestResult;

public abstract class LoginHandoverTokenRequest extends LoginServiceRequest {

    private LoginRequestProvider loginRequestProvider;

    public LoginHandoverTokenRequest(Context c, boolean withProgress) {
        super(c, "loginHandoverToken", withProgress, "Token wird angefordert!");
        loginRequestProvider = LoginRequestProvider.getInstance(c);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String arg, String... args) {
        return loginRequestProvider.getLoginHandoverToken(args[0], args[1]);
    }

    public LoginHandoverTokenRequest execute(final String jwtToken, final String loginName) {
        applyRequest(jwtToken, loginName);
        return this;
    }
}
