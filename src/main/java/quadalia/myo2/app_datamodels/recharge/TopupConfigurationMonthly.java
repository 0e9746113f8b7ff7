/*
 * Adds monthly recharge-day fields to the shared configuration: a current day, a default day and
 * an ordered list of allowed days. A caller can step through the allowed list from getDayIndex of
 * the current day, using getDay, hasPrevDay and hasNextDay. parseJSON fills the base fields first,
 * then the day fields, then makes sure the current amount appears among the sorted allowed
 * amounts.
 */
package quadalia.myo2.app_datamodels.recharge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopupConfigurationMonthly extends TopupConfigurationBase
{

    /**
     * Both day fields stay -1 until a parse supplies them.
     */
    private int m_DefaultRechargeDay = -1;
    private ArrayList<Integer> m_RechargeDaysAllowed = null;
	private int m_RechargeDay = -1;

    public ArrayList<Integer> getRechargeDaysAllowed(){
        return m_RechargeDaysAllowed;
    }

    /**
     * Only checks that the index is above zero; it does not look at the list.
     */
    public boolean hasPrevDay(int dayIndex)
    {
        return (dayIndex > 0);
    }
    public boolean hasNextDay(int dayIndex)
    {
        if (m_RechargeDaysAllowed == null) return false;
        return (dayIndex < (m_RechargeDaysAllowed.size() - 1));
    }
    /**
     * Returns the first index that holds dayValue, or -1 when the list is null, empty or lacks the
     * value; with [1, 15, 28], 15 gives 1.
     */
    public int getDayIndex(int dayValue)
   	{
		if (m_RechargeDaysAllowed == null) return -1;
		if (m_RechargeDaysAllowed.size() < 1) return -1;
		for (int n = 0; n < m_RechargeDaysAllowed.size(); n++) {
            Integer _intVal =  m_RechargeDaysAllowed.get(n);
            if (_intVal != null && _intVal == dayValue) {
               	return n;
           	}
        }
        return -1;
    }
    public int getDay(int dayIndex)
    {
        if (m_RechargeDaysAllowed == null) return -1;
        if (m_RechargeDaysAllowed.isEmpty()) return -1;
        if ((dayIndex > -1) && (dayIndex < m_RechargeDaysAllowed.size())) {
            return m_RechargeDaysAllowed.get(dayIndex);
        }
        return -1;
    }
	
	public boolean getDayIsAllowed(int dayValue)
	{
		if (m_RechargeDaysAllowed == null) return false;
		if (m_RechargeDaysAllowed.size() < 1) return false;
		for (int n = 0; n < m_RechargeDaysAllowed.size(); n++) {
            Integer _intVal =  m_RechargeDaysAllowed.get(n);
            if (_intVal != null && _intVal == dayValue) return true;
        }
        return false;
    }

    /**
     * The currency is always EUR here, whatever currency the configuration itself holds.
     */
    public static String getJSON_MonthlyChangeRequest(double amount, int rechargeDay)
    {
        try {
            JSONObject objAmount = new JSONObject();
            JSONObject json = new JSONObject();
            objAmount.put("amount", amount);
            objAmount.put("currency", "EUR");
            json.put("amount", objAmount );
            json.put("rechargeDay", rechargeDay);
            json.put("type", "MONTHLY");
            return json.toString();
        } catch (JSONException ex) {
            return "";
        }
    }


	public TopupConfigurationMonthly() {
		m_ConfigType = TopupConfigurationTypes.MONTHLY;
	}

	public int getDefaultRechargeDay() {
		return m_DefaultRechargeDay;
	}

	public int getRechargeDay() {
		return m_RechargeDay;
	}

	public boolean parseJSON(JSONObject jobj)
    {
        try {
            // The result is ignored, so the day fields are still read even if the base part
            // stopped early.
            parseJSONBase(jobj);

            if (!jobj.isNull("defaultRechargeDay")) m_DefaultRechargeDay = jobj.getInt("defaultRechargeDay");

			if (!jobj.isNull("rechargeDay")) m_RechargeDay = jobj.getInt("rechargeDay");

            // An empty array leaves the previous list in place, which is null at first. A
            // non-integer element throws and ends the parse with false.
            if (!jobj.isNull("rechargeDaysAllowed")){
                JSONArray jArr = (JSONArray)jobj.get("rechargeDaysAllowed");
                if (jArr.length() > 0) {
                    m_RechargeDaysAllowed = new ArrayList<Integer>();
                    for (int n = 0; n < jArr.length(); n++){
                        Integer newInt = jArr.getInt(n);
                        m_RechargeDaysAllowed.add(newInt);
                    }
                }
            }

            // Adds the current amount to the allowed list when no entry matches it, then sorts, so
            // [10, 20, 30] with a current 15 becomes [10, 15, 20, 30]. The added amount is not
            // range-checked.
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
