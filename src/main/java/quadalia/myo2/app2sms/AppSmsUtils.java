package quadalia.myo2.app2sms;

import java.util.ArrayList;
import java.util.List;

/**
 * Recipient handling for the SMS form. The recipients field holds comma-separated entries, each
 * either a number or a picked contact written as "Name &lt;number&gt;".
 */
public final class AppSmsUtils {

    private AppSmsUtils() {
    }

    /**
     * Keeps digits, a plus sign and the commas between recipients. "0176 123-45 67" gives
     * "01761234567".
     */
    public static String cleanRecipient(String recipient) {
        if (recipient == null) {
            return "";
        }
        StringBuilder cleaned = new StringBuilder();
        for (char c : recipient.toCharArray()) {
            if (Character.isDigit(c) || c == '+' || c == ',') {
                cleaned.append(c);
            }
        }
        return cleaned.toString();
    }

    /**
     * The non-empty, trimmed entries of the recipients field.
     */
    public static String[] parseRecipients(String field) {
        return recipientStringToArray(field);
    }

    /**
     * Joins the number of each entry; for "Name &lt;number&gt;" that is the part in brackets.
     */
    public static String joinRecipientsNumbers(String[] recipients, String separator) {
        StringBuilder joined = new StringBuilder();
        for (String recipient : recipients) {
            if (joined.length() > 0) {
                joined.append(separator);
            }
            joined.append(getRecipientsNumber(recipient));
        }
        return joined.toString();
    }

    public static String[] recipientStringToArray(String recipients) {
        List<String> entries = new ArrayList<>();
        if (recipients != null) {
            for (String entry : recipients.split(",")) {
                if (!entry.trim().isEmpty()) {
                    entries.add(entry.trim());
                }
            }
        }
        return entries.toArray(new String[0]);
    }

    /**
     * The name of a "Name &lt;number&gt;" entry; an entry without a name is returned unchanged.
     */
    public static String getRecipientsName(String recipient) {
        int open = recipient.indexOf('<');
        if (open > 0) {
            return recipient.substring(0, open).trim();
        }
        return recipient;
    }

    private static String getRecipientsNumber(String recipient) {
        int open = recipient.indexOf('<');
        int close = recipient.indexOf('>', open + 1);
        if (open >= 0 && close > open) {
            return recipient.substring(open + 1, close).trim();
        }
        return recipient.trim();
    }
}
