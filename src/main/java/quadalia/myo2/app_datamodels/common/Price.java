/*
 * Holds a money amount with a currency code, optional info text and display text, read from JSON
 * by Gson or built from numbers and strings. It compares prices, adds them up and formats them for
 * display. add, multiply and set change this object and return it for chaining, while the static
 * helpers build new objects. A null amount marks a price as invalid, yet getAmount still reads it
 * as 0.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_utils.DecimalFormats;
import quadalia.myo2.app_utils.FloatingPointUtils;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

public class Price extends Model {

    /**
     * Used only to format a zero price for display; it is private, so no caller can change it
     * through the mutating methods.
     */
    private static final Price ZEROS = new Price(0d);

    @SerializedName("amount")
    private Double amount;

    @SerializedName("priceInfo")
    private String priceInfo;

    @SerializedName("priceText")
    private String priceText;

    @SerializedName("currency")
    private String currency;

    public Price(){
        this.amount = 0d;
        this.currency = "EUR";
    }


    public Price(String priceString){
        // A comma in the text selects German number parsing, where the comma is the decimal
        // separator, so "1,99" gives 1.99. Other text is parsed with the default locale. A null
        // priceString throws a NullPointerException on contains.
        NumberFormat format = NumberFormat.getInstance(priceString.contains(",") ? Locale.GERMANY : Locale.getDefault());
        try {
            this.amount = (double)format.parse(priceString).doubleValue();
        }
        catch (ParseException e) {
            this.amount = 0d;
        }
        this.currency = "EUR";
    }

    public Price(Price copy){
        // Only the amount and the currency are taken; priceInfo and priceText stay null.
        this.amount = copy.getAmount();
        this.currency = copy.getCurrency();
    }


    public Price(@Nullable Double amount, @Nullable String currency, @Nullable String priceInfo, @Nullable String text){
        this.amount = amount;
        this.currency = currency;
        this.priceInfo = priceInfo;
        this.priceText = text;
    }

    public Price(Double amount){
        this.amount = amount;
        this.currency  = "EUR";
    }

    @NonNull
    public static Price fromString(String value) {

        if (StringUtils.isBlank(value))
            return new Price( 0d );
        try {
            // Double.parseDouble expects a dot as the decimal separator, so "1.99" parses but
            // "1,99" falls into the catch below.
            return new Price(Double.parseDouble(value));
        }
        catch (NumberFormatException exceptionVal) {
            // keep the unparsable text, without an amount
            Price price = new Price();
            // A null amount makes hasValidPrice false, so add skips this price, while getAmount
            // still reads it as 0.
            price.amount = null;
            price.priceText = value;
            return price;
        }
    }


    public static Price addPrices(@NonNull Price... prices) {
        // Starts from 0 EUR and adds every price for which hasValidPrice is true. Amounts are
        // summed as they are and currencies are not compared, so the result always carries EUR.
        Price result = new Price();
        for (Price price : prices) {
            result.add(price);
        }
        return result;
    }

    public Price multiply(int multiplier) {
        // A null amount is read as 0 here, so after this call the amount is never null.
        this.amount = this.getAmount() * multiplier;
        return this;
    }

    @NonNull
    public static String getZeroPriceForDisplay() {
        return ZEROS.getPriceForDisplay();
    }

    public Price add(Price otherPrice) {
        if ((otherPrice != null) && otherPrice.hasValidPrice()) {
            this.amount = this.getAmount() + otherPrice.getAmount();
        }
        return this;
    }

    public boolean isEqualTo(Price anotherPrice) {
        // Both sides are read through getAmount and getCurrency, so a null amount counts as 0 and
        // a null currency as "". Double.compare treats 0.0 and -0.0 as different.
        return ((anotherPrice != null)
                && (this.getCurrency().equals(anotherPrice.getCurrency()))
                && (Double.compare(this.getAmount(), anotherPrice.getAmount()) == 0));
    }

    public boolean isGreaterThan(Price anotherPrice) {
        return ((anotherPrice != null)
                && (this.getCurrency().equals(anotherPrice.getCurrency()))
                && (Double.compare(this.getAmount(), anotherPrice.getAmount()) > 0));
    }

    public boolean isLessThan(Price anotherPrice) {
        return ((anotherPrice != null)
                && (this.getCurrency().equals(anotherPrice.getCurrency()))
                && (Double.compare(this.getAmount(), anotherPrice.getAmount()) < 0));
    }

    /**
     * @return true if the price is valid and not blank. negative prices are valid price.
     */
    public boolean hasValidPrice() {
        return ((this.amount != null) && (StringUtils.isNotEmpty(this.currency)));
    }

    /**
     * @return the price value or 0 if not set
     */
    public double getAmount() {
        return amount != null ? amount.doubleValue() : 0d;
    }

    public String getCentPriceForDisplay(){
        if(!isEUR() || amount == null){
            return "";
        }
        // Cents are rounded to the nearest cent. 2.5 gives "250".
        return Math.round(amount*100)+"";
    }

    private boolean isEUR(){
        if(currency == null){
            return false;
        }
        return currency.equals("EUR");
    }

    /**
     * @return the currency or empty string if not set
     */

    @NonNull
    public String getCurrency() {
        return StringUtils.isNotEmpty(this.currency) ? currency : "";
    }

    /**
     * sets the amount
     * @return this price
     */
    public Price set(Double value) {
        this.amount = value;
        return this;
    }

    /**
     * @return price with exactly two decimal digits and the currency symbol
     */
    @NonNull
    public String getPriceForDisplay() {


        // Always two decimals: 3.5 gives "3.50" before the currency is added.
        String X = DecimalFormats.DECIMAL_FORMAT_EXACTLY_TWO_DECIMAL_DIGITS.format(getAmount());

        return withCurrency(X);

    }

    /**
     * @return price in short format means without trailing nulls
     */
    @NonNull
    public String getPriceForDisplayWithoutTrailingNulls() {
        String X = DecimalFormats.DECIMAL_FORMAT_AT_MOST_TWO_DECIMAL_DIGITS.format(getAmount());
        return withCurrency(X);
    }

    private String withCurrency(String X) {
        try {
            // An unknown code, or one shorter than three characters, throws and falls back to the
            // raw code. An empty currency therefore gives the number followed by one space. The
            // symbol is the one for the default locale.
            return X + " " + Currency.getInstance(getCurrency().substring(0,3)).getSymbol();
        } catch (Exception e) {
            return X + " " + getCurrency();
        }
    }


    /**
     * @param noCostName text returned if the price is not greater than 0
     * @return the price for display or the given text
     */
    @NonNull
    public String getPriceForDisplay(String noCostName){
        return getAmount() > 0d ? getPriceForDisplay() : noCostName;
    }

    /**
     * @return price information
     */
    @Nullable
    public String getPriceInfo() {
        return priceInfo;
    }

    @Nullable
    public String getPriceText() {
        return priceText;
    }

    public boolean isFree(){
        // A null amount gives false even though getAmount would return 0, because hasValidPrice
        // fails first.
        return hasValidPrice() && FloatingPointUtils.equalsAlmost(getAmount(), 0.0);
    }
}
