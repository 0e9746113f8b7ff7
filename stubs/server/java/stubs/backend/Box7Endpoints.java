/*
 * Stand-in for the operator's backend (login service, Box7 REST services, CMS), which can't be had.
 * The Box7 services under /services/brands/<brand> that the login and the start call:
 *
 *   GET /services/brands/<brand>/subscriptions_authorized          (session) -> SubscriptionAccount
 *   GET /services/brands/<brand>/subscriptions/<id>/customers      (session, authorized subscription) -> Customer
 *   GET /services/brands/<brand>/subscriptions/<id>                (session, authorized subscription) -> Subscription
 *   GET /services/brands/<brand>/login_accounts/<login>/           (public) -> LoginAccountData
 *   GET /services/brands/<brand>/login_accounts                    (public) the lookup without a name -> {"status": "UNKNOWN",
 *                                                                  "networkIdentified": false}
 *   POST /services/brands/<brand>/login_accounts/<login>/          (public) password reset, see PasswordResetEndpoints
 *   POST /services/brands/<brand>/registration/verify-email        (public) e-mail registration link, see RegistrationEndpoints
 *   GET /services/brands/<brand>/registration/exchange-invitation-token/<token>
 *                                                                  (public) DSL registration's invitation link, see RegistrationEndpoints
 *   POST /services/brands/<brand>/login_accounts                   (public) registration of a new login, see RegistrationEndpoints
 *   POST /services/brands/<brand>/registration/email-verification  (public) retail e-mail login's number and password, see EmailLoginEndpoints
 *   GET /services/apps/<brand>/versions/<v>/oses/ANDROID/subscriptions/<id>/popup_contents
 *                                                                  (session, authorized subscription) -> PopupList
 *   GET /services/apps/<brand>/versions/<v>/oses/ANDROID/subscriptions/<id>/red_dot_notifications
 *                                                                  (session, authorized subscription) -> RedDotNotificationsModel
 *   GET /services/apps/<brand>/versions/<v>/oses/ANDROID/tooltips   (session) -> TooltipsModel
 *   GET /services/brands/<brand>/subscriptions/<id>/versions/<v>/oses/ANDROID/bottom_banners
 *                                                                  (session, authorized subscription) -> BottomBannersConfig
 *   GET /services/brands/<brand>/subscriptions/<id>/invoices       (session, authorized subscription) -> InvoiceAccount
 *   GET /services/brands/<brand>/accounts                          (session) -> CustomerAccount of the login's own line
 *   GET /services/brands/<brand>/usagemonitors_ng/<id>             (session, authorized subscription) -> UsageSubscription
 *   GET /services/brands/<brand>/outstanding_usagemonitors_ng/<id> (same, for the usage widget)
 *   GET /services/brands/<brand>/shop-finder?latitude=..&longitude=.. (public) shops, see ShopEndpoints
 *   POST /services/brands/<brand>/speedtest_results                (session) a speed check's result, see SpeedtestEndpoints
 *   .../sso/oauth2/secondfactor/..., .../sso/oauth2/authorize        a passed second factor's auth code, see SecureCodeEndpoints
 *   .../callback_requests (session) the callback booking, see CallbackEndpoints
 *   POST /services/brands/<brand>/phone_number_parsing            (session) numbers into their parts, see PhoneNumberEndpoints
 *   GET /services/brands/<brand>/lisa_authentications              (session) -> {accessToken} for the chat (ChatServer)
 *   GET /services/brands/<brand>/templates/<name>?templateContentType=TXT&subscriptionId=<id>
 *                                                                  (session, authorized subscription) -> EmailContent
 *
 * The subscription id "my_subscription_id", which the app sends while no subscription is chosen
 * (Base.ensureSubId), names the login's personal subscription.
 * The session is the o2online cookie that the login service set. A login sees the subscriptions
 * it is authorized for: all of its customer's when it owns the customer id, else its personal one.
 * Without a valid session the answer is 401, for a subscription of another customer or one the
 * login may not see 403, each with the error body {"Message", "ErrorCode", "errors"} that the app
 * parses. Field names follow the app's Gson models.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Box7Endpoints implements HttpHandler {

    /** Subscription id that the app sends while no subscription is chosen. */
    static final String MY_SUBSCRIPTION_ALIAS = "my_subscription_id";

    private final BackendStore store;

    Box7Endpoints(BackendStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        List<String> segments = segments(exchange.getRequestURI().getRawPath().substring(BackendServer.BOX7_PATH.length()));
        // every service sits below /brands/<brand> or /apps/<brand>
        if (segments.size() < 3 || !("brands".equals(segments.get(0)) || "apps".equals(segments.get(0)))) {
            BackendServer.sendError(exchange, 404, "NOT_FOUND");
            return;
        }
        List<String> rest = segments.subList(2, segments.size());
        String method = exchange.getRequestMethod();

        // public: the account lookup by login name, made before or without a login; a POST without
        // a session is the password reset, with one the password change (AccountEndpoints)
        if ("login_accounts".equals(rest.get(0)) && rest.size() == 2 && !("POST".equals(method)
                && store.findSession(BackendServer.cookie(exchange, LoginEndpoints.SESSION_COOKIE)) != null)) {
            if ("POST".equals(method)) {
                PasswordResetEndpoints.post(store, exchange, rest.get(1));
                return;
            }
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            loginAccount(exchange, rest.get(1));
            return;
        }

        // public: the lookup without a name (the registration with an empty field), answered as for
        // a caller that the network does not identify
        if (rest.size() == 1 && "login_accounts".equals(rest.get(0)) && "GET".equals(method)) {
            JsonObject json = new JsonObject();
            json.addProperty("status", "UNKNOWN");
            json.addProperty("networkIdentified", false);
            BackendServer.sendJson(exchange, 200, json);
            return;
        }

        // feedbacks: a feedback message, sent with or without a login (HelpEndpoints)
        if (rest.size() == 1 && "feedbacks".equals(rest.get(0))) {
            HelpEndpoints.feedback(exchange, store);
            return;
        }
        if (RegistrationEndpoints.handle(exchange, rest, method, store)) {
            return;
        }
        if (EmailLoginEndpoints.handle(exchange, rest, method, store)) {
            return;
        }
        if (ShopEndpoints.handle(exchange, rest, store)) {
            return;
        }
        if (SecureCodeEndpoints.handleAuthCodes(exchange, rest, method, store)) {
            return;
        }
        BackendStore.Session session = store.findSession(BackendServer.cookie(exchange, LoginEndpoints.SESSION_COOKIE));
        if (session == null) {
            BackendServer.sendError(exchange, 401, "UNAUTHORIZED;no valid session");
            return;
        }
        BackendStore.Customer customer = store.findCustomer(session.customerId);
        BackendStore.LoginAccount login = store.findLoginAccount(session.loginName);
        if (customer == null || login == null) {
            BackendServer.sendError(exchange, 401, "UNAUTHORIZED;no customer for this session");
            return;
        }

        if (SpeedtestEndpoints.results(exchange, rest, method, store, login)) {
            return;
        }
        if (rest.size() == 1 && "lisa_authentications".equals(rest.get(0))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            JsonObject json = new JsonObject();
            json.addProperty("accessToken", store.issueChatToken(session));
            BackendServer.sendJson(exchange, 200, json);
            return;
        }
        if (rest.size() == 1 && "subscriptions_authorized".equals(rest.get(0))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            BackendServer.sendJson(exchange, 200, subscriptionAccount(login, customer));
            return;
        }

        // a subscription named in the path must be one that this login may see
        int at = rest.indexOf("subscriptions");
        if (at < 0 && rest.size() == 2 && rest.get(0).endsWith("usagemonitors_ng")) {
            at = 0;
        }
        BackendStore.Subscription subscription = null;
        if (at >= 0 && at + 1 < rest.size()) {
            subscription = authorizedSubscription(exchange, login, customer, rest.get(at + 1));
            if (subscription == null) {
                return;
            }
        }

        if (CallbackEndpoints.handle(exchange, rest, method, store, customer, subscription)) {
            return;
        }
        if (PhoneNumberEndpoints.handle(exchange, rest, method, store)) {
            return;
        }
        if (PortingEndpoints.handle(exchange, rest, method, store, subscription)) {
            return;
        }
        if (PortOutEndpoints.handle(exchange, rest, method, store, customer, subscription)) {
            return;
        }
        if (rest.size() == 1 && "accounts".equals(rest.get(0))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            BackendStore.Account account = store.findAccountOf(customer, login.personalSubscriptionId);
            if (account == null) {
                BackendServer.sendError(exchange, 404, "ACCOUNT_NOT_FOUND");
                return;
            }
            BackendServer.sendJson(exchange, 200, account(account, login, customer));
            return;
        }

        // usagemonitors_ng/<id> and outstanding_usagemonitors_ng/<id>
        if (rest.size() == 2 && at == 0 && rest.get(0).endsWith("usagemonitors_ng")) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            BackendServer.sendJson(exchange, 200, usage(subscription, LocalDate.now()));
            return;
        }

        // versions/<app version>/oses/ANDROID/subscriptions/<id>/red_dot_notifications
        if (rest.size() == 7 && "versions".equals(rest.get(0)) && "oses".equals(rest.get(2)) && at == 4
                && "red_dot_notifications".equals(rest.get(6))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            JsonObject json = new JsonObject();
            json.add("redDotNotifications", store.getRedDotNotifications());
            json.addProperty("version", store.getRedDotVersion());
            BackendServer.sendJson(exchange, 200, json);
            return;
        }

        // versions/<app version>/oses/ANDROID/tooltips
        if (rest.size() == 5 && "versions".equals(rest.get(0)) && "oses".equals(rest.get(2)) && "tooltips".equals(rest.get(4))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            JsonObject json = new JsonObject();
            json.addProperty("version", store.getTooltipsVersion());
            json.add("tooltips", store.getTooltips());
            BackendServer.sendJson(exchange, 200, json);
            return;
        }

        // subscriptions/<id>/versions/<app version>/oses/ANDROID/bottom_banners
        if (rest.size() == 7 && at == 0 && "versions".equals(rest.get(2)) && "bottom_banners".equals(rest.get(6))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            JsonObject json = new JsonObject();
            json.add("bottomBanners", store.getBottomBanners());
            BackendServer.sendJson(exchange, 200, json);
            return;
        }

        if (rest.size() == 3 && at == 0 && "invoices".equals(rest.get(2))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            BackendServer.sendJson(exchange, 200, invoiceAccount(store.findAccountOf(customer, subscription.id)));
            return;
        }

        // templates/<name>?templateContentType=TXT&subscriptionId=<id>
        if (rest.size() == 2 && "templates".equals(rest.get(0))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            BackendStore.Subscription named = authorizedSubscription(exchange, login, customer, query.get("subscriptionId"));
            if (named == null) {
                return;
            }
            String text = store.findTemplate(rest.get(1), query.getOrDefault("templateContentType", "TXT"));
            if (text == null) {
                BackendServer.sendError(exchange, 404, "TEMPLATE_NOT_FOUND;" + rest.get(1));
                return;
            }
            JsonObject json = new JsonObject();
            json.addProperty("content", fillTemplate(text, customer, named));
            BackendServer.sendJson(exchange, 200, json);
            return;
        }

        // hotlines/confirmations?subscriptionId=<id>
        if (rest.size() == 2 && "hotlines".equals(rest.get(0)) && "confirmations".equals(rest.get(1))) {
            BackendStore.Subscription named = authorizedSubscription(exchange, login, customer, query(exchange.getRequestURI().getRawQuery()).get("subscriptionId"));
            if (named != null) {
                HelpEndpoints.confirmHotlineCall(exchange, store, named);
            }
            return;
        }
        // contact-form: the contact form's message (HelpEndpoints)
        if (rest.size() == 1 && "contact-form".equals(rest.get(0))) {
            HelpEndpoints.contactForm(exchange, store, customer);
            return;
        }
        // service_hotline_info?subscriptionId=<id>
        if (rest.size() == 1 && "service_hotline_info".equals(rest.get(0))) {
            BackendStore.Subscription named = authorizedSubscription(exchange, login, customer, query(exchange.getRequestURI().getRawQuery()).get("subscriptionId"));
            if (named != null) {
                HelpEndpoints.hotline(exchange, store);
            }
            return;
        }

        if (rest.size() == 1 && "pre-contractual-info".equals(rest.get(0))) {
            PackEndpoints.preContractualInfo(exchange, method, store, login, customer);
            return;
        }
        if (rest.size() == 3 && "subscriptions".equals(rest.get(0)) && "customers".equals(rest.get(2))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            BackendServer.sendJson(exchange, 200, customer(login, customer));
            return;
        }
        if (rest.size() == 2 && at == 0 && "GET".equals(method)) {
            BackendServer.sendJson(exchange, 200, subscription(subscription, customer, login));
            return;
        }

        // versions/<app version>/oses/ANDROID/subscriptions/<id>/popup_contents
        if (rest.size() == 7 && "versions".equals(rest.get(0)) && "oses".equals(rest.get(2)) && at == 4
                && "popup_contents".equals(rest.get(6))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            JsonObject popups = new JsonObject();
            popups.add("popupContents", store.getPopupContents());
            BackendServer.sendJson(exchange, 200, popups);
            return;
        }

        if (LoginEmailChangeEndpoints.handle(exchange, rest, method, store, login, customer)) {
            return;
        }
        if (MainNumberEndpoints.handle(exchange, rest, method, store, login, customer)) {
            return;
        }
        if (SmsEndpoints.handle(exchange, rest, store, store.findSubscriptionOf(customer, login.personalSubscriptionId))) {
            return;
        }
        if (BalanceEndpoints.handle(exchange, rest, method, store, store.findSubscriptionOf(customer, login.personalSubscriptionId), subscription)) {
            return;
        }
        if (OrderEndpoints.handle(exchange, rest, store, subscription)) {
            return;
        }
        if (SimCardEndpoints.handle(exchange, rest, store, subscription)) {
            return;
        }
        if (ReserveCancellationEndpoints.handle(exchange, rest, method, store, subscription)) {
            return;
        }
        if (EsimEndpoints.handle(exchange, rest, store, customer, subscription)) {
            return;
        }
        if (ActivationEndpoints.handle(exchange, rest, store, subscription)) {
            return;
        }
        if (HelpEndpoints.handle(exchange, rest, store, subscription)) {
            return;
        }
        if (BillingEndpoints.handle(exchange, rest, store, customer, subscription)) {
            return;
        }
        if (ConsentEndpoints.handle(exchange, rest, method, store, subscription)) {
            return;
        }
        if (WebEndpoints.handleTargetingIds(exchange, rest, login, subscription)) {
            return;
        }

        if (AccountEndpoints.handle(exchange, rest, method, this, store, login, customer)) {
            return;
        }
        if (at == 0 && subscription != null && AccountEndpoints.handleSubscription(exchange, rest, method, subscription)) {
            return;
        }
        if (at == 0 && subscription != null && PushEndpoints.handle(exchange, rest, method, store, subscription)) {
            return;
        }
        if (at == 0 && CallSettingsEndpoints.handle(exchange, rest, method, store, subscription)) {
            return;
        }
        if (at == 0 && subscription != null && new ContractEndpoints(store).handle(exchange, rest, method, subscription)) {
            return;
        }
        if (at == 0 && subscription != null && new PackEndpoints(store).handle(exchange, rest, method, subscription)) {
            return;
        }
        BackendServer.sendError(exchange, 404, "NOT_FOUND");
    }

    /**
     * The subscription that an id names (the alias my_subscription_id names the login's personal
     * one) if this login may see it; otherwise answers 403 and gives null.
     */
    private BackendStore.Subscription authorizedSubscription(HttpExchange exchange, BackendStore.LoginAccount login,
                                                             BackendStore.Customer customer, String id) throws IOException {
        String wanted = MY_SUBSCRIPTION_ALIAS.equals(id) ? login.personalSubscriptionId : id;
        BackendStore.Subscription subscription = wanted == null ? null : store.findSubscriptionOf(customer, wanted);
        if (subscription == null || !BackendStore.isAuthorized(login, subscription)) {
            BackendServer.sendError(exchange, 403, "FORBIDDEN;subscription " + id + " is not one of this login's subscriptions");
            return null;
        }
        return subscription;
    }

    // ---- responses ----

    /** quadalia.myo2.app_datamodels.customer.CustomerAccount with the subscriptions of it that the login may see */
    JsonObject account(BackendStore.Account account, BackendStore.LoginAccount login, BackendStore.Customer customer) {
        JsonObject json = new JsonObject();
        json.addProperty("accountId", account.accountId);
        json.addProperty("accountNo", account.accountNo);
        json.addProperty("accountType", account.accountType);
        json.addProperty("active", account.active);
        json.addProperty("moreChildSubscriptionsAllowed", account.moreChildSubscriptionsAllowed);
        json.addProperty("paymentType", account.paymentType);
        json.addProperty("billMediaType", account.billMediaType);
        json.addProperty("billingEmail", account.billingEmail);
        json.add("bankData", account.bankData);
        json.add("billingSmsNumber", account.billingSmsNumber);
        json.add("connectionDetailsSettings", account.connectionDetailsSettings);
        json.addProperty("salutation", customer.salutation);
        json.addProperty("firstName", customer.firstName);
        json.addProperty("lastName", customer.lastName);
        json.addProperty("companyName", customer.companyName);
        json.add("forbiddenUseCases", new JsonObject());
        boolean myAccount = false;
        JsonArray subscriptions = new JsonArray();
        for (BackendStore.Subscription subscription : account.subscriptions) {
            if (BackendStore.isAuthorized(login, subscription)) {
                subscriptions.add(subscription(subscription, customer, login));
                myAccount |= subscription.id.equals(login.personalSubscriptionId);
            }
        }
        json.addProperty("myAccount", myAccount);
        json.add("subscriptions", subscriptions);
        return json;
    }

    /**
     * app.usage3.UsageSubscription of the current bill cycle: the cycle runs from the monthly
     * anniversary of the activation date; data per SIM card (simcards by usageId) and in total,
     * voice and SMS from the store, each with a linear estimate up to the end of the cycle; the
     * business counter groups unless the line's usage comes without them.
     */
    static JsonObject usage(BackendStore.Subscription s, LocalDate today) {
        LocalDate activation = s.activationDate == null ? today : LocalDate.parse(s.activationDate);
        LocalDate start = today.withDayOfMonth(Math.min(activation.getDayOfMonth(), today.lengthOfMonth()));
        if (start.isAfter(today)) {
            LocalDate previous = today.minusMonths(1);
            start = previous.withDayOfMonth(Math.min(activation.getDayOfMonth(), previous.lengthOfMonth()));
        }
        LocalDate end = start.plusMonths(1).minusDays(1);
        long cycleDays = ChronoUnit.DAYS.between(start, end) + 1;
        long daysGone = ChronoUnit.DAYS.between(start, today) + 1;
        double factor = (double) cycleDays / daysGone;

        JsonObject dates = new JsonObject();
        dates.addProperty("statementDate", start.toString());
        dates.addProperty("currentBillCycleEndDate", end.toString());
        dates.addProperty("daysLeftInCurrentBillCycle", ChronoUnit.DAYS.between(today, end));

        JsonObject usages = new JsonObject();
        JsonObject simcards = new JsonObject();
        double dataTotal = 0;
        Map<String, Double> roamingUsed = new java.util.TreeMap<>();
        for (BackendStore.SimCard sim : s.simCards) {
            JsonObject simUsage = new JsonObject();
            simUsage.addProperty("usageId", sim.usageId);
            simUsage.add("mobileData", volume("MB", sim.dataUsedMB, factor));
            JsonObject simRoaming = new JsonObject();
            sim.roamingDataUsedMB.forEach((zone, used) -> simRoaming.add(zone, volume("MB", used, factor)));
            simUsage.add("mobileDataRoamingZones", simRoaming);
            sim.roamingDataUsedMB.forEach((zone, used) -> roamingUsed.merge(zone, used, Double::sum));
            simcards.add(sim.usageId, simUsage);
            dataTotal += sim.dataUsedMB;
        }
        usages.add("mobileDataMB", volume("MB", dataTotal, factor));
        usages.add("simcards", simcards);
        usages.add("simcardsTotal", volume("MB", dataTotal, factor));
        JsonObject roamingZones = new JsonObject();
        roamingUsed.forEach((zone, used) -> roamingZones.add(zone, volume("MB", used, factor)));
        usages.add("mobileDataRoamingZones", roamingZones);
        usages.add("voiceTotal", volume("MINUTES", s.voiceMinutesUsed, factor));
        usages.add("smsTotal", volume("SMS", s.smsUsed, factor));
        usages.add("packUsages", packUsages(s, roamingUsed, factor));
        usages.addProperty("legacyTariff", false);
        usages.addProperty("paygoNational", false);
        // the business counter group that the usage model reads the national data from (MB; total 0: no volume)
        JsonObject national = new JsonObject();
        national.addProperty("type", "NATIONAL");
        national.addProperty("used", Math.round(dataTotal));
        national.addProperty("total", 0);
        JsonArray counters = new JsonArray();
        counters.add(national);
        JsonObject group = new JsonObject();
        group.addProperty("type", "NATIONAL");
        group.addProperty("title", "Inland");
        group.add("counter", counters);
        JsonArray groups = new JsonArray();
        groups.add(group);
        groups.add(roamingGroup(s, roamingUsed));
        JsonObject usageGroups = new JsonObject();
        usageGroups.add("groups", groups);
        if (!s.usageWithoutCounterGroups) {
            usages.add("usageGroups", usageGroups);
        }

        JsonObject polling = new JsonObject();
        polling.addProperty("interval", 900);
        polling.addProperty("retryDelayError", 60);
        polling.addProperty("retryDelayMaintenance", 300);
        polling.addProperty("spreadPeriod", 60);
        polling.addProperty("refreshDelayMinimum", 60);
        polling.addProperty("refreshDelayMinimumWidget", 900);

        JsonObject json = new JsonObject();
        json.addProperty("usageSubscriptionId", s.id);
        json.add("dates", dates);
        json.add("usages", usages);
        json.add("pollingConfig", polling);
        return json;
    }

    /**
     * app.usage3.PackUsage of each active pack of the line with roam-like-home zones: the data
     * roamed in each of its zones (MB).
     */
    private static JsonArray packUsages(BackendStore.Subscription s, Map<String, Double> roamingUsed, double factor) {
        JsonArray packUsages = new JsonArray();
        for (com.google.gson.JsonElement element : s.packs) {
            JsonObject pack = element.getAsJsonObject();
            JsonObject roaming = pack.getAsJsonObject("roaming");
            if (!"ACTIVE".equals(PasswordResetEndpoints.string(pack, "packStatus")) || roaming == null || !roaming.has("roamLikeHomeZones")) {
                continue;
            }
            JsonObject zones = new JsonObject();
            for (com.google.gson.JsonElement zone : roaming.getAsJsonArray("roamLikeHomeZones")) {
                zones.add(zone.getAsString(), volume("MB", roamingUsed.getOrDefault(zone.getAsString(), 0.0), factor));
            }
            JsonObject packUsage = new JsonObject();
            packUsage.addProperty("packUsageId", PasswordResetEndpoints.string(pack, "id"));
            packUsage.add("mobileDataRoamingZones", zones);
            packUsages.add(packUsage);
        }
        return packUsages;
    }

    /**
     * The roaming counter group (EU_OR_WZ2) of every line; with an active roaming data pack its
     * counter: the roaming data of the pack's tariff zones against the pack's volume (MB).
     */
    private static JsonObject roamingGroup(BackendStore.Subscription s, Map<String, Double> roamingUsed) {
        JsonArray counters = new JsonArray();
        for (com.google.gson.JsonElement element : s.packs) {
            JsonObject pack = element.getAsJsonObject();
            if (!"DATA_PACK_ROAMING".equals(PasswordResetEndpoints.string(pack, "packType")) || !"ACTIVE".equals(PasswordResetEndpoints.string(pack, "packStatus"))) {
                continue;
            }
            double used = 0;
            JsonObject roaming = pack.getAsJsonObject("roaming");
            if (roaming != null && roaming.has("roamLikeHomeZones")) {
                for (com.google.gson.JsonElement zone : roaming.getAsJsonArray("roamLikeHomeZones")) {
                    used += roamingUsed.getOrDefault(zone.getAsString(), 0.0);
                }
            }
            long total = 0;
            if (pack.has("volumes")) {
                for (com.google.gson.JsonElement volume : pack.getAsJsonArray("volumes")) {
                    total += volume.getAsJsonObject().get("total").getAsLong();
                }
            }
            JsonObject counter = new JsonObject();
            counter.addProperty("type", "EU_OR_WZ2");
            counter.addProperty("title", PasswordResetEndpoints.string(pack, "frontendName"));
            counter.addProperty("used", Math.round(used));
            counter.addProperty("total", total);
            counters.add(counter);
            break;
        }
        JsonObject group = new JsonObject();
        group.addProperty("type", "EU_OR_WZ2");
        group.addProperty("title", "Ausland");
        group.add("counter", counters);
        return group;
    }

    /**
     * app.invoice.InvoiceAccount: the account's invoices with the open sum; the next statement
     * and due dates follow the newest invoice by one month.
     */
    private static JsonObject invoiceAccount(BackendStore.Account account) {
        JsonObject json = new JsonObject();
        JsonArray invoices = new JsonArray();
        double open = 0;
        for (BackendStore.Invoice invoice : account.invoices) {
            JsonObject item = new JsonObject();
            item.addProperty("invoiceNumber", invoice.invoiceNumber);
            item.addProperty("statementDate", invoice.statementDate);
            item.addProperty("statementYear", invoice.statementDate == null ? null : LocalDate.parse(invoice.statementDate).getYear());
            item.addProperty("billCycleFromDate", invoice.billCycleFromDate);
            item.addProperty("billCycleEndDate", invoice.billCycleEndDate);
            item.addProperty("invoiceDueDate", invoice.invoiceDueDate);
            item.add("invoiceTotal", pricedText(invoice.total));
            item.add("newCharges", pricedText(invoice.total));
            item.add("balanceDue", pricedText(invoice.balanceDue));
            item.addProperty("invoiceType", "NORMAL");
            item.addProperty("inDelivery", false);
            item.add("documents", BillingEndpoints.documents(invoice));
            invoices.add(item);
            open += invoice.balanceDue;
        }
        if (!account.invoices.isEmpty()) {
            BackendStore.Invoice newest = account.invoices.get(0);
            if (newest.statementDate != null) {
                json.addProperty("accountNextStatementDate", LocalDate.parse(newest.statementDate).plusMonths(1).toString());
            }
            if (newest.invoiceDueDate != null) {
                json.addProperty("accountNextDueDate", LocalDate.parse(newest.invoiceDueDate).plusMonths(1).toString());
            }
        }
        json.add("invoiceDataModels", invoices);
        json.add("sumBalanceDue", pricedText(Math.round(open * 100) / 100.0));
        return json;
    }

    /** app.subscription.model.Price in EUR */
    static JsonObject price(double amount) {
        JsonObject json = new JsonObject();
        json.addProperty("amount", amount);
        json.addProperty("currency", "EUR");
        return json;
    }

    /** app.subscription.model.Price in EUR with its priceText, as the invoices show it */
    private static JsonObject pricedText(double amount) {
        JsonObject json = price(amount);
        json.addProperty("priceText", String.format(java.util.Locale.GERMANY, "%.2f €", amount));
        return json;
    }

    /** app.usage3.VolumeUsage */
    private static JsonObject volume(String unit, double used, double estimateFactor) {
        JsonObject json = new JsonObject();
        json.addProperty("unit", unit);
        json.addProperty("currentUsage", used);
        json.addProperty("estimatedUsage", Math.round(used * estimateFactor * 100) / 100.0);
        json.addProperty("throttledUsage", 0);
        return json;
    }

    /** Fills a template's {placeholders} with the customer's and the subscription's data. */
    private static String fillTemplate(String text, BackendStore.Customer customer, BackendStore.Subscription s) {
        return text.replace("{customerNumber}", nullToEmpty(customer.customerNumber))
                .replace("{firstName}", nullToEmpty(customer.firstName))
                .replace("{lastName}", nullToEmpty(customer.lastName))
                .replace("{companyName}", nullToEmpty(customer.companyName))
                .replace("{msisdn}", nullToEmpty(s.msisdn))
                .replace("{contractNo}", nullToEmpty(s.contractNo))
                .replace("{tariff}", nullToEmpty(s.tariffFrontendName));
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The query's parameters, each URL-decoded; the first value of a name wins. */
    static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
        }
        return params;
    }

    /** quadalia.myo2.app_datamodels.subscription.SubscriptionAccount, with the login's authorized subscriptions */
    private JsonObject subscriptionAccount(BackendStore.LoginAccount login, BackendStore.Customer customer) {
        JsonObject json = new JsonObject();
        json.addProperty("firstName", customer.firstName);
        json.addProperty("lastName", customer.lastName);
        json.addProperty("emailVerificationStatus", customer.emailVerificationStatus);
        json.addProperty("emailVerificationResetStatus", "NONE");
        json.addProperty("showEmailVerificationTeaser", customer.showEmailVerificationTeaser);
        json.addProperty("userBlocked", customer.userBlocked);
        json.add("forbiddenUseCases", new JsonObject());
        JsonArray subscriptions = new JsonArray();
        for (BackendStore.Account account : customer.accounts) {
            for (BackendStore.Subscription subscription : account.subscriptions) {
                if (BackendStore.isAuthorized(login, subscription)) {
                    subscriptions.add(subscription(subscription, customer, login));
                }
            }
        }
        json.add("subscriptions", subscriptions);
        JsonObject identity = new JsonObject();
        identity.addProperty("fraudStatus", customer.fraudStatus);
        json.add("identity", identity);
        json.add("loginAccountInfo", loginAccountInfo(login, customer));
        // a customer with a personal customer code (PKK) sees it in the app; without one, no display status
        json.addProperty("isPKKCodeAvailable", customer.customerPkkCode != null);
        json.addProperty("pkkCodeDisplayStatus", customer.customerPkkCode != null ? "APP" : null);
        return json;
    }

    /** LoginInfo with its PersonalSubscription */
    private JsonObject loginAccountInfo(BackendStore.LoginAccount login, BackendStore.Customer customer) {
        JsonObject json = new JsonObject();
        if (login == null) {
            return json;
        }
        json.addProperty("loginName", login.loginName);
        json.addProperty("loginType", login.loginType);
        json.addProperty("isCustomerIdOwner", login.customerIdOwner);
        BackendStore.Subscription personal = store.findSubscriptionOf(customer, login.personalSubscriptionId);
        if (personal != null) {
            JsonObject personalJson = new JsonObject();
            personalJson.addProperty("subscriptionId", personal.id);
            personalJson.addProperty("frontendName", personal.label != null ? personal.label : personal.tariffFrontendName);
            personalJson.addProperty("subscriptionType", personal.subscriptionType);
            personalJson.addProperty("inUse", true);
            json.add("personalSubscription", personalJson);
        }
        return json;
    }

    /**
     * One subscription in the shape of quadalia.myo2.app_datamodels.subscription.Subscription
     * (SubscriptionInfo fields plus the subscription's own), with the line's details in
     * subTypeModel (app.subscription.model.Subscription) and its SIM cards in simcardInfos (its further
     * devices' cards in udpSimCards).
     */
    private JsonObject subscription(BackendStore.Subscription s, BackendStore.Customer customer, BackendStore.LoginAccount login) {
        JsonObject json = new JsonObject();
        json.addProperty("id", s.id);
        json.addProperty("mySubscription", login != null && s.id.equals(login.personalSubscriptionId));
        json.addProperty("status", s.status);
        json.addProperty("sourceBrand", customer.sourceBrand);
        json.addProperty("subscriptionType", s.subscriptionType);
        json.addProperty("tariffType", customer.tariffType);
        json.addProperty("label", s.label);
        json.add("forbiddenUseCases", new JsonObject());
        json.addProperty("usageSource", s.usageSource);

        JsonObject tariffInfo = new JsonObject();
        tariffInfo.addProperty("tariffFrontendName", s.tariffFrontendName);
        tariffInfo.addProperty("productReleaseType", s.productReleaseType);
        JsonObject identifier = new JsonObject();
        identifier.addProperty("tariffVariationCode", s.tariffVariationCode);
        if (s.contractDurationMonths != null) {
            JsonObject duration = new JsonObject();
            duration.addProperty("amount", s.contractDurationMonths);
            duration.addProperty("unit", "MONTH");
            identifier.add("duration", duration);
        }
        tariffInfo.add("tariffIdentifier", identifier);
        json.add("tariffInfo", tariffInfo);

        JsonObject subType = new JsonObject();
        subType.addProperty("type", s.subscriptionType);
        subType.addProperty("msisdn", s.msisdn);
        if (s.msisdn != null && s.msisdn.length() > 4) {
            // the line's number as app.subscription.model.PhoneNumber2 (national destination code with its 0, then the rest)
            JsonObject phoneNumber = new JsonObject();
            phoneNumber.addProperty("countryCode", "49");
            phoneNumber.addProperty("ndc", s.msisdn.substring(0, 4));
            phoneNumber.addProperty("subscriberNumber", s.msisdn.substring(4));
            subType.add("phoneNumber", phoneNumber);
        }
        subType.addProperty("contractNo", s.contractNo);
        subType.addProperty("articleName", s.articleName);
        subType.addProperty("fixedLineAccessType", "");
        subType.addProperty("udpStatus", s.udpStatus);
        boolean multicard = false;
        JsonArray sims = new JsonArray();
        for (BackendStore.SimCard sim : s.simCards) {
            sims.add(simCard(sim));
            multicard |= sim.multicard;
        }
        subType.add("simcardInfos", sims);
        JsonArray udpSims = new JsonArray();
        for (BackendStore.SimCard sim : s.udpSimCards) {
            JsonObject udpSim = simCard(sim);
            udpSim.addProperty("childSubscriptionId", sim.childSubscriptionId);
            udpSims.add(udpSim);
        }
        subType.add("udpSimCards", udpSims);
        subType.addProperty("mulitcardProduct", multicard);
        subType.addProperty("eligibleForMulticard", "MOBILE".equals(s.subscriptionType));
        subType.addProperty("earlyDeactivationAllowed", false);
        json.add("subTypeModel", subType);

        json.addProperty("tariffFrontendName", s.tariffFrontendName);
        json.addProperty("activationDate", s.activationDate);
        json.add("packs", BackendStore.copy(s.packs));
        json.add("offerInfo", PackEndpoints.offerInfo(s));
        json.add("displayGroups", PackEndpoints.bookedDisplayGroups(s));
        json.addProperty("portOutRequested", s.portOutDeclaration != null);
        json.add("connectionDetailsSettings", s.connectionDetailsSettings);
        return json;
    }

    /** quadalia.myo2.app_datamodels.subscription.SimCard */
    static JsonObject simCard(BackendStore.SimCard sim) {
        JsonObject json = new JsonObject();
        json.addProperty("iccid", sim.iccid);
        json.addProperty("msisdn", sim.msisdn);
        json.addProperty("label", sim.label);
        json.addProperty("simTechnology", sim.simTechnology);
        json.addProperty("simcardCardType", sim.simcardCardType);
        json.addProperty("simType", sim.multicard ? "MULTICARD" : "MAIN");
        json.addProperty("status", sim.status);
        json.addProperty("nextPossibleSimcardAction", sim.nextPossibleSimcardAction);
        json.addProperty("usageId", sim.usageId);
        json.addProperty("activationDate", sim.activationDate);
        json.addProperty("multicard", sim.multicard);
        json.addProperty("smsPrimary", sim.smsPrimary);
        json.addProperty("mmsPrimary", sim.mmsPrimary);
        json.addProperty("parallelRingingActive", sim.parallelRingingActive);
        return json;
    }

    /** quadalia.myo2.app_datamodels.customer.Customer with its CustomerAccounts and the login's authorized subscriptions */
    JsonObject customer(BackendStore.LoginAccount login, BackendStore.Customer customer) {
        JsonObject json = new JsonObject();
        json.addProperty("customerId", customer.customerId);
        json.addProperty("customerNumber", customer.customerNumber);
        json.addProperty("salutation", customer.salutation);
        json.addProperty("firstName", customer.firstName);
        json.addProperty("lastName", customer.lastName);
        json.addProperty("companyName", customer.companyName);
        json.addProperty("email", customer.email);
        json.add("contactPhoneNumber", customer.contactPhoneNumber);
        json.add("contactAddress", customer.contactAddress);
        json.addProperty("loginName", login.loginName);
        json.addProperty("tariffType", customer.tariffType);
        json.addProperty("customerType", customer.customerType);
        json.addProperty("mySubscriptionId", login.personalSubscriptionId);
        json.addProperty("userBlocked", customer.userBlocked);
        json.addProperty("editable", login.customerIdOwner);
        json.add("forbiddenUseCases", new JsonObject());
        JsonArray accounts = new JsonArray();
        for (BackendStore.Account account : customer.accounts) {
            JsonObject accountJson = account(account, login, customer);
            if (accountJson.getAsJsonArray("subscriptions").size() == 0) {
                continue;
            }
            // the customer's accounts are told without these two fields of the accounts answer
            accountJson.remove("moreChildSubscriptionsAllowed");
            accountJson.remove("forbiddenUseCases");
            accounts.add(accountJson);
        }
        json.add("accounts", accounts);
        return json;
    }

    /**
     * quadalia.myo2.app_requests.login.data.LoginAccountData; a number that is no line of the customers is
     * told as a line without a login (its registration is refused, RegistrationEndpoints), other unknown names get 404.
     */
    private void loginAccount(HttpExchange exchange, String loginName) throws IOException {
        BackendStore.LoginAccount login = store.findLoginAccount(loginName);
        if (login == null && store.isUnknownNumber(loginName)) {
            JsonObject json = new JsonObject();
            json.addProperty("loginName", loginName);
            json.addProperty("status", "NOT_REGISTERED");
            json.addProperty("networkIdentified", false);
            BackendServer.sendJson(exchange, 200, json);
            return;
        }
        if (login == null) {
            BackendServer.sendError(exchange, 404, "LOGIN_ACCOUNT_NOT_FOUND");
            return;
        }
        BackendStore.Customer customer = store.findCustomer(login.customerId);
        // without a session only the registration state and brand are told, no customer data
        JsonObject json = new JsonObject();
        json.addProperty("loginName", login.loginName);
        json.addProperty("status", "NOT_REGISTERED".equals(login.status) ? "NOT_REGISTERED" : "REGISTERED");
        json.addProperty("sourceBrand", customer == null ? "UNKNOWN" : customer.sourceBrand);
        json.addProperty("networkIdentified", false);
        PasswordResetEndpoints.addResetStart(store, login, json);
        BackendServer.sendJson(exchange, 200, json);
    }

    /** The path's segments, each URL-decoded; empty segments (double or trailing slashes) are dropped. */
    private static List<String> segments(String rawPath) {
        List<String> segments = new ArrayList<>();
        for (String raw : rawPath.split("/")) {
            if (!raw.isEmpty()) {
                // in a path '+' is a plus sign, not a blank
                segments.add(URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        return segments;
    }
}
