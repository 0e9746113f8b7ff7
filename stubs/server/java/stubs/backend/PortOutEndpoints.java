/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the port-out of a
 * line's number to another provider (the customer's declaration, app.portout and
 * quadalia.myo2.contract.allera.data), below /subscriptions/<id>/phoneNumberOutPorting (session,
 * authorized subscription).
 *
 *   GET  .../phoneNumberOutPorting/infos -> {maximumFee, portingValidityPeriod} (PortingFeeInfo): the
 *        seed's numberPorting.portOut fee and the days that a declaration stays valid.
 *   GET  .../phoneNumberOutPorting -> PortOutInfo: the line's number, its holder (first and last name;
 *        a business customer's company name and customer number), the seed's serviceProviderCode,
 *        the planned deactivation (the reserved cancellation's date, "" while none is reserved) and,
 *        once declared, portOutRequested with the days left of the declaration's validity.
 *   POST .../phoneNumberOutPorting (the app sends an empty model) -> 201 with that PortOutInfo: keeps
 *        the declaration (its date) on the line; a second declaration starts its validity anew.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

final class PortOutEndpoints {

    private PortOutEndpoints() {
    }

    /** Answers the port-out services; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store,
                          BackendStore.Customer customer, BackendStore.Subscription subscription) throws IOException {
        if (subscription == null || rest.size() < 3 || rest.size() > 4 || !"subscriptions".equals(rest.get(0))
                || !"phoneNumberOutPorting".equals(rest.get(2)) || (rest.size() == 4 && !"infos".equals(rest.get(3)))) {
            return false;
        }
        JsonObject portOut = store.getNumberPorting().has("portOut") ? store.getNumberPorting().getAsJsonObject("portOut") : new JsonObject();
        if (rest.size() == 4 || !"POST".equals(method)) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            if (rest.size() == 4) {
                JsonObject fee = new JsonObject();
                fee.add("maximumFee", portOut.get("maximumFee"));
                fee.add("portingValidityPeriod", portOut.get("portingValidityPeriod"));
                BackendServer.sendJson(exchange, 200, fee);
            } else {
                BackendServer.sendJson(exchange, 200, info(store, customer, subscription, portOut));
            }
            return true;
        }
        synchronized (store) {
            subscription.portOutDeclaration = new JsonObject();
            subscription.portOutDeclaration.addProperty("declaredAt", LocalDate.now().toString());
        }
        BackendServer.sendJson(exchange, 201, info(store, customer, subscription, portOut));
        return true;
    }

    /** quadalia.myo2.contract.allera.data.PortOutInfo of the line */
    private static JsonObject info(BackendStore store, BackendStore.Customer customer, BackendStore.Subscription subscription, JsonObject portOut) {
        JsonObject info = new JsonObject();
        info.addProperty("msisdn", subscription.msisdn);
        info.addProperty("firstName", customer.firstName);
        info.addProperty("lastName", customer.lastName);
        if (customer.companyName != null && !customer.companyName.isEmpty()) {
            info.addProperty("companyName", customer.companyName);
            info.addProperty("companyId", customer.customerNumber);
        }
        info.add("serviceProviderCode", portOut.get("serviceProviderCode"));
        synchronized (store) {
            info.addProperty("plannedDeactivationDate", subscription.reservedCancellation == null
                    ? "" : subscription.reservedCancellation.get("reserveCancellationDate").getAsString());
            info.addProperty("portOutRequested", subscription.portOutDeclaration != null);
            if (subscription.portOutDeclaration != null) {
                long gone = ChronoUnit.DAYS.between(LocalDate.parse(subscription.portOutDeclaration.get("declaredAt").getAsString()), LocalDate.now());
                info.addProperty("remainingDaysForPortOut", Math.max(0, portOut.get("portingValidityPeriod").getAsInt() - gone));
            }
        }
        return info;
    }
}
