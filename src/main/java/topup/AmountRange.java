/*
 * Holds an optional lower and upper top-up bound read from a JSON object with "min" and "max"
 * keys, each a Money object. Both parse methods fill only the bounds whose keys are present and
 * non-null, so an absent bound stays null and its getter reports 0.0.
 */
package topup;

import org.json.JSONObject;

public class AmountRange
{
    public Money min;
    public Money max;

    public AmountRange( String rangeValue )
    {
        min = null;
        max = null;

        // The parse result is discarded, so malformed text leaves both bounds null, or only min
        // set if reading max failed.
        parseRangeString(rangeValue);
    }

    public AmountRange()
    {
        min = null;
        max = null;
    }

    public double getMinAmount()
    {
        // A missing bound reads as 0.0; with only a min of 5, getMaxAmount gives 0.0, and
        // Money.isWithinRange then rejects every value because min exceeds max.
        return min != null ? min.getAmountValue() : 0.0;
    }

    public double getMaxAmount()
    {
        return max != null ? max.getAmountValue() : 0.0;
    }

    /**
     * Returns false if the text is not a JSON object or a bound is not an object; a min parsed
     * before the failure stays set.
     */
    public boolean parseRangeString( String range )
    {
        boolean ret = false;

        try
        {
            JSONObject obj = new JSONObject( range );

            if (!obj.isNull("min"))
            {
                JSONObject minobj = obj.getJSONObject( "min" );
                if (minobj != null)
                {
                    min = new Money();
                    min.fromJSON(minobj);
                }
            }

            if (!obj.isNull("max"))
            {
                JSONObject maxObj = obj.getJSONObject( "max" );
                if (maxObj != null)
                {
                    max = new Money();
                    max.fromJSON(maxObj);
                }
            }

            ret = true;
        }
        catch( Exception ex )
        {
        }

        return ret;
    }


    /**
     * Same steps as parseRangeString on an already parsed object; a null object throws inside the
     * try and returns false.
     */
    public boolean parseRangeJSON( JSONObject jObj )
    {
        boolean ret = false;

        try
        {
            if( !jObj.isNull( "min" ) )
            {
                JSONObject minobj = jObj.getJSONObject( "min" );
                if( minobj != null )
                {
                    min = new Money();
                    min.fromJSON( minobj );
                }
            }

            if( !jObj.isNull( "max" ) )
            {
                JSONObject maxObj = jObj.getJSONObject( "max" );
                if( maxObj != null )
                {
                    max = new Money();
                    max.fromJSON(maxObj);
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
