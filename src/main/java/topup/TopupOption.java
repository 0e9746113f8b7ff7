/*
 * Abstract base for every top-up kind: it holds the type, the active flag, an amount range, the
 * active amount, the allowed amounts and a default amount. parseBaseJSON fills these from the keys
 * shared by all kinds and is called first by each subclass parser, which then reads its own keys.
 * Fields whose keys are absent keep their previous values, null for a new instance.
 */
package topup;

import org.json.JSONArray;
import org.json.JSONObject;

//
// base class for package purchases and top up options
//
public abstract class TopupOption
{
    /**
     * Set by each subclass constructor; UNKNOWN when only this constructor ran.
     */
    public TopupType type;

    public boolean active;

    public AmountRange range;    // available purchase range
    public Money amount;         // actual activated amount
    public MoneyList amountsAllowed; // full range of pre-set purchase amounts
    public Money defaultAmount;  // default amount which should be selectable

    public TopupOption()
    {
        type = TopupType.UNKNOWN;
        active = false;
        range = null;
        amount = null;
        amountsAllowed = null;
        defaultAmount = null;
    }

    public Money getAmount()
    {
        return amount;
    }

    public MoneyList getAmountsAllowed()
    {
        return amountsAllowed;
    }

    public Money getDefaultAmount()
    {
        return defaultAmount;
    }

    public double getAmountValue()
    {
        // A missing amount reads as 0.0.
        return amount != null ? amount.getAmountValue() : 0.0;
    }

    public String getAmountText()
    {
        // Joins the raw double with the symbol, so an amount of 10 with no currency gives "10.0 €"
        // and one in "USD" gives "10.0 USD".
        return amount != null ? amount.getAmount() + amount.getCurrencySymbol() : "";
    }

    public boolean isActive()
    {
        return active;
    }

    /**
     * Matches case-insensitively and maps only these three names; any other name, including null,
     * gives UNKNOWN.
     */
    public final TopupType parseType( String typeName )
    {
        TopupType ret = TopupType.UNKNOWN;

        if( typeName != null )
        {
            if( typeName.equalsIgnoreCase( "MONTHLY" ) )
            {
                ret = TopupType.MONTHLY;
            }
            else if( typeName.equalsIgnoreCase( "THRESHOLD" ) )
            {
                ret = TopupType.THRESHOLD;
            }
            else if( typeName.equalsIgnoreCase( "SMS" ) )
            {
                ret = TopupType.SMS;
            }
        }

        return ret;
    }

    public boolean parseBaseJSON( JSONObject jObj )
    {
        boolean ret = false;

        try
        {
            String typeName;

            if( !jObj.isNull( "type" ) )
            {
                typeName = jObj.getString( "type" );
                // A recognised "type" key replaces the type set by the subclass constructor.
                TopupType parsedType = parseType( typeName );
                if( parsedType != TopupType.UNKNOWN )
                {
                    type = parsedType;
                }
            }

            if( !jObj.isNull( "active" ) )
            {
                active = jObj.getBoolean( "active" );
            }

            if( !jObj.isNull( "amount" ))
            {
                // A value that is not an object throws; the catch then returns false and every
                // later key stays unread.
                JSONObject amountObj = jObj.getJSONObject( "amount" );
                if( amountObj != null )
                {
                    amount = new Money();
                    amount.fromJSON( amountObj );
                }
            }

            // The range must be read before amountsAllowed, since the filtering below uses its
            // bounds; moving this block after it would keep every amount.
            if( !jObj.isNull( "topupRange" ) )
            {
                JSONObject rangeObj = jObj.getJSONObject( "topupRange" );
                if( rangeObj != null )
                {
                    range = new AmountRange();
                    // Its result is ignored, so a bad bound leaves range present with that bound
                    // null, which reads as 0.0.
                    range.parseRangeJSON( rangeObj );
                }
            }

            if( !jObj.isNull( "defaultAmount" )  )
            {
                JSONObject defaultAmountObj = jObj.getJSONObject( "defaultAmount" );
                if( defaultAmountObj != null )
                {
                    defaultAmount = new Money();
                    defaultAmount.fromJSON( defaultAmountObj );
                }
            }

            if( !jObj.isNull( "amountsAllowed" ) )
            {
                // A non-array value throws ClassCastException; an empty array leaves
                // amountsAllowed unchanged.
                JSONArray amountsAllowedObj = (JSONArray) jObj.get( "amountsAllowed" );

                if( amountsAllowedObj.length() > 0 )
                {
                    amountsAllowed = new MoneyList();

                    // only keep allowed amounts inside the top up range, if one was given
                    if( range != null )
                    {
                        // With min 5 and max 50, allowed amounts 10 and 100 keep only 10; a range
                        // with only a min above 0 has max 0.0 and keeps none.
                        amountsAllowed.parseJSON( amountsAllowedObj, range.getMinAmount(), range.getMaxAmount() );
                    }
                    else
                    {
                        amountsAllowed.parseJSON( amountsAllowedObj );
                    }
                }
            }

            ret = true;
        }
        catch( Exception ex )
        {
        }

        return ret;
    }

    public void setAmountsAllowed( MoneyList amounts )
    {
        // Stores the given list itself, not a copy.
        amountsAllowed = amounts;
    }
}
