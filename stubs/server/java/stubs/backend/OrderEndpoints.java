/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the orders of a
 * subscription (SIM cards, eSIM profiles), as the eSIM and order screens read them.
 *
 *   GET /services/brands/<brand>/subscriptions/<id>/orders  (session, authorized subscription)
 *        -> {"entries": [Order]}: the subscription's orders, each with its entry date, state and
 *           the SIM cards (iccid) it brought; currentState is {"category": state, "presentationStatus":
 *           PENDING_VIEW for an order under way, else COMPLETED_VIEW}, and its deliveryDocuments
 *           [{name, url}]; the delivered cards of a SHIPPED order that adds cards to the line are SHIPPED
 *           and wait for their activation (nextPossibleSimcardAction ADDITIONAL_SIMCARD_ACTIVATION)
 *   POST same path, body app_datamodels.contract.orderSIM.SimCardOrderRequest {orderType, quantity,
 *        simCardOrderActionType REPLACEMENT|MULTI, simTechnology ESIM|PLASTIC (PLASTIC when absent, as
 *        the contract's SIM order screens send it, with the deliveryAddress), simcards [{iccid}]}
 *        -> the new order's id; the order (ORDERED) is listed from then on; 400 for a request
 *           without an action or a quantity, with another technology, or a replacement of a card
 *           that is not the line's; 400
 *           SIMCARD_REPLACEMENT_PENDING for a replacement of a card whose earlier replacement is
 *           still under way, 400 MCE_SUBSCRIPTION_ALREADY_SIM_WAIT for further cards while the
 *           line's earlier further card is still ORDERED (the line waits for it);
 *        or a prepaid line's replacement card, body app_datamodels.contract.orderSIM.SimReplacementOrderRequest
 *        {orderType PREPAID_SIM_ORDER, prepaidOrderActionType REPLACEMENT, simTechnology PLASTIC,
 *        replacementReason}
 *        -> the new order's id after the reason's price (replacement, additional price and shipping,
 *           the sum that the cart shows) is taken from the line's balance; the order (ORDERED) is
 *           listed from then on; 400 for a reason the line does not offer, 400 INSUFFICIENT_CREDIT
 *           when the balance is less than the price
 *   GET /services/brands/<brand>/subscriptions/<id>/order_status_infos  (session, authorized subscription)
 *        -> app_datamodels.order.OrderInfos {"orderStatusInfos": [OrderInfo]}: a business line's
 *           service changes (orderId, frontendName, status IN_PROGRESS/FINISHED, type, activatedAt,
 *           details [{oldKey, oldValue, newKey, newValue}])
 * and, for ContractEndpoints' orders/infos, the prepaid replacement order that a prepaid line may
 * place: its reasons with their prices (quadalia.myo2.order.prepaid.api.PrePaidOrderInfoModel).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class OrderEndpoints {

    /** The state categories of an order that is still under way. */
    private static final List<String> OPEN_STATES = List.of("NEW", "PREORDER", "ORDERED", "SHIPPED", "IN_ACTIVATION", "IN_PROGRESS");

    private OrderEndpoints() {
    }

    /** Answers subscriptions/<id>/orders and order_status_infos; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        if (subscription != null && rest.size() == 3 && "subscriptions".equals(rest.get(0)) && "order_status_infos".equals(rest.get(2))) {
            if (!"GET".equals(exchange.getRequestMethod())) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonArray infos = new JsonArray();
            synchronized (store) {
                for (BackendStore.OrderStatusInfo info : subscription.orderStatusInfos) {
                    JsonObject json = new JsonObject();
                    json.addProperty("orderId", info.orderId);
                    json.addProperty("frontendName", info.frontendName);
                    json.addProperty("status", info.status);
                    json.addProperty("type", info.type);
                    json.addProperty("activatedAt", info.activatedAt);
                    json.add("details", new com.google.gson.Gson().toJsonTree(info.details));
                    infos.add(json);
                }
            }
            JsonObject body = new JsonObject();
            body.add("orderStatusInfos", infos);
            BackendServer.sendJson(exchange, 200, body);
            return true;
        }
        if (subscription == null || rest.size() != 3 || !"subscriptions".equals(rest.get(0)) || !"orders".equals(rest.get(2))) {
            return false;
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            placeOrder(exchange, store, subscription);
            return true;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonArray entries = new JsonArray();
        synchronized (store) {
            for (BackendStore.Order order : subscription.orders) {
                entries.add(order(order, subscription));
            }
        }
        JsonObject body = new JsonObject();
        body.add("entries", entries);
        BackendServer.sendJson(exchange, 200, body);
        return true;
    }

    /**
     * Places a SIM card order (app_datamodels.contract.orderSIM.SimCardOrderRequest): a REPLACEMENT
     * of one of the line's cards (by iccid, e.g. the swap to an eSIM) or MULTI further cards, of
     * plastic SIM cards when the request names no technology; the new order is ORDERED and listed
     * with the line's orders. Answers the new order's id.
     */
    private static void placeOrder(HttpExchange exchange, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        JsonObject request = BackendServer.jsonObjectBody(exchange, "INVALID_BODY");
        if (request == null) {
            return;
        }
        if (request.has("orderType") && "PREPAID_SIM_ORDER".equals(request.get("orderType").getAsString())) {
            placePrepaidReplacement(exchange, store, subscription, request);
            return;
        }
        String action = request.has("simCardOrderActionType") ? request.get("simCardOrderActionType").getAsString() : "";
        // the contract's SIM order screens (OrderSIM_FinalFragment) send no technology: their cards are plastic SIM cards
        String technology = request.has("simTechnology") && !request.get("simTechnology").isJsonNull() ? request.get("simTechnology").getAsString() : "PLASTIC";
        int quantity = request.has("quantity") ? request.get("quantity").getAsInt() : 0;
        if (!("REPLACEMENT".equals(action) || "MULTI".equals(action)) || !("ESIM".equals(technology) || "PLASTIC".equals(technology)) || quantity < 1) {
            BackendServer.sendError(exchange, 400, "INVALID_ORDER;action, SIM technology and a quantity are needed");
            return;
        }
        BackendStore.Order order = new BackendStore.Order();
        synchronized (store) {
            if ("REPLACEMENT".equals(action)) {
                JsonArray cards = request.has("simcards") && request.get("simcards").isJsonArray() ? request.getAsJsonArray("simcards") : new JsonArray();
                String iccid = cards.size() == 1 ? cards.get(0).getAsJsonObject().get("iccid").getAsString() : null;
                boolean ownCard = false;
                for (BackendStore.SimCard sim : subscription.simCards) {
                    ownCard |= sim.iccid.equals(iccid);
                }
                if (!ownCard) {
                    BackendServer.sendError(exchange, 400, "INVALID_ORDER;a replacement names one of the line's SIM cards");
                    return;
                }
                for (BackendStore.Order placed : subscription.orders) {
                    if (iccid.equals(placed.replacedIccid) && OPEN_STATES.contains(placed.currentState)) {
                        BackendServer.sendError(exchange, 400, "SIMCARD_REPLACEMENT_PENDING;the card's replacement " + placed.orderId + " is under way");
                        return;
                    }
                }
                order.replacedIccid = iccid;
            } else {
                for (BackendStore.Order placed : subscription.orders) {
                    if ("ADD".equals(placed.orderAction) && "ORDERED".equals(placed.currentState)) {
                        BackendServer.sendError(exchange, 400, "MCE_SUBSCRIPTION_ALREADY_SIM_WAIT");
                        return;
                    }
                }
            }
            order.orderId = "O-" + subscription.id.substring(subscription.id.indexOf('-') + 1) + "-" + (100 + subscription.orders.size());
            order.frontendOrderId = order.orderId;
            order.frontendName = "ESIM".equals(technology) ? "eSIM" : "SIM-Karte";
            order.orderType = request.has("orderType") ? request.get("orderType").getAsString() : "SIM_CARD_ORDER";
            order.orderAction = "REPLACEMENT".equals(action) ? "REPLACE" : "ADD";
            order.entryDate = java.time.LocalDate.now().toString();
            order.currentState = "ORDERED";
            subscription.orders.add(order);
        }
        BackendServer.sendJson(exchange, 200, new com.google.gson.JsonPrimitive(order.orderId));
    }

    /**
     * Places a prepaid line's replacement card (app_datamodels.contract.orderSIM.SimReplacementOrderRequest):
     * the price of the reason (replacement, additional price and shipping, as the cart sums them) is
     * taken from the line's balance; the new order is ORDERED and listed with the line's orders.
     * Answers the new order's id.
     */
    private static void placePrepaidReplacement(HttpExchange exchange, BackendStore store, BackendStore.Subscription subscription, JsonObject request) throws IOException {
        String action = request.has("prepaidOrderActionType") ? request.get("prepaidOrderActionType").getAsString() : "";
        String technology = request.has("simTechnology") && !request.get("simTechnology").isJsonNull() ? request.get("simTechnology").getAsString() : "";
        String reason = request.has("replacementReason") && !request.get("replacementReason").isJsonNull() ? request.get("replacementReason").getAsString() : "";
        BackendStore.Order order = new BackendStore.Order();
        synchronized (store) {
            BackendStore.ReplacementReason offered = null;
            for (BackendStore.ReplacementReason candidate : subscription.replacementReasons) {
                offered = reason.equals(candidate.reason) ? candidate : offered;
            }
            if (!"REPLACEMENT".equals(action) || !"PLASTIC".equals(technology) || offered == null) {
                BackendServer.sendError(exchange, 400, "INVALID_ORDER;a replacement of a plastic SIM card for a reason that the line offers is needed");
                return;
            }
            double price = offered.replacementPrice + offered.additionalPrice + offered.shippingCosts;
            JsonObject credit = subscription.balanceCounters == null ? null : subscription.balanceCounters.getAsJsonObject("balance").getAsJsonObject("amount");
            if (price > 0 && (credit == null || credit.get("amount").getAsDouble() < price)) {
                BackendServer.sendError(exchange, 400, "INSUFFICIENT_CREDIT");
                return;
            }
            if (price > 0) {
                BalanceEndpoints.addToBalance(subscription, -price);
            }
            order.orderId = "O-" + subscription.id.substring(subscription.id.indexOf('-') + 1) + "-" + (100 + subscription.orders.size());
            order.frontendOrderId = order.orderId;
            order.frontendName = "SIM-Karte";
            order.orderType = "PREPAID_SIM_ORDER";
            order.orderAction = "REPLACE";
            order.entryDate = java.time.LocalDate.now().toString();
            order.currentState = "ORDERED";
            subscription.orders.add(order);
        }
        BackendServer.sendJson(exchange, 200, new com.google.gson.JsonPrimitive(order.orderId));
    }

    /** Whether the order's cards are further cards of the line (a SIM card order that adds cards) that were delivered and wait for their activation. */
    static boolean deliveredFurtherCards(BackendStore.Order order) {
        return "SHIPPED".equals(order.currentState) && "SIM_CARD_ORDER".equals(order.orderType) && "ADD".equals(order.orderAction);
    }

    private static JsonObject order(BackendStore.Order order, BackendStore.Subscription subscription) {
        JsonObject json = new JsonObject();
        json.addProperty("orderId", order.orderId);
        json.addProperty("frontendOrderId", order.frontendOrderId);
        json.addProperty("frontendName", order.frontendName);
        json.addProperty("orderType", order.orderType);
        json.addProperty("orderAction", order.orderAction);
        json.addProperty("entryDate", order.entryDate);
        JsonObject state = new JsonObject();
        state.addProperty("category", order.currentState);
        // open orders (not yet delivered or activated) are shown among the pending ones
        state.addProperty("presentationStatus", OPEN_STATES.contains(order.currentState) ? "PENDING_VIEW" : "COMPLETED_VIEW");
        json.add("currentState", state);
        json.addProperty("subscriptionId", subscription.id);
        JsonArray sims = new JsonArray();
        for (String iccid : order.iccids) {
            JsonObject sim = new JsonObject();
            sim.addProperty("iccid", iccid);
            if (deliveredFurtherCards(order)) {
                sim.addProperty("status", "SHIPPED");
                sim.addProperty("nextPossibleSimcardAction", "ADDITIONAL_SIMCARD_ACTIVATION");
            }
            sims.add(sim);
        }
        json.add("simcards", sims);
        JsonArray documents = new JsonArray();
        for (BackendStore.DeliveryDocument document : order.deliveryDocuments) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", document.name);
            entry.addProperty("url", document.url);
            documents.add(entry);
        }
        json.add("deliveryDocuments", documents);
        return json;
    }

    /** [PrePaidOrderInfoModel]: one PREPAID_SIM_ORDER with the line's replacement reasons, or none. */
    static JsonArray prepaidOrderInfos(BackendStore store, BackendStore.Subscription subscription) {
        JsonArray infos = new JsonArray();
        JsonObject prices = new JsonObject();
        synchronized (store) {
            for (BackendStore.ReplacementReason reason : subscription.replacementReasons) {
                JsonObject model = new JsonObject();
                model.add("replacementPrice", Box7Endpoints.price(reason.replacementPrice));
                model.add("replacementShippingCosts", Box7Endpoints.price(reason.shippingCosts));
                model.add("additionalReplacementPrice", Box7Endpoints.price(reason.additionalPrice));
                JsonObject entry = new JsonObject();
                entry.addProperty("reason", reason.reason);
                entry.addProperty("frontendName", reason.frontendName);
                entry.add("pricesModel", model);
                prices.add(reason.reason, entry);
            }
        }
        if (prices.size() > 0) {
            JsonObject info = new JsonObject();
            info.addProperty("orderType", "PREPAID_SIM_ORDER");
            info.add("prepaidPrices", prices);
            infos.add(info);
        }
        return infos;
    }
}
