/*
 * Holds a minimum and a maximum TopupAmount and exposes them as doubles, with 0.0 for a missing
 * bound. Two entry points do the same min/max reading, one from a JSON string and one from an
 * already parsed JSONObject. Neither clears earlier bounds, so a key missing on a later call keeps
 * the old bound.
 */
package quadalia.myo2.app_datamodels.recharge;

import org.json.JSONObject;

public class TopupRange {
    /**
     * Package-private and null until parsed; the getters read null as 0.0.
     */
    TopupAmount m_Min = null;
    TopupAmount m_Max = null;

    public TopupRange() {
    }

    /**
     * Parse failure is not reported, so malformed text leaves both bounds null.
     */
    public TopupRange( String a_stringJson ) {

        l_parseJsonString( a_stringJson );
    }

    /**
     * With JSON holding only max, this returns 0.0, the same as a parsed minimum worth zero.
     */
    public double getLowerValue() {
        double  l_Result = 0.0;
        if ( m_Min != null ) {
            l_Result = m_Min.getNativeValue();
        }
        return l_Result;
    }

    public double getUpperValue() {
        double  l_Result = 0.0;
        if ( m_Max != null ) {
            l_Result = m_Max.getNativeValue();
        }
        return l_Result;
    }

    /**
     * Builds the JSONObject straight from the text, so malformed input throws inside the try and
     * returns false.
     */
    public boolean l_parseJsonString( String a_stringJson ) {
        boolean l_Result = false;
        try {
            JSONObject l_json = new JSONObject( a_stringJson );
            if ( l_json.isNull( "min" ) == false ) {
                JSONObject l_jsonSub = l_json.getJSONObject( "min" );
                if ( null != l_jsonSub ) {
                    m_Min = new TopupAmount();
                    m_Min.parseJSON( l_jsonSub );
                }
            }
            if ( l_json.isNull( "max" ) == false ) {
                JSONObject l_jsonSub = l_json.getJSONObject( "max" );
                if ( null != l_jsonSub ) {
                    m_Max = new TopupAmount();
                    m_Max.parseJSON( l_jsonSub );
                }
            }
            l_Result = true;
        }
        catch ( Exception e ) {
        }

        return l_Result;
    }

    /**
     * Same min/max reading as l_parseJsonString, for a caller that already holds the object;
     * returns false on any exception and keeps bounds assigned before it.
     */
    public boolean parseJSON( JSONObject a_json ) {
        boolean l_Result = false;
        try {
            if ( a_json.isNull( "min" ) == false ) {
                JSONObject l_jsonSub = a_json.getJSONObject( "min" );
                if ( null != l_jsonSub ) {
                    m_Min = new TopupAmount();
                    m_Min.parseJSON( l_jsonSub );
                }
            }
            if ( a_json.isNull( "max" ) == false ) {
                JSONObject l_jsonSub = a_json.getJSONObject( "max" );
                if ( null != l_jsonSub ) {
                    m_Max = new TopupAmount();
                    m_Max.parseJSON( l_jsonSub );
                }
            }
            l_Result = true;
        }
        catch ( Exception e ) {
        }

        return l_Result;
    }
}
