/*
 * Stand-in for the operator's backend (login service, Box7 REST services, CMS), which can't be had.
 * The Box7 services under /services/brands/<brand> that the login and the start call:
 *
 *   GET /services/brands/<brand>/subscriptions_authorized          (session) -> SubscriptionAccount
 *   GET /services/brands/<brand>/subscriptions/<id>/customers      (session, authorized subscription) -> Customer
 *   GET /services/brands/<brand>/login_accounts/<login>/           (public) -> LoginAccountData
 *   GET /services/apps/<brand>/versions/<v>/oses/ANDROID/subscriptions/<id>/popup_contents
 *                                                                  (session, authorized subscription) -> PopupList
 *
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
import java.util.ArrayList;
import java.util.List;

final class Box7Endpoints implements HttpHandler {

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

        // public: the account lookup by login name, made before or without a login
        if ("login_accounts".equals(rest.get(0)) && rest.size() == 2) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            loginAccount(exchange, rest.get(1));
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
        if (at >= 0 && at + 1 < rest.size()) {
            BackendStore.Subscription subscription = store.findSubscriptionOf(customer, rest.get(at + 1));
            if (subscription == null || !BackendStore.isAuthorized(login, subscription)) {
                BackendServer.sendError(exchange, 403, "FORBIDDEN;subscription " + rest.get(at + 1) + " is not one of this login's subscriptions");
                return;
            }
        }

        if (rest.size() == 3 && "subscriptions".equals(rest.get(0)) && "customers".equals(rest.get(2))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return;
            }
            BackendServer.sendJson(exchange, 200, customer(login, customer));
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

        BackendServer.sendError(exchange, 404, "NOT_FOUND");
    }

    // ---- responses ----

    /** quadalia.myo2.app_datamodels.subscription.SubscriptionAccount, with the login's authorized subscriptions */
    private JsonObject subscriptionAccount(BackendStore.LoginAccount login, BackendStore.Customer customer) {
        JsonObject json = new JsonObject();
        json.addProperty("firstName", customer.firstName);
        json.addProperty("lastName", customer.lastName);
        json.addProperty("emailVerificationStatus", customer.emailVerificationStatus);
        json.addProperty("emailVerificationResetStatus", "NONE");
        json.addProperty("showEmailVerificationTeaser", false);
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
        json.addProperty("isPKKCodeAvailable", false);
        json.addProperty("pkkCodeDisplayStatus", "NONE");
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
     * subTypeModel (app.subscription.model.Subscription) and its SIM cards in simcardInfos.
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
        subType.addProperty("contractNo", s.contractNo);
        subType.addProperty("articleName", s.articleName);
        subType.addProperty("fixedLineAccessType", "");
        subType.addProperty("udpStatus", "NOT_POSSIBLE");
        boolean multicard = false;
        JsonArray sims = new JsonArray();
        for (BackendStore.SimCard sim : s.simCards) {
            sims.add(simCard(sim));
            multicard |= sim.multicard;
        }
        subType.add("simcardInfos", sims);
        subType.addProperty("mulitcardProduct", multicard);
        subType.addProperty("eligibleForMulticard", "MOBILE".equals(s.subscriptionType));
        subType.addProperty("earlyDeactivationAllowed", false);
        json.add("subTypeModel", subType);

        json.addProperty("tariffFrontendName", s.tariffFrontendName);
        json.addProperty("activationDate", s.activationDate);
        json.add("packs", new JsonArray());
        json.add("displayGroups", new JsonArray());
        json.addProperty("portOutRequested", false);
        return json;
    }

    /** quadalia.myo2.app_datamodels.subscription.SimCard */
    private static JsonObject simCard(BackendStore.SimCard sim) {
        JsonObject json = new JsonObject();
        json.addProperty("iccid", sim.iccid);
        json.addProperty("msisdn", sim.msisdn);
        json.addProperty("label", sim.label);
        json.addProperty("simTechnology", sim.simTechnology);
        json.addProperty("simcardCardType", sim.simcardCardType);
        json.addProperty("simType", sim.multicard ? "MULTICARD" : "MAIN");
        json.addProperty("status", sim.status);
        json.addProperty("usageId", sim.usageId);
        json.addProperty("activationDate", sim.activationDate);
        json.addProperty("multicard", sim.multicard);
        json.addProperty("smsPrimary", sim.smsPrimary);
        json.addProperty("mmsPrimary", sim.mmsPrimary);
        return json;
    }

    /** quadalia.myo2.app_datamodels.customer.Customer with its CustomerAccounts and the login's authorized subscriptions */
    private JsonObject customer(BackendStore.LoginAccount login, BackendStore.Customer customer) {
        JsonObject json = new JsonObject();
        json.addProperty("customerId", customer.customerId);
        json.addProperty("customerNumber", customer.customerNumber);
        json.addProperty("salutation", customer.salutation);
        json.addProperty("firstName", customer.firstName);
        json.addProperty("lastName", customer.lastName);
        json.addProperty("companyName", customer.companyName);
        json.addProperty("email", customer.email);
        json.addProperty("loginName", login.loginName);
        json.addProperty("tariffType", customer.tariffType);
        json.addProperty("customerType", customer.customerType);
        json.addProperty("mySubscriptionId", login.personalSubscriptionId);
        json.addProperty("userBlocked", customer.userBlocked);
        json.addProperty("editable", login.customerIdOwner);
        json.add("forbiddenUseCases", new JsonObject());
        JsonArray accounts = new JsonArray();
        for (BackendStore.Account account : customer.accounts) {
            JsonObject accountJson = new JsonObject();
            accountJson.addProperty("accountId", account.accountId);
            accountJson.addProperty("accountNo", account.accountNo);
            accountJson.addProperty("accountType", account.accountType);
            accountJson.addProperty("active", account.active);
            accountJson.addProperty("paymentType", account.paymentType);
            accountJson.addProperty("billMediaType", account.billMediaType);
            accountJson.addProperty("billingEmail", account.billingEmail);
            accountJson.addProperty("salutation", customer.salutation);
            accountJson.addProperty("firstName", customer.firstName);
            accountJson.addProperty("lastName", customer.lastName);
            accountJson.addProperty("companyName", customer.companyName);
            boolean myAccount = false;
            JsonArray subscriptions = new JsonArray();
            for (BackendStore.Subscription subscription : account.subscriptions) {
                if (BackendStore.isAuthorized(login, subscription)) {
                    subscriptions.add(subscription(subscription, customer, login));
                    myAccount |= subscription.id.equals(login.personalSubscriptionId);
                }
            }
            if (subscriptions.size() == 0) {
                continue;
            }
            accountJson.addProperty("myAccount", myAccount);
            accountJson.add("subscriptions", subscriptions);
            accounts.add(accountJson);
        }
        json.add("accounts", accounts);
        return json;
    }

    /** quadalia.myo2.app_requests.login.data.LoginAccountData; unknown names get 404. */
    private void loginAccount(HttpExchange exchange, String loginName) throws IOException {
        BackendStore.LoginAccount login = store.findLoginAccount(loginName);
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
