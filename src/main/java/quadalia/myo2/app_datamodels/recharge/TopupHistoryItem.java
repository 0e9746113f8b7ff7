/*
 * Holds one top-up history record read from a JSON object: when the top-up happened, when its
 * amount expires, an info text and the amount as a TopupAmount. parseJSON clears every field
 * first, so any key that is missing or null leaves its field null.
 */
package quadalia.myo2.app_datamodels.recharge;

import org.json.JSONObject;

public class TopupHistoryItem {

    /**
     * Filled from amountExpiresAt, though no getter in this class returns it.
     */
    private String       m_DateTimeExpires;
    private String       m_DateTimeTopup;
    private String       m_TopupInfo;
    private TopupAmount  m_Value;

    public TopupHistoryItem() {

        l_resetMember();;
    }

    private void l_resetMember() {

        m_DateTimeTopup = null;
        m_DateTimeExpires = null;
        m_TopupInfo = null;
        m_Value = null;
    }

    public String getDateTimeTopup() {

        return m_DateTimeTopup;
    }

    public String getTopupInfo() {

        return m_TopupInfo;
    }

    public TopupAmount getValue() {

        return m_Value;
    }

    /**
     * Returns false if any read throws, and fields read before the exception stay set. A null
     * argument throws inside the try and so also gives false.
     */
    public boolean parseJSON( JSONObject a_json ) {

        boolean l_Result = false;

        l_resetMember();

        try {
            if ( a_json.isNull( "topupAt" ) == false ) {
                m_DateTimeTopup = a_json.getString( "topupAt" );
            }
            if ( a_json.isNull( "amountExpiresAt" ) == false ) {
                m_DateTimeExpires = a_json.getString( "amountExpiresAt" );
            }
            if ( a_json.isNull( "topupInfo" ) == false ) {
                m_TopupInfo = a_json.getString( "topupInfo" );
            }
            if ( a_json.isNull( "amount" ) == false ) {
                JSONObject l_jsonSub = a_json.getJSONObject( "amount" );
                if ( null != l_jsonSub ) {
                    m_Value = new TopupAmount();
                    m_Value.parseJSON( l_jsonSub );
                }
            }
            l_Result = true;
        }
        catch ( Exception e ) {
        }

        return l_Result;
    }
}
