/*
 * Reads the account record for the currently stored login name as LoginAccountData, cached under
 * the login-account durations. Both the URL and its cache id are derived from that name at
 * construction time, so different login names use different cache entries.
 */
package quadalia.myo2.app_requests.login;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.login.LoginData;

import analytics2.DurationConstants;

public abstract class LoginAccountRequest extends Box7ReadRequest {

    private Box7RequestProvider mRequestProvider;

    public LoginAccountRequest(Context c, boolean withProgress) {
        super(c, getUrl(c), Box7.makeId(getUrl(c)), DurationConstants.LOGIN_ACCOUNT_LONG, DurationConstants.LOGIN_ACCOUNT_SHORT,
                LoginAccountData.class, withProgress);
        mRequestProvider = Box7RequestProvider.getInstance(c);
    }

    /**
     * Static because it runs inside the super(...) arguments, where no instance method may be
     * called yet; it is evaluated twice, once for the URL and once for the cache id.
     */
    static private String getUrl(final Context c) {
        return Box7.getAccountServiceLoginNameUrl(LoginData.getInstance(c).getLoginName());
    }

    public void Execute(boolean refresh) {
        applyRequest(refresh);
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... args) {
        // Passes false where the invoice and connection-detail requests pass true.
        return mRequestProvider.getBox7Data(context, url, false, null);
    }
}
