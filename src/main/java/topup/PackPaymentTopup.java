/*
 * Pack-payment option that reads only the shared base keys and can build a minimal request body of
 * {"type":"PACK_PAYMENT"}.
 */
package topup;

import org.json.JSONException;
import org.json.JSONObject;

public class PackPaymentTopup extends TopupOption
{
    public PackPaymentTopup()
    {
        super();

        type = TopupType.PACK_PAYMENT;
    }

    public static String buildPackPaymentJson()
    {
        String ret = "";

        try
        {
            JSONObject obj = new JSONObject();

            obj.put("type","PACK_PAYMENT" );

            ret = obj.toString();
        }
        catch( JSONException ex )
        {
            // ret will be empty
        }

        return ret;
    }

    public boolean parsePackPayment( JSONObject jObj )
    {
        boolean ret = false;

        try
        {
            // parseType does not map "PACK_PAYMENT", so the type set in the constructor stays; a
            // failed base parse is not reported, as parseBaseJSON catches its own exceptions.
            parseBaseJSON( jObj );

            ret = true;
        }
        catch( Exception ex )
        {
        }

        return ret;
    }
}
