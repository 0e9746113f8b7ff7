/*
 * Re-authenticates through the login service request base with a single piranha token and shows
 * the login progress text. Execute passes the token to applyRequest. doAsyncWith expects it back
 * as args[0] and hands it to the shared LoginRequestProvider's doReauth.
 */
package quadalia.myo2.app_requests.login;

import app.resources.StringResourceIds;

import android.content.Context;

import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._base.LoginServiceRequest;
import quadalia.myo2.app_requests._base.RequestResult;

public abstract class ReauthRequest extends LoginServiceRequest {

    private LoginRequestProvider mRequestProvider;

    public ReauthRequest(Context c, boolean withProgress) {
        super(c, "reauth", withProgress, c.getResources().getString(StringResourceIds.NewLogin_LoginProgress_Text));
        mRequestProvider = LoginRequestProvider.getInstance(c);
    }

    public void Execute(String piranhaToken) {
        applyRequest(piranhaToken);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String arg, String... args) {
        return mRequestProvider.doReauth(args[0]);
    }
}
