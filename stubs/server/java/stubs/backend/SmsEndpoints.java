/*
 * Stand-in for the operator's backend (Box7 REST services), which can't be had: the free
 * app-to-SMS account of the login's own line, as the app-to-SMS screen reads and spends it.
 *
 *   GET  /services/brands/<brand>/sms_accounts                     (session)
 *        -> {totalFreeSMS, freeSMSRemain} (AppSmsFreeInbound); 404 when the line has no SMS account
 *   POST /services/brands/<brand>/batch_short_message_validations  (session) body {recipients, message}
 *        -> SMSSendingData: the recipients that are German mobile numbers, the others as
 *           invalidRecipientEntries, messageCount (parts of 160 characters), recipientCount,
 *           totalCount (parts times recipients), sender and freeSMSRemain; nothing is spent
 *   POST /services/brands/<brand>/batch_short_messages              (session) body: the validation's answer
 *        -> SMSSendingData of the sent message after the free SMS are spent; 409 when fewer free SMS
 *           are left than the message needs, 400 without a valid recipient or message
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

final class SmsEndpoints {

    private static final int PART_LENGTH = 160;

    private SmsEndpoints() {
    }

    /** Answers sms_accounts and the two batch_short_message services for the login's own line; false for other paths. */
    static boolean handle(HttpExchange exchange, List<String> rest, BackendStore store, BackendStore.Subscription line) throws IOException {
        if (rest.size() != 1) {
            return false;
        }
        String service = rest.get(0);
        boolean read = "sms_accounts".equals(service);
        boolean validate = "batch_short_message_validations".equals(service);
        boolean send = "batch_short_messages".equals(service);
        if (!read && !validate && !send) {
            return false;
        }
        if (!(read ? "GET" : "POST").equals(exchange.getRequestMethod())) {
            BackendServer.sendError(exchange, 405, "METHOD_NOT_ALLOWED");
            return true;
        }
        if (line == null || line.smsAccount == null) {
            BackendServer.sendError(exchange, 404, "SMS_ACCOUNT_NOT_FOUND");
            return true;
        }
        if (read) {
            synchronized (store) {
                BackendServer.sendJson(exchange, 200, line.smsAccount.deepCopy());
            }
            return true;
        }
        JsonObject body = BackendServer.jsonObjectBody(exchange, "INVALID_BODY");
        if (body == null) {
            return true;
        }
        String message = body.has("message") && !body.get("message").isJsonNull() ? body.get("message").getAsString() : "";
        JsonArray recipients = new JsonArray();
        JsonArray invalid = new JsonArray();
        if (body.has("recipients") && body.get("recipients").isJsonArray()) {
            for (JsonElement recipient : body.getAsJsonArray("recipients")) {
                String number = recipient.getAsString();
                (isMobileNumber(number) ? recipients : invalid).add(number);
            }
        }
        int parts = message.isEmpty() ? 0 : (message.length() + PART_LENGTH - 1) / PART_LENGTH;
        int total = parts * recipients.size();
        synchronized (store) {
            int remain = line.smsAccount.get("freeSMSRemain").getAsInt();
            if (send) {
                if (total == 0) {
                    BackendServer.sendError(exchange, 400, "NO_VALID_RECIPIENT_OR_MESSAGE");
                    return true;
                }
                if (remain < total) {
                    BackendServer.sendError(exchange, 409, "INSUFFICIENT_FREE_SMS");
                    return true;
                }
                remain -= total;
                line.smsAccount.addProperty("freeSMSRemain", remain);
                JsonObject sent = new JsonObject();
                sent.add("recipients", recipients.deepCopy());
                sent.addProperty("message", message);
                line.sentShortMessages.add(sent);
            }
            JsonObject answer = new JsonObject();
            answer.add("recipients", recipients);
            answer.add("invalidRecipientEntries", invalid);
            answer.addProperty("message", message);
            answer.addProperty("messageCount", parts);
            answer.addProperty("recipientCount", recipients.size());
            answer.addProperty("totalCount", total);
            answer.addProperty("sender", line.msisdn);
            answer.addProperty("freeSMSRemain", remain);
            BackendServer.sendJson(exchange, 200, answer);
        }
        return true;
    }

    /** A German mobile number: 01..., +491... or 00491..., with 10 to 11 digits in the national form. */
    static boolean isMobileNumber(String number) {
        String national;
        if (number.startsWith("+49")) {
            national = "0" + number.substring(3);
        } else if (number.startsWith("0049")) {
            national = "0" + number.substring(4);
        } else {
            national = number;
        }
        return national.matches("01[5-7][0-9]{7,8}");
    }
}
