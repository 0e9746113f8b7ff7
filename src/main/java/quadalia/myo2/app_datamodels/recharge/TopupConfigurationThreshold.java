/*
 * Adds a threshold amount, a default threshold and a list of allowed thresholds to the shared
 * fields. It also builds the request body that changes the top-up amount and its threshold
 * together. parseJSON reads the base fields first, then the threshold keys, then merges the
 * current amount into the sorted allowed amounts.
 */
package quadalia.myo2.app_datamodels.recharge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopupConfigurationThreshold extends TopupConfigurationBase
{
    private TopupAmount m_ThresholdAmount = null;
    private TopupAmountArray m_ThresholdsAllowed = null;
    private TopupAmount m_DefaultThresholdAmount = null;

    public TopupConfigurationThreshold() {
		m_ConfigType = TopupConfigurationTypes.THRESHOLD;
	}

    /**
     * Produces a body with "amount" and "thresholdAmount" objects, both in EUR, plus
     * "type":"THRESHOLD". Returns an empty string if the JSON library rejects a value.
     */
    public static String getJSON_ThresholdChangeRequest(double amount, double thesholdAmount)
    {
         try {
            JSONObject objAmount = new JSONObject();
             JSONObject objThresholdAmount = new JSONObject();
            JSONObject json = new JSONObject();
            objAmount.put("amount", amount);
            objAmount.put("currency", "EUR");
             objThresholdAmount.put("amount", thesholdAmount);
             objThresholdAmount.put("currency", "EUR");
             json.put("amount", objAmount );
             json.put("thresholdAmount", objThresholdAmount );
             json.put("type", "THRESHOLD");
            return json.toString();
        } catch (JSONException ex) {
            return "";
        }
    }

    public TopupAmount getDefaultThresholdAmount() {
        return m_DefaultThresholdAmount;
    }

    /**
     * Returns 0.0 when no threshold was parsed.
     */
    public double getNativeThresholdAmount() {
		if (m_ThresholdAmount != null) return m_ThresholdAmount.getNativeValue();
		return 0.0;
	}

    public TopupAmount getThresholdAmount() {
        return m_ThresholdAmount;
    }
	
	public TopupAmountArray getThresholdsAllowed() {
		return m_ThresholdsAllowed;
	}
	
	public boolean parseJSON(JSONObject jobj)
    {
        try {
            // The result is ignored, so the threshold keys are still read even if the base part
            // stopped early.
            parseJSONBase(jobj);

            if (!jobj.isNull("thresholdAmount")) {
                JSONObject objThresholdAmount = jobj.getJSONObject("thresholdAmount");
                if (objThresholdAmount != null) {
                    m_ThresholdAmount = new TopupAmount();
                    m_ThresholdAmount.parseJSON(objThresholdAmount);
                }
            }

            // Unlike the allowed amounts, the allowed thresholds are neither range-filtered nor
            // sorted, and the current threshold is not merged in. A non-array value fails the cast
            // and ends the parse with false.
            if (!jobj.isNull("thresholdsAllowed")) {
                JSONArray jArr = (JSONArray)jobj.get("thresholdsAllowed");
                if(jArr.length() > 0) {
                    m_ThresholdsAllowed = new TopupAmountArray();
                    m_ThresholdsAllowed.parseJSON(jArr);
                }
            }

            if (!jobj.isNull("defaultThresholdAmount")) {
                JSONObject objDefaultThresholdAmount = jobj.getJSONObject("defaultThresholdAmount");
                if (objDefaultThresholdAmount != null) {
                    m_DefaultThresholdAmount = new TopupAmount();
                    m_DefaultThresholdAmount.parseJSON(objDefaultThresholdAmount);
                }
            }

            // As in the other kinds, an unmatched current amount is appended before sorting so
            // that it appears among the choices.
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

    /**
     * Stores the caller's list reference directly, replacing any parsed list.
     */
    public void setThresholdsAllowed(TopupAmountArray thresholdsAllowed){

        this.m_ThresholdsAllowed = thresholdsAllowed;
    }
}
