/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the number porting
 * to the operator (app.portability), below /subscriptions/<id>/phonePrideLin (session).
 *
 *   GET .../config/providers -> {"providerModels": [...]}: the seed's numberPorting providers.
 *   GET .../config/phoneNumberPrefix -> {"phoneNumberPrefixModels": [{id, prefix}]}: the mobile codes
 *       of the seed's numberingPlan.
 *   GET .../eligibility/<msisdn> -> {eligible, provider}: the seed's numberPorting eligibility entry
 *       for the number; a number not listed there is eligible.
 *   POST /subscriptions/<id>/phonePrideLin with the porting request as JSON (porting.model.PortingRequest:
 *       firstname, lastname, birthdate, customerType, portingCompanyName, portingCompanyContractNumber,
 *       oldProviderId, phoneNumberForPorting {ndc, subscriberNumber}, currentO2PhoneNumber, portingMoment,
 *       contactMail, comment, frontendOrderId): keeps the request on the line and answers it with 201.
 *       400 for a request without first and last name, with a customerType other than PRIVATE_CUSTOMER
 *       or BUSINESS_CUSTOMER, a private customer's without a birth date at least 18 years ago, a
 *       business customer's without company name or customer number, an oldProviderId that is none of
 *       the providers, a number whose ndc is no mobile code of the numbering plan or without a
 *       subscriber number of 4 to 9 digits, a portingMoment other than NOW or CONTRACT_END_DATE, or a
 *       contactMail without a domain; 409 for a number that the eligibility check refuses and when the
 *       line has a porting request already.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;

final class PortingEndpoints {

    private PortingEndpoints() {
    }

    /** Answers the porting services; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        if (subscription != null && rest.size() == 3 && "subscriptions".equals(rest.get(0)) && "phonePrideLin".equals(rest.get(2))) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            fileRequest(exchange, store, subscription);
            return true;
        }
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

    /** Checks the porting request the app sends (EmailCheckFragment.buildPortingJson) and keeps it on the line. */
    private static void fileRequest(HttpExchange exchange, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        JsonObject request = BackendServer.jsonObjectBody(exchange, "BAD_REQUEST;the porting request must be a JSON object");
        if (request == null) {
            return;
        }
        String refusal = refusal(request, store);
        if (refusal != null) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;" + refusal);
            return;
        }
        JsonObject number = request.getAsJsonObject("phoneNumberForPorting");
        String msisdn = text(number, "ndc") + text(number, "subscriberNumber");
        JsonObject eligibility = store.getNumberPorting().has("eligibility") ? store.getNumberPorting().getAsJsonObject("eligibility") : new JsonObject();
        if (eligibility.has(msisdn) && !eligibility.getAsJsonObject(msisdn).get("eligible").getAsBoolean()) {
            BackendServer.sendError(exchange, 409, "NOT_ELIGIBLE;the number " + msisdn + " cannot be ported");
            return;
        }
        synchronized (store) {
            if (subscription.portingRequest != null) {
                BackendServer.sendError(exchange, 409, "PORTING_PENDING;the line has a porting request already");
                return;
            }
            subscription.portingRequest = request.deepCopy();
        }
        BackendServer.sendJson(exchange, 201, request);
    }

    /** Why the real backend would refuse the request, or null when it takes it. */
    private static String refusal(JsonObject request, BackendStore store) {
        if (text(request, "firstname").isEmpty() || text(request, "lastname").isEmpty()) {
            return "firstname and lastname are required";
        }
        String customerType = text(request, "customerType");
        if ("PRIVATE_CUSTOMER".equals(customerType)) {
            String birthdate = text(request, "birthdate");
            try {
                if (birthdate.length() < 10 || LocalDate.parse(birthdate.substring(0, 10)).plusYears(18).isAfter(LocalDate.now())) {
                    return "a private customer must be 18 or older (birthdate)";
                }
            } catch (DateTimeParseException e) {
                return "birthdate must be a date";
            }
        } else if ("BUSINESS_CUSTOMER".equals(customerType)) {
            if (text(request, "portingCompanyName").isEmpty() || text(request, "portingCompanyContractNumber").isEmpty()) {
                return "a business customer needs portingCompanyName and portingCompanyContractNumber";
            }
        } else {
            return "customerType must be PRIVATE_CUSTOMER or BUSINESS_CUSTOMER";
        }
        boolean knownProvider = false;
        JsonObject porting = store.getNumberPorting();
        for (JsonElement provider : porting.has("providerModels") ? porting.getAsJsonArray("providerModels") : new JsonArray()) {
            knownProvider |= request.has("oldProviderId") && text(provider.getAsJsonObject(), "id").equals(text(request, "oldProviderId"));
        }
        if (!knownProvider) {
            return "oldProviderId is none of the providers";
        }
        JsonObject number = request.has("phoneNumberForPorting") && request.get("phoneNumberForPorting").isJsonObject()
                ? request.getAsJsonObject("phoneNumberForPorting") : new JsonObject();
        JsonElement range = store.getNumberingPlan().get(text(number, "ndc"));
        if (range == null || !"MOBILE".equals(range.getAsString()) || !text(number, "subscriberNumber").matches("\\d{4,9}")) {
            return "phoneNumberForPorting must be a mobile number (ndc, subscriberNumber)";
        }
        if (!"NOW".equals(text(request, "portingMoment")) && !"CONTRACT_END_DATE".equals(text(request, "portingMoment"))) {
            return "portingMoment must be NOW or CONTRACT_END_DATE";
        }
        if (!BackendServer.isEmailAddress(text(request, "contactMail"))) {
            return "contactMail must be an e-mail address";
        }
        return null;
    }

    /** The named member of the object as trimmed text; "" when it is missing, null or no primitive. */
    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }
}
