/*
 * Collects the customer's top-up options, one object per kind, each null until its key appears in
 * the settings JSON. parseSettings reads the keys in a fixed order, sms, monthly, threshold,
 * packPayment, onDemand, building each option and passing its JSON to that option's own parser.
 * The query methods combine these to answer whether an option exists or is active.
 */
package topup;

import org.json.JSONObject;

import app.support.JsonUtils;

//
// Top Up options for the customers account
//
public class TopupSettings
{
    public MonthlyTopup monthly;
    public ThresholdTopup threshold;
    public SmsTopup sms;
    public OnDemandTopup onDemand;
    public PackPaymentTopup packPayment;

    public TopupSettings()
    {
        packPayment = null;
        sms = null;
        monthly = null;
        threshold = null;
        onDemand = null;
    }

    public MonthlyTopup getMonthly()
    {
        return monthly;
    }

    public PackPaymentTopup getPackPayment() { return packPayment; }

    public SmsTopup getSms()
    {
        return sms;
    }

    public ThresholdTopup getThreshold()
    {
        return threshold;
    }

    /**
     * Checks monthly, then threshold, then packPayment, stopping at the first active one; sms and
     * onDemand are not consulted, so settings where only sms is active give false.
     */
    public boolean isAnyActive()
    {
        boolean isActive = false;

        if( monthly != null )
        {
            isActive = monthly.isActive();
        }
        if(!isActive)
        {
            if (threshold != null)
            {
                isActive = threshold.isActive();
            }
        }
        if( !isActive )
        {
            if( packPayment != null )
            {
                isActive = packPayment.isActive();
            }
        }

        return isActive;
    }

    public boolean hasAnyTopup()
    {
        // Counts only the threshold and monthly options; a present option counts even when
        // inactive.
        return threshold != null || monthly != null;
    }

    public boolean isMonthlyActive()
    {
        return monthly != null ? monthly.isActive() : false;
    }

    public boolean isPackPaymentActive() { return packPayment != null ? packPayment.isActive() : false; }

    public boolean hasOnDemand() { return onDemand != null; }

    public boolean hasSms()
    {
        return sms != null;
    }

    public boolean isThresholdActive()
    {
        return threshold != null ? threshold.isActive() : false;
    }

    public boolean parseSettings( String jsonText )
    {
        boolean ret = false;

        try
        {
            // Any exception raised while parsing the text or reading the keys below is caught and
            // gives false.
            JSONObject obj = JsonUtils.parseJsonObject( jsonText );

            // A non-object value throws, skipping every key after it in the order above.
            if( !obj.isNull( "sms" ))
            {
                JSONObject smsObj = obj.getJSONObject( "sms" );
                if( smsObj != null )
                {
                    sms = new SmsTopup();
                    // Each option's own parse result is ignored, so a malformed option still
                    // appears here with whatever fields it read.
                    sms.parseSms( smsObj );
                }
            }

            // Options whose keys are missing keep their earlier objects, so parsing twice on one
            // instance can mix old and new settings.
            if( !obj.isNull( "monthly" ))
            {
                JSONObject monthlyObj = obj.getJSONObject( "monthly" );
                if( monthlyObj != null )
                {
                    monthly = new MonthlyTopup();
                    monthly.parseMonthlyJSON( monthlyObj );
                }
            }

            if( !obj.isNull( "threshold" ))
            {
                JSONObject thresholdObj = obj.getJSONObject( "threshold" );
                if( thresholdObj != null )
                {
                    threshold = new ThresholdTopup();
                    threshold.parseThreshold( thresholdObj );
                }
            }

            if( !obj.isNull( "packPayment" ))
            {
                JSONObject packPaymentObj = obj.getJSONObject( "packPayment" );
                if( packPaymentObj != null )
                {
                    packPayment = new PackPaymentTopup();
                    packPayment.parsePackPayment( packPaymentObj );
                }
            }

            if( !obj.isNull( "onDemand" ))
            {
                JSONObject onDemandObj = obj.getJSONObject( "onDemand" );
                if( onDemandObj != null )
                {
                    onDemand = new OnDemandTopup();
                    onDemand.parseOnDemand( onDemandObj );
                }
            }

            ret = true;
        }
        catch(Exception ex )
        {
        }

        return ret;
    }
}
