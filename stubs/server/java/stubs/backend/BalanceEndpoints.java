/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the prepaid
 * balance of the login's own line, as the balance screen reads it and a top-up voucher adds to it.
 *
 *   GET  /services/brands/<brand>/balance_counters                        (session)
 *        -> BalanceInfo {balance: {amount, amountExpiresAt, bonus, bonusExpiresAt, errorStatus},
 *           prepaidCounterInfo: {counters, errorStatus}} of the login's own line; 404 when it has none
 *   POST /services/brands/<brand>/subscriptions/<id>/topup_voucher {"code"} (session, authorized subscription)
 *        -> {amount: {amount, currency}} after the voucher's value is added to the line's balance;
 *           400 {"Message": MCE_DRC_VOUCHERCODE_INVALID} for an unknown code, MCE_DRC_VOUCHER_USED_UP
 *           for one redeemed before
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class BalanceEndpoints {

    private BalanceEndpoints() {
    }

    /** Answers balance_counters for the login's own line and topup_voucher for the path's line; false for other paths. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store,
                          BackendStore.Subscription ownLine, BackendStore.Subscription subscription) throws IOException {
        if (rest.size() == 1 && "balance_counters".equals(rest.get(0))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            if (ownLine == null || ownLine.balanceCounters == null) {
                BackendServer.sendError(exchange, 404, "BALANCE_NOT_FOUND");
                return true;
            }
            synchronized (store) {
                BackendServer.sendJson(exchange, 200, ownLine.balanceCounters.deepCopy());
            }
            return true;
        }
        if (rest.size() == 3 && "subscriptions".equals(rest.get(0)) && "topup_voucher".equals(rest.get(2)) && subscription != null) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            String code;
            try {
                JsonObject body = JsonParser.parseString(BackendServer.readBody(exchange)).getAsJsonObject();
                code = body.get("code").getAsString();
            } catch (RuntimeException e) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST");
                return true;
            }
            synchronized (store) {
                JsonObject voucher = store.findVoucher(code);
                String error = voucher == null ? "MCE_DRC_VOUCHERCODE_INVALID"
                        : voucher.has("redeemedBy") ? "MCE_DRC_VOUCHER_USED_UP"
                        : subscription.balanceCounters == null ? "MCE_DRC_IN_ACCOUNT_FOR_MSISDN_EXPIRED_OR_INVALID" : null;
                if (error != null) {
                    JsonObject json = new JsonObject();
                    json.addProperty("Message", error);
                    BackendServer.sendJson(exchange, 400, json);
                    return true;
                }
                double value = voucher.get("amount").getAsDouble();
                voucher.addProperty("redeemedBy", subscription.id);
                addToBalance(subscription, value);
                JsonObject json = new JsonObject();
                json.add("amount", Box7Endpoints.price(value));
                BackendServer.sendJson(exchange, 200, json);
            }
            return true;
        }
        return false;
    }

    /** Adds value (EUR, negative to charge) to the line's stored balance, rounded to cents. */
    static void addToBalance(BackendStore.Subscription subscription, double value) {
        JsonObject amount = subscription.balanceCounters.getAsJsonObject("balance").getAsJsonObject("amount");
        amount.addProperty("amount", Math.round((amount.get("amount").getAsDouble() + value) * 100) / 100.0);
    }
}
