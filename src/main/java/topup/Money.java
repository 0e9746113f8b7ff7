/*
 * Represents an amount with an optional currency code, read from JSON holding "amount" and
 * "currency", plus static helpers that compare doubles, test inclusive ranges and build request
 * JSON. Amount comparisons use a tolerance of 0.001 rather than exact equality.
 */
package topup;

import org.json.JSONException;
import org.json.JSONObject;

public class Money
{
    /**
     * 0.0 on a new instance and -1 after reset.
     */
    public double amount;
    public String currency;

    public static String toWholeString(double value)
    {
        // The cast truncates toward zero: 9.99 gives "9" and -2.5 gives "-2".
        return String.valueOf((int)value);
    }

    public static boolean isWithinRange(double minAmount, double maxAmount, double targetAmount)
    {
        boolean ret = false;

        // A reversed range, such as min 10 and max 5, accepts nothing; bounds are inclusive, so 5
        // and 10 both pass for min 5 and max 10.
        if (minAmount <= maxAmount )
        {
            if ((targetAmount <= maxAmount) && (targetAmount >= minAmount))
            {
                ret = true;
            }
        }

        return ret;
    }

    public static boolean isWithinRangeText(double minAmount, double maxAmount, String amountText)
    {
        boolean ret = false;

        try
        {
            // Null or non-numeric text throws here and is caught, returning false.
            double amount = Double.valueOf(amountText);

            if ( minAmount <= maxAmount  )
            {
                if ((amount <= maxAmount) && (amount >= minAmount))
                {
                    ret = true;
                }
            }
        }
        catch(Exception ex)
        {
        }

        return ret;
    }

    public static String buildAmountJson( double amount, String currency )
    {
        String ret = "";

        try
        {
            JSONObject obj = new JSONObject();
            JSONObject amountValue = new JSONObject();

            // org.json rejects NaN and infinite doubles, so such an amount ends in the catch and
            // an empty string.
            amountValue.put("amount", amount);
            amountValue.put("currency","EUR");

            obj.put("amount", amountValue);

            ret = obj.toString();
        }
        catch( JSONException ex )
        {
        }

        return ret;
    }

    public static boolean isSameAmount( double value1, double value2 )
    {
        // For example 9.9995 and 10 differ by 0.0005 and count as the same; 9.998 and 10 do not.
        return Math.abs( value1 - value2 ) < 0.001;
    }

    public void reset()
    {
        amount = -1;
        currency = null;
    }

    public double getAmount()
    {
        return amount;
    }

    public String getAmountText()
    {
        return String.valueOf((int) amount);
    }

    public String getCurrencySymbol()
    {
        // A null currency and "EUR" both give " €"; any other code is returned with a leading
        // space, such as " USD".
        if( currency == null )
        {
            return " €";
        }

        if (currency.equals("EUR"))
        {
            return " €";
        }
        return " " + currency;
    }

    public double getAmountValue()
    {
        return amount;
    }

    public boolean isZero()
    {
        // Negative amounts also count as zero, including the -1 left by reset.
        return amount < 0.005;
    }

    public boolean matchesAmount( double amount )
    {
        return isSameAmount( getAmountValue(), amount );
    }

    public boolean fromJSON( JSONObject jObj )
    {
        boolean ret = false;

        try
        {
            // A missing amount key leaves the previous value, 0.0 on a fresh instance, and the
            // method still returns true.
            if( !jObj.isNull( "amount" ) )
            {
                // Integer values are read with getInt, anything else with getDouble, so a
                // non-numeric amount throws and returns false with currency unchanged.
                if( jObj.get(  "amount") instanceof Integer )
                {
                    amount = jObj.getInt( "amount");
                }
                else
                {
                    amount = jObj.getDouble( "amount");
                }
            }

            if( !jObj.isNull( "currency" ) )
            {
                currency = jObj.getString( "currency" );
            }

            ret = true;
        }
        catch(Exception ex)
        {
        }

        return ret;
    }
}
