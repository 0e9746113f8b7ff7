/*
 * Read-only contract for a price text, its info and period, with checks for presence and kind.
 */
package app.subscription.model;

public interface PriceDetails {

	String getPrice();

	String getPriceInfo();

	String getPricePeriod();

	boolean hasPrice();

	boolean hasPriceInfo();

	boolean hasPricePeriod();

	boolean isFreePrice();

	boolean isNumericPrice();
}
