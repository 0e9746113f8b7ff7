/*
 * Holds card replacement prices read from JSON, each with a variant whose name ends in ToEsim. The
 * two recurring fields use the order package's Price, a wrapper whose getPrice() yields this
 * package's Price; the other four hold that Price directly. Each hasValid method checks the field
 * for null, and for the wrappers also the inner price, before calling hasValidPrice, so callers
 * can test first and then read the matching getter.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class ReplacementPrices extends Model
{
    // members
    @SerializedName("recurringReplacementPrice")
    private app.order.Price recurringReplacementPrice = null;

    @SerializedName("recurringReplacementPriceToEsim")
    private app.order.Price recurringReplacementPriceToEsim = null;

    @SerializedName("replacementPrice")
    private Price replacementPrice;

    @SerializedName("replacementPriceToEsim")
    private Price replacementPriceToEsim;

    @SerializedName("replacementShippingCosts")
    private Price replacementShippingCosts;

    @SerializedName("replacementShippingCostsToEsim")
    private Price replacementShippingCostsToEsim;

    // constructors
    public ReplacementPrices()
    {
    }

    public ReplacementPrices(Price replacementPrice, Price replacementShippingCosts)
    {
        this.replacementPrice = replacementPrice;

        this.replacementShippingCosts = replacementShippingCosts;
    }

    /**
     * Leaves the shipping costs null, so hasValidReplacementShippingCosts returns false.
     */
    public ReplacementPrices(Price replacementPrice)
    {
        this.replacementPrice = replacementPrice;
    }

    public Price getRecurringReplacementPrice()
    {
        return (recurringReplacementPrice != null) ? recurringReplacementPrice.getPrice() : null;
    }

    /**
     * Returns the wrapper itself, whereas getRecurringReplacementPrice unwraps its field.
     */
    public app.order.Price getRecurringReplacementPriceToEsim()
    {
        return recurringReplacementPriceToEsim;
    }

    public Price getReplacementPrice()
    {
        return replacementPrice;
    }


    public Price getReplacementPriceToEsim() {
        return replacementPriceToEsim;
    }

    public Price getReplacementShippingCosts()
    {
        return replacementShippingCosts;
    }

    public Price getReplacementShippingCostsToEsim() {
        return replacementShippingCostsToEsim;
    }

    public boolean hasValidEsimReplacementPrice()
    {
        return (replacementPriceToEsim != null) && replacementPriceToEsim.hasValidPrice();
    }

    /**
     * Needs both the wrapper and its inner price to be non-null before hasValidPrice is called.
     */
    public boolean hasValidRecurringReplacementPrice()
    {
        return (recurringReplacementPrice != null) && (recurringReplacementPrice.getPrice() != null) &&
               recurringReplacementPrice.getPrice().hasValidPrice();
    }

    public boolean hasValidRecurringReplacementPriceToEsim()
    {

        return (recurringReplacementPriceToEsim != null) && (recurringReplacementPriceToEsim.getPrice() != null) &&
                recurringReplacementPriceToEsim.getPrice().hasValidPrice();
    }

    public boolean hasValidReplacementPrice()
    {
        return (replacementPrice != null) && replacementPrice.hasValidPrice();
    }

    public boolean hasValidReplacementShippingCosts()
    {
        return (replacementShippingCosts != null) && replacementShippingCosts.hasValidPrice();
    }
}
