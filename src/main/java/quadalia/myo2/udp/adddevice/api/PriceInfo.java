/*
 * Groups the four price entries of one SIM technology and offers amount getters that return 0.0
 * for a missing entry.
 */
package quadalia.myo2.udp.adddevice.api;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class PriceInfo extends Model
{
	@SerializedName("activationPrice")
	private PriceType activationPrice;

	@SerializedName("frequentPrice")
	private PriceType frequentPrice;

	@SerializedName("replacementPrice")
	private PriceType replacementPrice;

	@SerializedName("shipmentPrice")
	private PriceType shipmentPrice;

	/**
	 * A missing entry yields 0.0, and a present entry without a Price also yields 0.0 through
	 * PriceType.getAmount, so a zero amount does not tell absence from a price of zero.
	 */
	private double getPriceAmountSafe(PriceType priceType) {
		return priceType != null ? priceType.getAmount() : 0.0d;
	}

	@Nullable
	public PriceType getActivationPrice()
	{
		return activationPrice;
	}

	public double getActivationPriceAmount() {
		return getPriceAmountSafe(activationPrice);
	}

	@Nullable
	public PriceType getFrequentPrice()
	{
		return frequentPrice;
	}

	public double getFrequentPriceAmount() {
		return getPriceAmountSafe(frequentPrice);
	}

	@Nullable
	public PriceType getReplacementPrice()
	{
		return replacementPrice;
	}

	@Nullable
	public PriceType getShipmentPrice()
	{
		return shipmentPrice;
	}

	public double getShipmentPriceAmount() {
		return getPriceAmountSafe(shipmentPrice);
	}

	/**
	 * The replacement price is not required; only the activation, frequent and shipment entries
	 * must be non-null, while the Price inside each may still be absent.
	 */
	public boolean hasAllPricesForAdditionalSim() {
		return activationPrice != null && frequentPrice != null && shipmentPrice != null;
	}
}
