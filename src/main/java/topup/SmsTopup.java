/*
 * SMS top-up option: parseSms reads the shared base keys, adds the active amount to the allowed
 * amounts when no entry matches it within 0.001, and sorts them ascending; buildSmsJson creates
 * the request body.
 */
package topup;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsTopup extends TopupOption
{
    public SmsTopup()
    {
        super();

        type = TopupType.SMS;
    }

    /**
     * Produces {"amount":{"amount":…,"currency":"EUR"},"type":"SMS"}, or an empty string when
     * org.json rejects a non-finite amount.
     */
    public static String buildSmsJson( double amount  )
    {
        String ret = "";

        try
        {
            JSONObject obj = new JSONObject();
            JSONObject amountValue = new JSONObject();

            amountValue.put("amount", amount);
            amountValue.put("currency","EUR");

            obj.put("amount", amountValue);
            obj.put("type","SMS" );

            ret = obj.toString();
        }
        catch( JSONException ex )
        {
            // ret will be empty
        }

        return ret;
    }

    public boolean parseSms( JSONObject jObj )
    {
        boolean ret = false;

        try
        {
            parseBaseJSON( jObj );

            // The added entry is the same Money object as amount, so later edits to one show in
            // the other.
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
}
