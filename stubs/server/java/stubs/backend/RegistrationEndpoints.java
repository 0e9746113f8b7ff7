/*
 * Stand-in for the operator's backend (Box7 registration service), which can't be had: the link of
 * a registration's verification e-mail, public (no session), below /services/brands/<brand>/.
 *
 *   POST /services/brands/<brand>/registration/verify-email
 *        body account.model.AuthTokens {"emailToken"}: the token of a registration waiting for its
 *        e-mail link (BackendStore.emailRegistrations) answers account.model.EmailPasswordCheck
 *        {"email", "passwordCheckRequired"}: the address that the registration gave, and whether a
 *        login of that name already exists (whose password must then be checked). The link works
 *        once; an unknown or used token gives 400 EMAIL_TOKEN_INVALID.
 *
 *   GET /services/brands/<brand>/registration/exchange-invitation-token/<token>   the link of a
 *        DSL registration's invitation mail (BackendStore.dslInvitations), answered as
 *        app.registration.SubscriptionEligibility: an unknown token {"status": "TOKEN_INVALID"}; an
 *        expired invitation {"status": "TOKEN_EXPIRED", "email"}; a
 *        registered login {"status": "ALREADY_REGISTERED", "email"}; a login not registered yet
 *        {"status": "VERIFIED", "email", "token" (a new process token), "pkkPossible" (its customer
 *        has a PKK), "hasActiveMobileSubscriptions", "possibleMobileSubscriptionModel": {"msisdns"}
 *        (its customer's active mobile lines as "<subscription id>##<last four digits>", which the
 *        number chooser shows masked)}.
 *
 *   POST /services/brands/<brand>/registration/resend-invitation/<token>   a new link for the
 *        invitation (expired or not): its token is replaced by a new one, not expired; answer {};
 *        an unknown token gives 404.
 *
 *   POST /services/brands/<brand>/login_accounts   the registration of a login that is not
 *        registered yet, body LoginAccountData (its loginName names the login; a number that is no
 *        line of the customers gives 400, the invalid number {"ErrorCode": 400}, another unknown name
 *        404, a registered one 409):
 *        without a password (the registration's first step): a new process token, an activation
 *          code sent by SMS, answer {"loginName", "token", "activationCode": "pending",
 *          "status": "NOT_REGISTERED"}; with a "msisdn" (the DSL registration's number chooser: one
 *          of the invitation's possibleMobileSubscriptionModel.msisdns) the invitation's process
 *          token is checked and the code goes by SMS to that line (BackendStore.getSentSecureCode of
 *          its number), 400 {"errors": {"msisdn": "invalid"}} for a line it doesn't offer;
 *          with the second factor PKK (the DSL registration) instead
 *          the invitation's process token and the customer's PKK as the activation code are
 *          checked and the answer is {"loginName", "token", "status": "NOT_REGISTERED"};
 *        with a password: checks the token, the sent activation code (with the factor PKK the PKK)
 *          and the password rules (the field errors of PasswordResetEndpoints), sets the password,
 *          the login is active and the answer is {"loginName", "status": "REGISTERED"}.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RegistrationEndpoints {

    private RegistrationEndpoints() {
    }

    /** The registration of a login that is not registered yet (see the head comment). */
    private static void register(BackendStore store, HttpExchange exchange) throws IOException {
        JsonObject body = BackendServer.jsonObjectBody(exchange, "BAD_REQUEST");
        if (body == null) {
            return;
        }
        String loginName = PasswordResetEndpoints.string(body, "loginName");
        BackendStore.LoginAccount login = store.findLoginAccount(loginName);
        if (login == null && store.isUnknownNumber(loginName)) {
            BackendServer.sendError(exchange, 400, "MSISDN_INVALID;no line of the operator");
            return;
        }
        if (login == null) {
            BackendServer.sendError(exchange, 404, "LOGIN_ACCOUNT_NOT_FOUND");
            return;
        }
        if (!"NOT_REGISTERED".equals(login.status)) {
            BackendServer.sendError(exchange, 409, "LOGIN_ACCOUNT_ALREADY_REGISTERED");
            return;
        }
        String password = PasswordResetEndpoints.string(body, "password");
        JsonObject json = new JsonObject();
        json.addProperty("loginName", login.loginName);
        JsonElement factor = body.get("secondAuthenticationFactor");
        boolean pkk = factor != null && factor.isJsonObject() && "PKK".equals(PasswordResetEndpoints.string(factor.getAsJsonObject(), "factorType"));
        if (password == null && !pkk) {
            String line = PasswordResetEndpoints.string(body, "msisdn");
            BackendStore.Subscription chosen = line == null ? null : mobileLines(store, login).get(line);
            if (line != null && chosen == null) {
                PasswordResetEndpoints.sendFieldError(exchange, "msisdn", "invalid");
                return;
            }
            if (chosen != null && !store.resetTokenMatches(login, PasswordResetEndpoints.string(body, "token"))) {
                PasswordResetEndpoints.sendFieldError(exchange, "token", "invalid_expired");
                return;
            }
            json.addProperty("token", store.issueResetToken(login));
            if (chosen == null) {
                store.sendActivationCode(login);
            } else {
                store.sendActivationCode(login, chosen.msisdn);
            }
            json.addProperty("activationCode", "pending");
            json.addProperty("status", "NOT_REGISTERED");
            BackendServer.sendJson(exchange, 200, json);
            return;
        }
        if (!store.resetTokenMatches(login, PasswordResetEndpoints.string(body, "token"))) {
            PasswordResetEndpoints.sendFieldError(exchange, "token", "invalid_expired");
            return;
        }
        String code = PasswordResetEndpoints.string(body, "activationCode");
        if (code == null || code.isEmpty()) {
            PasswordResetEndpoints.sendFieldError(exchange, "activationCode", "blank");
            return;
        }
        if (pkk ? !code.equals(store.findCustomer(login.customerId).customerPkkCode) : !store.activationCodeMatches(login, code)) {
            PasswordResetEndpoints.sendFieldError(exchange, "activationCode", "invalid");
            return;
        }
        if (password == null) {
            json.addProperty("token", PasswordResetEndpoints.string(body, "token"));
            json.addProperty("status", "NOT_REGISTERED");
            BackendServer.sendJson(exchange, 200, json);
            return;
        }
        String passwordError = PasswordResetEndpoints.passwordError(login, password, PasswordResetEndpoints.string(body, "passwordConfirmation"));
        if (passwordError != null) {
            PasswordResetEndpoints.sendFieldError(exchange, "password", passwordError);
            return;
        }
        store.register(login, password);
        json.addProperty("status", "REGISTERED");
        BackendServer.sendJson(exchange, 200, json);
    }

    /** The customer's active mobile lines by the name the invitation offers them under: "<subscription id>##<last four digits>". */
    private static Map<String, BackendStore.Subscription> mobileLines(BackendStore store, BackendStore.LoginAccount login) {
        Map<String, BackendStore.Subscription> lines = new LinkedHashMap<>();
        for (BackendStore.Account account : store.findCustomer(login.customerId).accounts) {
            for (BackendStore.Subscription subscription : account.subscriptions) {
                if ("MOBILE".equals(subscription.subscriptionType) && "ACTIVE".equals(subscription.status)) {
                    lines.put(subscription.id + "##" + subscription.msisdn.substring(subscription.msisdn.length() - 4), subscription);
                }
            }
        }
        return lines;
    }

    /** The invitation link's token exchanged for the login's registration state (see the head comment). */
    private static void exchangeInvitation(BackendStore store, HttpExchange exchange, String token) throws IOException {
        BackendStore.DslInvitation invitation = store.findInvitation(token);
        BackendStore.LoginAccount login = invitation == null ? null : store.findLoginAccount(invitation.loginName);
        JsonObject json = new JsonObject();
        if (login == null) {
            json.addProperty("status", "TOKEN_INVALID");
        } else if (invitation.expired) {
            json.addProperty("status", "TOKEN_EXPIRED");
            json.addProperty("email", login.loginName);
        } else if (!"NOT_REGISTERED".equals(login.status)) {
            json.addProperty("status", "ALREADY_REGISTERED");
            json.addProperty("email", login.loginName);
        } else {
            BackendStore.Customer customer = store.findCustomer(login.customerId);
            JsonArray msisdns = new JsonArray();
            mobileLines(store, login).keySet().forEach(msisdns::add);
            JsonObject possible = new JsonObject();
            possible.add("msisdns", msisdns);
            json.addProperty("status", "VERIFIED");
            json.addProperty("email", login.loginName);
            json.addProperty("token", store.issueResetToken(login));
            json.addProperty("pkkPossible", customer.customerPkkCode != null);
            json.addProperty("hasActiveMobileSubscriptions", msisdns.size() > 0);
            json.add("possibleMobileSubscriptionModel", possible);
        }
        BackendServer.sendJson(exchange, 200, json);
    }

    /** Answers the request when it is one of this class's services; false otherwise. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, BackendStore store) throws IOException {
        if (rest.size() == 1 && "login_accounts".equals(rest.get(0)) && "POST".equals(method)) {
            register(store, exchange);
            return true;
        }
        if (rest.size() == 3 && "registration".equals(rest.get(0)) && "exchange-invitation-token".equals(rest.get(1)) && "GET".equals(method)) {
            exchangeInvitation(store, exchange, rest.get(2));
            return true;
        }
        if (rest.size() == 3 && "registration".equals(rest.get(0)) && "resend-invitation".equals(rest.get(1)) && "POST".equals(method)) {
            BackendStore.DslInvitation invitation = store.findInvitation(rest.get(2));
            if (invitation == null) {
                BackendServer.sendError(exchange, 404, "TOKEN_INVALID");
                return true;
            }
            store.renewInvitation(invitation);
            BackendServer.sendJson(exchange, 200, new JsonObject());
            return true;
        }
        if (rest.size() != 2 || !"registration".equals(rest.get(0)) || !"verify-email".equals(rest.get(1))) {
            return false;
        }
        if (!"POST".equals(method)) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        JsonObject body = BackendServer.jsonObjectBody(exchange, "BAD_REQUEST");
        if (body == null) {
            return true;
        }
        JsonElement token = body.get("emailToken");
        String email = token == null || token.isJsonNull() ? null : store.verifyEmailToken(token.getAsString());
        if (email == null) {
            BackendServer.sendError(exchange, 400, "EMAIL_TOKEN_INVALID;unknown or used e-mail link token");
            return true;
        }
        JsonObject json = new JsonObject();
        json.addProperty("email", email);
        json.addProperty("passwordCheckRequired", store.findLoginAccount(email) != null);
        BackendServer.sendJson(exchange, 200, json);
        return true;
    }
}
