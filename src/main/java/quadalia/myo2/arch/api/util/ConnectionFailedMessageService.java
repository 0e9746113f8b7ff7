/*
 * Builds the text shown to the user for a failed request from a status code and the age of cached
 * data, using string resources and a RefreshInfoFormatter. create wires both from a Context, while
 * the constructor takes instances that are already built, as the injection factory supplies them.
 */
package quadalia.myo2.arch.api.util;

import app.resources.StringResourceIds;

import android.content.Context;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.utils.RefreshInfoFormatter;

public class ConnectionFailedMessageService {

    public final RefreshInfoFormatter durationFormatter;
    public final StringResourceFormatter stringResources;

    public ConnectionFailedMessageService(RefreshInfoFormatter durationFormatter, StringResourceFormatter stringResources) {
        this.durationFormatter = durationFormatter;
        this.stringResources = stringResources;
    }

    public static ConnectionFailedMessageService create(Context context) {
        StringResourceFormatter stringResources = new StringResourceFormatter(context);
        ConnectionService connectionService = ConnectionService.fromContext(context);
        RefreshInfoFormatter durationFormatter = new RefreshInfoFormatter(connectionService, stringResources);
        return new ConnectionFailedMessageService(durationFormatter, stringResources);
    }

    public String getErrorMessage(int statusCode, long cachedDataAge) {
        // Worked cases: 503 gives the no-service text plus " (503)", and 404 gives the load-failed
        // text plus " (404)". A code of 0 or below gives the reconnect text, with the cached-data
        // text and a space in front only when cachedDataAge > 0.
        if (statusCode > 0) {
            if (statusCode >= 500) {
                return stringResources.formatString(StringResourceIds.DataProvider_NoService_Text) + " (" + statusCode + ")";
            } else {
                return stringResources.formatString(StringResourceIds.DataProvider_MsgLoadDataFailed) + " (" + statusCode + ")";
            }
        } else {
            String msg = (cachedDataAge > 0 ? durationFormatter.cachedDataFailedText(cachedDataAge) + " " : "") + stringResources.formatString(StringResourceIds.DataProvider_MsgConnectionFailedPleaseReconnect);
            return msg;
        }
    }
}
