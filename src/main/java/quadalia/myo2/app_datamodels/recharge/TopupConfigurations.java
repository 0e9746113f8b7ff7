/*
 * Holds the optional top-up settings for five kinds of recharge (monthly, threshold, SMS, single
 * on-demand and pack payment), built from one JSON text whose top-level keys each fill one member.
 * A member stays null when its key is missing or null, so the available checks only test for
 * presence, while the active checks also ask the member's own isActive. isAnyActive combines the
 * automatic group with SMS. Callers should parse first, through the string constructor or
 * parseJSON, before relying on any of these checks.
 */
package quadalia.myo2.app_datamodels.recharge;

import quadalia.myo2.app_utils.JSONUtils;

import org.json.JSONObject;

public class TopupConfigurations {

    /**
     * Each member is null until parseJSON finds its key, and null means the option is not offered,
     * which the matching is...Available method reports as false.
     */
    private TopupConfigurationMonthly m_Monthly = null;
    private TopupConfigurationThreshold m_Threshold = null;
    private TopupConfigurationSMS m_SMS = null;
    private TopupConfigurationSingle m_Single = null;
    private TopupConfigurationPack m_PackPayment = null;

    /**
     * Leaves all five members null, so every available and active check returns false until
     * parseJSON is called.
     */
    public TopupConfigurations() {
        m_Single = null;
        m_PackPayment = null;
    }

    /**
     * The boolean result of parseJSON is dropped, so a failed parse is not reported and the object
     * keeps whatever members were filled before the error.
     */
    public TopupConfigurations( String a_stringJson ) {
        m_Single = null;
        m_PackPayment = null;
        parseJSON( a_stringJson );
    }

    public TopupConfigurationMonthly getMonthly() {

        return m_Monthly;
    }

    public TopupConfigurationPack getPackPayment() {

        return m_PackPayment;
    }

    public TopupConfigurationSMS getSMS() {

        return m_SMS;
    }

    public TopupConfigurationSingle getSingle() {

        return m_Single;
    }

    public TopupConfigurationThreshold getThreshold() {

        return m_Threshold;
    }

    public boolean isAnyActive() {

        return ( isAnyAutomaticActive() || isSmsActive() );
    }

    /**
     * Checks monthly, then threshold, then pack payment, and stops at the first active one; single
     * and SMS are not counted here. E.g. monthly inactive and threshold active gives true without
     * asking pack payment.
     */
    public boolean isAnyAutomaticActive() {

        boolean   l_Result = false;

        if ( m_Monthly != null ) {
            l_Result = m_Monthly.isActive();
        }

        if ( l_Result == false ) {
            if ( m_Threshold != null ) {
                l_Result = m_Threshold.isActive();
            }
        }

        if ( l_Result == false ) {
            if ( m_PackPayment != null ) {
                l_Result = m_PackPayment.isActive();
            }
        }

        return l_Result;
    }

    public boolean isAnyAutomaticAvailable() {

        // Counts only the presence of threshold or monthly; pack payment, SMS and single are not
        // considered, although isAnyAutomaticActive does look at pack payment.
        boolean  l_Result = ( m_Threshold != null || m_Monthly != null );

        return l_Result;
    }

    public boolean isMonthlyActive() {

        boolean l_Result = false;
        if ( m_Monthly != null ) {
            l_Result = m_Monthly.isActive();
        }
        return l_Result;
    }

    public boolean isMonthlyAvailable() {

        boolean  l_Result = ( m_Monthly != null );

        return l_Result;
    }

    public boolean isPackPaymentActive() {

        boolean l_Result = false;
        if ( m_PackPayment != null ) {
            l_Result = m_PackPayment.isActive();
        }
        return l_Result;
    }

    public boolean isPackPaymentAvailable() {

        boolean  l_Result = ( m_PackPayment != null );

        return l_Result;
    }

    public boolean isSingleActive() {

        boolean l_Result = false;
        if ( m_Single != null ) {
            l_Result = m_Single.isActive();
        }
        return l_Result;
    }

    public boolean isSingleRechargeAvailable() {

        boolean  l_Result = ( m_Single != null );

        return l_Result;
    }

    public boolean isSmsActive() {

        boolean l_Result = false;
        if ( m_SMS != null ) {
            l_Result = m_SMS.isActive();
        }
        return l_Result;
    }

    public boolean isSmsAvailable() {

        boolean  l_Result = ( m_SMS != null );

        return l_Result;
    }

    public boolean isThresholdActive() {

        boolean l_Result = false;
        if ( m_Threshold != null ) {
            l_Result = m_Threshold.isActive();
        }
        return l_Result;
    }

    public boolean isThresholdAvailable() {

        boolean  l_Result = ( m_Threshold != null );

        return l_Result;
    }

    /**
     * Returns true only if every present key parsed without an exception; any exception is
     * swallowed and gives false. Members are not cleared first, so a key missing on a second call
     * keeps the value from the earlier call, and sub-objects assigned before an exception stay in
     * place.
     */
    public boolean parseJSON( String a_stringJson ) {

        boolean l_Result = false;
        try {
            JSONObject  l_json = JSONUtils.newJSONObjectDef( a_stringJson );
            if ( l_json.isNull( "sms" ) == false ) {
                JSONObject l_jsonSub = l_json.getJSONObject( "sms" );
                if ( null != l_jsonSub ) {
                    m_SMS = new TopupConfigurationSMS();
                    m_SMS.parseJSON( l_jsonSub );
                }
            }
            if ( l_json.isNull( "monthly" ) == false ) {
                JSONObject l_jsonSub = l_json.getJSONObject( "monthly" );
                if ( null != l_jsonSub ) {
                    m_Monthly = new TopupConfigurationMonthly();
                    m_Monthly.parseJSON( l_jsonSub );
                }
            }
            if ( l_json.isNull( "threshold" ) == false ) {
                JSONObject l_jsonSub = l_json.getJSONObject( "threshold" );
                if ( null != l_jsonSub ) {
                    m_Threshold = new TopupConfigurationThreshold();
                    m_Threshold.parseJSON( l_jsonSub );
                }
            }
            if ( l_json.isNull( "packPayment" ) == false ) {
                JSONObject l_jsonSub = l_json.getJSONObject( "packPayment" );
                if ( null != l_jsonSub ) {
                    m_PackPayment = new TopupConfigurationPack();
                    m_PackPayment.parseJSON( l_jsonSub );
                }
            }
            // The JSON key onDemand fills the single member that getSingle and isSingleActive
            // read.
            if ( l_json.isNull( "onDemand" ) == false ) {
                JSONObject l_jsonSub = l_json.getJSONObject( "onDemand" );
                if ( null != l_jsonSub ) {
                    m_Single = new TopupConfigurationSingle();
                    m_Single.parseJSON( l_jsonSub );
                }
            }
            l_Result = true;
        }
        catch ( Exception e ) {
        }

        return l_Result;
    }
}
