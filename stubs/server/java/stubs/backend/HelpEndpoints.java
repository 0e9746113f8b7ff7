/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the help and
 * support services.
 *
 *   GET /services/apps/<brand>/versions/<version>/oses/ANDROID/subscriptions/<id>/faqs
 *        (session, authorized subscription) -> FaqContent: the dynamic FAQ for that subscription;
 *        items that name subscriptionTypes are left out for any other type of subscription, and so
 *        are the references to them and the subcategories left empty.
 *   GET /services/apps/<brand>/versions/<version>/oses/ANDROID/faqs (session) -> FaqContent with
 *        only the items that are meant for every subscription.
 *   GET /services/brands/<brand>/subscriptions/<id>/faqs/infos?faqTags=<tag> (session, authorized
 *        subscription) -> ContactReasons: the seed's faqs.contactReasons entry of that FAQ tag (the
 *        contact modules that the FAQ answer page offers), none for a tag without one.
 *   GET /services/brands/<brand>/service_hotline_info?subscriptionId=<id> (session, authorized
 *        subscription) -> HotlineInfo: the service hotline's number, mail address and occupancy dates: the
 *        seed's days are a weekly pattern, answered for the seven days from today on.
 *   POST /services/brands/<brand>/hotlines/confirmations?subscriptionId=<id> (session, authorized
 *        subscription; body HotlineCallReason) -> "OK": the number the hotline calls for that reason,
 *        kept in the store. 400 (INVALID_PHONE_NUMBER) for a number the hotline cannot dial: other
 *        than a "+", digits and blanks, or fewer than 6 or more than 15 digits.
 *   POST /services/brands/<brand>/feedbacks (with or without a session; body FeedbackRequest) -> "OK":
 *        the feedback message, kept in the store.
 *   POST /services/brands/<brand>/contact-form (session; body ContactFormData) -> "OK": the contact
 *        form's message, kept in the store with the customer's id. 400 (BAD_REQUEST) without a
 *        message, topic (category1) or reply address (email, an e-mail address), for an invoice number
 *        other than digits, a postcode other than five digits, a city or street missing from a given
 *        address, or more than two attachments or one that is no image or PDF data URI.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HelpEndpoints {

    private HelpEndpoints() {
    }

    /** Answers the help services; false when the path is another service's. */
    static boolean handle(HttpExchange exchange, List<String> rest, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        boolean basicFaqs = rest.size() == 5 && "versions".equals(rest.get(0)) && "oses".equals(rest.get(2)) && "faqs".equals(rest.get(4));
        boolean subscriptionFaqs = rest.size() == 7 && "versions".equals(rest.get(0)) && "oses".equals(rest.get(2))
                && "subscriptions".equals(rest.get(4)) && "faqs".equals(rest.get(6)) && subscription != null;
        if (rest.size() == 4 && "subscriptions".equals(rest.get(0)) && "faqs".equals(rest.get(2)) && "infos".equals(rest.get(3)) && subscription != null) {
            if (!"GET".equals(exchange.getRequestMethod())) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonObject faqs = store.getFaqs();
            JsonObject all = faqs.has("contactReasons") ? faqs.getAsJsonObject("contactReasons") : new JsonObject();
            JsonObject reasons = new JsonObject();
            String tag = Box7Endpoints.query(exchange.getRequestURI().getRawQuery()).get("faqTags");
            if (tag != null && all.has(tag)) {
                reasons.add(tag, all.get(tag));
            }
            JsonObject answer = new JsonObject();
            answer.add("contactReasons", reasons);
            BackendServer.sendJson(exchange, 200, answer);
            return true;
        }
        if (!basicFaqs && !subscriptionFaqs) {
            return false;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        BackendServer.sendJson(exchange, 200, faqsFor(store.getFaqs(), subscription == null ? null : subscription.subscriptionType));
        return true;
    }

    /**
     * GET service_hotline_info: the service hotline's number, mail address and occupancy: the week from today on,
     * each day with the seed's day of that weekday (its status and time slots, at this server's time zone).
     */
    static void hotline(HttpExchange exchange, BackendStore store) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return;
        }
        JsonObject hotline = store.getHotline();
        JsonArray week = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            for (JsonElement seeded : hotline.getAsJsonArray("dates")) {
                JsonObject date = seeded.getAsJsonObject();
                if (LocalDate.parse(date.get("date").getAsString().substring(0, 10)).getDayOfWeek() == day.getDayOfWeek()) {
                    date.addProperty("date", on(day, date.get("date")));
                    for (JsonElement slot : date.getAsJsonArray("timeSlots")) {
                        slot.getAsJsonObject().addProperty("startedAt", on(day, slot.getAsJsonObject().get("startedAt")));
                        slot.getAsJsonObject().addProperty("finishedAt", on(day, slot.getAsJsonObject().get("finishedAt")));
                    }
                    week.add(date);
                }
            }
        }
        hotline.add("dates", week);
        BackendServer.sendJson(exchange, 200, hotline);
    }

    /** A seeded moment's time of day on that day, in this server's time zone. */
    private static String on(LocalDate day, JsonElement moment) {
        return LocalTime.parse(moment.getAsString().substring(11, 19)).atDate(day).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx"));
    }

    /** POST hotlines/confirmations: the number that the hotline shall call back for a call reason. */
    static void confirmHotlineCall(HttpExchange exchange, BackendStore store, BackendStore.Subscription subscription) throws IOException {
        JsonObject reason = postedWith(exchange, "phoneNumber");
        if (reason == null) {
            return;
        }
        String number = reason.get("phoneNumber").getAsString();
        if (!number.matches("\\+?[0-9 ]+") || !number.replaceAll("[^0-9]", "").matches("[0-9]{6,15}")) {
            BackendServer.sendError(exchange, 400, "INVALID_PHONE_NUMBER;" + number);
            return;
        }
        reason.addProperty("subscriptionId", subscription.id);
        store.addHotlineConfirmation(reason);
        BackendServer.sendJson(exchange, 200, new com.google.gson.JsonPrimitive("OK"));
    }

    /** POST feedbacks: a feedback message (app.feedback.FeedbackRequest), kept in the store. */
    static void feedback(HttpExchange exchange, BackendStore store) throws IOException {
        JsonObject feedback = postedWith(exchange, "message");
        if (feedback == null) {
            return;
        }
        store.addFeedback(feedback);
        BackendServer.sendJson(exchange, 200, new com.google.gson.JsonPrimitive("OK"));
    }

    /** POST contact-form: a contact form message (app_requests.contactform.ContactFormData), kept in the store. */
    static void contactForm(HttpExchange exchange, BackendStore store, BackendStore.Customer customer) throws IOException {
        JsonObject form = postedWith(exchange, "freeTextField");
        if (form == null) {
            return;
        }
        String refusal = contactFormRefusal(form);
        if (refusal != null) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;" + refusal);
            return;
        }
        form.addProperty("customerId", customer.customerId);
        store.addContactFormMessage(form);
        BackendServer.sendJson(exchange, 200, new com.google.gson.JsonPrimitive("OK"));
    }

    /** What the service desk could not take from a contact form; null when it can be taken. */
    private static String contactFormRefusal(JsonObject form) {
        if (text(form, "category1").isEmpty()) {
            return "category1 missing";
        }
        if (!BackendServer.isEmailAddress(text(form, "email"))) {
            return "email invalid";
        }
        if (!text(form, "invoiceNo").matches("[0-9]*")) {
            return "invoiceNo invalid";
        }
        JsonObject address = form.has("address") && form.get("address").isJsonObject() ? form.getAsJsonObject("address") : new JsonObject();
        if (!text(address, "zip").matches("([0-9]{5})?")) {
            return "zip invalid";
        }
        boolean addressGiven = !(text(address, "city") + text(address, "street") + text(address, "streetNumber") + text(address, "zip")).isEmpty();
        if (addressGiven && (text(address, "city").isEmpty() || text(address, "street").isEmpty())) {
            return "address incomplete";
        }
        JsonArray files = form.has("fileUpload") && form.get("fileUpload").isJsonArray() ? form.getAsJsonArray("fileUpload") : new JsonArray();
        if (files.size() > 2) {
            return "fileUpload more than 2";
        }
        for (JsonElement file : files) {
            if (!file.getAsString().matches("data:(image/[a-z+.-]+|application/pdf);base64,.+")) {
                return "fileUpload invalid";
            }
        }
        return null;
    }

    /** A string field's trimmed value; empty when it is absent or null. */
    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString().trim() : "";
    }

    /** The POSTed JSON object when it has a non-empty field of that name; null after a 405 or 400 answer. */
    private static JsonObject postedWith(HttpExchange exchange, String field) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return null;
        }
        JsonObject body = com.google.gson.JsonParser.parseString(BackendServer.readBody(exchange)).getAsJsonObject();
        if (!body.has(field) || body.get(field).getAsString().isEmpty()) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;" + field + " missing");
            return null;
        }
        return body;
    }

    /** The FAQ content as one subscription type sees it (null: only the items meant for all). */
    static JsonObject faqsFor(JsonObject faqs, String subscriptionType) {
        JsonObject items = new JsonObject();
        JsonObject allItems = faqs.has("items") ? faqs.getAsJsonObject("items") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : allItems.entrySet()) {
            JsonObject item = entry.getValue().getAsJsonObject();
            JsonArray types = item.has("subscriptionTypes") ? item.getAsJsonArray("subscriptionTypes") : null;
            if (types == null || (subscriptionType != null && types.contains(new com.google.gson.JsonPrimitive(subscriptionType)))) {
                item.remove("subscriptionTypes");
                items.add(entry.getKey(), item);
            }
        }
        JsonObject categories = new JsonObject();
        if (faqs.has("categories")) {
            for (Map.Entry<String, JsonElement> entry : faqs.getAsJsonObject("categories").entrySet()) {
                categories.add(entry.getKey(), keepReferencesTo(entry.getValue().getAsJsonObject(), items));
            }
        }
        JsonObject content = new JsonObject();
        content.add("items", items);
        content.add("categories", categories);
        content.add("searchwords", faqs.has("searchwords") ? faqs.get("searchwords") : new JsonArray());
        return content;
    }

    /** The category tree with only the item references whose items are given. */
    private static JsonObject keepReferencesTo(JsonObject category, JsonObject items) {
        if (category.has("itemReferences")) {
            List<JsonElement> kept = new ArrayList<>();
            for (JsonElement reference : category.getAsJsonArray("itemReferences")) {
                if (items.has(reference.getAsJsonObject().get("tag").getAsString())) {
                    kept.add(reference);
                }
            }
            JsonArray references = new JsonArray();
            kept.forEach(references::add);
            category.add("itemReferences", references);
        }
        if (category.has("categories")) {
            // a subcategory left without items is not shown to this subscription
            JsonArray children = new JsonArray();
            for (JsonElement child : category.getAsJsonArray("categories")) {
                JsonObject kept = keepReferencesTo(child.getAsJsonObject(), items);
                if (!isEmpty(kept)) {
                    children.add(kept);
                }
            }
            category.add("categories", children);
        }
        return category;
    }

    private static boolean isEmpty(JsonObject category) {
        return (!category.has("itemReferences") || category.getAsJsonArray("itemReferences").size() == 0)
                && (!category.has("categories") || category.getAsJsonArray("categories").size() == 0);
    }
}
