/*
 * Reads the account status for the logged-in user. The URL and cache id are both built from the
 * login name that LoginData holds at construction time, so a request object stays bound to the
 * user logged in when it was created. execute hands off to applyRequest, and doAsyncWith then
 * fetches through the shared Box7RequestProvider.
 */
package quadalia.myo2.app_requests.account;

import account.AccountSettingsModel;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7ReadRequest;
import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.login.LoginData;

import analytics2.DurationConstants;

public abstract class AccountStatusRequest extends Box7ReadRequest {

    public AccountStatusRequest(Context context, boolean withProgress) {
        super(context,
                Box7.getAccountStatusUrl(LoginData.getInstance(context).getLoginName()),
                Box7.getAccountStatusCacheId(LoginData.getInstance(context).getLoginName()),
                DurationConstants.days30_j,
                DurationConstants.days1_i,
                AccountSettingsModel.class,
                withProgress);

        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    /**
     * Execute des Requests
     * @param refresh
     */
    public void execute(boolean refresh){
        applyRequest(refresh);
    }

    // request provider einbinden
    private Box7RequestProvider mRequestProvider;

    @Override
    public RequestResult doAsyncWith(Context context, String urlParameter, String... params) {
        // Unlike AccountRequest, the last argument here is "3" rather than null.
        return mRequestProvider.getBox7Data(context, urlParameter, true, "3");
    }
}
