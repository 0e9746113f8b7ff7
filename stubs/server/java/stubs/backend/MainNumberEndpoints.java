/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the choice of a
 * login's main number (personal subscription), which a login whose answer carries the client-side
 * action PERSONAL_MSISDN_REQUIRED must make before it goes on.
 *
 *   GET /services/brands/<brand>/login_accounts/<login>/personal_subscriptions   (session of that login)
 *       -> PossibleSubscriptions: {possibleSubscriptions: [{frontendName, subscriptionId,
 *          subscriptionType, inUse}], token}: the customer's lines, inUse for the login's own one
 *   POST .../personal_subscriptions/verify   body {token, personalSubscription}
 *       -> {token}: an SMS code goes to the chosen line (BackendStore.getSentActivationCode)
 *   PUT  .../personal_subscriptions          body {activationCode, token, personalSubscription}
 *       -> 200: the chosen line is the login's main number and its client-side action is done;
 *          400 {message: "activationCode:invalid"} on a wrong code, "token:invalid" on a stale token
 *   PUT  .../personal_subscriptions          body {pkk, token, personalSubscription}: a DSL line, which gets
 *       no SMS, with the list's token and the customer's PKK instead; 400 "pkk:invalid" on another PKK
 *       (the PUT's "token:invalid" and "pkk:invalid" are keys of the CMS's mainMSISDNErrors, which the DSL step
 *       looks up as sent)
 *   GET /services/brands/<brand>/login_accounts/<login>/status   (session of that login)
 *       -> account.AccountSettingsModel (and AccountStatus): {currentPersonalSubscription (the login's main number
 *          as the list above gives it), ownsCustomerId, contactEmail (the customer's), currentLoginEmail (an
 *          e-mail login's name)}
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
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store, BackendStore.LoginAccount login,
                          BackendStore.Customer customer) throws IOException {
        boolean verify = rest.size() == 4 && "verify".equals(rest.get(3));
        boolean status = rest.size() == 3 && "status".equals(rest.get(2));
        if ((rest.size() != 3 && !verify) || !"login_accounts".equals(rest.get(0)) || !(status || "personal_subscriptions".equals(rest.get(2)))) {
            return false;
        }
        if (!rest.get(1).equalsIgnoreCase(login.loginName)) {
            BackendServer.sendError(exchange, 403, "FORBIDDEN;not the session's login");
            return true;
        }
        if (status) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonObject json = new JsonObject();
            BackendStore.Subscription main = store.findSubscriptionOf(customer, login.personalSubscriptionId);
            if (main != null) {
                json.add("currentPersonalSubscription", item(main, login));
            }
            json.addProperty("ownsCustomerId", login.customerIdOwner);
            json.addProperty("contactEmail", customer.email);
            if ("EMAIL".equals(login.loginType)) {
                json.addProperty("currentLoginEmail", login.loginName);
            }
            BackendServer.sendJson(exchange, 200, json);
            return true;
        }
        if (verify || "PUT".equals(method)) {
            change(exchange, method, verify, store, login, customer);
            return true;
        }
        if (!"GET".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonArray possible = new JsonArray();
        for (BackendStore.Account account : customer.accounts) {
            for (BackendStore.Subscription line : account.subscriptions) {
                possible.add(item(line, login));
            }
        }
        JsonObject json = new JsonObject();
        json.add("possibleSubscriptions", possible);
        json.addProperty("token", listToken(login, customer));
        BackendServer.sendJson(exchange, 200, json);
        return true;
    }

    /** A line as PersonalSubscription: inUse for the login's own one. */
    private static JsonObject item(BackendStore.Subscription line, BackendStore.LoginAccount login) {
        JsonObject item = new JsonObject();
        item.addProperty("frontendName", line.msisdn);
        item.addProperty("subscriptionId", line.id);
        item.addProperty("subscriptionType", line.subscriptionType);
        item.addProperty("inUse", line.id.equals(login.personalSubscriptionId));
        return item;
    }

    private static String listToken(BackendStore.LoginAccount login, BackendStore.Customer customer) {
        return Integer.toHexString((login.loginName + customer.customerId + login.personalSubscriptionId).hashCode());
    }

    /** The verify step sends a code to the chosen line; the PUT with that code makes it the main number. */
    private static void change(HttpExchange exchange, String method, boolean verify, BackendStore store,
                               BackendStore.LoginAccount login, BackendStore.Customer customer) throws IOException {
        if (!(verify ? "POST" : "PUT").equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return;
        }
        JsonObject body = BackendServer.jsonObjectBody(exchange, "BAD_REQUEST;no JSON body");
        if (body == null) {
            return;
        }
        JsonObject chosen = body.has("personalSubscription") && body.get("personalSubscription").isJsonObject()
                ? body.getAsJsonObject("personalSubscription") : null;
        String id = chosen != null && chosen.has("subscriptionId") ? chosen.get("subscriptionId").getAsString() : null;
        if (id == null || store.findSubscriptionOf(customer, id) == null) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;personalSubscription:unknown");
            return;
        }
        String token = body.has("token") && !body.get("token").isJsonNull() ? body.get("token").getAsString() : null;
        synchronized (store) {
            if (verify) {
                if (!listToken(login, customer).equals(token)) {
                    BackendServer.sendError(exchange, 400, "BAD_REQUEST;token:invalid");
                    return;
                }
                store.sendActivationCode(login);
                JsonObject json = new JsonObject();
                json.addProperty("token", Integer.toHexString((id + login.loginName).hashCode()));
                BackendServer.sendJson(exchange, 200, json);
                return;
            }
            boolean dsl = "DSL".equals(store.findSubscriptionOf(customer, id).subscriptionType);
            if (!(dsl ? listToken(login, customer) : Integer.toHexString((id + login.loginName).hashCode())).equals(token)) {
                BackendServer.sendError(exchange, 400, "token:invalid");
                return;
            }
            String field = dsl ? "pkk" : "activationCode";
            String code = body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString() : null;
            if (dsl && (customer.customerPkkCode == null || !customer.customerPkkCode.equals(code))) {
                BackendServer.sendError(exchange, 400, "pkk:invalid");
                return;
            }
            if (!dsl && !store.activationCodeMatches(login, code)) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;activationCode:invalid");
                return;
            }
            login.personalSubscriptionId = id;
            login.clientSideAction = "";
        }
        BackendServer.sendJson(exchange, 200, new JsonObject());
    }
}
