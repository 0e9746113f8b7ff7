package quadalia.myo2.app2sms;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of an outgoing SMS: the recipients and the message, written under the keys that the
 * server's answer (SMSSendingData) uses for them.
 */
public class AppSmsDataOutbound {

    private final List<String> recipients = new ArrayList<>();
    private String message = "";

    public void addRecipients(String[] numbers) {
        if (numbers == null) {
            return;
        }
        for (String number : numbers) {
            recipients.add(number);
        }
    }

    public void applyMessage(String message) {
        this.message = message;
    }

    public String asJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("recipients", new JSONArray(recipients));
            json.put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
