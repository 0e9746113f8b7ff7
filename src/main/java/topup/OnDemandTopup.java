/*
 * Single-payment top-up option with no extra fields; parsing reuses the base keys, adds the active
 * amount to the allowed amounts when missing, then sorts them ascending.
 */
package topup;

import org.json.JSONObject;

public class OnDemandTopup extends TopupOption
{
    public OnDemandTopup()
    {
        super();

        type = TopupType.SINGLE;
    }

    public boolean parseOnDemand( JSONObject jObj )
    {
        boolean ret = false;

        try
        {
            // A failed base parse is not reported here, because parseBaseJSON catches its own
            // exceptions.
            parseBaseJSON( jObj );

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
