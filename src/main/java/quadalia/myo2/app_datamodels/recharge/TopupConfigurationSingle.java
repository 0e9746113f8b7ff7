/*
 * Configuration for single top-ups, parsed like the other kinds but from the shared fields only.
 */
package quadalia.myo2.app_datamodels.recharge;

import org.json.JSONObject;

public class TopupConfigurationSingle extends TopupConfigurationBase
{
	/**
	 * No type string maps to SINGLE, but a recognised "type" key such as "SMS" still replaces it
	 * during parsing.
	 */
	public TopupConfigurationSingle() {
		m_ConfigType = TopupConfigurationTypes.SINGLE;
	}

	public boolean parseJSON(JSONObject jobj)
    {
        try {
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
