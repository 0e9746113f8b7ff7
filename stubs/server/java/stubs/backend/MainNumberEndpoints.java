/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the choice of a
 * login's main number (personal subscription), which a login whose answer carries the client-side
 * action PERSONAL_MSISDN_REQUIRED must make before it goes on.
 *
 *   GET /services/brands/<brand>/login_accounts/<login>/personal_subscriptions   (session of that login)
 *       -> PossibleSubscriptions: {possibleSubscriptions: [{frontendName, subscriptionId,
 *          subscriptionType, inUse}], token}: the customer's lines, inUse for the login's own one
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.List;

final class MainNumberEndpoints {

    private MainNumberEndpoints() {
    }

    /** Answers personal_subscriptions of the session's own login; false for other paths. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore.LoginAccount login,
                          BackendStore.Customer customer) throws IOException {
        if (rest.size() != 3 || !"login_accounts".equals(rest.get(0)) || !"personal_subscriptions".equals(rest.get(2))) {
            return false;
        }
        if (!rest.get(1).equalsIgnoreCase(login.loginName)) {
            BackendServer.sendError(exchange, 403, "FORBIDDEN;not the session's login");
            return true;
        }
        if (!"GET".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonArray possible = new JsonArray();
        for (BackendStore.Account account : customer.accounts) {
            for (BackendStore.Subscription line : account.subscriptions) {
                JsonObject item = new JsonObject();
                item.addProperty("frontendName", line.msisdn);
                item.addProperty("subscriptionId", line.id);
                item.addProperty("subscriptionType", line.subscriptionType);
                item.addProperty("inUse", line.id.equals(login.personalSubscriptionId));
                possible.add(item);
            }
        }
        JsonObject json = new JsonObject();
        json.add("possibleSubscriptions", possible);
        json.addProperty("token", Integer.toHexString((login.loginName + customer.customerId).hashCode()));
        BackendServer.sendJson(exchange, 200, json);
        return true;
    }
}
