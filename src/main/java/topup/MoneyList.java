/*
 * Parses JSON arrays of Money objects into an ordered list, optionally keeping only amounts inside
 * an inclusive range, and offers tolerant lookup by value, reads by index and an ascending sort.
 * Entries keep the order of the array until sortList is called.
 */
package topup;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support.DoubleUtils;
import analytics3.AppLogger;

public class MoneyList extends ArrayList<Money>
{
    public boolean parseJSON( JSONArray array )
    {
        boolean ret = false;

        // A null array adds nothing and returns false.
        if( array == null )
        {
            return ret;
        }

        try
        {
            for (int i = 0; i < array.length(); i++)
            {
                JSONObject obj = array.getJSONObject( i );

                if( obj != null )
                {
                    Money amount = new Money();
                    // The fromJSON result is not checked, so an element without an amount key is
                    // added with amount 0.0.
                    amount.fromJSON( obj );
                    add( amount );
                }
            }

            ret = true;
        }
        catch( Exception ex )
        {
            // A non-object element throws; entries already added stay in the list and false is
            // returned.
            AppLogger.logDebugError( ex.getMessage(), ex );
        }

        return ret;
    }

    public boolean parseJSON( JSONArray array, double minAmount, double maxAmount )
    {
        boolean ret = false;

        if( array == null )
        {
            return ret;
        }

        try
        {
            for (int i = 0; i < array.length(); i++)
            {
                JSONObject obj = array.getJSONObject( i );

                if( obj != null )
                {
                    Money allowedAmount = new Money();

                    allowedAmount.fromJSON( obj );

                    double allowedAmountValue = allowedAmount.getAmountValue();
                    // For min 5 and max 50, an entry of 60 is dropped and 5 is kept; a reversed
                    // range drops every entry.
                    if( Money.isWithinRange( minAmount,maxAmount, allowedAmountValue ) )
                    {
                        add( allowedAmount );
                    }
                }
            }

            ret = true;
        }
        catch( Exception ex )
        {
            AppLogger.logDebugError( ex.getMessage(), ex );
        }

        return ret;
    }

    public int getIndexOf( Money other )
    {
        if( other == null )
        {
            return -1;
        }

        for( int i = 0; i < size(); i++ )
        {
            Money amount = get( i );

            // Returns the first entry within 0.001 of the other amount, so duplicates resolve to
            // the lowest index.
            if( amount.matchesAmount( other.getAmountValue() ) )
            {
                return i;
            }
        }
        return -1;
    }

    public double getNativeValue( int row )
    {
        double ret = -1;

        try
        {
            // An index outside the list throws and is caught, so any bad row yields -1, the same
            // value as a stored amount of -1.
            Money val = get( row );

            if( val != null )
            {
                ret = val.getAmountValue();
            }
        }
        catch( Exception ex )
        {
            AppLogger.logDebugError( ex.getMessage(), ex );
        }

        return ret;
    }


    public void sortList()
    {
        // Orders ascending; entries DoubleUtils treats as equal compare as 0, and since
        // Collections.sort is stable they keep their relative order. For 20, 5, 10 the result is
        // 5, 10, 20.
        Collections.sort( this,
                (Money amount1, Money amount2) ->{
                    int ret = -1;

                    double value1 = amount1.getAmountValue();
                    double value2 = amount2.getAmountValue();

                    if( DoubleUtils.nearlyEqual( value1, value2 ) )
                    {
                        ret = 0;
                    }
                    else if( value1 > value2 )
                    {
                        ret = 1;
                    }

                    return ret;
                });
    }
}
