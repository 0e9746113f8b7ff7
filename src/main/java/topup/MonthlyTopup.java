/*
 * Adds a recharge day of the month to the base top-up option: the chosen day, a default day and
 * the list of allowed days, all -1 or null until parsed. parseMonthlyJSON runs the shared base
 * parse first, then reads the day fields, and finally makes sure the active amount is one of the
 * allowed amounts before sorting them. The index helpers let a caller step through the allowed
 * days.
 */
package topup;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthlyTopup extends TopupOption
{
    /**
     * Stays -1 when the JSON gives no defaultRechargeDay.
     */
    public int defaultRechargeDay;

    public ArrayList rechargeDays; // list of the allowed recharge days
    public int rechargeDay; // the current recharge day

    public MonthlyTopup()
    {
        super();

        type = TopupType.MONTHLY;
        defaultRechargeDay = -1;
        rechargeDays = null;
        rechargeDay = -1;
    }

    /**
     * Produces {"amount":{"amount":…,"currency":"EUR"},"rechargeDay":…,"type":"MONTHLY"}, or an
     * empty string when org.json rejects a non-finite amount.
     */
    public static String buildMonthlyJson( double amount, int rechargeDay )
    {
        String ret = "";

        try
        {
            JSONObject obj = new JSONObject();
            JSONObject amountValue = new JSONObject();

            amountValue.put("amount", amount);
            amountValue.put("currency","EUR");

            obj.put("amount", amountValue);

            obj.put("rechargeDay", rechargeDay );
            obj.put("type","MONTHLY" );

            ret = obj.toString();
        }
        catch( JSONException ex )
        {
            // ret will be empty
        }

        return ret;
    }

    public int getDayAt( int index )
    {
        // Any index outside 0 to size-1, and a null or empty day list, give -1.
        if( rechargeDays == null || rechargeDays.isEmpty()
                || (index <=-1)
                || (index >= rechargeDays.size() ) )
        {
            return -1;
        }

        return (int) rechargeDays.get( index );
    }

    public int indexOfDay( int day )
    {
        if( rechargeDays == null )
        {
            return -1;
        }

        if( rechargeDays.size() < 1 )
        {
            return -1;
        }

        // Returns the first position holding the day, comparing by value after unboxing; null
        // elements are skipped.
        for (int i = 0; i < rechargeDays.size(); i++)
        {
            Integer dayNum = (Integer) rechargeDays.get( i );

            if (dayNum != null)
            {
                if( dayNum == day )
                {
                    return i;
                }
            }
        }

        return -1;
    }

    public boolean containsDay( int day )
    {
        if( rechargeDays == null )
        {
            return false;
        }

        if( rechargeDays.size() < 1 )
        {
            return false;
        }

        for (int i = 0; i < rechargeDays.size(); i++)
        {
            Integer dayNum = (Integer) rechargeDays.get( i );

            if (dayNum != null)
            {
                if( dayNum == day )
                {
                    return true;
                }
            }
        }

        return false;
    }


    public int getDefaultRechargeDay()
    {
        return defaultRechargeDay;
    }


    public int getRechargeDay()
    {
        return rechargeDay;
    }


    public boolean hasNextDay( int index )
    {
        boolean ret = false;

        if( rechargeDays == null )
        {
            return ret;
        }

        // True when another day follows the index: with three days, index 1 gives true and index 2
        // gives false; an empty list gives false for every non-negative index.
        if( index < rechargeDays.size() - 1 )
        {
            ret = true;
        }

        return ret;
    }

    public boolean isPositiveIndex( int index )
    {
        boolean ret = false;

        // Zero is not positive, so the first day's index gives false.
        if( index > 0 )
        {
            ret = true;
        }

        return ret;
    }

    public boolean parseMonthlyJSON( JSONObject jObj )
    {
        boolean ret = false;

        try
        {
            // The base result is ignored; its own exceptions are handled inside it, so base fields
            // are set before the monthly keys are read.
            parseBaseJSON( jObj );

            if( !jObj.isNull( "defaultRechargeDay" ) )
            {
                defaultRechargeDay = jObj.getInt( "defaultRechargeDay" );
            }

            if( !jObj.isNull( "rechargeDay" ) )
            {
                rechargeDay = jObj.getInt( "rechargeDay" );
            }

            if( !jObj.isNull( "rechargeDaysAllowed" ) )
            {
                // A value that is not an array throws ClassCastException, which is caught,
                // returning false with the later steps skipped; an empty array leaves rechargeDays
                // as it was.
                JSONArray rechargeDaysAllowedObj = (JSONArray) jObj.get( "rechargeDaysAllowed" );
                if( rechargeDaysAllowedObj.length() > 0 )
                {
                    rechargeDays = new ArrayList();

                    for (int i = 0; i < rechargeDaysAllowedObj.length(); i++)
                    {
                        Integer dayValue = rechargeDaysAllowedObj.getInt( i );
                        rechargeDays.add( dayValue );
                    }
                }
            }

            // Adds the active amount to the allowed list when no entry is within 0.001 of it, so
            // the current selection is always among the choices; the list then holds the same
            // Money object as amount.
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
                // Sorting after the insertion moves an added amount into its ascending position.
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
