/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the number porting
 * to the operator (app.portability), below /subscriptions/<id>/phonePrideLin (session).
 *
 *   GET .../config/providers -> {"providerModels": [...]}: the seed's numberPorting providers.
 *   GET .../config/phoneNumberPrefix -> {"phoneNumberPrefixModels": [{id, prefix}]}: the mobile codes
 *       of the seed's numberingPlan.
 *   GET .../eligibility/<msisdn> -> {eligible, provider}: the seed's numberPorting eligibility entry
 *       for the number; a number not listed there is eligible.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class PortingEndpoints {

    private PortingEndpoints() {
    }

    /** Answers the porting services; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        if (subscription == null || rest.size() != 5 || !"subscriptions".equals(rest.get(0)) || !"phonePrideLin".equals(rest.get(2))) {
            return false;
        }
        if (!"GET".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonObject porting = store.getNumberPorting();
        JsonObject answer = new JsonObject();
        if ("config".equals(rest.get(3)) && "providers".equals(rest.get(4))) {
            answer.add("providerModels", porting.has("providerModels") ? porting.get("providerModels") : new JsonArray());
        } else if ("config".equals(rest.get(3)) && "phoneNumberPrefix".equals(rest.get(4))) {
            JsonArray prefixes = new JsonArray();
            for (Map.Entry<String, com.google.gson.JsonElement> code : store.getNumberingPlan().entrySet()) {
                if ("MOBILE".equals(code.getValue().getAsString())) {
                    JsonObject prefix = new JsonObject();
                    prefix.addProperty("id", code.getKey());
                    prefix.addProperty("prefix", code.getKey());
                    prefixes.add(prefix);
                }
            }
            answer.add("phoneNumberPrefixModels", prefixes);
        } else if ("eligibility".equals(rest.get(3))) {
            JsonObject listed = porting.has("eligibility") ? porting.getAsJsonObject("eligibility") : new JsonObject();
            if (listed.has(rest.get(4))) {
                answer = listed.getAsJsonObject(rest.get(4));
            } else {
                answer.addProperty("eligible", true);
            }
        } else {
            return false;
        }
        BackendServer.sendJson(exchange, 200, answer);
        return true;
    }
}
