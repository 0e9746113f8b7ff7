/*
 * Adds a threshold to the base top-up option: the active threshold amount, a default threshold and
 * a list of allowed thresholds, each null until its key is parsed. parseThreshold reads the base
 * keys first, then the three threshold keys, and then merges the active amount into the allowed
 * amounts before sorting them. The threshold list is neither range-filtered, merged with the
 * active threshold nor sorted, so it keeps the order of the JSON array.
 */
package topup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThresholdTopup extends TopupOption
{
    public Money thresholdAmount;
    public MoneyList thresholdsAllowed;
    public Money defaultThresholdAmount;

    public ThresholdTopup()
    {
        super();

        type = TopupType.THRESHOLD;

        thresholdAmount = null;
        thresholdsAllowed = null;
        defaultThresholdAmount = null;
    }

    /**
     * Produces an object with "amount" and "thresholdAmount" as Money objects and "type" set to
     * "THRESHOLD"; a non-finite value makes org.json throw, and the result is an empty string.
     */
    public static String buildThresholdJson( double amount, double thresholdAmount )
    {
        String ret = "";

        try
        {
            JSONObject obj = new JSONObject();
            JSONObject amountValue = new JSONObject();
            JSONObject thresholdAmountObj = new JSONObject();

            // convert user entered amounts to MONEY json format
            // ... { "amount": 10, "currency":"EUR"}
            amountValue.put("amount", amount);
            amountValue.put("currency","EUR");

            thresholdAmountObj.put("amount", thresholdAmount);
            thresholdAmountObj.put("currency","EUR");

            obj.put("amount", amountValue);
            obj.put("thresholdAmount", thresholdAmountObj );
            obj.put("type","THRESHOLD" );

            ret = obj.toString();
        }
        catch( JSONException ex )
        {
            // ret will be empty
        }

        return ret;
    }

    public Money getDefaultThresholdAmount()
    {
        return defaultThresholdAmount;
    }


    public Money getThresholdAmount()
    {
        return thresholdAmount;
    }


    public MoneyList getThresholdsAllowed()
    {
        return thresholdsAllowed;
    }


    public boolean parseThreshold( JSONObject jObj )
    {
        boolean ret = false;

        try
        {
            // The base parse comes first so amount and amountsAllowed exist before the merge at
            // the end; its failures are not reported here.
            parseBaseJSON( jObj );

            if( !jObj.isNull( "thresholdAmount" ) )
            {
                JSONObject thresholdAmountObj = jObj.getJSONObject( "thresholdAmount" );
                if( thresholdAmountObj != null )
                {
                    thresholdAmount = new Money();
                    thresholdAmount.fromJSON( thresholdAmountObj );
                }
            }

            if( !jObj.isNull( "thresholdsAllowed" ) )
            {
                // A non-array value throws ClassCastException and is caught, returning false with
                // the remaining keys unread; an empty array leaves thresholdsAllowed as it was.
                JSONArray thresholdsAllowedObj = (JSONArray) jObj.get( "thresholdsAllowed" );
                if( thresholdsAllowedObj.length() > 0 )
                {
                    thresholdsAllowed = new MoneyList();

                    // The result is ignored, so a non-object element leaves a partial list.
                    thresholdsAllowed.parseJSON( thresholdsAllowedObj );
                }
            }

            if( !jObj.isNull( "defaultThresholdAmount" ) )
            {
                JSONObject defaultThresholdAmountObj = jObj.getJSONObject( "defaultThresholdAmount" );
                if( defaultThresholdAmountObj != null )
                {
                    defaultThresholdAmount = new Money();
                    defaultThresholdAmount.fromJSON( defaultThresholdAmountObj );
                }
            }

            // The active amount is added only when no allowed entry lies within 0.001 of it.
            if( amount != null && amountsAllowed != null )
            {
                int count = amountsAllowed.getIndexOf( amount );
                if( count < 0 )
                {
                    amountsAllowed.add( amount );
                }
            }

            if( amountsAllowed != null )
            {
                amountsAllowed.sortList();
            }

            ret = true;
        }
        catch( Exception ex )
        {
        }

        return ret;
    }

    /**
     * Stores the given list itself, so later changes to it are visible through this option.
     */
    public void setThresholdsAllowed( MoneyList moneyList )
    {
        thresholdsAllowed = moneyList;
    }
}
