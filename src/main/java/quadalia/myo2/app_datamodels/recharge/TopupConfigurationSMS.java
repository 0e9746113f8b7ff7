/*
 * Configuration for SMS top-ups: only the shared fields, plus a builder for an SMS change request
 * whose currency is always EUR.
 */
package quadalia.myo2.app_datamodels.recharge;

import org.json.JSONException;
import org.json.JSONObject;

public class TopupConfigurationSMS extends TopupConfigurationBase
{
    public TopupConfigurationSMS() {
		m_ConfigType = TopupConfigurationTypes.SMS;
	}

    /**
     * Produces {"amount":{"amount":…,"currency":"EUR"},"type":"SMS"}, or an empty string if the
     * JSON library rejects the value.
     */
    public static String getJSON_SMSChangeRequest(double amount)
    {
         try {
            JSONObject objAmount = new JSONObject();
            JSONObject json = new JSONObject();
            objAmount.put("amount", amount);
            objAmount.put("currency", "EUR");
            json.put("amount", objAmount );
            json.put("type", "SMS");
            return json.toString();
        } catch (JSONException ex) {
            return "";
        }
    }


    public boolean parseJSON(JSONObject jobj)
    {
        try {
            // Ignores the base result, then appends the current amount to the allowed list if no
            // entry matches it, and sorts the list ascending.
            parseJSONBase(jobj);

            if (m_Amount != null && m_AmountsAllowed != null) {
                int _idx = m_AmountsAllowed.getIndexOf(m_Amount);
                if (_idx < 0) {
                    m_AmountsAllowed.add(m_Amount);
                }
            }

            if (m_AmountsAllowed != null) m_AmountsAllowed.sortList();
        }
        catch (Exception e) {
            return false;
        }

        return true;
    }

}
