/*
 * One entry of a top-up history: a top-up date, an expiry date, an info text and an amount, read
 * from JSON by parseRecord. Dates and text stay as the raw strings from the JSON.
 */
package topup;

import org.json.JSONObject;

public class TopupRecord
{
    public String topupAt;           // date when the top up was made or scheduled
    public String amountExpiresAt;   // date when the amount will expire
    public String topupInfo;         // top up info
    public Money amount;             // amount

    public TopupRecord()
    {
        // clear is final, so this call always runs the version defined here.
        clear();
    }

    public String getTopupAt()
    {
        return topupAt;
    }

    public String getTopupInfo()
    {
        return topupInfo;
    }

    public Money getAmount()
    {
        return amount;
    }


    public final void clear()
    {
        topupAt = null;
        amountExpiresAt = null;
        topupInfo = null;
        amount = null;
    }

    public boolean parseRecord( JSONObject jObj )
    {
        // Clearing first means keys missing from this JSON end up null rather than keeping values
        // from an earlier parse.
        clear();

        boolean ret = false;

        try
        {
            if( !jObj.isNull( "topupAt" ) )
            {
                topupAt = jObj.getString( "topupAt" );
            }

            if( !jObj.isNull( "amountExpiresAt" ) )
            {
                amountExpiresAt = jObj.getString( "amountExpiresAt" );
            }

            if( !jObj.isNull( "topupInfo" ) )
            {
                topupInfo = jObj.getString( "topupInfo" );
            }

            if( !jObj.isNull( "amount" ) )
            {
                // A non-object amount throws and is caught, returning false with the three string
                // fields already set.
                JSONObject amountObj = jObj.getJSONObject( "amount" );
                if( amountObj != null )
                {
                    amount = new Money();
                    amount.fromJSON( amountObj );
                }
            }

            ret = true;
        }
        catch( Exception ex )
        {
        }

        return ret;
    }
}
