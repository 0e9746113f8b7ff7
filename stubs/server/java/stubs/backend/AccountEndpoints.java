/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had.
 * The Box7 services of the customer data edit screens, below /services/brands/<brand>, answered
 * from the store; Box7Endpoints hands each request that it could not answer to this class:
 *
 *   PUT /services/brands/<brand>/customers/<customerid>   (session)
 *       body: the changed fields of app_datamodels.customer.Customer ("email",
 *       "contactPhoneNumber": {"countryCode", "ndc", "subscriberNumber"}); changes the store and
 *       answers the whole customer as GET subscriptions/<id>/customers does. A new e-mail address
 *       waits for its confirmation (emailVerificationStatus EMAIL_FOR_VERIFICATION_SENT), and a mail
 *       with its confirmation link (https://www.mobile-portal.example/email-verification/?token=...)
 *       goes to it (BackendStore.getSentConfirmationMail).
 *       403 for another customer's id or a login that does not own the customer id; 400 for a
 *       body without a known field or with a value the operator would refuse (an e-mail address
 *       without a domain or longer than 60 characters; a prefix that is not 3 to 8 digits starting
 *       with a single 0; a number that is not 4 to 10 digits).
 *   POST /services/brands/<brand>/customers/<customerid>/email-token-verifications   (session)
 *       body {"token"} of a confirmation mail's link: the first time, the address that the mail was
 *       sent for is verified (status VERIFIED) and the answer is {"token"}; 400 with
 *       EV_EMAIL_HAS_BEEN_ALREADY_VERIFIED for a link opened before, with
 *       EV_EMAIL_ADDRESS_DOES_NOT_MATCH_ANYMORE when the address has changed since; 404 for an
 *       unknown token; 403 for another customer's id.
 *   POST /services/brands/<brand>/bank_account_validations   (session)
 *       body {"iban", "bic", "bankName"}: the checks of the operator's bank data validation. A
 *       German IBAN of 22 characters whose check digits hold (ISO 13616, mod 97) and a BIC of 8
 *       or 11 characters give {"status": "OK", "bankAccount": {...as sent, IBAN in capitals}};
 *       otherwise 400 with the MCE code that the app maps (MCE_VALIDATEBANK_INVALID_IBAN,
 *       MCE_VALIDATEBANK_BIC_NOT_AVAILABLE, MCE_VALIDATEBANK_INVALID_LENGTH_BIC).
 *   PUT /services/brands/<brand>/accounts/<accountid>   (session)
 *       body with any of {"bankData": {"iban", "bic", "bankName"[, "billingEmail"][, "sepaMandateSource"]},
 *       "billingEmail", "billingSmsNumber": {"countryCode", "ndc", "subscriberNumber", "nullValue"}}:
 *       sets the account's bank data (after the same checks), bill e-mail (an address with a
 *       domain) and bill SMS number (changed parts merged into the stored number, which must then
 *       hold a prefix and a number as for the contact phone; "nullValue": true deletes it), and
 *       answers the account as GET accounts does. 403 for an account of another customer or a
 *       login that does not own the customer id; 400 for a body without such a field.
 *   POST /services/brands/<brand>/login_accounts/<login>/   (session of that login)
 *       body {"loginName", "currentPassword", "password", "passwordConfirmation"}: the password
 *       change. The login's own password check: 400 with {"ErrorCode": 400, "errors":
 *       {"currentPassword" | "password": code}} for a wrong current password ("invalid"), a new
 *       one that is blank, shorter than 8 or longer than 40 characters ("blank", "tooShort",
 *       "tooLong"), without both letters and digits ("invalid_tooWeak"), containing the login
 *       name ("invalid_likeLoginName") or unlike its confirmation ("confirmation"); otherwise the
 *       new password replaces the old one (later logins need it) and the answer is
 *       {"loginName"}. 403 for another login's name.
 *   POST /services/brands/<brand>/address_validations   (session)
 *       body {"street", "houseNumber" | "pobox", "zip", "city"}: the operator's address check. A
 *       German postcode of 5 digits, a city, and a street with a house number (or a PO box) give
 *       {"status": "OK", "addresses": [the address as sent, trimmed]}; otherwise 400 with the MCE
 *       code MCE_VALIDATEADDRESS_INVALID_ADDRESS. Where the seed's addressDirectory knows the
 *       postcode and the street is none of its streets but the start of several, the answer is
 *       {"status": "NOTUNIQUE", "addresses": [each of those streets with the house number, postcode
 *       and the directory's city]}.
 *   POST /services/brands/<brand>/customeraddresses/, PUT .../customeraddresses/<addressid>
 *       (session of the customer id's owner) body: the contact address (app_datamodels
 *       ContactAddress without its id): creates the customer's contact address (a new id) or
 *       replaces the one of that id (404 for another id); answers the stored address. The same
 *       address checks as above (400).
 *   PUT .../accounts/<accountid> also takes "billMediaType" (NONE, PAPER or INTERNET; 400 else) and
 *       "connectionDetailsSettings": {"enabled": true|false} (the itemised bill on or off; 400 without "enabled").
 *   PUT /services/brands/<brand>/subscriptions/<id>/connection_details_settings   (session, authorized
 *       subscription) body {"maskMode": "CLEAR" | "PARTIAL"} (the numbers on the itemised bill in full or
 *       shortened; 400 else): kept as the line's connectionDetailsSettings, which its subscription shows.
 *   GET /services/brands/<brand>/subscriptions/<id>/connection_details   (session, authorized
 *       subscription) -> billing2.ItemisedBill: the line's stored connections, newest first, with
 *       the period they span (startAt at the start of the oldest one's day, endAt now); an empty
 *       list for a line without connections.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    /** Answers a request of this class's paths; false when the path is none of them. */
    static boolean handle(HttpExchange exchange, List<String> rest, String method, Box7Endpoints box7, BackendStore store,
                          BackendStore.LoginAccount login, BackendStore.Customer customer) throws IOException {
        if (rest.size() == 2 && "customers".equals(rest.get(0))) {
            if (!"PUT".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            if (!rest.get(1).equals(customer.customerId) || !login.customerIdOwner) {
                BackendServer.sendError(exchange, 403, "FORBIDDEN;customer " + rest.get(1) + " may not be changed by this login");
                return true;
            }
            updateCustomer(exchange, box7, store, login, customer);
            return true;
        }
        if (rest.size() == 3 && "customers".equals(rest.get(0)) && "email-token-verifications".equals(rest.get(2))) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            if (!rest.get(1).equals(customer.customerId)) {
                BackendServer.sendError(exchange, 403, "FORBIDDEN;customer " + rest.get(1) + " is not this session's");
                return true;
            }
            JsonObject body = jsonBody(exchange);
            if (body != null) {
                verifyEmail(exchange, store, customer, text(body, "token"));
            }
            return true;
        }
        if (rest.size() == 1 && "address_validations".equals(rest.get(0)) && "POST".equals(method)) {
            JsonObject address = jsonBody(exchange);
            if (address != null && checkAddress(exchange, address)) {
                JsonArray candidates = streetCandidates(store, address);
                JsonObject answer = new JsonObject();
                answer.addProperty("status", candidates.size() > 1 ? "NOTUNIQUE" : "OK");
                JsonArray addresses = new JsonArray();
                if (candidates.size() > 1) {
                    addresses = candidates;
                } else {
                    addresses.add(address);
                }
                answer.add("addresses", addresses);
                BackendServer.sendJson(exchange, 200, answer);
            }
            return true;
        }
        if ((rest.size() == 1 && "POST".equals(method) || rest.size() == 2 && "PUT".equals(method)) && "customeraddresses".equals(rest.get(0))) {
            String stored = customer.contactAddress == null ? null : text(customer.contactAddress, "addressId");
            if (!login.customerIdOwner) {
                BackendServer.sendError(exchange, 403, "FORBIDDEN;the contact address may not be changed by this login");
                return true;
            }
            if (rest.size() == 2 && !rest.get(1).equals(stored)) {
                BackendServer.sendError(exchange, 404, "ADDRESS_NOT_FOUND;" + rest.get(1));
                return true;
            }
            JsonObject address = jsonBody(exchange);
            if (address == null || !checkAddress(exchange, address)) {
                return true;
            }
            address.addProperty("addressId", rest.size() == 2 ? stored : "CA-" + System.nanoTime());
            synchronized (customer) {
                customer.contactAddress = address;
            }
            BackendServer.sendJson(exchange, 200, address);
            return true;
        }
        if (rest.size() == 2 && "login_accounts".equals(rest.get(0))) {
            String named = rest.get(1).replace(" ", "");
            if (!named.equalsIgnoreCase(login.loginName)) {
                BackendServer.sendError(exchange, 403, "FORBIDDEN;login " + named + " is not this session's");
                return true;
            }
            JsonObject body = jsonBody(exchange);
            if (body != null) {
                changePassword(exchange, store, login, body);
            }
            return true;
        }
        if (rest.size() == 1 && "bank_account_validations".equals(rest.get(0))) {
            if (!"POST".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonObject bank = jsonBody(exchange);
            if (bank == null || !checkBankData(exchange, bank)) {
                return true;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "OK");
            answer.add("bankAccount", bankAccount(bank));
            BackendServer.sendJson(exchange, 200, answer);
            return true;
        }
        if (rest.size() == 2 && "accounts".equals(rest.get(0))) {
            if (!"PUT".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            BackendStore.Account account = null;
            for (BackendStore.Account candidate : customer.accounts) {
                if (candidate.accountId.equals(rest.get(1))) {
                    account = candidate;
                }
            }
            if (account == null || !login.customerIdOwner) {
                BackendServer.sendError(exchange, 403, "FORBIDDEN;account " + rest.get(1) + " may not be changed by this login");
                return true;
            }
            JsonObject body = jsonBody(exchange);
            if (body == null) {
                return true;
            }
            JsonObject bank = body.has("bankData") && body.get("bankData").isJsonObject() ? body.getAsJsonObject("bankData") : null;
            JsonObject sms = body.has("billingSmsNumber") && body.get("billingSmsNumber").isJsonObject()
                    ? body.getAsJsonObject("billingSmsNumber") : null;
            String billingEmail = bank != null && text(bank, "billingEmail") != null ? text(bank, "billingEmail") : text(body, "billingEmail");
            String billMediaType = text(body, "billMediaType");
            if (billMediaType != null && !billMediaType.matches("NONE|PAPER|INTERNET")) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;billMediaType " + billMediaType);
                return true;
            }
            JsonObject evn = body.has("connectionDetailsSettings") && body.get("connectionDetailsSettings").isJsonObject()
                    ? body.getAsJsonObject("connectionDetailsSettings") : null;
            if (evn != null && !(evn.has("enabled") && evn.get("enabled").isJsonPrimitive() && evn.getAsJsonPrimitive("enabled").isBoolean())) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;connectionDetailsSettings " + evn);
                return true;
            }
            if (bank == null && sms == null && billingEmail == null && billMediaType == null && evn == null) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;no account field to change");
                return true;
            }
            if (bank != null && !checkBankData(exchange, bank)) {
                return true;
            }
            if (billingEmail != null && (billingEmail.length() > 60 || !BackendServer.isEmailAddress(billingEmail))) {
                BackendServer.sendError(exchange, 400, "INVALID_EMAIL;" + billingEmail);
                return true;
            }
            boolean dropSms = sms != null && sms.has("nullValue") && sms.get("nullValue").getAsBoolean();
            JsonObject newSms = null;
            if (sms != null && !dropSms) {
                newSms = account.billingSmsNumber == null ? new JsonObject() : account.billingSmsNumber.deepCopy();
                for (String part : new String[] {"countryCode", "ndc", "subscriberNumber"}) {
                    if (text(sms, part) != null) {
                        newSms.addProperty(part, text(sms, part));
                    }
                }
                String ndc = text(newSms, "ndc");
                String number = text(newSms, "subscriberNumber");
                if (ndc == null || !ndc.matches("0[1-9][0-9]{1,6}") || number == null || !number.matches("[0-9]{4,10}")) {
                    BackendServer.sendError(exchange, 400, "INVALID_PHONE_NUMBER;" + newSms);
                    return true;
                }
            }
            synchronized (customer) {
                if (bank != null) {
                    JsonObject stored = bankAccount(bank);
                    stored.remove("billingEmail");
                    account.bankData = stored;
                }
                if (billingEmail != null) {
                    account.billingEmail = billingEmail;
                }
                if (billMediaType != null) {
                    account.billMediaType = billMediaType;
                }
                if (sms != null) {
                    account.billingSmsNumber = newSms;
                }
                if (evn != null) {
                    JsonObject settings = account.connectionDetailsSettings == null ? new JsonObject() : account.connectionDetailsSettings.deepCopy();
                    settings.add("enabled", evn.get("enabled"));
                    account.connectionDetailsSettings = settings;
                }
            }
            BackendServer.sendJson(exchange, 200, box7.account(account, login, customer));
            return true;
        }
        return false;
    }

    private static void changePassword(HttpExchange exchange, BackendStore store, BackendStore.LoginAccount login,
                                       JsonObject body) throws IOException {
        String current = text(body, "currentPassword");
        String password = text(body, "password");
        String field = "password";
        String code = null;
        if (current == null || current.isEmpty()) {
            field = "currentPassword";
            code = "blank";
        } else if (!store.checkPassword(login, current)) {
            field = "currentPassword";
            code = "invalid";
        } else if (password == null || password.trim().isEmpty()) {
            code = "blank";
        } else if (password.length() < 8) {
            code = "tooShort";
        } else if (password.length() > 40) {
            code = "tooLong";
        } else if (!password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            code = "invalid_tooWeak";
        } else if (password.toLowerCase().contains(login.loginName.toLowerCase())) {
            code = "invalid_likeLoginName";
        } else if (!password.equals(text(body, "passwordConfirmation"))) {
            code = "confirmation";
        }
        if (code != null) {
            JsonObject errors = new JsonObject();
            errors.addProperty(field, code);
            JsonObject answer = new JsonObject();
            answer.addProperty("Message", "VALIDATION_FAILED;" + field);
            answer.addProperty("ErrorCode", 400);
            answer.add("errors", errors);
            BackendServer.sendJson(exchange, 400, answer);
            return;
        }
        store.setPassword(login, password);
        JsonObject answer = new JsonObject();
        answer.addProperty("loginName", login.loginName);
        BackendServer.sendJson(exchange, 200, answer);
    }

    /** Answers a request below subscriptions/<id>; false when the path is none of this class's. */
    static boolean handleSubscription(HttpExchange exchange, List<String> rest, String method,
                                      BackendStore.Subscription subscription) throws IOException {
        if (rest.size() == 3 && "connection_details_settings".equals(rest.get(2))) {
            if (!"PUT".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            JsonObject body = jsonBody(exchange);
            if (body == null) {
                return true;
            }
            String maskMode = text(body, "maskMode");
            if (maskMode == null || !maskMode.matches("CLEAR|PARTIAL")) {
                BackendServer.sendError(exchange, 400, "BAD_REQUEST;maskMode " + maskMode);
                return true;
            }
            JsonObject settings = new JsonObject();
            settings.addProperty("maskMode", maskMode);
            synchronized (subscription) {
                subscription.connectionDetailsSettings = settings;
            }
            BackendServer.sendJson(exchange, 200, settings);
            return true;
        }
        if (rest.size() == 3 && "connection_details".equals(rest.get(2))) {
            if (!"GET".equals(method)) {
                BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
                return true;
            }
            String oldest = null;
            for (JsonElement record : subscription.connectionRecords) {
                String started = text(record.getAsJsonObject(), "startedAt");
                if (started != null && (oldest == null || started.compareTo(oldest) < 0)) {
                    oldest = started;
                }
            }
            String now = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
            JsonObject bill = new JsonObject();
            bill.addProperty("startAt", oldest == null ? now : oldest.substring(0, 10) + "T00:00:00.000Z");
            bill.addProperty("endAt", now);
            bill.add("records", subscription.connectionRecords);
            BackendServer.sendJson(exchange, 200, bill);
            return true;
        }
        return false;
    }

    /** The request's JSON object, or null after a 400 answer. */
    private static JsonObject jsonBody(HttpExchange exchange) throws IOException {
        return BackendServer.jsonObjectBody(exchange, "BAD_REQUEST;body is no JSON object");
    }

    /** The operator's address checks (fields trimmed in place); false after a 400 answer with the MCE code. */
    /**
     * The addresses that a street address may mean by the address directory: where the directory
     * knows the postcode and the street is none of its streets but the start of several, each of
     * those streets with the house number, postcode and city; otherwise none.
     */
    private static JsonArray streetCandidates(BackendStore store, JsonObject address) {
        JsonArray candidates = new JsonArray();
        String street = text(address, "street");
        JsonObject area = store.getPostcodeArea(text(address, "zip"));
        if (street == null || street.isEmpty() || area == null) {
            return candidates;
        }
        for (JsonElement known : area.getAsJsonArray("streets")) {
            String name = known.getAsString();
            if (name.equalsIgnoreCase(street)) {
                return new JsonArray();
            }
            if (name.toLowerCase().startsWith(street.toLowerCase())) {
                JsonObject candidate = new JsonObject();
                candidate.addProperty("street", name);
                candidate.addProperty("houseNumber", text(address, "houseNumber"));
                candidate.addProperty("zip", text(address, "zip"));
                candidate.addProperty("city", area.get("city").getAsString());
                candidates.add(candidate);
            }
        }
        return candidates;
    }

    private static boolean checkAddress(HttpExchange exchange, JsonObject address) throws IOException {
        for (String part : new String[] {"street", "houseNumber", "pobox", "zip", "city", "additionalInfo"}) {
            if (text(address, part) != null) {
                address.addProperty(part, text(address, part).trim());
            }
        }
        String zip = text(address, "zip");
        String city = text(address, "city");
        boolean street = text(address, "street") != null && !text(address, "street").isEmpty()
                && text(address, "houseNumber") != null && !text(address, "houseNumber").isEmpty();
        boolean pobox = text(address, "pobox") != null && !text(address, "pobox").isEmpty();
        if (zip == null || !zip.matches("[0-9]{5}") || city == null || city.isEmpty() || !(street || pobox)) {
            BackendServer.sendError(exchange, 400, "MCE_VALIDATEADDRESS_INVALID_ADDRESS;" + address);
            return false;
        }
        return true;
    }

    /** The operator's bank data checks; false after a 400 answer with the MCE code. */
    private static boolean checkBankData(HttpExchange exchange, JsonObject bank) throws IOException {
        String iban = text(bank, "iban");
        if (iban == null || !validIban(iban.replace(" ", "").toUpperCase())) {
            BackendServer.sendError(exchange, 400, "MCE_VALIDATEBANK_INVALID_IBAN;" + iban);
            return false;
        }
        String bic = text(bank, "bic");
        if (bic == null || bic.isEmpty()) {
            BackendServer.sendError(exchange, 400, "MCE_VALIDATEBANK_BIC_NOT_AVAILABLE");
            return false;
        }
        if (bic.length() != 8 && bic.length() != 11) {
            BackendServer.sendError(exchange, 400, "MCE_VALIDATEBANK_INVALID_LENGTH_BIC;" + bic);
            return false;
        }
        return true;
    }

    /** A German IBAN: DE, 2 check digits, 18 digits, and the ISO 13616 remainder 1 mod 97. */
    static boolean validIban(String iban) {
        if (!iban.matches("DE[0-9]{20}")) {
            return false;
        }
        String moved = iban.substring(4) + iban.substring(0, 4);
        int remainder = 0;
        for (char c : moved.toCharArray()) {
            int value = Character.isDigit(c) ? c - '0' : c - 'A' + 10;
            remainder = (int) ((remainder * (value > 9 ? 100L : 10L) + value) % 97);
        }
        return remainder == 1;
    }

    private static JsonObject bankAccount(JsonObject bank) {
        JsonObject json = new JsonObject();
        json.addProperty("iban", text(bank, "iban").replace(" ", "").toUpperCase());
        json.addProperty("bic", text(bank, "bic"));
        json.addProperty("bankName", text(bank, "bankName"));
        if (text(bank, "billingEmail") != null) {
            json.addProperty("billingEmail", text(bank, "billingEmail"));
        }
        // the SEPA mandate given online (the early self-care activation's SEPA page sends ONLINE_CHECKBOX)
        if (text(bank, "sepaMandateSource") != null) {
            json.addProperty("sepaMandateSource", text(bank, "sepaMandateSource"));
        }
        return json;
    }

    private static void updateCustomer(HttpExchange exchange, Box7Endpoints box7, BackendStore store, BackendStore.LoginAccount login,
                                       BackendStore.Customer customer) throws IOException {
        JsonObject body = jsonBody(exchange);
        if (body == null) {
            return;
        }
        String email = text(body, "email");
        JsonObject phone = body.has("contactPhoneNumber") && body.get("contactPhoneNumber").isJsonObject()
                ? body.getAsJsonObject("contactPhoneNumber") : null;
        if (email == null && phone == null) {
            BackendServer.sendError(exchange, 400, "BAD_REQUEST;no customer field to change");
            return;
        }
        if (email != null && (email.length() > 60 || !BackendServer.isEmailAddress(email))) {
            BackendServer.sendError(exchange, 400, "INVALID_EMAIL;" + email);
            return;
        }
        if (phone != null) {
            String ndc = text(phone, "ndc");
            String number = text(phone, "subscriberNumber");
            if (ndc == null || !ndc.matches("0[1-9][0-9]{1,6}")) {
                BackendServer.sendError(exchange, 400, "INVALID_PHONE_PREFIX;" + ndc);
                return;
            }
            if (number == null || !number.matches("[0-9]{4,10}")) {
                BackendServer.sendError(exchange, 400, "INVALID_PHONE_NUMBER;" + number);
                return;
            }
        }
        synchronized (customer) {
            if (email != null) {
                customer.email = email;
                customer.emailVerificationStatus = "EMAIL_FOR_VERIFICATION_SENT";
            }
            if (phone != null) {
                JsonObject stored = new JsonObject();
                String countryCode = text(phone, "countryCode");
                stored.addProperty("countryCode", countryCode == null ? "49" : countryCode);
                stored.addProperty("ndc", text(phone, "ndc"));
                stored.addProperty("subscriberNumber", text(phone, "subscriberNumber"));
                customer.contactPhoneNumber = stored;
            }
        }
        if (email != null) {
            store.sendConfirmationMail(customer);
        }
        BackendServer.sendJson(exchange, 200, box7.customer(login, customer));
    }

    /** The link of a confirmation mail opened: its token verifies the address that the mail was sent for, once. */
    private static void verifyEmail(HttpExchange exchange, BackendStore store, BackendStore.Customer customer, String token) throws IOException {
        BackendStore.EmailConfirmation confirmation = store.findEmailConfirmation(token);
        if (confirmation == null || !confirmation.customerId.equals(customer.customerId)) {
            BackendServer.sendError(exchange, 404, "EV_TOKEN_NOT_FOUND;" + token);
            return;
        }
        String refusal = null;
        synchronized (customer) {
            if (confirmation.verified) {
                refusal = "EV_EMAIL_HAS_BEEN_ALREADY_VERIFIED";
            } else if (!confirmation.email.equalsIgnoreCase(customer.email)) {
                refusal = "EV_EMAIL_ADDRESS_DOES_NOT_MATCH_ANYMORE";
            } else {
                confirmation.verified = true;
                customer.emailVerificationStatus = "VERIFIED";
            }
        }
        if (refusal != null) {
            BackendServer.sendError(exchange, 400, refusal);
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        BackendServer.sendJson(exchange, 200, json);
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }
}
