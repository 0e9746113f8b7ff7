/*
 * Holds the fields that every top-up configuration kind shares: type, active flag, current amount,
 * default amount, allowed range and the list of allowed amounts. Subclass constructors set the
 * type. Their parseJSON methods call parseJSONBase first, then read their own keys and
 * post-process the allowed amounts. When a range is present, parsing filters the allowed amounts
 * through it.
 */
package quadalia.myo2.app_datamodels.recharge;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopupConfigurationBase {

    /**
     * Type strings as they appear in the "type" key and in request bodies.
     */
    public final static String c_TopupType_Monthly = "MONTHLY";
    public final static String c_TopupType_Threshold = "THRESHOLD";
    public final static String c_TopupType_Sms = "SMS";
    public final static String c_TopupType_PackPayment = "PACK_PAYMENT";

	/**
	 * Protected so that subclass constructors can set their own kind before parsing.
	 */
	protected TopupConfigurationTypes m_ConfigType = TopupConfigurationTypes.UNKNOWN;
	private boolean m_Active = false;
	
	private TopupAmount m_DefaultAmount = null;
	private TopupRange m_TopupRange = null;

    protected TopupAmount m_Amount = null;
	protected TopupAmountArray m_AmountsAllowed = null;

	/**
	 * Comparison is case-insensitive, so "monthly" gives MONTHLY; null, PACK_PAYMENT and any other
	 * string give UNKNOWN.
	 */
	private TopupConfigurationTypes l_getTypeByString(String _type) 
	{
		if (_type == null) return TopupConfigurationTypes.UNKNOWN;
		TopupConfigurationTypes result = TopupConfigurationTypes.UNKNOWN;
        if (_type.equalsIgnoreCase(c_TopupType_Monthly)) result = TopupConfigurationTypes.MONTHLY;
        else if (_type.equalsIgnoreCase(c_TopupType_Threshold)) result = TopupConfigurationTypes.THRESHOLD;
		else if (_type.equalsIgnoreCase(c_TopupType_Sms)) result = TopupConfigurationTypes.SMS;
		return result;
	}
	
	public TopupAmount getAmount(){
		return m_Amount;
	}

	public TopupAmountArray getAmountsAllowed(){
		return m_AmountsAllowed;
	}

    public TopupAmount getDefaultAmount()
    {
        return m_DefaultAmount;
    }

	public double getNativeAmount() {
		if (m_Amount != null) {
			return m_Amount.getNativeValue();
		}
		return 0.0;
	}

	public String getNativeAmountString() {
		if (m_Amount != null) {
			// Uses plain double-to-string conversion, so an amount of 10 gives "10.0 €".
			return m_Amount.getAmount() + m_Amount.getCurrencySign();
		}
		return "";		
	}
	
	/**
	 * Only non-null keys overwrite fields. A recognised "type" key replaces the type set by the subclass
	 * constructor. Returns false on the first failure and keeps the fields parsed before it.
	 */
	protected boolean parseJSONBase(JSONObject jobj)
    {
        try {

            if (!jobj.isNull("type")) {
                String _type = jobj.getString("type");
                TopupConfigurationTypes _parsedType = l_getTypeByString(_type);
                if (_parsedType != TopupConfigurationTypes.UNKNOWN) m_ConfigType = _parsedType;
            }
            if (!jobj.isNull("active")) m_Active = jobj.getBoolean("active");

            if (!jobj.isNull("amount")) {
                JSONObject _amount = jobj.getJSONObject("amount");
                if (_amount != null) {
                    m_Amount = new TopupAmount();
                    m_Amount.parseJSON(_amount);
                }
            }

            // Parsed before "amountsAllowed" because the range, once set, filters that list below.
            if (!jobj.isNull("topupRange")) {
                JSONObject _topupRange = jobj.getJSONObject("topupRange");
                if (_topupRange != null) {
                    m_TopupRange = new TopupRange();
                    m_TopupRange.parseJSON(_topupRange);
                }
            }

            if (!jobj.isNull("defaultAmount")) {
                JSONObject _defaultAmount = jobj.getJSONObject("defaultAmount");
                if (_defaultAmount != null) {
                    m_DefaultAmount = new TopupAmount();
                    m_DefaultAmount.parseJSON(_defaultAmount);
                }
            }


            // A non-array value fails the cast and makes the method return false. An empty array
            // leaves the previous list in place, which is null at first.
            if (!jobj.isNull("amountsAllowed")){
                JSONArray jArr = (JSONArray)jobj.get("amountsAllowed");
                if (jArr.length() > 0) {
                    m_AmountsAllowed = new TopupAmountArray();
                    if (m_TopupRange != null) {
                        m_AmountsAllowed.parseJSON(jArr, m_TopupRange.getLowerValue(), m_TopupRange.getUpperValue());
                    }
                    else {
                        m_AmountsAllowed.parseJSON(jArr);
                    }
                }
            }

        }
        catch (Exception e) {
            return false;
        }
        return true;
    }

	/**
	 * Both range getters return 0.0 when no range was parsed, and that cannot be told apart from a
	 * real bound of 0.
	 */
	public double getUpperRange(){
		if (m_TopupRange != null) return m_TopupRange.getUpperValue();
		return 0.0;
	}

	public double getLowerRange(){
        if (m_TopupRange != null) return m_TopupRange.getLowerValue();
		return 0.0;
	}
	
	public boolean isActive() {
		return m_Active;
	}

	/**
	 * Gives "0" when no amount was parsed; otherwise "0" plus the amount's currency sign, e.g. "0
	 * €".
	 */
	public String getEmptyAmountString()
    {
    	if (m_Amount == null) return "0";
    	return "0" + m_Amount.getCurrencySign();
    }

    public void setAmountsAllowed(TopupAmountArray amountsAllowed)
    {
        this.m_AmountsAllowed = amountsAllowed;
    }
}
