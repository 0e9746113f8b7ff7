/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the activation of
 * a delivered SIM card of an order, as the early self-care activation screen requests it.
 *
 *   POST /services/brands/<brand>/subscriptions/<id>/simcards/activations  (session, authorized subscription)
 *        body app.simcard.SimcardOrder: {"pendingSimcard": {"iccid", "multicard"}, "salcusOrderId", "frontendOrderId"}
 *        -> 200 "IN_ACTIVATION": the order's card is being activated; the order's state is now IN_ACTIVATION
 *           and an SMS with an activation code is sent (the order keeps the code)
 *        -> 400 when the body names no card or order, when the card is not one of the order's, or when
 *           the order is not a delivered one (SHIPPED) waiting for its activation
 *        -> 404 when the subscription has no such order
 *        body without an order (a card of the line, as the card activation and the prepaid replacement SIM's activation send it):
 *        -> 200 "ACTIVE": the subscription's not yet active card is active now; a delivered card of the
 *           subscription's orders (a SHIPPED SIM card order that adds cards), which the line does not list yet,
 *           joins the line's cards as an active multicard and its order is SUCCESSFUL
 *        -> 400 MCE_SIM_ALREADY_ACTIVE for an active card, 400 "VALIDATION - IccId is in in_activation process"
 *           for a card whose activation is under way (IN_ACTIVATION), 404 SIMCARD_NOT_FOUND for a card the line lacks
 *   POST /services/brands/<brand>/subscriptions/<id>/orders/<orderId>/sms-retransmissions  (session, authorized subscription)
 *        the SMS activation page's "send the SMS again"
 *        -> 204: an SMS with a new activation code is sent (the order keeps the code)
 *        -> 400 MCE_INVALID_ORDER when the order's activation is not under way (IN_ACTIVATION)
 *        -> 404 when the subscription has no such order
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class ActivationEndpoints {

    private ActivationEndpoints() {
    }

    /** Answers subscriptions/<id>/simcards/activations and the orders' sms-retransmissions; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        if (subscription != null && rest.size() == 5 && "subscriptions".equals(rest.get(0)) && "orders".equals(rest.get(2))
                && "sms-retransmissions".equals(rest.get(4))) {
            return resendSms(exchange, rest.get(3), store, subscription);
        }
        if (subscription == null || rest.size() != 4 || !"subscriptions".equals(rest.get(0)) || !"simcards".equals(rest.get(2))
                || !"activations".equals(rest.get(3))) {
            return false;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        String iccid = null;
        String orderId = null;
        try {
            JsonElement body = JsonParser.parseString(BackendServer.readBody(exchange));
            if (body.isJsonObject()) {
                JsonObject order = body.getAsJsonObject();
                if (order.has("pendingSimcard") && order.get("pendingSimcard").isJsonObject()) {
                    JsonElement card = order.getAsJsonObject("pendingSimcard").get("iccid");
                    iccid = card == null || card.isJsonNull() ? null : card.getAsString();
                }
                JsonElement id = order.get("salcusOrderId");
                orderId = id == null || id.isJsonNull() ? null : id.getAsString();
            }
        } catch (RuntimeException e) {
            // no JSON: answered below as a request without card or order
        }
        if (iccid != null && !iccid.isEmpty() && (orderId == null || orderId.isEmpty())) {
            return activateCard(exchange, iccid, store, subscription);
        }
        if (iccid == null || iccid.isEmpty() || orderId == null || orderId.isEmpty()) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;no SIM card or order");
            return true;
        }
        synchronized (store) {
            BackendStore.Order order = order(subscription, orderId);
            if (order == null) {
                BackendServer.sendError(exchange, 404, "ORDER_NOT_FOUND;" + orderId);
                return true;
            }
            if (!order.iccids.contains(iccid)) {
                BackendServer.sendError(exchange, 400, "SIMCARD_NOT_IN_ORDER;The SIM card " + iccid + " does not belong to the order");
                return true;
            }
            if (!"SHIPPED".equals(order.currentState)) {
                BackendServer.sendError(exchange, 400, "ORDER_NOT_ACTIVATABLE;The order is " + order.currentState);
                return true;
            }
            order.currentState = "IN_ACTIVATION";
            sendSms(order);
        }
        BackendServer.sendJson(exchange, 200, new JsonPrimitive("IN_ACTIVATION"));
        return true;
    }

    private static boolean resendSms(HttpExchange exchange, String orderId, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        synchronized (store) {
            BackendStore.Order order = order(subscription, orderId);
            if (order == null) {
                BackendServer.sendError(exchange, 404, "ORDER_NOT_FOUND;" + orderId);
            } else if (!"IN_ACTIVATION".equals(order.currentState)) {
                BackendServer.sendError(exchange, 400, "MCE_INVALID_ORDER");
            } else {
                sendSms(order);
                BackendServer.sendEmpty(exchange, 204);
            }
        }
        return true;
    }

    /** The subscription's order of that id, or null. */
    private static BackendStore.Order order(BackendStore.Subscription subscription, String orderId) {
        for (BackendStore.Order order : subscription.orders) {
            if (orderId.equals(order.orderId)) {
                return order;
            }
        }
        return null;
    }

    /** Sends the SMS with a new activation code for the order's card: six digits, another for each SMS of the order. */
    private static void sendSms(BackendStore.Order order) {
        int sent = order.activationSmsCodes.size();
        order.activationSmsCodes.add(String.format("%06d", Math.floorMod((order.orderId + "#" + sent).hashCode(), 1_000_000)));
    }

    private static boolean activateCard(HttpExchange exchange, String iccid, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        synchronized (store) {
            for (BackendStore.SimCard sim : subscription.simCards) {
                if (iccid.equals(sim.iccid)) {
                    if ("ACTIVE".equals(sim.status)) {
                        BackendServer.sendError(exchange, 400, "MCE_SIM_ALREADY_ACTIVE;The SIM card " + iccid + " is active");
                        return true;
                    }
                    if ("IN_ACTIVATION".equals(sim.status)) {
                        BackendServer.sendError(exchange, 400, "VALIDATION - IccId is in in_activation process");
                        return true;
                    }
                    sim.status = "ACTIVE";
                    sim.nextPossibleSimcardAction = null;
                    BackendServer.sendJson(exchange, 200, new JsonPrimitive("ACTIVE"));
                    return true;
                }
            }
            for (BackendStore.Order order : subscription.orders) {
                if (OrderEndpoints.deliveredFurtherCards(order) && order.iccids.contains(iccid)) {
                    BackendStore.SimCard sim = new BackendStore.SimCard();
                    sim.iccid = iccid;
                    sim.msisdn = subscription.msisdn;
                    sim.simTechnology = "PLASTIC";
                    sim.simcardCardType = "MULTI_CARD";
                    sim.multicard = true;
                    sim.activationDate = java.time.LocalDate.now().toString();
                    subscription.simCards.add(sim);
                    order.currentState = "SUCCESSFUL";
                    BackendServer.sendJson(exchange, 200, new JsonPrimitive("ACTIVE"));
                    return true;
                }
            }
        }
        BackendServer.sendError(exchange, 404, "SIMCARD_NOT_FOUND;" + iccid);
        return true;
    }
}
