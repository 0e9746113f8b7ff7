package quadalia.myo2.app2sms;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the free-SMS account read (sms_accounts): how many free SMS the period grants and how
 * many are left, under the keys that the server's send answer (SMSSendingData) also uses.
 */
public class AppSmsFreeInbound {

    private int totalFreeSms;
    private int freeSmsRemain;
    private boolean valid;

    /**
     * Reads both counters from the JSON text; a missing text, a missing key or text that is no
     * JSON object leaves the data invalid.
     */
    public void putJSON(String json) {
        valid = false;
        if (json == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            totalFreeSms = object.getInt("totalFreeSMS");
            freeSmsRemain = object.getInt("freeSMSRemain");
            valid = true;
        } catch (JSONException e) {
            valid = false;
        }
    }

    public boolean isValid() {
        return valid;
    }

    public int getTotalFreeSms() {
        return totalFreeSms;
    }

    public int getFreeSmsRemain() {
        return freeSmsRemain;
    }
}
