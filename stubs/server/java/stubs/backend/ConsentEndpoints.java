/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the consent
 * settings of a subscription (the native consent screens).
 *
 *   GET /services/brands/<brand>/subscriptions/<id>/consents        (session, authorized subscription)
 *        -> ConsentSettings {"groups": [ConsentGroup]} as stored for the subscription
 *   PUT /services/brands/<brand>/subscriptions/<id>/consents        body: the ConsentGroup that the
 *        customer edited -> 200; its items replace those of the stored group of the same id, whose
 *        action records the submission (now, client APP); 404 for a group the subscription lacks
 *   PUT /services/brands/<brand>/subscriptions/<id>/revoke-consents body: {"consentFilter": group id}
 *        -> 200; every consent of that group is withdrawn; 404 for a group the subscription lacks
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ConsentEndpoints {

    private ConsentEndpoints() {
    }

    /** Answers subscriptions/<id>/consents and revoke-consents; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store,
                          BackendStore.Subscription subscription) throws IOException {
        if (rest.size() != 3 || !"subscriptions".equals(rest.get(0)) || subscription == null
                || !("consents".equals(rest.get(2)) || "revoke-consents".equals(rest.get(2)))) {
            return false;
        }
        boolean revoke = "revoke-consents".equals(rest.get(2));
        if (!"PUT".equals(method) && !(!revoke && "GET".equals(method))) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonObject stored = store.getConsentSettings(subscription.id);
        if ("GET".equals(method)) {
            BackendServer.sendJson(exchange, 200, stored);
            return true;
        }
        JsonObject body = JsonParser.parseString(BackendServer.readBody(exchange)).getAsJsonObject();
        JsonArray groups = stored.getAsJsonArray("groups");
        if (revoke) {
            JsonObject group = group(groups, body.has("consentFilter") ? body.get("consentFilter").getAsString() : null);
            if (group == null) {
                BackendServer.sendError(exchange, 404, "CONSENT_GROUP_NOT_FOUND");
                return true;
            }
            for (JsonElement item : group.getAsJsonArray("items")) {
                grant(item.getAsJsonObject(), false);
            }
            submitted(group);
        } else {
            JsonObject group = group(groups, body.has("id") ? body.get("id").getAsString() : null);
            if (group == null || !body.has("items")) {
                BackendServer.sendError(exchange, 404, "CONSENT_GROUP_NOT_FOUND");
                return true;
            }
            group.add("items", body.get("items"));
            submitted(group);
        }
        store.putConsentSettings(subscription.id, stored);
        BackendServer.sendEmpty(exchange, 200);
        return true;
    }

    private static JsonObject group(JsonArray groups, String id) {
        for (JsonElement group : groups) {
            if (group.getAsJsonObject().get("id").getAsString().equals(id)) {
                return group.getAsJsonObject();
            }
        }
        return null;
    }

    /** Sets a consent item and each of its features to granted or not. */
    private static void grant(JsonObject item, boolean granted) {
        item.addProperty("isGranted", granted);
        for (String features : new String[] {"dataTypes", "channels", "productTypes", "purposeTypes"}) {
            if (item.has(features) && item.get(features).isJsonArray()) {
                for (JsonElement feature : item.getAsJsonArray(features)) {
                    feature.getAsJsonObject().addProperty("isGranted", granted);
                }
            }
        }
    }

    private static void submitted(JsonObject group) {
        JsonObject action = group.has("action") && group.get("action").isJsonObject() ? group.getAsJsonObject("action") : new JsonObject();
        action.addProperty("submittedAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).format(new Date()));
        action.addProperty("usedClient", "APP");
        group.add("action", action);
    }
}
