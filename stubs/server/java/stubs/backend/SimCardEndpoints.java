/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the SIM cards of a
 * subscription, as the multicard settings screen reads and changes them.
 *
 *   GET /services/brands/<brand>/subscriptions/<id>/simcards  (session, authorized subscription)
 *        -> [SimCardModel]: the subscription's SIM cards
 *   PUT  same path, body [SimCardModel]: stores the label, the SMS/MMS-primary choice and the
 *        parallel ringing choice (parallelRingingActive) of each named card (by iccid); answers the
 *        subscription's SIM cards as they are now. A label that another card of the subscription
 *        carries is refused: 400 MCE_LABEL_NOT_UNIQE, nothing stored.
 *   GET  /services/brands/<brand>/subscriptions/<id>/simcards/not_activated
 *        -> {"notActivatedSimCards": [...]}: the cards not yet activated (status other than ACTIVE)
 *   DELETE /services/brands/<brand>/subscriptions/<id>/simcards/<iccid>  (the SIM card cancellation)
 *        removes the card from the subscription; 204, or 404 SIMCARD_NOT_FOUND
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class SimCardEndpoints {

    private SimCardEndpoints() {
    }

    /** Answers subscriptions/<id>/simcards; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        if (subscription != null && rest.size() == 4 && "subscriptions".equals(rest.get(0)) && "simcards".equals(rest.get(2))) {
            return handleCard(exchange, rest.get(3), store, subscription);
        }
        if (subscription == null || rest.size() != 3 || !"subscriptions".equals(rest.get(0)) || !"simcards".equals(rest.get(2))) {
            return false;
        }
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method)) {
            JsonElement body;
            try {
                body = JsonParser.parseString(BackendServer.readBody(exchange));
            } catch (RuntimeException e) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;no SIM card list");
                return true;
            }
            if (!body.isJsonArray()) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;no SIM card list");
                return true;
            }
            synchronized (store) {
                for (JsonElement element : body.getAsJsonArray()) {
                    JsonObject changed = element.getAsJsonObject();
                    BackendStore.SimCard sim = find(subscription, changed.has("iccid") ? changed.get("iccid").getAsString() : null);
                    if (sim == null) {
                        BackendServer.sendError(exchange, 404, "SIMCARD_NOT_FOUND");
                        return true;
                    }
                    if (changed.has("label") && !changed.get("label").isJsonNull() && labelTaken(subscription, sim, changed.get("label").getAsString())) {
                        BackendServer.sendError(exchange, 400, "MCE_LABEL_NOT_UNIQE");
                        return true;
                    }
                }
                for (JsonElement element : body.getAsJsonArray()) {
                    JsonObject changed = element.getAsJsonObject();
                    BackendStore.SimCard sim = find(subscription, changed.get("iccid").getAsString());
                    if (changed.has("label") && !changed.get("label").isJsonNull()) {
                        sim.label = changed.get("label").getAsString();
                    }
                    // one card of the line takes the SMS (and the MMS): the line's other cards give it up
                    if (changed.has("smsPrimary") && !changed.get("smsPrimary").isJsonNull()) {
                        sim.smsPrimary = changed.get("smsPrimary").getAsBoolean();
                        for (BackendStore.SimCard other : subscription.simCards) {
                            other.smsPrimary = sim.smsPrimary ? other == sim : other.smsPrimary;
                        }
                    }
                    if (changed.has("mmsPrimary") && !changed.get("mmsPrimary").isJsonNull()) {
                        sim.mmsPrimary = changed.get("mmsPrimary").getAsBoolean();
                        for (BackendStore.SimCard other : subscription.simCards) {
                            other.mmsPrimary = sim.mmsPrimary ? other == sim : other.mmsPrimary;
                        }
                    }
                    if (changed.has("parallelRingingActive") && !changed.get("parallelRingingActive").isJsonNull()) {
                        sim.parallelRingingActive = changed.get("parallelRingingActive").getAsBoolean();
                    }
                }
            }
        } else if (!"GET".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonArray sims = new JsonArray();
        synchronized (store) {
            for (BackendStore.SimCard sim : subscription.simCards) {
                sims.add(Box7Endpoints.simCard(sim));
            }
        }
        BackendServer.sendJson(exchange, 200, sims);
        return true;
    }

    private static boolean handleCard(HttpExchange exchange, String name, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        String method = exchange.getRequestMethod();
        if ("not_activated".equals(name) && "GET".equals(method)) {
            JsonArray sims = new JsonArray();
            synchronized (store) {
                for (BackendStore.SimCard sim : subscription.simCards) {
                    if (!"ACTIVE".equals(sim.status)) {
                        JsonObject json = Box7Endpoints.simCard(sim);
                        json.addProperty("subscriptionId", subscription.id);
                        sims.add(json);
                    }
                }
            }
            JsonObject json = new JsonObject();
            json.add("notActivatedSimCards", sims);
            BackendServer.sendJson(exchange, 200, json);
            return true;
        }
        if (!"DELETE".equals(method)) {
            return false; // e.g. simcards/activations, another service's
        }
        synchronized (store) {
            BackendStore.SimCard sim = find(subscription, name);
            if (sim == null) {
                BackendServer.sendError(exchange, 404, "SIMCARD_NOT_FOUND");
                return true;
            }
            subscription.simCards.remove(sim);
        }
        BackendServer.sendEmpty(exchange, 204);
        return true;
    }

    /** Whether another card of the subscription than sim carries the label. */
    private static boolean labelTaken(BackendStore.Subscription subscription, BackendStore.SimCard sim, String label) {
        for (BackendStore.SimCard other : subscription.simCards) {
            if (other != sim && label.equals(other.label)) {
                return true;
            }
        }
        return false;
    }

    static BackendStore.SimCard find(BackendStore.Subscription subscription, String iccid) {
        for (BackendStore.SimCard sim : subscription.simCards) {
            if (sim.iccid.equals(iccid)) {
                return sim;
            }
        }
        return null;
    }
}
