/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had.
 * The Box7 services of packs, tariffs and top-ups, below /services/brands/<brand>, answered from the
 * store; Box7Endpoints hands each request on a subscription it could not answer to this class:
 *
 *   GET /services/brands/<brand>/subscriptions/<id>/topups   (session, authorized subscription)
 *       -> the line's top-up history {startedAt, endedAt, records: [{topupAt, topupInfo, amount}]}
 *          (topup.TopupHistory), newest first
 *   POST /services/brands/<brand>/subscriptions/<id>/topups/direct_debits   {"amount": {"amount", "currency"}}
 *       -> a one-time top-up by direct debit, stored as the line's newest top-up and added to its
 *          balance; answers the amount.
 *          Only prepaid lines (400 MCE_MSISDN_NOT_ACTIVE otherwise) and at most
 *          MONTHLY_RECHARGE_LIMIT EUR of top-ups per calendar month (409
 *          MCE_PREPAID_RECHARGE_LIMIT_EXCEEDED); an amount that is not positive gives 400.
 *   GET /services/brands/<brand>/subscriptions/<id>/topups/configurations
 *       -> the line's top-up options (topup.TopupSettings)
 *   POST /services/brands/<brand>/subscriptions/<id>/topups/configurations/records   {"type", "amount": {"amount", "currency"}}
 *       -> sets that option's amount and makes it active (an option without amountsAllowed, the
 *          pack payment, takes no amount); an amount that the option does not allow
 *          gives 400 MCE_PREPAID_INVALID_RECHARGE_AMOUNT, an option the line does not have 400
 *          MCE_PREPAID_RECHARGE_OPTION_ACTIVATION_NOT_ALLOWED
 *   DELETE /services/brands/<brand>/subscriptions/<id>/topups/configurations/records/<type>
 *       -> the option is no longer active (400 MCE_PREPAID_RECHARGE_OPTION_ACTIVATION_NOT_ALLOWED
 *          for an option the line does not have, 400 MCE_PREPAID_RECHARGE_OPTION_NOT_ACTIVE for one
 *          that is not active)
 *   POST /services/brands/<brand>/subscriptions/<id>/packs   {"newServiceItemCode", "volumeResettable"}
 *       -> books an offer of the line (the subscription's offerInfo lists those not booked): it is
 *          then an ACTIVE pack of the line. The code of a supplementary offer (a top-up) of a booked
 *          pack books that top-up: an ACTIVE pack of the offer's name and volume, once per booking. 400 MCE_PREPAID_PACK_PROMOTION_NOT_OFFERED for a code
 *          the line is not offered, 409 MCE_PACK_ALREADY_ACTIVE for one already booked. A body with
 *          "clipNoScreening" {clipNumScreeningStatus, clipNumScreeningActiveAtSpecificTimes,
 *          clipEnabledDaysTimes} changes the CLIP no screening settings of the line's pack that
 *          carries that feature (400 MCE_PACK_NOT_ACTIVE when none does).
 *   DELETE /services/brands/<brand>/subscriptions/<id>/packs/<serviceItemCode>[?operation=cancel|delete]
 *       -> ends a booked pack of the line: delete (the default) takes it off now, cancel lets it run
 *          out (packStatus DEACTIVATION); the pack must be booked (400 MCE_PACK_NOT_ACTIVE), not run
 *          out already (409 MCE_PACK_PENDING_DEACTIVATION), and its cancelInfo must allow the
 *          operation (400 MCE_PACK_NOT_ALLOWED_FOR_SUBSCRIPTION).
 *   GET /services/brands/<brand>/subscriptions/<id>/postbox-entries
 *       -> the line's postbox (app.packs.PostboxInfo): {msisdn, postBoxEntries}, one entry with the
 *          pre-contractual documents of each pack booked here.
 *   GET /services/brands/<brand>/pre-contractual-info?ids=<code>,<code>   (session)
 *       -> the order of those packs or tariffs (app.packs.PreContractualInfoModel): the customer's
 *          eMail, a new frontendOrderId and one item {id, eeccInfoNeeded: true} for each code that
 *          a line the login may see is offered (a pack not booked yet) or, for a prepaid line, a
 *          CMS prepaid tariff other than its own; other codes are left out.
 *   POST /services/brands/<brand>/pre-contractual-info   {"eMail", "frontendOrderId", "ids"}
 *       -> sends the order's documents to that address (an empty one: the customer's address on
 *          file): {"pre-contractual-info-link"}. 400 without any address or for codes the order
 *          does not hold, 404 for an unknown order id.
 *   GET /services/brands/<brand>/subscriptions/<id>/possible_tariffs
 *       -> the tariffs a prepaid line may change to ([{serviceItemCode, frontendName}]): the CMS
 *          prepaid tariffs other than its current one; none for other lines.
 *   POST /services/brands/<brand>/subscriptions/<id>/tariff_substitution
 *        {"existingServiceItemCode", "newServiceItemCode"}
 *       -> a prepaid line changes to another tariff of the CMS prepaid tariffs; the store's tariff
 *          code and name change. 400 MCE_MSISDN_NOT_ACTIVE for a line that is not an active
 *          prepaid line, 400 MCE_PREPAID_TARIFF_NOT_ALLOWED for an unknown or the current tariff,
 *          409 when the existing code is not the line's current tariff.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class PackEndpoints {

    /** Most that a prepaid line may be topped up by direct debit in one calendar month, in EUR. */
    static final double MONTHLY_RECHARGE_LIMIT = 150;

    private static final DateTimeFormatter TOPUP_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final BackendStore store;

    PackEndpoints(BackendStore store) {
        this.store = store;
    }

    /**
     * Answers a request below subscriptions/<id> (rest starts with "subscriptions"); false when
     * the path is none of this class's.
     */
    boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore.Subscription subscription) throws IOException {
        if (rest.size() == 3 && "topups".equals(rest.get(2))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            BackendServer.sendJson(exchange, 200, topupHistory(subscription));
            return true;
        }
        if (rest.size() == 4 && "topups".equals(rest.get(2)) && "direct_debits".equals(rest.get(3))) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            directDebitTopup(exchange, subscription);
            return true;
        }
        if (rest.size() >= 4 && "topups".equals(rest.get(2)) && "configurations".equals(rest.get(3))) {
            topupConfiguration(exchange, rest, method, subscription);
            return true;
        }
        if (rest.size() == 3 && "packs".equals(rest.get(2))) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            bookPack(exchange, subscription);
            return true;
        }
        if (rest.size() == 4 && "packs".equals(rest.get(2))) {
            if (!"DELETE".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            cancelPack(exchange, subscription, rest.get(3));
            return true;
        }
        if (rest.size() == 3 && "postbox-entries".equals(rest.get(2))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonObject postbox = new JsonObject();
            postbox.addProperty("msisdn", subscription.msisdn);
            synchronized (store) {
                postbox.add("postBoxEntries", subscription.postboxEntries.deepCopy());
            }
            BackendServer.sendJson(exchange, 200, postbox);
            return true;
        }
        if (rest.size() == 3 && "possible_tariffs".equals(rest.get(2))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonArray possible = new JsonArray();
            synchronized (store) {
                if ("PREPAID_MOBILE".equals(subscription.subscriptionType)) {
                    JsonObject tariffs = store.getCms().prepaidTariffs;
                    for (String code : tariffs.keySet()) {
                        if (!code.equals(subscription.tariffVariationCode)) {
                            JsonObject tariff = new JsonObject();
                            tariff.addProperty("serviceItemCode", code);
                            tariff.addProperty("frontendName", tariffs.getAsJsonObject(code).get("marketingName").getAsString());
                            possible.add(tariff);
                        }
                    }
                }
            }
            BackendServer.sendJson(exchange, 200, possible);
            return true;
        }
        if (rest.size() == 3 && "tariff_substitution".equals(rest.get(2))) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            tariffSubstitution(exchange, subscription);
            return true;
        }
        return false;
    }

    /** The top-up options of the line: read all, set one's amount (it becomes active), or end one. */
    private void topupConfiguration(HttpExchange exchange, List<String> rest, String method, BackendStore.Subscription subscription) throws IOException {
        if (rest.size() == 4) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            synchronized (store) {
                BackendServer.sendJson(exchange, 200, subscription.topupConfig.deepCopy());
            }
            return;
        }
        if (!"records".equals(rest.get(4)) || rest.size() > 6) {
            BackendServer.sendError(exchange, 404, "NOT_FOUND");
            return;
        }
        if (rest.size() == 5 && !"POST".equals(method) || rest.size() == 6 && !"DELETE".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return;
        }
        String type;
        double amount = 0;
        try {
            if (rest.size() == 6) {
                type = rest.get(5);
            } else {
                JsonObject body = JsonParser.parseString(BackendServer.readBody(exchange)).getAsJsonObject();
                type = body.get("type").getAsString();
                // the pack payment (packs paid by direct debit) names no amount
                amount = body.has("amount") ? body.getAsJsonObject("amount").get("amount").getAsDouble() : 0;
            }
        } catch (RuntimeException e) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;type and amount expected");
            return;
        }
        synchronized (store) {
            JsonObject option = null;
            for (String key : subscription.topupConfig.keySet()) {
                JsonObject candidate = subscription.topupConfig.getAsJsonObject(key);
                if (candidate.has("type") && type.equalsIgnoreCase(candidate.get("type").getAsString())) {
                    option = candidate;
                }
            }
            if (option == null) {
                BackendServer.sendError(exchange, 400, "MCE_PREPAID_RECHARGE_OPTION_ACTIVATION_NOT_ALLOWED");
                return;
            }
            if (rest.size() == 6) {
                if (!option.has("active") || !option.get("active").getAsBoolean()) {
                    BackendServer.sendError(exchange, 400, "MCE_PREPAID_RECHARGE_OPTION_NOT_ACTIVE");
                    return;
                }
                option.addProperty("active", false);
            } else {
                boolean allowed = false;
                JsonArray amounts = option.has("amountsAllowed") ? option.getAsJsonArray("amountsAllowed") : new JsonArray();
                for (int i = 0; i < amounts.size(); i++) {
                    allowed |= Math.abs(amounts.get(i).getAsJsonObject().get("amount").getAsDouble() - amount) < 0.001;
                }
                if (!allowed && option.has("amountsAllowed")) {
                    BackendServer.sendError(exchange, 400, "MCE_PREPAID_INVALID_RECHARGE_AMOUNT");
                    return;
                }
                if (option.has("amountsAllowed")) {
                    option.add("amount", Box7Endpoints.price(amount));
                }
                option.addProperty("active", true);
            }
        }
        BackendServer.sendJson(exchange, 200, new JsonObject());
    }

    /** The line's offer catalog (OfferCatalog): one collection of the offers it has not booked, and their display groups. */
    static JsonObject offerInfo(BackendStore.Subscription subscription) {
        JsonArray bookable = new JsonArray();
        for (int i = 0; i < subscription.offers.size(); i++) {
            JsonObject offer = subscription.offers.get(i).getAsJsonObject();
            if (booked(subscription, offer.get("serviceItemCode").getAsString()) == null) {
                bookable.add(offer.deepCopy());
            }
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("name", "options");
        collection.add("packs", bookable);
        JsonArray collections = new JsonArray();
        collections.add(collection);
        JsonObject json = new JsonObject();
        json.add("packs", collections);
        json.add("displayGroups", subscription.offerDisplayGroups.deepCopy());
        return json;
    }

    /**
     * How the line's booked packs are grouped (the subscription's displayGroups, DisplayGroup):
     * one group per pack class in the order the classes first appear ("data" for DATA, the
     * class's name in lower case otherwise), its items {id, itemType} the booked packs of that
     * class that carry an id; then each group of the line's offers (offerDisplayGroups) that no
     * booked pack's group stands for.
     */
    static JsonArray bookedDisplayGroups(BackendStore.Subscription subscription) {
        java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (int i = 0; i < subscription.packs.size(); i++) {
            JsonObject pack = subscription.packs.get(i).getAsJsonObject();
            if (!pack.has("id")) {
                continue;
            }
            String packClass = pack.has("packClass") ? pack.get("packClass").getAsString() : "MISC";
            JsonObject group = groups.get(packClass);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("id", packClass.toLowerCase(java.util.Locale.ROOT));
                group.addProperty("frontendName", "DATA".equals(packClass) ? "Datenoptionen"
                        : "SMS".equals(packClass) ? "SMS-Optionen" : "Weitere Optionen");
                group.addProperty("frontendRank", groups.size() + 1);
                group.add("items", new JsonArray());
                groups.put(packClass, group);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", pack.get("id").getAsString());
            item.addProperty("itemType", "pack");
            group.getAsJsonArray("items").add(item);
        }
        for (int i = 0; i < subscription.offerDisplayGroups.size(); i++) {
            JsonObject group = subscription.offerDisplayGroups.get(i).getAsJsonObject();
            groups.putIfAbsent(group.get("id").getAsString().toUpperCase(java.util.Locale.ROOT), group.deepCopy());
        }
        JsonArray json = new JsonArray();
        groups.values().forEach(json::add);
        return json;
    }

    /** The supplementary offer (top-up) of that pack code among the line's booked packs, or null. */
    private static JsonObject supplementaryOffer(BackendStore.Subscription subscription, String code) {
        for (int i = 0; i < subscription.packs.size(); i++) {
            JsonObject pack = subscription.packs.get(i).getAsJsonObject();
            JsonArray offers = pack.has("supplementaryOffers") ? pack.getAsJsonArray("supplementaryOffers") : new JsonArray();
            for (int j = 0; j < offers.size(); j++) {
                if (code.equals(offers.get(j).getAsJsonObject().get("supplementaryOfferPackId").getAsString())) {
                    return offers.get(j).getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The booked pack of that code, or null. */
    private static JsonObject booked(BackendStore.Subscription subscription, String code) {
        for (int i = 0; i < subscription.packs.size(); i++) {
            JsonObject entry = subscription.packs.get(i).getAsJsonObject();
            if (code.equals(entry.get("serviceItemCode").getAsString())) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Books an offer of the line: it becomes an ACTIVE pack and leaves the offer catalog. An
     * offer the line does not have gives 400 MCE_PREPAID_PACK_PROMOTION_NOT_OFFERED, one already
     * booked 409 MCE_PACK_ALREADY_ACTIVE; only an active line books (400 MCE_SUBSCRIPTION_NOT_ACTIVE).
     */
    private void bookPack(HttpExchange exchange, BackendStore.Subscription subscription) throws IOException {
        JsonObject body;
        String code;
        try {
            body = JsonParser.parseString(BackendServer.readBody(exchange)).getAsJsonObject();
            code = body.get("newServiceItemCode").getAsString();
        } catch (RuntimeException e) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;newServiceItemCode expected");
            return;
        }
        if (!"ACTIVE".equals(subscription.status)) {
            BackendServer.sendError(exchange, 400, "MCE_SUBSCRIPTION_NOT_ACTIVE");
            return;
        }
        if (body.has("clipNoScreening")) {
            clipNoScreening(exchange, subscription, body.get("clipNoScreening"));
            return;
        }
        synchronized (store) {
            JsonObject offer = null;
            for (int i = 0; i < subscription.offers.size(); i++) {
                JsonObject entry = subscription.offers.get(i).getAsJsonObject();
                if (code.equals(entry.get("serviceItemCode").getAsString())) {
                    offer = entry;
                }
            }
            if (offer == null) {
                JsonObject topup = supplementaryOffer(subscription, code);
                if (topup == null) {
                    BackendServer.sendError(exchange, 400, "MCE_PREPAID_PACK_PROMOTION_NOT_OFFERED");
                    return;
                }
                JsonObject pack = new JsonObject();
                pack.addProperty("id", "P-" + code);
                pack.addProperty("serviceItemCode", code);
                pack.addProperty("frontendName", topup.get("supplementaryOfferName").getAsString());
                pack.addProperty("packStatus", "ACTIVE");
                pack.addProperty("packType", "DATA_PACK");
                pack.addProperty("packClass", "DATA");
                subscription.packs.add(pack);
                BackendServer.sendJson(exchange, 201, new JsonObject());
                return;
            }
            if (booked(subscription, code) != null) {
                BackendServer.sendError(exchange, 409, "MCE_PACK_ALREADY_ACTIVE");
                return;
            }
            JsonObject pack = offer.deepCopy();
            pack.addProperty("packStatus", "ACTIVE");
            subscription.packs.add(pack);
            // the booking's pre-contractual documents go to the line's postbox
            JsonObject entry = new JsonObject();
            entry.addProperty("date", ZonedDateTime.now().format(TOPUP_TIME));
            entry.addProperty("packName", offer.has("frontendName") ? offer.get("frontendName").getAsString() : code);
            entry.addProperty("preContractualInfoLink", "https://www.mobile-portal.example/vertragsinformationen/" + code + ".pdf");
            subscription.postboxEntries.add(entry);
        }
        BackendServer.sendJson(exchange, 201, new JsonObject());
    }

    /**
     * Changes the CLIP no screening settings of the line's pack that carries the feature
     * (clipNoScreening.clipFeatureStatus): its status, its time window and its days' times. 400
     * MCE_PACK_NOT_ACTIVE when no pack of the line carries it, 400 BAD_REQUEST for a status or time
     * window that is not ON or OFF or days that are not a list.
     */
    private void clipNoScreening(HttpExchange exchange, BackendStore.Subscription subscription, JsonElement update) throws IOException {
        JsonObject settings;
        String status;
        String window;
        try {
            settings = update.getAsJsonObject();
            status = settings.get("clipNumScreeningStatus").getAsString();
            window = settings.get("clipNumScreeningActiveAtSpecificTimes").getAsString();
            settings.get("clipEnabledDaysTimes").getAsJsonArray();
        } catch (RuntimeException e) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;clipNoScreening expected");
            return;
        }
        if (!("ON".equals(status) || "OFF".equals(status)) || !("ON".equals(window) || "OFF".equals(window))) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;ON or OFF expected");
            return;
        }
        synchronized (store) {
            JsonObject feature = null;
            for (int i = 0; i < subscription.packs.size(); i++) {
                JsonObject pack = subscription.packs.get(i).getAsJsonObject();
                if (pack.has("clipNoScreening") && pack.getAsJsonObject("clipNoScreening").has("clipFeatureStatus")
                        && pack.getAsJsonObject("clipNoScreening").get("clipFeatureStatus").getAsBoolean()) {
                    feature = pack.getAsJsonObject("clipNoScreening");
                }
            }
            if (feature == null) {
                BackendServer.sendError(exchange, 400, "MCE_PACK_NOT_ACTIVE");
                return;
            }
            feature.addProperty("clipNumScreeningStatus", status);
            feature.addProperty("clipNumScreeningActiveAtSpecificTimes", window);
            feature.add("clipEnabledDaysTimes", settings.get("clipEnabledDaysTimes").deepCopy());
        }
        BackendServer.sendJson(exchange, 201, new JsonObject());
    }

    /**
     * Ends a booked pack: operation=delete (or none) takes it off the line now, which its
     * cancelInfo.deletable must allow; operation=cancel lets it run out at its
     * nextPossibleDeactivationDate, which cancelInfo.cancelable must allow (the pack is then in
     * DEACTIVATION). A pack that is not booked gives 400 MCE_PACK_NOT_ACTIVE, one that already runs
     * out 409 MCE_PACK_PENDING_DEACTIVATION, an operation that cancelInfo does not allow 400
     * MCE_PACK_NOT_ALLOWED_FOR_SUBSCRIPTION.
     */
    private void cancelPack(HttpExchange exchange, BackendStore.Subscription subscription, String code) throws IOException {
        String operation = Box7Endpoints.query(exchange.getRequestURI().getRawQuery()).getOrDefault("operation", "delete");
        if (!"delete".equals(operation) && !"cancel".equals(operation)) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;operation must be cancel or delete");
            return;
        }
        synchronized (store) {
            JsonObject pack = null;
            for (int i = 0; i < subscription.packs.size(); i++) {
                JsonObject entry = subscription.packs.get(i).getAsJsonObject();
                if (code.equals(entry.get("serviceItemCode").getAsString())) {
                    pack = entry;
                }
            }
            if (pack == null) {
                BackendServer.sendError(exchange, 400, "MCE_PACK_NOT_ACTIVE");
                return;
            }
            if ("DEACTIVATION".equals(pack.get("packStatus").getAsString())) {
                BackendServer.sendError(exchange, 409, "MCE_PACK_PENDING_DEACTIVATION");
                return;
            }
            JsonObject cancelInfo = pack.getAsJsonObject("cancelInfo");
            String allowedBy = "delete".equals(operation) ? "deletable" : "cancelable";
            if (cancelInfo == null || !cancelInfo.has(allowedBy) || !cancelInfo.get(allowedBy).getAsBoolean()) {
                BackendServer.sendError(exchange, 400, "MCE_PACK_NOT_ALLOWED_FOR_SUBSCRIPTION");
                return;
            }
            if ("delete".equals(operation)) {
                subscription.packs.remove(pack);
            } else {
                pack.addProperty("packStatus", "DEACTIVATION");
                if (pack.has("nextPossibleDeactivationDate")) {
                    pack.add("deactivationDate", pack.get("nextPossibleDeactivationDate"));
                }
            }
        }
        BackendServer.sendJson(exchange, 200, new JsonObject());
    }

    /** GET and POST pre-contractual-info (below /brands/<brand>), for the login's lines. */
    static void preContractualInfo(HttpExchange exchange, String method, BackendStore store, BackendStore.LoginAccount login,
                                   BackendStore.Customer customer) throws IOException {
        if ("GET".equals(method)) {
            String ids = Box7Endpoints.query(exchange.getRequestURI().getRawQuery()).get("ids");
            JsonArray items = new JsonArray();
            List<String> codes = new java.util.ArrayList<>();
            synchronized (store) {
                for (String code : ids == null ? new String[0] : ids.split(",")) {
                    if (offeredTo(store, login, customer, code)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", code);
                        item.addProperty("eeccInfoNeeded", true);
                        items.add(item);
                        codes.add(code);
                    }
                }
                String orderId = "FO-" + (store.preContractualOrders.size() + 1);
                store.preContractualOrders.put(orderId, codes);
                JsonObject json = new JsonObject();
                json.addProperty("eMail", customer.email);
                json.addProperty("frontendOrderId", orderId);
                json.add("items", items);
                BackendServer.sendJson(exchange, 200, json);
            }
            return;
        }
        if (!"POST".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return;
        }
        String mail;
        String orderId;
        JsonArray ids;
        try {
            JsonObject body = JsonParser.parseString(BackendServer.readBody(exchange)).getAsJsonObject();
            mail = body.get("eMail").getAsString();
            orderId = body.get("frontendOrderId").getAsString();
            ids = body.getAsJsonArray("ids");
        } catch (RuntimeException e) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;eMail, frontendOrderId and ids expected");
            return;
        }
        synchronized (store) {
            List<String> codes = store.preContractualOrders.get(orderId);
            if (codes == null) {
                BackendServer.sendError(exchange, 404, "ORDER_NOT_FOUND");
                return;
            }
            // an empty address sends the documents to the one on file
            if (mail.isEmpty() && (customer.email == null || customer.email.isEmpty())) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;eMail expected");
                return;
            }
            for (int i = 0; i < ids.size(); i++) {
                if (!codes.contains(ids.get(i).getAsString())) {
                    BackendServer.sendError(exchange, 400, "BAD_REQUEST;not in the order: " + ids.get(i).getAsString());
                    return;
                }
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("pre-contractual-info-link", "https://www.mobile-portal.example/vertragsinformationen/" + orderId + ".pdf");
        BackendServer.sendJson(exchange, 201, json);
    }

    /** Whether a line that the login may see is offered the code: a pack it has not booked, or another prepaid tariff. */
    private static boolean offeredTo(BackendStore store, BackendStore.LoginAccount login, BackendStore.Customer customer, String code) {
        for (BackendStore.Account account : customer.accounts) {
            for (BackendStore.Subscription subscription : account.subscriptions) {
                if (!BackendStore.isAuthorized(login, subscription)) {
                    continue;
                }
                for (int i = 0; i < subscription.offers.size(); i++) {
                    if (code.equals(subscription.offers.get(i).getAsJsonObject().get("serviceItemCode").getAsString())
                            && booked(subscription, code) == null) {
                        return true;
                    }
                }
                if ("PREPAID_MOBILE".equals(subscription.subscriptionType) && !code.equals(subscription.tariffVariationCode)
                        && store.getCms().prepaidTariffs.has(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void tariffSubstitution(HttpExchange exchange, BackendStore.Subscription subscription) throws IOException {
        String existing;
        String wanted;
        try {
            JsonObject body = JsonParser.parseString(BackendServer.readBody(exchange)).getAsJsonObject();
            existing = body.get("existingServiceItemCode").getAsString();
            wanted = body.get("newServiceItemCode").getAsString();
        } catch (RuntimeException e) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;existingServiceItemCode and newServiceItemCode expected");
            return;
        }
        if (!"PREPAID_MOBILE".equals(subscription.subscriptionType) || !"ACTIVE".equals(subscription.status)) {
            BackendServer.sendError(exchange, 400, "MCE_MSISDN_NOT_ACTIVE");
            return;
        }
        synchronized (store) {
            if (!existing.equals(subscription.tariffVariationCode)) {
                BackendServer.sendError(exchange, 409, "CONFLICT;current tariff is " + subscription.tariffVariationCode);
                return;
            }
            JsonObject tariffs = store.getCms().prepaidTariffs;
            if (wanted.equals(existing) || !tariffs.has(wanted)) {
                BackendServer.sendError(exchange, 400, "MCE_PREPAID_TARIFF_NOT_ALLOWED");
                return;
            }
            String name = tariffs.getAsJsonObject(wanted).get("marketingName").getAsString();
            subscription.tariffVariationCode = wanted;
            subscription.tariffFrontendName = name;
            subscription.articleName = name;
        }
        BackendServer.sendJson(exchange, 200, new JsonObject());
    }

    private void directDebitTopup(HttpExchange exchange, BackendStore.Subscription subscription) throws IOException {
        double amount;
        try {
            amount = JsonParser.parseString(BackendServer.readBody(exchange)).getAsJsonObject()
                    .getAsJsonObject("amount").get("amount").getAsDouble();
        } catch (RuntimeException e) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;amount expected");
            return;
        }
        if (!(amount > 0)) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;amount must be positive");
            return;
        }
        if (!"PREPAID_MOBILE".equals(subscription.subscriptionType) || !"ACTIVE".equals(subscription.status)) {
            BackendServer.sendError(exchange, 400, "MCE_MSISDN_NOT_ACTIVE");
            return;
        }
        ZonedDateTime now = ZonedDateTime.now();
        synchronized (store) {
            double thisMonth = 0;
            for (BackendStore.Topup topup : subscription.topups) {
                ZonedDateTime at = ZonedDateTime.parse(topup.topupAt, TOPUP_TIME);
                if (at.getYear() == now.getYear() && at.getMonth() == now.getMonth()) {
                    thisMonth += topup.amount;
                }
            }
            if (thisMonth + amount > MONTHLY_RECHARGE_LIMIT) {
                BackendServer.sendError(exchange, 409, "MCE_PREPAID_RECHARGE_LIMIT_EXCEEDED");
                return;
            }
            BackendStore.Topup topup = new BackendStore.Topup();
            topup.topupAt = now.format(TOPUP_TIME);
            topup.topupInfo = "Aufladung per Lastschrift";
            topup.amount = amount;
            subscription.topups.add(0, topup);
            BalanceEndpoints.addToBalance(subscription, amount);
        }
        JsonObject json = new JsonObject();
        json.add("amount", Box7Endpoints.price(amount));
        BackendServer.sendJson(exchange, 201, json);
    }

    /** topup.TopupHistory: the records span from the oldest to the newest top-up. */
    private JsonObject topupHistory(BackendStore.Subscription subscription) {
        JsonObject json = new JsonObject();
        JsonArray records = new JsonArray();
        synchronized (store) {
            for (BackendStore.Topup topup : subscription.topups) {
                JsonObject record = new JsonObject();
                record.addProperty("topupAt", topup.topupAt);
                record.addProperty("topupInfo", topup.topupInfo);
                record.add("amount", Box7Endpoints.price(topup.amount));
                records.add(record);
            }
            if (!subscription.topups.isEmpty()) {
                json.addProperty("startedAt", subscription.topups.get(subscription.topups.size() - 1).topupAt);
                json.addProperty("endedAt", subscription.topups.get(0).topupAt);
            }
        }
        json.add("records", records);
        return json;
    }
}
