/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the push
 * notification registration of a device.
 *
 *   POST /services/brands/<brand>/subscriptions/<id>/push_notifications (session, authorized
 *        subscription; body PushNotificationsSetupModel: deviceId, locale, notifyInvoice,
 *        marketingPermission) -> "OK": the device token is registered for that subscription (a
 *        later POST of the same token replaces its settings).
 *   DELETE /services/brands/<brand>/subscriptions/<id>/push_notifications/<token> -> "OK": the
 *        token's registration is removed.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class PushEndpoints {

    private PushEndpoints() {
    }

    /** Answers the push registration paths below subscriptions/<id>; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        if (rest.size() < 3 || rest.size() > 4 || !"push_notifications".equals(rest.get(2))) {
            return false;
        }
        if (rest.size() == 4) {
            if (!"DELETE".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            store.removePushRegistration(subscription.id, rest.get(3));
        } else {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonObject model = JsonParser.parseString(BackendServer.readBody(exchange)).getAsJsonObject();
            if (!model.has("deviceId") || model.get("deviceId").isJsonNull() || model.get("deviceId").getAsString().isEmpty()) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;deviceId missing");
                return true;
            }
            store.putPushRegistration(subscription.id, model);
        }
        BackendServer.sendJson(exchange, 200, new JsonPrimitive("OK"));
        return true;
    }
}
