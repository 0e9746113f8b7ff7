/*
 * Logs the user out through the login service request base and shows the logout progress text.
 * Execute starts the request with no arguments. doAsyncWith ignores its parameters and returns the
 * result of the shared LoginRequestProvider's doLogout.
 */
package quadalia.myo2.app_requests.login;

import app.resources.StringResourceIds;

import android.content.Context;

import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._base.LoginServiceRequest;
import quadalia.myo2.app_requests._base.RequestResult;

public abstract class LogoutRequest extends LoginServiceRequest {

    private LoginRequestProvider mRequestProvider;

    public LogoutRequest(Context c, boolean withProgress) {
        super(c, "logout", withProgress, c.getResources().getString(StringResourceIds.NewLogin_LogoutProgress_Text));
        mRequestProvider = LoginRequestProvider.getInstance(c);
    }

    public void Execute() {
        applyRequest();
    }

    @Override
    public RequestResult doAsyncWith(Context context, String arg, String... args) {
        return mRequestProvider.doLogout();

    }
}
