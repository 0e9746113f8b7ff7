/*
 * Money amount with a currency code plus optional price text and info strings, mapped to JSON
 * through Gson field names. Amounts come from doubles, from locale-aware text, or from fromString,
 * which keeps unparsable text as priceText with a null amount. add and multiply change this
 * instance and return it, so chained calls and addPrices accumulate in place. Through getAmount
 * and getCurrency a null amount reads as 0.0 and a null currency as an empty string. Display
 * methods format the amount with shared formats from NumberFormats and append the currency symbol
 * when the code is known.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import app.support.DoubleUtils;
import app.support.NumberFormats;
import quadalia.myo2.utils.StringUtils;
import model.Model;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

public class Price extends Model {

	@SerializedName("amount") private Double amount;
	@SerializedName("currency") private String currency;

	@SerializedName("priceText") private String priceText;
	@SerializedName("priceInfo") private String priceInfo;

	/**
	 * Shared zero price in EUR, used only to build the zero display string.
	 */
	private static final Price ZEROS = new Price(0.0);

	public Price() {
		amount = 0.0;
		currency = "EUR";
	}

	/**
	 * Copies only amount and currency, through the getters, so a null amount becomes 0.0 and a
	 * null currency an empty string; priceText and priceInfo stay null.
	 */
	public Price(final Price other) {
		amount = other.getAmount();
		currency = other.getCurrency();
	}

	public Price(final Double anAmount) {
		amount = anAmount;
		currency = "EUR";
	}

	/**
	 * aText must not be null. Text with a comma is parsed with German conventions, so 12,50 gives
	 * 12.5; other text uses the default locale. Parsing stops at the first character it cannot
	 * use, so 12,50 EUR still yields 12.5; text with no leading number gives 0.0.
	 */
	public Price(final String aText) {
		NumberFormat format;
		if (aText.contains(",")) {
			format = NumberFormat.getInstance(Locale.GERMANY);
		} else {
			format = NumberFormat.getInstance(Locale.getDefault());
		}

		try {
			Number number = format.parse(aText);
			amount = number.doubleValue();
		} catch (ParseException e) {
			amount = 0.0;
		}

		currency = "EUR";
	}

	public Price(final Double amount, final String currency,
				 final String priceInfo, final String priceText) {
		this.amount = amount;
		this.currency = currency;
		this.priceInfo = priceInfo;
		this.priceText = priceText;
	}

	public static String getZeroPriceForDisplay() {
		return ZEROS.getPriceForDisplay();
	}

	/**
	 * The sum starts from 0.0 EUR, so it carries EUR whatever the inputs' currencies; null or
	 * invalid entries are skipped by add.
	 */
	public static Price addPrices(final Price... prices) {
		final Price sum = new Price();
		for (final Price price : prices) {
			sum.add(price);
		}

		return sum;
	}

	/**
	 * Blank text gives 0.0; text that Double.parseDouble accepts, such as 9.99, gives that amount
	 * in EUR; anything else, such as 9,99, is kept as priceText with a null amount, so
	 * hasValidPrice is false and getAmount reads 0.0.
	 */
	public static Price fromString(final String aPrice) {
		if (StringUtils.isBlank(aPrice)) {
			return new Price(0.0);
		}

		try {
			return new Price(Double.parseDouble(aPrice));
		} catch (NumberFormatException ignore) {
			//Prix invalide
		}

		final Price price = new Price();
		price.amount = null;
		price.priceText = aPrice;

		return price;
	}

	/**
	 * A null or invalid other is skipped, and currencies are not compared, so 5 EUR plus 3 in
	 * another currency gives 8 EUR.
	 */
	public Price add(final Price other) {
		if (other != null && other.hasValidPrice()) {
			amount = getAmount() + other.getAmount();
		}

		return this;
	}

	public double getAmount() {
		return amount != null ? amount.doubleValue() : 0.0;
	}

	/**
	 * Cents rounded to the nearest cent, e.g. 12.5 gives "1250". Empty unless the amount is set and the
	 * currency is EUR.
	 */
	public String getCentPriceForDisplay() {
		if (amount != null && currency != null && currency.equals("EUR")) {
			return "" + Math.round(amount * 100);
		}

		return "";
	}

	public String getCurrency() {
		if (StringUtils.isNotEmpty(currency)) {
			return currency;
		}

		return "";
	}

	public String getPriceForDisplay() {
		final String amountString =
			NumberFormats.TWO_DECIMAL_FORMAT.format(getAmount());

		return withCurrency(amountString);
	}

	/**
	 * Any amount not above zero, including a null amount, returns the placeholder.
	 */
	public String getPriceForDisplay(final String placeholder) {
		if (getAmount() > 0) {
			return getPriceForDisplay();
		}

		return placeholder;
	}

	/**
	 * Like getPriceForDisplay, a shorter or unknown code falls back to the raw currency text.
	 */
	public String getPriceForDisplayWithoutTrailingNulls() {
		final String amountString =
			NumberFormats.ROUND_UP_DECIMALS_FORMAT.format(getAmount());

		return withCurrency(amountString);
	}

	/**
	 * getSymbol follows the default locale, so the same code can print as a symbol in one locale
	 * and as the code itself in another.
	 */
	private String withCurrency(final String amountString) {
		try {
			return amountString + " " +
				Currency.
					getInstance(getCurrency().substring(0, 3)).
					getSymbol();
		} catch (Exception ignore) {
			return amountString + " " + getCurrency();
		}
	}

	public String getPriceInfo() {
		return priceInfo;
	}

	public String getPriceText() {
		return priceText;
	}

	/**
	 * Valid means an amount is set and the currency text is non-empty; an amount of zero still
	 * counts as valid.
	 */
	public boolean hasValidPrice() {
		return (amount != null && StringUtils.isNotEmpty(currency));
	}

	/**
	 * Exact comparison through Double.compare, unlike the tolerance used by isFree; prices in
	 * different currencies are never equal, greater or less.
	 */
	public boolean isEqualTo(final Price other) {
		return other != null &&
			getCurrency().equals(other.getCurrency()) &&
			Double.compare(getAmount(), other.getAmount()) == 0;
	}

	/**
	 * Needs a valid price, so a fromString price holding only text is never free.
	 */
	public boolean isFree() {
		return hasValidPrice() && DoubleUtils.nearlyEqual(getAmount(), 0.0);
	}

	public boolean isGreaterThan(final Price other) {
		return other != null &&
			getCurrency().equals(other.getCurrency()) &&
			Double.compare(getAmount(), other.getAmount()) > 0;
	}

	public boolean isLessThan(final Price other) {
		return other != null &&
			getCurrency().equals(other.getCurrency()) &&
			Double.compare(getAmount(), other.getAmount()) < 0;
	}

	/**
	 * A null amount is read as 0.0, so the result is then 0.0 whatever the factor.
	 */
	public Price multiply(final int factor) {
		amount = getAmount() * factor;

		return this;
	}

	public Price set(final Double anAmount) {
		amount = anAmount;

		return this;
	}
}
