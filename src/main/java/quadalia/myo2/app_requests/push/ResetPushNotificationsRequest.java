/*
 * Sends a delete through Box7RequestProvider to the reset-push-notifications URL built for the
 * given account.
 */
package quadalia.myo2.app_requests.push;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class ResetPushNotificationsRequest extends Box7WriteRequest {

    private final Box7RequestProvider requestProvider;

    public ResetPushNotificationsRequest(Context ctx,
                                         String accountId) {

        super(ctx, RequestUrls.getResetPushNotificationsUrl(accountId), false);

        requestProvider = Box7RequestProvider.getInstance(ctx);
    }

    /**
     * Passes on only the context and method; the varargs are not forwarded.
     */
    @Override
    public RequestResult doAsyncWith(Context context, String method, String... parameters) {

        return requestProvider.deleteBox7Data(context, method, false, null);
    }

    /**
     * Public entry that starts the request through the inherited applyRequest.
     */
    public void execute() {

        applyRequest();
    }
}
