/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had.
 * The Box7 services of the contract screens, below /services/brands/<brand>, answered from the
 * store; Box7Endpoints hands each request on a subscription it could not answer to this class:
 *
 *   GET /services/brands/<brand>/subscriptions/<id>/third_party_service_settings
 *       (session, authorized subscription) -> {"serviceTypes": [{"serviceType", "isBarred"}]}
 *       (app_datamodels.contract.thirdparty.ThirdPartyService)
 *   PUT the same path with {"serviceTypes": [{"serviceType", "isBarred"}]}: sets the named
 *       services' barring and answers the whole settings as GET does; 400 for a body without
 *       service types or with a service type the line does not have.
 *   GET /services/brands/<brand>/subscriptions/<id>/third_party_service_payments
 *       (session, authorized subscription) -> {"payments": [...]} newest first
 *       (app_datamodels.contract.thirdparty.ThirdPartyServicePayments)
 *   GET /services/brands/<brand>/subscriptions/<id>/orders/infos
 *       (session, authorized subscription) -> app.order.OrderDetails: the replacement prices of
 *       each of the line's SIM cards that offers a replacement (and those of its swap to an eSIM), by ICCID,
 *       and the prices of a further SIM card (orderInfoModels, SIM_CARD_ORDER) and of a data-only card (UDP_DATA_CARD) where the line offers one
 *   GET /services/brands/<brand>/subscriptions/<id>/verifications/youngPeople/config
 *       (session, authorized subscription) -> the age classes that a young-people proof may name
 *       (app_datamodels.contract.proofs.ElementModel)
 *   PUT /services/brands/<brand>/subscriptions/<id>   (session, authorized subscription)
 *       body {"label"}: renames the line (1 to 20 characters after trimming, else 400) and
 *       answers {"id", "label"}; later subscription lists show the new label.
 *   POST /services/brands/<brand>/subscriptions/<id>/verifications/change-phone-number
 *       (session, authorized subscription) body {"contactMail"}: files a number swap request
 *       with the address to contact (an address with a domain, else 400), answers {}; 409 when
 *       the line has a swap request filed already (the swap is possible once a year).
 *   POST /services/brands/<brand>/subscriptions/<id>/verifications/<type>   (session, authorized subscription)
 *       multipart body of a proof upload (quadalia.myo2.app_requests.upload.FileUploader) for the
 *       type youngPeople (parts verificationAgeClassId, verificationTypeId), soho
 *       (verificationTypeId) or nameChange (newFirstname, newLastname,
 *       changeNameForBillingAddressToo), each with contactMail and the proof as part "file":
 *       keeps the proof on the line and answers it as JSON {"type", the text parts as sent,
 *       "fileName", "contentType"}; 400 for a contact address without a domain, without the
 *       proof file, without a part of the type, or (youngPeople) with an age class or proof type
 *       that the young-people config does not list or whose age class does not take that proof;
 *       404 for another type.
 *   POST /services/brands/<brand>/subscriptions/<id>/suspensions   (session, authorized subscription)
 *       multipart body with the parts startAt, endAt (yyyy-MM-dd), contactMail, comment,
 *       proofType and the proof as part "file" (app.solremex.ProofUploadTask): keeps the
 *       suspension on the line and answers it as JSON {"startAt", "endAt", "contactMail",
 *       "comment", "proofType", "proofFileName"}; 400 for a body without both dates (or with an
 *       end before the start), without a proof type or without the proof file.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ContractEndpoints {

    private final BackendStore store;

    ContractEndpoints(BackendStore store) {
        this.store = store;
    }

    /**
     * Answers a request below subscriptions/<id> (rest starts with "subscriptions"); false when
     * the path is none of this class's.
     */
    boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore.Subscription subscription) throws IOException {
        if (rest.size() == 2 && "PUT".equals(method)) {
            JsonElement label = body(exchange, "label");
            String text = label == null || !label.isJsonPrimitive() ? "" : label.getAsString().trim();
            if (text.isEmpty() || text.length() > 20) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;label must have 1 to 20 characters");
                return true;
            }
            JsonObject json = new JsonObject();
            synchronized (store) {
                subscription.label = text;
                json.addProperty("id", subscription.id);
                json.addProperty("label", subscription.label);
            }
            BackendServer.sendJson(exchange, 200, json);
            return true;
        }
        if (rest.size() == 4 && "verifications".equals(rest.get(2)) && "change-phone-number".equals(rest.get(3))) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonElement mail = body(exchange, "contactMail");
            String address = mail == null || !mail.isJsonPrimitive() ? "" : mail.getAsString();
            if (!BackendServer.isEmailAddress(address)) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;contactMail is no e-mail address");
                return true;
            }
            synchronized (store) {
                if (!subscription.numberSwapContactMails.isEmpty()) {
                    BackendServer.sendError(exchange, 409, "CONFLICT;the line has a number swap request already (one swap a year)");
                    return true;
                }
                subscription.numberSwapContactMails.add(address);
            }
            BackendServer.sendJson(exchange, 200, new JsonObject());
            return true;
        }
        if (rest.size() == 4 && "verifications".equals(rest.get(2))) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            fileProof(exchange, rest.get(3), subscription);
            return true;
        }
        if (rest.size() == 3 && "suspensions".equals(rest.get(2))) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            fileSuspension(exchange, subscription);
            return true;
        }
        if (rest.size() == 3 && "third_party_service_settings".equals(rest.get(2))) {
            if ("GET".equals(method)) {
                BackendServer.sendJson(exchange, 200, thirdPartySettings(subscription));
            } else if ("PUT".equals(method)) {
                updateThirdPartySettings(exchange, subscription);
            } else {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            }
            return true;
        }
        if (rest.size() == 3 && "third_party_service_payments".equals(rest.get(2))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            BackendServer.sendJson(exchange, 200, thirdPartyPayments(subscription));
            return true;
        }
        if (rest.size() == 4 && "orders".equals(rest.get(2)) && "infos".equals(rest.get(3))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            BackendServer.sendJson(exchange, 200, orderInfos(subscription));
            return true;
        }
        if (rest.size() == 5 && "verifications".equals(rest.get(2)) && "youngPeople".equals(rest.get(3)) && "config".equals(rest.get(4))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            BackendServer.sendJson(exchange, 200, store.getYoungPeopleVerification());
            return true;
        }
        return false;
    }

    /** The named member of the request's JSON object body, or null. */
    private static JsonElement body(HttpExchange exchange, String name) throws IOException {
        try {
            JsonElement body = JsonParser.parseString(BackendServer.readBody(exchange));
            return body.isJsonObject() ? body.getAsJsonObject().get(name) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void fileSuspension(HttpExchange exchange, BackendStore.Subscription subscription) throws IOException {
        Map<String, String[]> parts = multipartParts(exchange);
        String startAt = text(parts, "startAt");
        String endAt = text(parts, "endAt");
        String proofType = text(parts, "proofType");
        String[] file = parts.get("file");
        if (!startAt.matches("\\d{4}-\\d{2}-\\d{2}") || !endAt.matches("\\d{4}-\\d{2}-\\d{2}") || endAt.compareTo(startAt) < 0) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;startAt and endAt must be dates (yyyy-MM-dd), endAt not before startAt");
            return;
        }
        if (proofType.isEmpty() || file == null || file[0] == null || file[1].isEmpty()) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;a suspension needs a proofType and the proof file");
            return;
        }
        JsonObject suspension = new JsonObject();
        suspension.addProperty("startAt", startAt);
        suspension.addProperty("endAt", endAt);
        suspension.addProperty("contactMail", text(parts, "contactMail"));
        suspension.addProperty("comment", text(parts, "comment"));
        suspension.addProperty("proofType", proofType);
        suspension.addProperty("proofFileName", file[0]);
        synchronized (store) {
            subscription.suspensions.add(suspension.deepCopy());
        }
        BackendServer.sendJson(exchange, 200, suspension);
    }

    /** The text parts that a proof upload of each type needs besides contactMail and the file. */
    private static final Map<String, List<String>> PROOF_PARTS = Map.of(
            "youngPeople", List.of("verificationAgeClassId", "verificationTypeId"),
            "soho", List.of("verificationTypeId"),
            "nameChange", List.of("newFirstname", "newLastname", "changeNameForBillingAddressToo"));

    private void fileProof(HttpExchange exchange, String type, BackendStore.Subscription subscription) throws IOException {
        List<String> needed = PROOF_PARTS.get(type);
        if (needed == null) {
            BackendServer.sendError(exchange, 404, "NOT_FOUND;no verification of type " + type);
            return;
        }
        Map<String, String[]> parts = multipartParts(exchange);
        String[] file = parts.get("file");
        if (file == null || file[0] == null || file[1].isEmpty()) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;a proof needs the file");
            return;
        }
        if (!BackendServer.isEmailAddress(text(parts, "contactMail"))) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;contactMail is no e-mail address");
            return;
        }
        for (String name : needed) {
            if (text(parts, name).isEmpty()) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;a " + type + " proof needs " + name);
                return;
            }
        }
        if ("youngPeople".equals(type) && !youngPeopleProof(text(parts, "verificationAgeClassId"), text(parts, "verificationTypeId"))) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;the age class " + text(parts, "verificationAgeClassId")
                    + " takes no proof " + text(parts, "verificationTypeId"));
            return;
        }
        JsonObject proof = new JsonObject();
        proof.addProperty("type", type);
        proof.addProperty("contactMail", text(parts, "contactMail"));
        for (String name : needed) {
            proof.addProperty(name, text(parts, name));
        }
        proof.addProperty("fileName", file[0]);
        proof.addProperty("contentType", file[2]);
        synchronized (store) {
            subscription.proofs.add(proof.deepCopy());
        }
        BackendServer.sendJson(exchange, 200, proof);
    }

    /** Whether the young-people config lists the age class with the proof type below it. */
    private boolean youngPeopleProof(String ageClassId, String typeId) {
        JsonElement classes = store.getYoungPeopleVerification().get("subElements");
        for (JsonElement ageClass : classes == null ? new JsonArray() : classes.getAsJsonArray()) {
            if (!ageClassId.equals(ageClass.getAsJsonObject().get("key").getAsString())) {
                continue;
            }
            JsonElement types = ageClass.getAsJsonObject().get("subElements");
            for (JsonElement proofType : types == null ? new JsonArray() : types.getAsJsonArray()) {
                if (typeId.equals(proofType.getAsJsonObject().get("key").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(Map<String, String[]> parts, String name) {
        String[] part = parts.get(name);
        return part == null ? "" : part[1].trim();
    }

    /**
     * The parts of a multipart/form-data body by name, each as {file name or null, content,
     * content type or null}; no parts when the request is no multipart one. The content is read
     * as UTF-8 (enough for the text parts; a file's bytes are only checked for being there).
     */
    private static Map<String, String[]> multipartParts(HttpExchange exchange) throws IOException {
        Map<String, String[]> parts = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        String body = BackendServer.readBody(exchange);
        if (boundary == null || !boundary.find()) {
            return parts;
        }
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher contentType = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            parts.put(name.group(1), new String[] {fileName.find() ? fileName.group(1) : null, content,
                    contentType.find() ? contentType.group(1) : null});
        }
        return parts;
    }

    private JsonObject thirdPartyPayments(BackendStore.Subscription subscription) {
        JsonArray payments = new JsonArray();
        synchronized (store) {
            for (BackendStore.ThirdPartyPayment payment : subscription.thirdPartyPayments) {
                JsonObject item = new JsonObject();
                item.addProperty("paidAt", payment.paidAt);
                item.add("amount", Box7Endpoints.price(payment.amount));
                item.addProperty("isRecurring", payment.recurring);
                item.addProperty("serviceName", payment.serviceName);
                item.add("serviceProvider", provider(payment.serviceProvider, payment.serviceProviderContacts));
                item.add("contentProvider", provider(payment.contentProvider, payment.contentProviderContacts));
                if (payment.optionalContentProviderRepresentation != null) {
                    item.add("optionalContentProviderRepresentation", payment.optionalContentProviderRepresentation);
                }
                payments.add(item);
            }
        }
        JsonObject json = new JsonObject();
        json.add("payments", payments);
        return json;
    }

    /** app_datamodels.contract.thirdparty.ThirdPartyServiceProvider, or JSON null */
    /** A provider's name with its contacts (or none), JSON null without a name. */
    private static JsonElement provider(String name, JsonObject contacts) {
        if (name == null) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        JsonObject json = new JsonObject();
        json.addProperty("name", name);
        if (contacts != null) {
            contacts.entrySet().forEach(contact -> json.add(contact.getKey(), contact.getValue()));
        }
        return json;
    }

    /** app.order.OrderDetails; a card's replacement prices are listed only where the store has a price for it. */
    private JsonObject orderInfos(BackendStore.Subscription subscription) {
        JsonObject byIccid = new JsonObject();
        synchronized (store) {
            for (BackendStore.SimCard sim : subscription.simCards) {
                if (sim.replacementPrice == null) {
                    continue;
                }
                JsonObject prices = new JsonObject();
                prices.add("replacementPrice", Box7Endpoints.price(sim.replacementPrice));
                if (sim.replacementShippingCosts != null) {
                    prices.add("replacementShippingCosts", Box7Endpoints.price(sim.replacementShippingCosts));
                }
                if (sim.recurringReplacementPrice != null) {
                    JsonObject recurring = new JsonObject();
                    recurring.addProperty("cycleInfo", "MONTHLY");
                    recurring.add("price", Box7Endpoints.price(sim.recurringReplacementPrice));
                    prices.add("recurringReplacementPrice", recurring);
                }
                if (sim.replacementPriceToEsim != null) {
                    prices.add("replacementPriceToEsim", Box7Endpoints.price(sim.replacementPriceToEsim));
                    prices.add("replacementShippingCostsToEsim", Box7Endpoints.price(sim.replacementShippingCostsToEsim == null ? 0.0 : sim.replacementShippingCostsToEsim));
                    JsonObject recurring = new JsonObject();
                    recurring.addProperty("cycleInfo", "MONTHLY");
                    recurring.add("price", Box7Endpoints.price(sim.recurringReplacementPriceToEsim == null ? 0.0 : sim.recurringReplacementPriceToEsim));
                    prices.add("recurringReplacementPriceToEsim", recurring);
                }
                JsonObject info = new JsonObject();
                info.addProperty("iccid", sim.iccid);
                info.add("replacementPrices", prices);
                byIccid.add(sim.iccid, info);
            }
        }
        JsonObject json = new JsonObject();
        JsonArray orderInfoModels = OrderEndpoints.prepaidOrderInfos(store, subscription);
        synchronized (store) {
            if (subscription.multiCardOrderInfo != null) {
                orderInfoModels.add(subscription.multiCardOrderInfo.deepCopy());
            }
            if (subscription.dataCardOrderInfo != null) {
                orderInfoModels.add(subscription.dataCardOrderInfo.deepCopy());
            }
        }
        json.add("orderInfoModels", orderInfoModels);
        json.add("iccidDependentPrices", byIccid);
        return json;
    }

    private JsonObject thirdPartySettings(BackendStore.Subscription subscription) {
        JsonArray services = new JsonArray();
        synchronized (store) {
            for (BackendStore.ThirdPartySetting setting : subscription.thirdPartyServices) {
                JsonObject service = new JsonObject();
                service.addProperty("serviceType", setting.serviceType);
                service.addProperty("isBarred", setting.isBarred);
                services.add(service);
            }
        }
        JsonObject json = new JsonObject();
        json.add("serviceTypes", services);
        return json;
    }

    /** All changes of a request are checked first, then stored together. */
    private void updateThirdPartySettings(HttpExchange exchange, BackendStore.Subscription subscription) throws IOException {
        JsonElement body;
        try {
            body = JsonParser.parseString(BackendServer.readBody(exchange));
        } catch (RuntimeException e) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;body is no JSON");
            return;
        }
        JsonElement types = body.isJsonObject() ? body.getAsJsonObject().get("serviceTypes") : null;
        if (types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;no serviceTypes");
            return;
        }
        synchronized (store) {
            for (JsonElement change : types.getAsJsonArray()) {
                if (!change.isJsonObject() || find(subscription, change.getAsJsonObject().get("serviceType")) == null
                        || !change.getAsJsonObject().has("isBarred")) {
                    BackendServer.sendError(exchange, 400, "BAD_REQUEST;unknown service type " + change);
                    return;
                }
            }
            for (JsonElement change : types.getAsJsonArray()) {
                JsonObject item = change.getAsJsonObject();
                find(subscription, item.get("serviceType")).isBarred = item.get("isBarred").getAsBoolean();
            }
        }
        BackendServer.sendJson(exchange, 200, thirdPartySettings(subscription));
    }

    private static BackendStore.ThirdPartySetting find(BackendStore.Subscription subscription, JsonElement type) {
        if (type == null || !type.isJsonPrimitive()) {
            return null;
        }
        for (BackendStore.ThirdPartySetting setting : subscription.thirdPartyServices) {
            if (setting.serviceType.equals(type.getAsString())) {
                return setting;
            }
        }
        return null;
    }
}
